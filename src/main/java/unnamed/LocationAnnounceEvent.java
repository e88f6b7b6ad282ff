/*
 * Immutable value that pairs a task id with a payload object. Both are checked non-null at
 * construction, and equality, hashing and the string form all derive from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAnnounceEvent {
    /*** The Task id. */
    public final String taskId;
    /*** The Payload. */
    public final Object payload;

    /**
     * Location announce event.
     *
     * @param taskId  the task id
     * @param payload the payload
     */
    public LocationAnnounceEvent(String taskId, Object payload) {
        Intrinsics.checkParameterIsNotNull(taskId, "taskId");
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Gets task id.
     *
     * @return the task id
     */
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to itself is equal at once; otherwise only another instance whose task id
        // and payload both compare equal with equals() matches.
        if (this != other) {
            if (other instanceof LocationAnnounceEvent && Intrinsics.areEqual(this.taskId, ((LocationAnnounceEvent) other).taskId) && Intrinsics.areEqual(this.payload, ((LocationAnnounceEvent) other).payload)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(taskId) + hash(payload), with null counted as 0; for example,
        // hashes 2 and 5 give 67, which keeps it consistent with equals.
        int result = taskId != null ? this.taskId.hashCode() : 0;
        Object object = this.payload;
        return result * 31 + (object != null ? this.payload.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationAnnounceEvent(taskId=" + this.taskId + ", payload=" + this.payload + ")";
    }
}
