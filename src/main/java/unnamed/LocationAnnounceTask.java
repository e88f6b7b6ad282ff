/*
 * Holds one location-triggered task: an id, a point, a distance, minTimeLocationOut and an
 * arbitrary payload, plus a mutable timestamp and active flag. equals, hashCode and toString use
 * only the six constructor values. Changing timestamp or active therefore never changes equality
 * or the hash, so the task keeps its place in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAnnounceTask {
   public final String id;
   /**
    * Null until setTimestamp is called. It is left out of equals, hashCode and toString.
    */
   public Long timestamp;
   public final double latitude;
   public final double longitude;
   public final int distance;
   public final int minTimeLocationOut;
   public final Object payload;
   /**
    * Starts as true in the constructor. It is also left out of equals and hashCode.
    */
   public boolean active;

   public LocationAnnounceTask(String id, double latitude, double longitude, int distance, int minTimeLocationOut, Object payload) {
      // A null id or payload throws here, so neither field is ever null after construction.
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(payload, "payload");
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.distance = distance;
      this.minTimeLocationOut = minTimeLocationOut;
      this.payload = payload;
      this.active = true;
   }

   public final String getId() {
      return this.id;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   public final int getDistance() {
      return this.distance;
   }

   public final int getMinTimeLocationOut() {
      return this.minTimeLocationOut;
   }

   public final Object getPayload() {
      return this.payload;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   public final void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      return "LocationAnnounceTask(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", distance=" + this.distance + ", minTimeLocationOut=" + this.minTimeLocationOut + ", payload=" + this.payload + ")";
   }

   @Override
   public int hashCode() {
      String id = this.id;
      int result = 0 + (id != null ? id.hashCode() : 0);
      result *= 31;
      // Each double is hashed by XOR-ing the high and low halves of its raw bits. For example, 0.0
      // contributes 0, while -0.0 (only the sign bit set) contributes -2147483648.
      long bits = Double.doubleToLongBits(this.latitude);
      result += (int)(bits ^ bits >>> 32);
      int scaled = result * 31;
      bits = Double.doubleToLongBits(this.longitude);
      result = scaled + (int)(bits ^ bits >>> 32);
      // Each step multiplies by 31 before adding the next field. Int overflow simply wraps.
      result = result * 31 + this.distance;
      result = result * 31 + this.minTimeLocationOut;
      result *= 31;
      Object payload = this.payload;
      return result + (payload != null ? payload.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LocationAnnounceTask) {
            LocationAnnounceTask task = (LocationAnnounceTask)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the raw-bit hash above.
            if(!Intrinsics.areEqual(this.id, task.id) || Double.compare(this.latitude, task.latitude) != 0 || Double.compare(this.longitude, task.longitude) != 0 || this.distance != task.distance || this.minTimeLocationOut != task.minTimeLocationOut || !Intrinsics.areEqual(this.payload, task.payload)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }
}
