/*
 * Turns shift deeplinks into navigation commands using two interactors: shiftInteractor clears and
 * loads shift dates and courier shifts, and shiftLocationInteractor reads and changes which
 * locations are selected. canHandle accepts a deeplink, and resolveScreens then picks one of two
 * Rx paths using the same path checks. Each path that loads shift data starts with
 * clearShiftDates, and each ends in onErrorReturn, so any failure still yields a screen list. The
 * anonymous Function classes reach the interactors through the static accessors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Handles shift deeplinks: shifts/courier/{id} opens the shift list at that shift's day, and
 * shifts/opened applies the zones and date given as parameters. Both end in a list holding one
 * ShiftScreen action, with or without a position.
 */
public final class ShiftDeeplinkHandler implements DeeplinkHandler {

    public final CourierShiftManager shiftInteractor;
    public final ShiftLocationInteractor shiftLocationInteractor;

    static {
        new Companion(null);
    }

    /**
     * Both dependencies are checked for null here, so a missing one fails at construction instead
     * of at first use.
     */
    public ShiftDeeplinkHandler(
            CourierShiftManager shiftInteractor,
            ShiftLocationInteractor shiftLocationInteractor
    ) {
        Intrinsics.checkParameterIsNotNull(shiftInteractor, "shiftInteractor");
        Intrinsics.checkParameterIsNotNull(shiftLocationInteractor, "shiftLocationInteractor");
        this.shiftInteractor = shiftInteractor;
        this.shiftLocationInteractor = shiftLocationInteractor;
    }

    @Override
    public boolean canHandle(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // Only a path of exactly two segments is considered; any other count gives the empty
        // string, which fails the courier test. Example: shifts/courier/42 gives the segments
        // courier and 42 and matches, while shifts/courier alone does not.
        String str = deeplink.getPathSegments() != null && deeplink.getPathSegments().size() == 2 ? deeplink.getPathSegments().get(0) : "";
        return (DeeplinkScheme.EDA_COURIER == deeplink.getScheme() || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme()) && DeeplinkHost.SHIFTS == deeplink.getHost() && Intrinsics.areEqual(str, "courier")
                || isOpenedShiftsDeeplink(deeplink);
    }

