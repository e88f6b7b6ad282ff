package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;

public final class ShiftDeeplinkHandler implements DeeplinkHandler {

    public final ShiftInteractor shiftInteractor;

    static {
        new Companion(null);
    }

    public ShiftDeeplinkHandler(ShiftInteractor shiftInteractor) {
        fy1.b(shiftInteractor, "shiftInteractor");
        this.shiftInteractor = shiftInteractor;
    }

    @Override
    public boolean isShiftDeeplink(Deeplink deeplink) {
        fy1.b(deeplink, "deeplink");
        // Only links with exactly two path segments are checked; otherwise the first segment
        // counts as "" and the check fails.
        String str = deeplink.getPathSegments() != null && deeplink.getPathSegments().size() == 2 ? (String) deeplink.getPathSegments().get(0) : "";
        // Scheme and host are enum constants, so reference comparison is enough.
        return (DeeplinkScheme.EDA_COURIER == deeplink.getScheme() || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme()) && DeeplinkHost.SHIFTS == deeplink.getHost() && fy1.a((Object) str, (Object) "courier");
    }

    @Override
    public qp1<List<NavigationCommand>> loadShiftScreens(Deeplink deeplink) {
        fy1.b(deeplink, "deeplink");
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
            qp1<List<NavigationCommand>> just = qp1.just(sv1.b(new ShiftScreen(null, 1, null)));
            fy1.a(just, "Single.just(listOfNotNull(ShiftScreen()))");
            return just;
        }

        Integer shiftId = id;
        // The Pair below holds shifts first and dates second.
        qp1<List<NavigationCommand>> onErrorReturn = shiftInteractor.clearShiftDates()
                .andThen(shiftInteractor.loadCourierShifts2())
                .zipWith(shiftInteractor.loadShiftDates(), PairFunctions.pairFactory())
                .flatMap(new lq1() {
                    public final qp1 apply(Pair pair) {
                        fy1.b(pair, "<name for destructuring parameter 0>");
                        List shifts = (List) pair.a();
                        List dates = (List) pair.b();
                        fy1.a(shifts, "shifts");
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
                            fy1.a(dates, "dates");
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
                            return qp1.just(sv1.b(new ShiftScreen(null, 1, null)));
                        }
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((Pair) o);
                    }
                }).onErrorReturn(ShiftErrorFallback.INSTANCE);
        fy1.a(onErrorReturn, "shiftInteractor.deleteSh\u2026<Screen>(ShiftScreen()) }");
        return onErrorReturn;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(cy1 marker) {
            this();
        }
    }
}
