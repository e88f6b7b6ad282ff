/*
 * Handles notification deeplinks that point at shift changes: canHandle picks them out by scheme,
 * host and path, and resolveScreens loads the current shift changes, reports an analytics event
 * through the metrica handler as a side effect, and resolves, on success or error, to a one-item
 * list containing ShiftChangesScreen.INSTANCE. Events are built in sendShiftChange or
 * sendShiftChanges, which the anonymous consumer reaches through the static handle helpers. The
 * companion holds no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftChangesDeeplinkHandler implements DeeplinkHandler {

    public final MetricaHandler metricaHandler;
    public final ShiftChangesInteractor shiftChangesInteractor;
    public final ShiftChangesParamsMapper shiftChangesParamsMapper;

    private static final String SHIFT_ID_KEY = "shiftId";
    private static final String SHIFT_CHANGES_PATH = "shift-changes";

    @Override
    public boolean canHandle(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // The empty default means a null or multi-segment path never matches; only a single
        // segment equal to shift-changes passes.
        String pathSegment = "";
        if (deeplink.getPathSegments() != null && deeplink.getPathSegments().size() == 1) {
            pathSegment = deeplink.getPathSegments().get(0);
        }
        // The scheme must be one of two accepted values and the host must be the notifications
        // host; enum values are compared by identity.
        return ((DeeplinkScheme.EDA_COURIER == deeplink.getScheme()
            || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme())
            && DeeplinkHost.NOTIFICATIONS == deeplink.getHost()
            && Intrinsics.areEqual(pathSegment, SHIFT_CHANGES_PATH));
    }

    @Override
    public Single<List<NavigationCommand>> resolveScreens(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // shiftId is optional; without parameters or without the key it stays null, and then a
        // single shift change is not reported.
        Map<String, String> parameters = deeplink.getParameters();
        final String shiftId = parameters != null
            ? parameters.get(SHIFT_ID_KEY)
            : null;
        // Reporting happens in doOnSuccess before map, so the loaded list only drives analytics
        // and never changes the resulting navigation.
        Single<List<NavigationCommand>> commands = this.shiftChangesInteractor
            .loadShiftChanges()
            .doOnSuccess(new Consumer<List<ShiftChange>>() {
                @Override
                public void accept(List<ShiftChange> shiftChanges) {
                    // More than one change reports all their ids; exactly one is reported only
                    // when its id equals the parsed shiftId, for example parameter 42 with a
                    // change of id 42; zero changes report nothing.
                    if (shiftChanges.size() > 1) {
                        handleShiftChanges(
                            ShiftChangesDeeplinkHandler.this,
                            shiftChanges);
                    } else if (shiftChanges.size() == 1
                        && shiftId != null) {
                        ShiftChange shiftChange = null;
                        for (ShiftChange item : shiftChanges) {
                            // A non-numeric shiftId makes parseInt throw NumberFormatException
                            // inside doOnSuccess, which RxJava turns into an error that
                            // onErrorReturn then maps to the same screen list.
                            if (item.getShiftId() == Integer.parseInt(shiftId)) {
                                shiftChange = item;
                                break;
                            }
                        }

                        if (shiftChange != null) {
                            handleShiftChange(
                                ShiftChangesDeeplinkHandler.this,
                                shiftChange);
                        }
                    }
                }
            }).map(EmptyShiftsMapper.INSTANCE).onErrorReturn(ErrorToEmptyShiftsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(commands, "shiftChangesInteractor.g…tionScreen)\n            }");
        return commands;
    }

    public final void sendShiftChange(ShiftChange shiftChange) {
        String params = this.shiftChangesParamsMapper.map(shiftChange);
        this.metricaHandler.reportEvent(new ShiftChangesNotificationOpenedEvent(
            shiftChange.getShiftId(),
            params));
    }

    public final void sendShiftChanges(List<? extends ShiftChange> shiftChanges) {
        // collectionSizeOrDefault returns the list size here, used as the initial capacity of the
        // id list.
        ArrayList<Integer> shiftIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shiftChanges, 10));
        for (ShiftChange item : shiftChanges) {
            shiftIds.add(item.getShiftId());
        }
        this.metricaHandler.reportEvent(new ShiftChangesNotificationsOpenedEvent(shiftIds));
    }

    public ShiftChangesDeeplinkHandler(MetricaHandler metricaHandler, ShiftChangesInteractor shiftChangesInteractor, ShiftChangesParamsMapper shiftChangesParamsMapper) {
        Intrinsics.checkParameterIsNotNull(metricaHandler, "metricaHandler");
        Intrinsics.checkParameterIsNotNull(shiftChangesInteractor, "shiftChangesInteractor");
        Intrinsics.checkParameterIsNotNull(shiftChangesParamsMapper, "shiftChangesParamsMapper");
        this.metricaHandler = metricaHandler;
        this.shiftChangesInteractor = shiftChangesInteractor;
        this.shiftChangesParamsMapper = shiftChangesParamsMapper;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    public static final void handleShiftChanges(ShiftChangesDeeplinkHandler handler, List shiftChanges) {
        handler.sendShiftChanges(shiftChanges);
    }

    public static final void handleShiftChange(ShiftChangesDeeplinkHandler handler, ShiftChange shiftChange) {
        handler.sendShiftChange(shiftChange);
    }
}
