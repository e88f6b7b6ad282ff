/*
 * Keeps the TimerInfo entries of one timer type and stores them as one value. a(output) writes the
 * list through writeList, and a(input) replaces the field with the list read back as TimerInfo
 * objects.
 */
package ru.mimezo.courier.ui.features.timer.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * The timers of one timer type, stored under that type's key.
 */
public final class TimersInfo implements Persistable {

    public List<TimerInfo> timers = new ArrayList<>();

    public TimersInfo() {
    }

    /**
     * Keeps the passed list itself, not a copy, and getTimers returns that same list.
     */
    public TimersInfo(List<TimerInfo> timers) {
        Intrinsics.checkNotNullParameter(timers, "timers");
        this.timers = timers;
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.timers = PersistableExtensionsKt.readListPersistables(input, TimerInfo.class);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkNotNullParameter(output, "output");
        PersistableExtensionsKt.writeList(output, this.timers);
    }

    @Override
    public Persistable g() {
        // Each timer is rebuilt through its own g(), so the new TimersInfo shares no TimerInfo
        // with this one.
        List<TimerInfo> copy = new ArrayList<>();
        for (TimerInfo timer : timers) {
            copy.add((TimerInfo) timer.g());
        }
        return new TimersInfo(copy);
    }

    public final List<TimerInfo> getTimers() {
        return this.timers;
    }
}
