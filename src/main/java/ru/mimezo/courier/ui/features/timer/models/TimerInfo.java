/*
 * Holds one timer's order id, start time and prepare time, and moves them to and from preferences
 * storage through the Persistable methods a and g. The two a methods must keep the same field
 * order, a string then two longs, because the reader takes values back in the order the writer put
 * them.
 */
package ru.mimezo.courier.ui.features.timer.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * One running timer: the order, when it started and how many seconds it allows.
 */
public final class TimerInfo implements Persistable {

    public String orderId = "";

    public long startTimeInMillis;

    public long prepareTime;

    /**
     * The empty constructor leaves orderId empty and both times at zero until a(input) fills them.
     */
    public TimerInfo() {
    }

    public TimerInfo(String orderId, long startTimeInMillis, long prepareTime) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.startTimeInMillis = startTimeInMillis;
        this.prepareTime = prepareTime;
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.orderId = input.readString();
        this.startTimeInMillis = input.readLong();
        this.prepareTime = input.readLong();
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeString(this.orderId);
        output.writeLong(this.startTimeInMillis);
        output.writeLong(this.prepareTime);
    }

    /**
     * Returns a new instance holding the same three values.
     */
    @Override
    public Persistable g() {
        return new TimerInfo(orderId, startTimeInMillis, prepareTime);
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final long getStartTimeInMillis() {
        return this.startTimeInMillis;
    }

    public final long getPrepareTime() {
        return this.prepareTime;
    }
}
