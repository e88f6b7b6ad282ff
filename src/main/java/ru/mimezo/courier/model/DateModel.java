/*
 * Holds a single long time value and stores it as a Persistable, writing one long and reading it
 * back into the same instance.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class DateModel implements Persistable {

    public long time;

    public DateModel(long time) {
        this.time = time;
    }

    public final long getTime() {
        return time;
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Overwrites the value given to the constructor, because the object is filled in place. A
        // null input fails the check above.
        this.time = input.readLong();
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        output.writeLong(this.time);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
