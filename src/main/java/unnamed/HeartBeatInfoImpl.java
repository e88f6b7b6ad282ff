/*
 * Reports which heartbeats are due by asking a storage singleton about the SDK-specific heartbeat
 * and the global one. It also describes itself as a component that needs a Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

public class HeartBeatInfoImpl implements HeartBeatInfo {
  public HeartBeatInfoStorage storage;

  public HeartBeatInfoImpl(Context applicationContext) {
    this.storage = HeartBeatInfoStorage.getInstance(applicationContext);
  }

  /**
   * Retrieves Heartbeat depending upon its SDK type.
   * @param heartbeatType Heartbeat type of any HeartBeat.SDK type.
   */
  @Override
  public HeartBeat getHeartBeatCode(String heartbeatType) {
    // Both checks get one timestamp, so they judge the same instant.
    long millis = System.currentTimeMillis();
    boolean hasSdkHeartBeat = storage.shouldSendSdkHeartBeat(heartbeatType, millis);
    boolean hasGlobalHeartBeat = storage.shouldSendGlobalHeartBeat(millis);
    // The two flags give four outcomes: both due gives COMBINED, only global gives GLOBAL, only
    // SDK gives SDK, and neither gives NONE.
    if (hasSdkHeartBeat && hasGlobalHeartBeat) {
      return HeartBeat.COMBINED;
    } else if (hasGlobalHeartBeat) {
      return HeartBeat.GLOBAL;
    } else if (hasSdkHeartBeat) {
      return HeartBeat.SDK;
    } else {
      return HeartBeat.NONE;
    }
  }

  public static EncodingHelper<HeartBeatInfo> createComponent() {
    EncodingHelper.Builder builder = EncodingHelper.builder(HeartBeatInfo.class);
    // Declares Context as a required dependency of the component; createFromContainer reads it
    // back with container.get.
    builder.add(Dependency.required(Context.class));
    builder.factory(ObjectFactory.getInstance());
    return builder.build();
  }

  public static HeartBeatInfo createFromContainer(ComponentContainer container) {
    return new HeartBeatInfoImpl(container.get(Context.class));
  }
}
