package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftDeeplinkHandler implements DeeplinkHandler {

    public final CourierShiftManager shiftInteractor;

    static {
        new Companion(null);
    }

    public ShiftDeeplinkHandler(CourierShiftManager shiftInteractor) {
        Intrinsics.checkParameterIsNotNull(shiftInteractor, "shiftInteractor");
        this.shiftInteractor = shiftInteractor;
    }

    @Override
    public boolean canHandle(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // Only links with exactly two path segments are checked; otherwise the first segment
        // counts as "" and the check fails.
        String str = deeplink.getPathSegments() != null && deeplink.getPathSegments().size() == 2 ? (String) deeplink.getPathSegments().get(0) : "";
        // Scheme and host are enum constants, so reference comparison is enough.
        return (DeeplinkScheme.EDA_COURIER == deeplink.getScheme() || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme()) && DeeplinkHost.SHIFTS == deeplink.getHost() && Intrinsics.areEqual((Object) str, (Object) "courier");
    }

    @Override
    public Single<List<NavigationCommand>> resolveScreens(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        Integer id;
        // A missing second segment, a null list or a non-numeric value all end here with a null
        // id.
        try {
            List<String> pathSegments = deeplink.getPathSegments();
            String str = pathSegments != null ? pathSegments.get(1) : null;
            id = str != null ? Integer.parseInt(str) : null;
        } catch (Exception ignored) {
            id = null;
        }

        // Without an id, the default shift screen is emitted without loading anything.
        if (id == null) {
            Single<List<NavigationCommand>> just = Single.just(CollectionsKt.listOf(new ShiftScreen(null, 1, null)));
            Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(listOfNotNull(ShiftScreen()))");
            return just;
        }

        Integer shiftId = id;
        // The Pair below holds shifts first and dates second.
        Single<List<NavigationCommand>> onErrorReturn = shiftInteractor.clearShiftDates()
                .andThen(shiftInteractor.loadCourierShifts2())
                .zipWith(shiftInteractor.loadShiftDates(), PairFunctions.pairFactory())
                .flatMap(new Function() {
                    public final Single apply(Pair pair) {
                        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                        List shifts = (List) pair.component1();
                        List dates = (List) pair.component2();
                        Intrinsics.checkExpressionValueIsNotNull(shifts, "shifts");
                        Iterator it = shifts.iterator();
                        CourierShift match;
                        // Linear search for the first shift with the requested id; match stays
                        // null if none has it.
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = (CourierShift) it.next();
                            int currentId = match.getId();
                            Integer expectedId = shiftId;
                            if (expectedId != null && currentId == expectedId.intValue()) {
                                break;
                            }
                        }
                        CourierShift shift = match;
                        if (shift != null) {
                            Intrinsics.checkExpressionValueIsNotNull(dates, "dates");
                            Iterator it2 = dates.iterator();
                            int index = 0;
                            // Finds the first date whose start day equals the shift's start day.
                            // Only the day is compared, not the month, and index stays -1 when
                            // nothing matches.
                            while (true) {
                                if (it2.hasNext()) {
                                    if (((ShiftDate) it2.next()).getStartDate().getLocalDate().getDay() == shift.getAttributes().getTimeRange().getStart().getDate().getDay()) {
                                        break;
                                    }
                                    index++;
                                } else {
                                    index = -1;
                                    break;
                                }
                            }

                            // The mapper ignores the loaded dates; the screen opens at the matched
                            // index.
                            return shiftInteractor.loadShiftDatesForDate((ShiftDate) dates.get(index)).toSingle().map(new ShiftScreenMapper(index));
                        } else {
                            // The id is not among the loaded shifts, so the default screen opens.
                            return Single.just(CollectionsKt.listOf(new ShiftScreen(null, 1, null)));
                        }
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((Pair) o);
                    }
                }).onErrorReturn(ShiftErrorFallback.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "shiftInteractor.deleteSh\u2026<Screen>(ShiftScreen()) }");
        return onErrorReturn;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
