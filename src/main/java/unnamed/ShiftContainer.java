/*
 * Holds one day's shifts with value semantics: equals and hashCode use all four fields, copy
 * builds a new container from the given values, and copy$default first fills in the fields whose
 * mask bit is set. Only title may be null; the constructor throws through Kotlin's Intrinsics on
 * null items, openShifts or date.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * The shift list of one day: the courier's own shift items, the open shifts that can be taken,
 * the title and the day.
 */
public final class ShiftContainer {
    public final List<ItemCourierShiftModel> items;
    public final List<ChangeShiftModel> openShifts;
    public final String title;
    public final DateTime date;

    public ShiftContainer(List<ItemCourierShiftModel> items, List<ChangeShiftModel> openShifts, String title, DateTime date) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(openShifts, "openShifts");
        Intrinsics.checkNotNullParameter(date, "date");
        this.items = items;
        this.openShifts = openShifts;
        this.title = title;
        this.date = date;
    }

    public final List<ItemCourierShiftModel> getItems() {
        return this.items;
    }

    public final List<ChangeShiftModel> getOpenShifts() {
        return this.openShifts;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DateTime getDate() {
        return this.date;
    }

    /**
     * Each set bit in i keeps the existing value. Bit 1 is items, 2 is openShifts, 4 is title and
     * 8 is date.
     */
    public static ShiftContainer copy$default(ShiftContainer container, List<ItemCourierShiftModel> items, List<ChangeShiftModel> openShifts, String title, DateTime date, int i, Object obj) {
        // Example: i = 5 sets bits 1 and 4, so items and title come from container while
        // openShifts and date come from the arguments.
        if ((i & 1) != 0) {
            items = container.items;
        }
        if ((i & 2) != 0) {
            openShifts = container.openShifts;
        }
        if ((i & 4) != 0) {
            title = container.title;
        }
        if ((i & 8) != 0) {
            date = container.date;
        }
        return container.copy(items, openShifts, title, date);
    }

    /**
     * Goes through the constructor, so null items, openShifts or date still throw here.
     */
    public final ShiftContainer copy(List<ItemCourierShiftModel> items, List<ChangeShiftModel> openShifts, String title, DateTime date) {
        return new ShiftContainer(items, openShifts, title, date);
    }

    @Override
    public String toString() {
        return "ShiftContainer(items=" + this.items + ", openShifts=" + this.openShifts + ", title=" + this.title + ", date=" + this.date + ")";
    }

    @Override
    public int hashCode() {
        // Computes ((items*31 + openShifts)*31 + title)*31 + date, a null title counting 0; with
        // hashes 1, 2, no title and 3 the result is 31716.
        int result = this.items.hashCode() * 31;
        result = (result + this.openShifts.hashCode()) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + this.date.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShiftContainer) {
            ShiftContainer container = (ShiftContainer) other;
            // Lists compare by their own equals, so containers holding equal elements in the same
            // order are equal even when the list objects differ.
            return Intrinsics.areEqual(this.items, container.items) && Intrinsics.areEqual(this.openShifts, container.openShifts)
                    && Intrinsics.areEqual(this.title, container.title) && Intrinsics.areEqual(this.date, container.date);
        }
        return false;
    }
}
