/*
 * Rebuilds an ActivityTransitionEvent from a Parcel. It walks the tagged fields up to the end
 * position read at the start, keeps the three ids it knows and sends any other id to the default
 * branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.b(parcel);
    int activityType = 0;
    long timestamp = 0L;
    int transitionType = 0;
    // Fields may arrive in any order. An id that never appears leaves its value at 0, so a parcel
    // without id 3 yields a timestamp of 0L.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(header)) {
        default:
          SafeParcelReader.u(parcel, header);
          break;
        case 1:
          activityType = SafeParcelReader.p(parcel, header);
          break;
        case 2:
          transitionType = SafeParcelReader.p(parcel, header);
          break;
        case 3:
          timestamp = SafeParcelReader.q(parcel, header);
          break;
      }
    }
    SafeParcelReader.h(parcel, end);
    return new ActivityTransitionEvent(activityType, transitionType, timestamp);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ActivityTransitionEvent[i];
  }
}
