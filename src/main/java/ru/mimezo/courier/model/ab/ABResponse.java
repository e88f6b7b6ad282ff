/*
 * Wraps a single ABPayload under the JSON key "payload" and stores it through the Persistable
 * contract, handing the nested value to writePersistable and readPersistable with ABPayload as the
 * target class. The no-argument constructor builds a payload whose experiment list is empty, so a
 * constructed instance starts with a non-null payload. Equality, hashing and toString all rest on
 * the payload alone.
 */
package ru.mimezo.courier.model.ab;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class ABResponse implements Persistable {

    public ABResponse() {
        // Mask 1 replaces the null with new ABPayload(null, 1, null), which is a payload holding
        // an empty list.
        this(null, 1, null);
    }

    public ABResponse(ABPayload payload) {
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        this.payload = payload;
    }

    // Default-argument constructor: bit 1 of mask substitutes an empty payload.
    public ABResponse(ABPayload payload, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ABPayload(null, 1, null) : payload);
    }

    public final ABPayload getPayload() {
        return payload;
    }

    @SerializedName("payload")
    public ABPayload payload;

    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writePersistable(output, this.payload);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Overwrites the current payload with a newly read one; the input must come from data
        // written by the writer method above.
        payload = PersistableExtensionsKt.readPersistable(input, ABPayload.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ABResponse) {
                ABResponse response = (ABResponse) o;
                if (Intrinsics.areEqual(payload, response.payload)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ABResponse(payload=" + payload + ')';
    }

    @Override
    public int hashCode() {
        ABPayload payload1 = payload;
        // The public field can be reassigned to null, and a null payload hashes to 0.
        return payload1 != null ? payload1.hashCode() : 0;
    }
}
