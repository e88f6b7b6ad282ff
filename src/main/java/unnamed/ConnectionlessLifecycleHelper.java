/*
 * A lifecycle callback stored on an activity's lifecycle fragment under a fixed tag. It gathers
 * API keys and registers itself with an ApiHelper client. attach reuses the helper already stored
 * for the activity or creates one, points it at the given client, adds the key and registers it.
 * The c and d hooks re-register while keys exist, and e unregisters. Resolution completion and
 * connection failures are forwarded to the client.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public class ConnectionlessLifecycleHelper extends ResolvingLifecycleCallback {
  public ApiHelper client;
  public final CompactSet<ApiKey<?>> apiKeys = new CompactSet<>();

  public ConnectionlessLifecycleHelper(LifecycleFragment fragment) {
    super(fragment);
    a.a("ConnectionlessLifecycleHelper", this);
  }

  public static void attach(Activity activity, ApiHelper client, ApiKey<?> apiKey) {
    LifecycleFragment fragment = LifecycleCallback.a(activity);
    // The lookup uses the same tag string the constructor passes along.
    ConnectionlessLifecycleHelper existing = fragment.a("ConnectionlessLifecycleHelper",
        ConnectionlessLifecycleHelper.class);
    ConnectionlessLifecycleHelper helper;
    if (existing == null) {
      helper = new ConnectionlessLifecycleHelper(fragment);
    } else {
      helper = existing;
    }

    // Every attach overwrites client, so the latest client serves all keys collected so far.
    helper.client = client;
    Asserts.checkNotNull(apiKey, "ApiKey cannot be null");
    helper.apiKeys.add(apiKey);
    client.addLifecycleHelper(helper);
  }

  @Override
  public void c() {
    super.c();
    this.registerIfNotEmpty();
  }

  @Override
  public void d() {
    super.d();
    this.registerIfNotEmpty();
  }

  @Override
  public void e() {
    super.e();
    // The client must have been set by attach first; otherwise this dereferences null.
    this.client.removeLifecycleHelper(this);
  }

  @Override
  public final void onResolutionComplete() {
    this.client.onResolutionComplete();
  }

  public final CompactSet<ApiKey<?>> getApiKeys() {
    return this.apiKeys;
  }

  /**
   * With no keys, the helper is not registered with the client.
   */
  public final void registerIfNotEmpty() {
    if (!this.apiKeys.isEmpty()) {
      this.client.addLifecycleHelper(this);
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result, int code) {
    this.client.onConnectionFailed(result, code);
  }
}
