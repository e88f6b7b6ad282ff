/*
 * Parcelable creator for RemoteMessage in the SafeParcel layout: the writer emits one object
 * header around field 2, the message Bundle, and createFromParcel reads field headers up to the
 * object's end and rebuilds the message from that Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {

  public static void writeToParcel(RemoteMessage remoteMessage, Parcel parcel, int flags) {
    int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, remoteMessage.a_5, false);
    SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
  }

  @Override
  public RemoteMessage createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.b(parcel);
    Bundle bundle = null;
    // Any field id other than 2 goes to the default branch; if field 2 never appears, the message
    // is built with a null bundle.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          bundle = SafeParcelReader.a(parcel, header);
          break;
        default:
          SafeParcelReader.u(parcel, header);
          break;
      }
    }
    SafeParcelReader.h(parcel, end);
    return new RemoteMessage(bundle);
  }

  @Override
  public RemoteMessage[] newArray(int size) {
    return new RemoteMessage[size];
  }
}
