/*
 * Immutable pair of start and end locations, with value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRoute {
    public final GeoLocation end;
    public final GeoLocation start;

    public NavigationRoute(GeoLocation start, GeoLocation end) {
        // A null start or end is rejected here, so both fields are set once the constructor
        // returns.
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(end, "end");
        this.start = start;
        this.end = end;
    }

    public final GeoLocation getEnd() {
        return this.end;
    }

    public final GeoLocation getStart() {
        return this.start;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigationRoute) {
                NavigationRoute navigationRoute = (NavigationRoute) obj;
                // Both endpoints must match, so two routes with start and end swapped are not
                // equal.
                if (Intrinsics.areEqual(this.start, navigationRoute.start) && Intrinsics.areEqual(this.end, navigationRoute.end)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        GeoLocation start = this.start;
        int i = 0;
        // The result is start*31 + end, built from the same two fields that equals compares.
        int hashCode = (start != null ? start.hashCode() : 0) * 31;
        GeoLocation end = this.end;
        if (end != null) {
            i = end.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "NavigationRoute(start=" + this.start + ", end=" + this.end + ")";
    }
}