    @Override
    public Single<List<NavigationCommand>> resolveScreens(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // The opened form is checked first; otherwise the courier form reads its id from the
        // second segment.
        if (isOpenedShiftsDeeplink(deeplink)) {
            return handle(deeplink);
        }
        Integer id;
        // Any failure here yields null: a missing second segment throws IndexOutOfBoundsException,
        // and text such as abc throws NumberFormatException, and both are caught.
        try {
            List<String> pathSegments = deeplink.getPathSegments();
            String str = pathSegments != null ? pathSegments.get(1) : null;
            id = str != null ? Integer.parseInt(str) : null;
        } catch (Exception ignored) {
            id = null;
        }

        // Without an id there is nothing to look up, so the screen opens with no position.
        if (id == null) {
            Single<List<NavigationCommand>> just = Single.just(CollectionsKt.listOf(new ShiftScreen(null, 1, null)));
            Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(listOfNotNull(ShiftScreen()))");
            return just;
        }

        Integer shiftId = id;
        // clearShiftDates completes before loadCourierShifts runs. zipWith subscribes to
        // loadShiftDates alongside that chain, and the two results arrive as one Pair. Any error
        // in the chain, including the failed lookups below, ends in ShiftErrorFallback's
        // one-screen list.
        Single<List<NavigationCommand>> onErrorReturn = shiftInteractor.clearShiftDates()
                .andThen(shiftInteractor.loadCourierShifts())
                .zipWith(shiftInteractor.loadShiftDates(), RxExtensionsKt.pairFactory())
                .flatMap(new Function() {
                    public final Single apply(Pair pair) {
                        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                        List shifts = (List) pair.component1();
                        List dates = (List) pair.component2();
                        Intrinsics.checkExpressionValueIsNotNull(shifts, "shifts");
                        // Linear search that keeps the first shift whose id equals the deeplink
                        // id; match is null when the loop runs out.
                        Iterator it = shifts.iterator();
                        CourierShift match;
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
                            // Only the day of month is compared, so the first listed date on the
                            // 14th matches a shift starting on the 14th even when the months
                            // differ.
                            Iterator it2 = dates.iterator();
                            int index = 0;
                            while (true) {
                                if (it2.hasNext()) {
                                    if (((ShiftDate) it2.next()).getDate().getDayOfMonth() == shift.getAttributes().getStartsAt().toDateTime().getDayOfMonth()) {
                                        break;
                                    }
                                    index++;
                                } else {
                                    index = -1;
                                    break;
                                }
                            }

                            // With no matching date, index is -1 and dates.get throws inside
                            // flatMap, which sends the chain to onErrorReturn. An empty result
                            // from loadShiftDatesForDate also errors, through toSingle.
                            return shiftInteractor.loadShiftDatesForDate((ShiftDate) dates.get(index)).toSingle().map(new ShiftScreenMapper(index));
                        } else {
                            // An id that matches no loaded shift opens the screen without a
                            // position.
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

    /**
     * Collects the date and zones parameters, applies the zones to the location selection, then
     * computes the position. Because of andThen, the zone step finishes before the position lookup
     * is subscribed.
     */
    public Single<List<NavigationCommand>> handle(Deeplink deeplink) {
        String date;
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        List zones = new ArrayList();
        Map<String, String> locationParams = deeplink.getParameters();
        date = null;

        if (locationParams != null) {
            for (Map.Entry<String, String> param : locationParams.entrySet()) {
                if (Intrinsics.areEqual(param.getKey(), "date")) {
                    date = param.getValue();
                }

                // Keys are matched by case-sensitive prefix, so zones, zones[0] and zones1 all
                // contribute their values, in map iteration order and with duplicates kept.
                if (StringsKt.startsWith(param.getKey(), "zones", false)) {
                    try {
                        zones.add(param.getValue());
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }

        Maybe positionMaybe;
        // Without a date, the shift dates are still cleared and the position is empty.
        if (date != null) {
            positionMaybe = this.findShiftPosition(date);
        } else {
            positionMaybe = shiftInteractor.clearShiftDates().andThen(Maybe.just(new OptionalPosition(null)));
            Intrinsics.checkExpressionValueIsNotNull(positionMaybe, "shiftInteractor.deleteSh\u2026ust(Optional<Int>(null)))");
        }

        Completable locationsCompletable;
        // With no zone parameters, the current location selection is left untouched.
        if (!zones.isEmpty()) {
            locationsCompletable = buildLocationsCompletable(zones);
        } else {
            locationsCompletable = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(locationsCompletable, "Completable.complete()");
        }

        // defaultIfEmpty turns an empty position Maybe into an empty OptionalPosition, so toSingle
        // does not error on it.
        Single observable = locationsCompletable.andThen(positionMaybe)
                .defaultIfEmpty(new OptionalPosition(null))
                .toSingle()
                .map(ShiftPositionMapper.INSTANCE)
                .onErrorReturn(ErrorFallbackMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "shiftLocationsCompletabl\u2026<Screen>(ShiftScreen()) }");

        return observable;
    }

    public boolean isOpenedShiftsDeeplink(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // Mirrors the courier test in canHandle but needs exactly one segment, equal to opened;
        // any other count yields the empty string and false.
        String pathSegment = deeplink.getPathSegments() != null && deeplink.getPathSegments().size() == 1 ? deeplink.getPathSegments().get(0) : "";

        return (DeeplinkScheme.EDA_COURIER == deeplink.getScheme() || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme()) && DeeplinkHost.SHIFTS == deeplink.getHost() && Intrinsics.areEqual(pathSegment, "opened");
    }

    /**
     * Replaces the selected locations with those named in zones, placing the already selected ones
     * after the deeplink zones. The zones list is appended to in place, so the caller's list grows
     * too.
     */
    public final Completable buildLocationsCompletable(final List<String> zones) {
        Completable result = this.shiftLocationInteractor.getAllShiftLocations().flatMap(new Function() {
            public final Single apply(List locations) {
                Intrinsics.checkParameterIsNotNull(locations, "locations");
                final List<ShiftLocationModel> selectedLocations = new ArrayList<>();
                Iterator locationIterator = locations.iterator();
                while (locationIterator.hasNext()) {
                    Object location = locationIterator.next();
                    if (((ShiftLocationModel) location).isSelected()) {
                        selectedLocations.add((ShiftLocationModel) location);
                    }
                }

                // already selected locations stay among the zones
                for (ShiftLocationModel shiftLocation : selectedLocations) {
                    // Ids already in zones are not added again, so a zone that is both requested
                    // and selected counts once.
                    if (!zones.contains(shiftLocation.getId())) {
                        zones.add(shiftLocation.getId());
                    }
                }

                // at most 25 zones are taken
                List selectedZones = zones.size() > 25 ? zones.subList(0, 25) : zones;
                // Because deeplink zones come first, the 25 cap drops previously selected ids
                // first. For example, 20 requested plus 10 other selected gives 30, and of those
                // all 20 requested and 5 selected are kept. Locations are picked in their own list
                // order, so a duplicated zone id selects its location only once.
                final List locationsToSelect = new ArrayList();
                Iterator zoneLocationIterator = locations.iterator();
                while (zoneLocationIterator.hasNext()) {
                    Object location = zoneLocationIterator.next();
                    if (selectedZones.contains(((ShiftLocationModel) location).getId())) {
                        locationsToSelect.add(location);
                    }
                }

                // Deselection completes before selection starts; ignoreElement drops the list
                // returned by selectLocations, leaving only completion or error.
                return getShiftLocationInteractor(ShiftDeeplinkHandler.this).deselectLocations(selectedLocations).flatMap(new Function() {
                    public final Single apply(List it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return getShiftLocationInteractor(ShiftDeeplinkHandler.this).selectLocations(locationsToSelect);
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((List) o);
                    }
                });
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, "shiftLocationInteractor.\u2026         .ignoreElement()");
        return result;
    }

    /**
     * Clears and reloads the shift dates, then finds the first date whose dd.MM.yyyy form equals
     * the text exactly, so a different format or a missing leading zero finds nothing. A match
     * emits the result of loadShiftDatesForDate mapped by ShiftIndexMapper with that index; no
     * match emits an empty OptionalPosition.
     */
    public final Maybe<OptionalPosition<Integer>> findShiftPosition(final String date) {
        Maybe positionMaybe = shiftInteractor.clearShiftDates()
                .andThen(shiftInteractor.loadShiftDates())
                .flatMapMaybe(new Function() {
                    public final Maybe apply(List dates) {
                        Intrinsics.checkParameterIsNotNull(dates, "dates");
                        Iterator dateIterator = dates.iterator();
                        // index of the shift date matching the requested date, -1 if none
                        int dateIndex = 0;
                        // The loop ends on the first match, keeping its index, or at the end of
                        // the list with -1; continue skips the return for each date that does not
                        // match.
                        while (true) {
                            if (dateIterator.hasNext()) {
                                if (!Intrinsics.areEqual(AndroidExtensionsKt.toFormat(((ShiftDate) dateIterator.next()).getDate(), "dd.MM.yyyy"), date)) {
                                    dateIndex++;
                                    continue;
                                }
                            } else {
                                dateIndex = -1;
                            }
                            return dateIndex != -1
                                    ? getShiftInteractor(ShiftDeeplinkHandler.this).loadShiftDatesForDate((ShiftDate) dates.get(dateIndex)).map(new ShiftIndexMapper(dateIndex))
                                    : Maybe.just(new OptionalPosition(null));
                        }
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((List) o);
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(positionMaybe, "shiftInteractor.deleteSh\u2026          }\n            }");

        return positionMaybe;
    }

    /**
     * Static accessors that the anonymous Function classes use to reach the interactor fields of
     * the enclosing handler.
     */
    public static final CourierShiftManager getShiftInteractor(ShiftDeeplinkHandler handler) {
        return handler.shiftInteractor;
    }

    public static final ShiftLocationInteractor getShiftLocationInteractor(ShiftDeeplinkHandler handler) {
        return handler.shiftLocationInteractor;
    }

    /**
     * Has no members; the static initializer creates one instance and discards it.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
