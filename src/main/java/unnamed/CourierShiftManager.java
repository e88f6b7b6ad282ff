/*
 * Holds the state of the courier's shift screen and turns shift repository calls into RxJava
 * streams for it. It caches a 21-day strip of ShiftDate entries in shiftDates and the last built
 * ShiftContainer in currentContainer. Container loading, limit checks and rule application read
 * the selected date from shiftDates, so loadShiftDates has to succeed before a container can load.
 * Toggling, saving and item updates read or replace currentContainer, and results reach observers
 * through four subjects while most steps also send metrics. Open shifts the user picks are checked
 * for overlaps and per-day hour limits, then flattened and saved, with server errors turned into
 * shift exceptions and one delayed retry for a temporary-unavailable code.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Triple;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import retrofit2.HttpException;

import ru.mimezo.courier.model.shift.exceptions.ShiftException;
import ru.mimezo.courier.model.shift.exceptions.ShiftServerErrorException;
import ru.mimezo.courier.model.shift.other.SaveShiftItemError;
import ru.mimezo.courier.model.shift.yandexpro.NavigationToYandexProModel;
import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class CourierShiftManager {
    /**
     * Last container built by a loader or by toggleOpenShift; callers receive copyContainer
     * results instead of this object. loadContainerWithLimit and clearShiftState set it to null,
     * and saveOpenShifts and toggleOpenShift then fail with IllegalStateException while
     * setShiftSelected does nothing.
     */
    public ShiftContainer currentContainer;
    /**
     * Set by ZonesShiftLoader before a server load and cleared by ErrorLoadingHandler on success
     * or error; while it is true, loadShiftDatesForDate leaves the selection alone and returns an
     * empty Maybe.
     */
    public boolean isBlocked;
    public final ShiftRepository shiftRepository;
    public final ShiftTimeFormatter shiftStringCreator;
    /**
     * Its delay is reset only after a successful start in changeShiftState.
     */
    public final LocationNotifyDelayedHandler locationNotifyHandler;
    public final MetricaHandler metricaHandler;
    public final SchedulerProvider schedulerProvider;
    /**
     * Decides, together with the settings' cross-shift interval, which open shifts clash with the
     * courier's own shifts.
     */
    public final CrossShiftFilter crossShiftFilter;
    /**
     * Says whether more shifts fit a day and trims open-shift lists to a day's limit rule.
     */
    public final ShiftLimiterManager shiftLimiterManager;
    /**
     * Told on every successful loadCourierShifts whether any loaded shift is paused.
     */
    public final PauseProxy pauseProxy;
    /**
     * Epoch milliseconds of the last successful server refresh. It starts at construction time, so
     * ShiftRefreshMapper takes the cache branch until the refresh interval has passed since the
     * manager was created.
     */
    public long lastLoadTimestamp;
    /**
     * In the shown code this is either empty or a list of the 21 entries built by
     * createShiftDates; loadShiftDatesForDate changes the selection on its entries in place.
     */
    public List<ShiftDate> shiftDates;
    /**
     * Carries progress and selection flags; as a BehaviorSubject it replays the latest value to a
     * new subscriber, while the three PublishSubjects below only deliver values emitted after
     * subscription.
     */
    public final BehaviorSubject<Boolean> loadingSubject;
    /**
     * Receives the container after setShiftSelected rebuilds its items.
     */
    public final PublishSubject<ShiftContainer> containerSubject;
    /**
     * Receives the rebuilt strip from selectShiftDate.
     */
    public final PublishSubject<List<ShiftDate>> shiftDatesSubject;
    /**
     * Receives the settings' shift limit when saveContainerSettings finds the selected day has no
     * room for more shifts.
     */
    public final PublishSubject<Integer> limitSubject;

    static {
        new Companion(null);
    }

    public CourierShiftManager(ShiftRepository shiftRepository, ShiftTimeFormatter shiftStringCreator,
            LocationNotifyDelayedHandler locationNotifyHandler, ErrorHandler foregroundServiceHandler,
            MetricaHandler metricaHandler, SchedulerProvider schedulerProvider, CrossShiftFilter crossShiftFilter,
            ShiftLimiterManager shiftLimiterManager, PauseProxy pauseProxy) {
        this.shiftRepository = shiftRepository;
        this.shiftStringCreator = shiftStringCreator;
        this.locationNotifyHandler = locationNotifyHandler;
        this.metricaHandler = metricaHandler;
        this.schedulerProvider = schedulerProvider;
        this.crossShiftFilter = crossShiftFilter;
        this.shiftLimiterManager = shiftLimiterManager;
        this.pauseProxy = pauseProxy;
        this.lastLoadTimestamp = System.currentTimeMillis();
        // Empty until loadShiftDates succeeds, so ZonesShiftLoader fails and applyShiftSettings
        // and saveContainerSettings skip their work until then.
        this.shiftDates = Collections.emptyList();
        this.loadingSubject = BehaviorSubject.create();
        this.containerSubject = PublishSubject.create();
        this.shiftDatesSubject = PublishSubject.create();
        this.limitSubject = PublishSubject.create();
    }

    /**
     * Loads the courier's shifts and, on every success, tells pauseProxy whether any of them is
     * paused. changeShiftState, startShiftWithLimit and refreshContainer reload through here, so
     * the paused flag follows state changes.
     */
    public final Single<List<CourierShift>> loadCourierShifts() {
        Single<List<CourierShift>> single = shiftRepository.loadCourierShifts().doOnSuccess(new Consumer<List<CourierShift>>() {
            @Override
            public void accept(List<CourierShift> shifts) {
                boolean hasPauseShift = false;
                // Stops at the first paused shift; an empty list reports false.
                for (CourierShift shift : shifts) {
                    if (CourierShiftsKt.isPaused(shift)) {
                        hasPauseShift = true;
                        break;
                    }
                }
                pauseProxy.setHasPausedShift(hasPauseShift);
            }
        });
        return single;
    }

    /**
     * Each observe method exposes its subject through hide(), so subscribers can read the stream
     * but cannot cast it back and push values into it.
     */
    public final Observable<Integer> observeLimit() {
        return limitSubject.hide();
    }

    public final Observable<ShiftContainer> observeContainer() {
        return containerSubject.hide();
    }

    public final Observable<List<ShiftDate>> observeShiftDates() {
        return shiftDatesSubject.hide();
    }

    public final Observable<Boolean> observeLoading() {
        return loadingSubject.hide();
    }

    /**
     * Reads through observeCourierShifts rather than loadCourierShifts, so the paused flag is not
     * updated.
     */
    public final Single<List<CourierShift>> fetchCourierShifts() {
        return shiftRepository.observeCourierShifts();
    }

    public final Single<ShiftSettings> getShiftSettings() {
        return shiftRepository.observeShiftSettings();
    }

    /**
     * Picks the shift the repository's findStartedShift returns from the courier's shifts and
     * wraps it in OptionalPosition, so having no started shift is carried as a value and not as a
     * null emission.
     */
    public final Single<OptionalPosition<CourierShift>> observeStartedShift() {
        Single single = shiftRepository.observeCourierShifts().map(new Function<List<CourierShift>, OptionalPosition<CourierShift>>() {
            @Override
            public OptionalPosition<CourierShift> apply(List<CourierShift> shifts) {
                CourierShift startedShift = shiftRepository.findStartedShift(shifts);
                return new OptionalPosition<>(startedShift);
            }
        });
        return single;
    }

    /**
     * CurrentShiftSelector prefers a started, unfinished shift and otherwise falls back to an
     * eligible unstarted one.
     */
    public final Single<OptionalPosition<? extends CourierShift>> observeCurrentShift() {
        Single single = shiftRepository.observeCourierShifts().map(CurrentShiftSelector.INSTANCE);
        return single;
    }

    /**
     * Gives callers the date strip, building it at most once until the cache is cleared.
     */
    public final Single<List<ShiftDate>> loadShiftDates() {
        Single single;
        // The cache check runs when this method is called, not when the Single is subscribed: a
        // Single built while the cache was empty always rebuilds the strip.
        if (!shiftDates.isEmpty()) {
            // Callers get a list from copyListDates, never the cached list itself.
            single = Single.just(copyListDates(shiftDates));
        } else {
            // The fallback only covers a failed load; an error from observeCourierShifts still
            // fails the Single.
            single = loadCourierShifts().onErrorResumeNext(new Function<Throwable, Single<List<CourierShift>>>() {
                @Override
                public Single<List<CourierShift>> apply(Throwable it) {
                    return shiftRepository.observeCourierShifts();
                }
            }).map(new Function<List<CourierShift>, List<ShiftDate>>() {
                @Override
                public List<ShiftDate> apply(List<CourierShift> it) {
                    return createShiftDates(it);
                }
            }).doOnSuccess(new Consumer<List<ShiftDate>>() {
                @Override
                public void accept(List<ShiftDate> list) {
                    // The cache holds its own list made by copyListDates instead of the list
                    // emitted to the subscriber.
                    shiftDates = copyListDates(list);
                }
            });
        }
        return single;
    }

    /**
     * Once settings arrive, ShiftRefreshMapper either reloads from the server or re-emits the
     * cached container after a 500 ms delay, depending on the time since lastLoadTimestamp.
     */
    public final Single<ShiftContainer> getShiftContainer(List<ShiftLocationModel> shiftLocationModels) {
        Single single = shiftRepository.observeShiftSettings().flatMap(new ShiftRefreshMapper(this, shiftLocationModels));
        return single;
    }

    /**
     * Reloads the shifts first, which refreshes the paused flag, then loads the container for the
     * selected zones. Only after the container succeeds is the date strip rebuilt from those same
     * shifts, keeping the selected position, so per-day markers match the fresh data.
     */
    public final Single<ShiftContainer> refreshContainer(final List<ShiftLocationModel> shiftLocationModels) {
        Single single = loadCourierShifts().flatMap(new Function<List<CourierShift>, Single<ShiftContainer>>() {
            @Override
            public Single<ShiftContainer> apply(final List<CourierShift> courierShifts) {
                return loadContainerWithLimit(shiftLocationModels).doOnSuccess(new Consumer<ShiftContainer>() {
                    @Override
                    public void accept(ShiftContainer container) {
                        selectShiftDate(courierShifts);
                    }
                });
            }
        });
        return single;
    }

    /**
     * Saves the selected open shifts of currentContainer. It fails with IllegalStateException when
     * there is no container or it has no open shifts, and with a differently worded
     * IllegalStateException when none of them is selected.
     */
    public final Completable saveOpenShifts(final List<ShiftLocationModel> shiftLocationModels) {
        ShiftContainer container = this.currentContainer;
        if (container != null && !container.getOpenShifts().isEmpty()) {
            final ArrayList<FlatOpenedCourierShift> flatShifts = new ArrayList<>();
            List<ChangeShiftModel> selectedShifts = new ArrayList<>();
            for (ChangeShiftModel shift : container.getOpenShifts()) {
                if (shift.isSelected()) {
                    selectedShifts.add(shift);
                }
            }
            // ShiftDurationComparator orders by end minus start, shortest first, so a 2-hour shift
            // is saved ahead of a 6-hour one.
            List<ChangeShiftModel> sortedShifts = new ArrayList<>(selectedShifts);
            Collections.sort(sortedShifts, new ShiftDurationComparator<ChangeShiftModel>());
            for (ChangeShiftModel shift : sortedShifts) {
                OpenedCourierShiftAttributes attributes = shift.getOpenedShift().getAttributes();
                // The ZZ pattern writes the zone offset with a colon, such as +03:00, after the
                // seconds.
                String startsAt = AndroidExtensionsKt.toFormat(attributes.getStartsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ");
                String endsAt = AndroidExtensionsKt.toFormat(attributes.getEndsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ");
                Guarantee shiftGuarantee = shift.getOpenedShift().getAttributes().getGuarantee();
                FlatOpenedCourierShiftGuarantee guarantee;
                if (shiftGuarantee != null) {
                    guarantee = new FlatOpenedCourierShiftGuarantee(shiftGuarantee.getValue().toString());
                } else {
                    guarantee = null;
                }
                // A fresh random id per flat shift; the server's error items name shifts by this
                // id, which is how handleSaveError and UnsavedLocationsMapper tell saved shifts
                // from failed ones.
                String id = UUID.randomUUID().toString();
                String locationId = attributes.getStartPoint().getId();
                StartLocation startLocation = attributes.getStartLocation();
                String startLocationId = startLocation != null ? startLocation.getId() : null;
                flatShifts.add(new FlatOpenedCourierShift(id, startsAt, endsAt, locationId, startLocationId, guarantee));
            }
            Completable completable;
            if (!flatShifts.isEmpty()) {
                // One request event per shift is sent when the Completable is built, before anyone
                // subscribes to the save.
                for (FlatOpenedCourierShift flatShift : flatShifts) {
                    metricaHandler.sendEvent(new ShiftSaveRequestEvent(flatShift));
                }
                // The save and the clearing of the shift error state run in order, and a failure
                // in either goes to handleSaveError, which is given a new saveFlatShifts call to
                // use as its single retry.
                completable = shiftRepository.saveFlatShifts(flatShifts).andThen(shiftRepository.clearShiftStateError())
                        .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                            @Override
                            public Completable apply(Throwable it) throws IOException {
                                return handleSaveError(it, flatShifts, shiftLocationModels, shiftRepository.saveFlatShifts(flatShifts));
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() {
                                for (FlatOpenedCourierShift flatShift : flatShifts) {
                                    metricaHandler.sendEvent(new ShiftSavedEvent(flatShift));
                                }
                            }
                        });
            } else {
                completable = Completable.error(new IllegalStateException("Items must not be empty"));
            }
            return completable;
        }
        return Completable.error(new IllegalStateException("ShiftContainer must not be null"));
    }

    /**
     * Pushes true on loadingSubject when any model in the list is selected and false otherwise,
     * including for an empty list; the loading stream thus also carries the selection state.
     */
    public final void updateSelectedState(List<ChangeShiftModel> list) {
        for (ChangeShiftModel shift : list) {
            if (shift.isSelected()) {
                // Returns at the first selected model, so exactly one value is pushed per call.
                loadingSubject.onNext(Boolean.valueOf(true));
                return;
            }
        }
        loadingSubject.onNext(Boolean.valueOf(false));
    }

    /**
     * Rebuilds the date strip from fresh shifts while keeping the selected position; nothing
     * happens when no cached date is selected, which includes an empty cache.
     */
    public final void selectShiftDate(List<CourierShift> list) {
        Iterator<ShiftDate> iterator = shiftDates.iterator();
        // Position of the first selected cached date, or -1 when none is; for example, with
        // Wednesday of the current week selected the index is 9, because the strip starts on
        // Monday of the previous week.
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (iterator.next().isSelected()) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex != -1) {
            List<ShiftDate> newDates = createShiftDates(list);
            ShiftDate previous = null;
            for (ShiftDate date : newDates) {
                if (date.isSelected()) {
                    previous = date;
                    break;
                }
            }
            // Whichever new entry reports itself selected is unset first, so the old position
            // becomes the only one set by this method.
            if (previous != null) {
                previous.setSelected(false);
            }
            // Indexing the new list with the old position works because, in the shown code, a
            // non-empty cache and the output of createShiftDates both have 21 entries.
            newDates.get(selectedIndex).setSelected(true);
            shiftDates = copyListDates(newDates);
            // Subscribers get newDates itself, while the cache keeps the list made by
            // copyListDates.
            shiftDatesSubject.onNext(newDates);
        }
    }

    /**
     * At subscription, calls setShiftSelected(courierShift, true) and sends a request event, then
     * calls the repository's closeCourierShift with the shift id and clears the shift error state.
     * Only an IOException makes it call setShiftSelected with false; other errors leave the item
     * as set. The result event is sent only after both repository steps complete.
     */
    public final Completable startCourierShift(final CourierShift courierShift) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                setShiftSelected(courierShift, true);
                metricaHandler.sendEvent(new ShiftStartRequestEvent(courierShift));
            }
        }).andThen(shiftRepository.closeCourierShift(courierShift.getId())).andThen(shiftRepository.clearShiftStateError())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        if (error instanceof IOException) {
                            setShiftSelected(courierShift, false);
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        metricaHandler.sendEvent(new ShiftStartResultEvent(courierShift));
                    }
                });
    }

    public final void clearCache() {
        shiftRepository.clearCache();
    }

    /**
     * The cache is emptied as soon as this method is called; the returned Completable does no work
     * of its own.
     */
    public final Completable clearShiftDates() {
        shiftDates = Collections.emptyList();
        return Completable.complete();
    }

    /**
     * Resets both local caches and the repository's stored shifts; after this, a container load
     * needs loadShiftDates again, since ZonesShiftLoader fails without a selected date.
     */
    public final void clearShiftState() {
        shiftDates = Collections.emptyList();
        currentContainer = null;
        shiftRepository.clearShifts();
    }

    /**
     * Builds a container with new lists whose entries come from the models' copy$default methods,
     * keeping the same title and date; loaders store the container they built in currentContainer
     * and hand callers this result.
     */
    public final ShiftContainer copyContainer(ShiftContainer container) {
        ArrayList<ChangeShiftModel> openShifts = new ArrayList<>();
        ArrayList<ItemCourierShiftModel> items = new ArrayList<>();
        for (ChangeShiftModel shift : container.getOpenShifts()) {
            openShifts.add(ChangeShiftModel.copy$default(shift, null, false, false, 7, null));
        }
        for (ItemCourierShiftModel item : container.getItems()) {
            items.add(ItemCourierShiftModel.copy$default(item, null, false, false, false, 15, null));
        }
        return new ShiftContainer(items, openShifts, container.getTitle(), container.getDate());
    }

    /**
     * Empties currentContainer on subscription, reduces the locations to the ids of the selected
     * ones and passes those ids to ZonesShiftLoader, which loads the container for the selected
     * date.
     */
    public final Single<ShiftContainer> loadContainerWithLimit(List<ShiftLocationModel> shiftLocationModels) {
        Single single = Single.just(shiftLocationModels).doOnSuccess(new Consumer<List<ShiftLocationModel>>() {
            @Override
            public void accept(List<ShiftLocationModel> list) {
                currentContainer = null;
            }
        }).map(LocationNamesMapper.INSTANCE).flatMap(new ZonesShiftLoader(this));
        return single;
    }

    /**
     * Builds the list of open shifts the given courier shift could be swapped for, stores it with
     * saveChangedShifts and emits it as an ArrayList. When no loaded shift has the id, the Single
     * fails with a bare Throwable that has no message.
     */
    public final Single<List<ChangeShiftModel>> loadChangeShifts(final int shiftId, final List<ShiftLocationModel> shiftLocationModels) {
        Single single = shiftRepository.observeCourierShifts().flatMap(new Function<List<CourierShift>, Single<List<ChangeShiftModel>>>() {
            @Override
            public Single<List<ChangeShiftModel>> apply(final List<CourierShift> courierShifts) {
                CourierShift found = null;
                for (CourierShift shift : courierShifts) {
                    if (shift.getId() == shiftId) {
                        found = shift;
                        break;
                    }
                }
                final CourierShift courierShift = found;
                if (courierShift == null) {
                    return Single.error(new Throwable());
                }
                return Single.just(shiftLocationModels).map(OpenLocationFilter.INSTANCE).flatMap(new Function<List<ShiftLocationModel>, Single>() {
                    @Override
                    public Single apply(List<ShiftLocationModel> locations) {
                        Single openedShifts;
                        // With no selected location no request is made and the candidate list is
                        // empty.
                        if (locations.isEmpty()) {
                            openedShifts = Single.just(new ArrayList());
                        } else {
                            // Candidates are fetched for the day the courier shift starts,
                            // covering every selected location id.
                            DateTime date = courierShift.getAttributes().getStartsAt().toDateTime();
                            ArrayList<String> zones = new ArrayList<>(locations.size());
                            for (ShiftLocationModel location : locations) {
                                zones.add(location.getId());
                            }
                            openedShifts = shiftRepository.loadShiftsData(date, zones).map(ShiftLocationsExtractor.INSTANCE);
                        }
                        return openedShifts;
                    }
                }).zipWith(shiftRepository.observeShiftSettings(), RxExtensionsKt.pairFactory()).map(new Function<Pair, List<ChangeShiftModel>>() {
                    @Override
                    public List<ChangeShiftModel> apply(Pair pair) {
                        List<OpenedCourierShift> openedShifts = (List<OpenedCourierShift>) pair.component1();
                        ShiftSettings settings = (ShiftSettings) pair.component2();
                        // The courier shift is removed from the comparison set, so only the
                        // courier's other shifts decide which candidates the first filterCrossing
                        // call returns for removal.
                        ArrayList<CourierShift> otherShifts = new ArrayList<>(courierShifts);
                        otherShifts.remove(courierShift);
                        List<OpenedCourierShift> crossed = crossShiftFilter.filterCrossing(openedShifts, otherShifts,
                                settings.getData().getCrossShiftInterval() * 60000);
                        ArrayList<OpenedCourierShift> notCrossed = new ArrayList<>();
                        for (OpenedCourierShift openedShift : openedShifts) {
                            if (!crossed.contains(openedShift)) {
                                notCrossed.add(openedShift);
                            }
                        }
                        // skip the opened shift that is the courier shift itself
                        ArrayList<OpenedCourierShift> otherOpenedShifts = new ArrayList<>();
                        for (OpenedCourierShift openedShift : notCrossed) {
                            OpenedCourierShiftAttributes attributes = openedShift.getAttributes();
                            ShiftAttributes shiftAttributes = courierShift.getAttributes();
                            boolean differs = false;
                            // A candidate is dropped only when its start point id, start and end
                            // all equal those of the courier shift; any single difference keeps
                            // it.
                            if (!Objects.equals(attributes.getStartPoint().getId(), shiftAttributes.getStartPoint().getId())
                                    || !Objects.equals(attributes.getStartsAt(), shiftAttributes.getStartsAt())
                                    || !Objects.equals(attributes.getEndsAt(), shiftAttributes.getEndsAt())) {
                                differs = true;
                            }
                            if (differs) {
                                otherOpenedShifts.add(openedShift);
                            }
                        }
                        // Unlike the first call, the list returned here is kept rather than
                        // subtracted, and it is checked against the courier shift alone.
                        List<OpenedCourierShift> filtered = crossShiftFilter.filterCrossing(otherOpenedShifts,
                                Collections.singletonList(courierShift), settings.getData().getCrossShiftInterval() * 60000);
                        List<ChangeShiftModel> changeShifts = new ArrayList<>(filtered.size());
                        for (OpenedCourierShift openedShift : filtered) {
                            // Every candidate starts unselected, with true as the third argument.
                            changeShifts.add(new ChangeShiftModel(openedShift, false, true));
                        }
                        // Finds the courier shift's day in the cached strip; when it isn't there
                        // the list is returned with no limit applied.
                        ShiftDate shiftDate = findShiftDate(courierShift);
                        // Whole hours of the courier shift, truncated by long division: a shift of
                        // 4 h 30 min counts as 4.
                        long hours = (courierShift.getAttributes().getEndsAt().getTime()
                                - courierShift.getAttributes().getStartsAt().getTime()) / 3600000;
                        if (shiftDate != null) {
                            ShiftLimitRule rule = null;
                            for (ShiftLimitRule limitRule : settings.getData().getLimitRules()) {
                                // A rule matches only when its day equals the start of the cached
                                // day to the millisecond.
                                if (limitRule.getDay().getTime() == shiftDate.getDate().getMillis()) {
                                    rule = limitRule;
                                    break;
                                }
                            }
                            if (rule != null) {
                                // The rule's maxHours minus this shift's whole hours: maxHours 10
                                // and a 4 h 30 min shift give 6.0, which is passed to applyLimit
                                // inside a copy of the rule made with copy$default.
                                float remainingHours = rule.getMaxHours() - hours;
                                changeShifts = shiftLimiterManager.applyLimit(changeShifts,
                                        ShiftLimitRule.copy$default(rule, null, 0.0F, remainingHours, 3, null));
                            }
                            return changeShifts;
                        }
                        return changeShifts;
                    }
                });
            }
        }).doOnSuccess(new Consumer<List<ChangeShiftModel>>() {
            @Override
            public void accept(List<ChangeShiftModel> list) {
                // Stored so observeChangedShifts and changeShiftStateFor can work on the same list
                // later.
                shiftRepository.saveChangedShifts(list);
            }
        }).map(ToArrayListMapper.INSTANCE);
        return single;
    }

    public final Completable clearShiftStateError() {
        return shiftRepository.clearShiftStateError();
    }

    public final Single<NavigationToYandexProModel> getYandexProNavigation(List<? extends OrderModelBase> activeOrders) {
        // NavigationModelMapper picks the model from the settings' mode and from whether
        // activeOrders is empty.
        Single single = getShiftSettings().map(new NavigationModelMapper(activeOrders));
        return single;
    }

    /**
     * Returns a new list whose entries come from ShiftDate.copy$default; used wherever the cache
     * and an emitted list must not be the same list object.
     */
    public final List<ShiftDate> copyListDates(List<ShiftDate> list) {
        ArrayList<ShiftDate> dates = new ArrayList<>();
        for (ShiftDate date : list) {
            dates.add(ShiftDate.copy$default(date, null, false, false, 7, null));
        }
        return dates;
    }

    public final void sendShiftMetric(int shiftId, String event) {
        metricaHandler.sendEvent(new ShiftMetricEvent(event, shiftId));
    }

    /**
     * Wraps each opened shift as an unselected model with true as the third argument, in input
     * order.
     */
    public final List<ChangeShiftModel> mapOpenShifts(List<OpenedCourierShift> list) {
        ArrayList<ChangeShiftModel> shifts = new ArrayList<>();
        for (OpenedCourierShift openedShift : list) {
            shifts.add(new ChangeShiftModel(openedShift, false, true));
        }
        return shifts;
    }

    /**
     * Waits for settings, sets the recommended-working-hours warning flag back to false and then
     * emits the container unchanged; a settings error skips the reset and fails the Single.
     * Because every zone load passes through here, saveContainerSettings can show the limit notice
     * again after each load.
     */
    public final Single<ShiftContainer> reloadContainer(ShiftContainer container) {
        Single single = shiftRepository.observeShiftSettings().flatMapCompletable(new Function<ShiftSettings, CompletableSource>() {
            @Override
            public Completable apply(ShiftSettings it) {
                return shiftRepository.setRecommendedWorkingHoursWarningShown(false);
            }
        }).andThen(Single.just(container));
        return single;
    }

    /**
     * Rebuilds every stored change shift, selecting those whose opened shift equals the argument
     * and unselecting the rest while keeping each enabled flag, then writes the new list back
     * before emitting it. An argument found nowhere in the list leaves everything unselected.
     */
    public final Single<List<ChangeShiftModel>> observeChangedShifts(final OpenedCourierShift openedCourierShift) {
        Single single = shiftRepository.getChangedShifts().map(new Function<List<ChangeShiftModel>, ArrayList<ChangeShiftModel>>() {
            @Override
            public ArrayList<ChangeShiftModel> apply(List<ChangeShiftModel> shifts) {
                ArrayList<ChangeShiftModel> newShifts = new ArrayList<>();
                for (ChangeShiftModel shift : shifts) {
                    boolean selected = Objects.equals(shift.getOpenedShift(), openedCourierShift);
                    newShifts.add(new ChangeShiftModel(shift.getOpenedShift(), selected, shift.isEnabled()));
                }
                shiftRepository.saveChangedShifts(newShifts);
                return newShifts;
            }
        });
        return single;
    }

    /**
     * Does nothing without a selected date. Otherwise, when shiftLimiterManager says the open
     * shifts don't fit that day and the repository's recommended-working-hours warning flag is
     * still false, it emits the settings' shift limit on limitSubject and sets the flag, so the
     * notice appears once until reloadContainer clears the flag.
     */
    public final Completable saveContainerSettings(final ShiftContainer container) {
        ShiftDate selectedDate = null;
        for (ShiftDate date : shiftDates) {
            if (date.isSelected()) {
                selectedDate = date;
                break;
            }
        }
        final ShiftDate shiftDate = selectedDate;
        if (shiftDate != null) {
            // Both values are read before deciding, and an error in either fails the Completable.
            Completable completable = shiftRepository.observeShiftSettings().zipWith(shiftRepository.getRecommendedWorkingHoursWarningShown(), RxExtensionsKt.pairFactory())
                    .flatMapCompletable(new Function<Pair<ShiftSettings, Boolean>, CompletableSource>() {
                        @Override
                        public Completable apply(Pair<ShiftSettings, Boolean> pair) {
                            ShiftSettings settings = pair.component1();
                            // This Boolean is the warning flag from
                            // getRecommendedWorkingHoursWarningShown, the second value of the zip.
                            Boolean hasOpenShifts = pair.component2();
                            if (!shiftLimiterManager.canAddShifts(shiftDate, container.getOpenShifts(), settings) && !hasOpenShifts) {
                                limitSubject.onNext(Integer.valueOf(settings.getData().getShiftLimit()));
                                return shiftRepository.setRecommendedWorkingHoursWarningShown(true);
                            }
                            return Completable.complete();
                        }
                    });
            return completable;
        }
        return Completable.complete();
    }

    public final Completable changeShiftStateFor(int shiftId, List<ShiftLocationModel> shiftLocationModels) {
        // Takes the first selected stored change shift, flattens it with a new random id and saves
        // it against shiftId through OpenShiftSaver. With nothing selected,
        // FirstChangeShiftSelector returns null and the Completable fails.
        Completable completable = shiftRepository.getChangedShifts().map(FirstChangeShiftSelector.INSTANCE)
                .map(ShiftModelMapper.INSTANCE).flatMapCompletable(new OpenShiftSaver(this, shiftId, shiftLocationModels));
        return completable;
    }

    /**
     * Runs the work off the main thread and delivers its end on the main thread.
     */
    public final CompletableTransformer applySchedulers() {
        return new CompletableTransformer() {
            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream.subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
            }
        };
    }

    /**
     * Always returns 21 consecutive days at start of day, beginning on Monday of the previous
     * week, so the strip spans the previous, current and next week. Each entry records whether any
     * shift starts on that local date, and only the entry equal to today's start gets true as its
     * third argument.
     */
    public final List<ShiftDate> createShiftDates(List<CourierShift> list) {
        ArrayList<ShiftDate> dates = new ArrayList<>();
        // In Joda-Time dayOfWeek 1 is Monday, so on a Thursday this gives the Monday ten days
        // earlier.
        DateTime date = DateFormatter.now().withTimeAtStartOfDay().dayOfWeek().setCopy(1).minusWeeks(1);
        DateTime today = DateFormatter.now().withTimeAtStartOfDay();
        for (int day = 1; day <= 21; day++) {
            // The whole shift list is scanned once per day, 21 passes in all.
            boolean hasShifts = !filterShiftsByDay(list, date).isEmpty();
            dates.add(new ShiftDate(date, hasShifts, Objects.equals(date, today)));
            date = date.plusDays(1);
        }
        return dates;
    }

    /**
     * Matches the shift's start, moved to start of day, against the cached dates by milliseconds;
     * returns null when the cache is empty or the day lies outside the strip.
     */
    public final ShiftDate findShiftDate(CourierShift shift) {
        BaseDateTime date = shift.getAttributes().getStartsAt().toDateTime().withTimeAtStartOfDay();
        for (ShiftDate shiftDate : shiftDates) {
            if (shiftDate.getDate().getMillis() == date.getMillis()) {
                return shiftDate;
            }
        }
        return null;
    }

    public final Observable<List<CourierShift>> getShiftsObservable() {
        return shiftRepository.observeShifts();
    }

    /**
     * Rebuilds every item: items whose shift id matches get one of two flag patterns depending on
     * inProgress, and the others are rebuilt with the reset pattern. Does nothing when there is no
     * container or it has no items.
     */
    public final void setShiftSelected(CourierShift shift, boolean inProgress) {
        ShiftContainer container = currentContainer;
        if (container != null && !container.getItems().isEmpty()) {
            ArrayList<ItemCourierShiftModel> items = new ArrayList<>();
            for (ItemCourierShiftModel item : container.getItems()) {
                // Matching is by shift id, so every item carrying that shift id is changed.
                if (item.getShift().getId() == shift.getId()) {
                    items.add(inProgress ? ItemCourierShiftModel.copy$default(item, null, false, false, true, 3, null)
                            : ItemCourierShiftModel.copy$default(item, null, false, true, false, 3, null));
                    continue;
                }
                items.add(ItemCourierShiftModel.copy$default(item, null, false, false, false, 15, null));
            }
            // The stored container and the emitted one are separate copy$default results built
            // from the same items list.
            currentContainer = ShiftContainer.copy$default(container, items, null, null, null, 14, null);
            containerSubject.onNext(ShiftContainer.copy$default(container, items, null, null, null, 14, null));
        }
    }

    /**
     * Moves the selection to the cached date with the same milliseconds, sends a date metric and
     * emits a copied strip; the work runs when the method is called, not on subscription. When no
     * cached date matches, the old selection is still cleared, no date stays selected and no
     * metric is sent.
     */
    public final Maybe<List<ShiftDate>> loadShiftDatesForDate(ShiftDate shiftDate) {
        // A date tap during a zone load is dropped and the selection stays as it was.
        if (isBlocked) {
            return Maybe.empty();
        }
        ShiftDate previous = null;
        for (ShiftDate date : shiftDates) {
            if (date.isSelected()) {
                previous = date;
                break;
            }
        }
        if (previous != null) {
            // The cached ShiftDate object itself is changed, so the copied strip emitted below
            // carries the change.
            previous.setSelected(false);
        }
        ShiftDate selected = null;
        for (ShiftDate date : shiftDates) {
            if (date.getDate().getMillis() == shiftDate.getDate().getMillis()) {
                selected = date;
                break;
            }
        }
        if (selected != null) {
            selected.setSelected(true);
            metricaHandler.sendEvent(new ShiftsDateEvent(selected));
        }
        Maybe maybe = Maybe.just(copyListDates(shiftDates));
        return maybe;
    }

    /**
     * Emits the shift contained in the repository's possible shifts; the status-bar click event is
     * reported only when fromStatusBar is true and the load succeeded.
     */
    public final Single<Shift> markUnplannedStart(final boolean fromStatusBar) {
        Single single = shiftRepository.getPossibleShifts().map(PossibleShiftExtractor.INSTANCE).doOnSuccess(new Consumer<Shift>() {
            @Override
            public void accept(Shift shift) {
                if (fromStatusBar) {
                    metricaHandler.reportEvent("click_unplanned_shift_start_status_bar");
                }
            }
        });
        return single;
    }

    public final Maybe<String> getShiftDate(int shiftId) {
        // Empty when no shift has the id; otherwise the shift is formatted by createShiftDate.
        Maybe maybe = shiftRepository.getCourierShiftById(shiftId).map(new Function<CourierShift, String>() {
            @Override
            public String apply(CourierShift shift) {
                return createShiftDate(shift);
            }
        });
        return maybe;
    }

    public static Completable changeShiftState$default(CourierShiftManager manager, LocationPoint shiftLocation, int shiftId,
            String courierType, boolean forced, String state, boolean fromStatusBar, int mask, Object marker) {
        // When bit 0x20 of mask is set, fromStatusBar is replaced by true; marker is not read.
        return manager.changeShiftState(shiftLocation, shiftId, courierType, forced, state, (mask & 0x20) != 0 ? true : fromStatusBar);
    }

    /**
     * Runs one of four state changes named by state. Each branch sends a click metric when this
     * method is called, a success metric after the repository call completes, and then reloads the
     * shifts so the paused flag is refreshed. Only the started branch chooses its metric names by
     * fromStatusBar; the others always use the status-bar names.
     */
    public final Completable changeShiftState(LocationPoint shiftLocation, final int shiftId, String courierType, boolean forced,
            String state, final boolean fromStatusBar) {
        // A null state makes the switch throw NullPointerException before any Rx work is built.
        switch (state) {
            case "started": {
                sendShiftMetric(shiftId, fromStatusBar ? "click_shift_start_status_bar" : "click_shift_start_button");
                Completable completable = shiftRepository.startShift(shiftId, courierType, shiftLocation, forced).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Only a successful start resets the location notification delay.
                        locationNotifyHandler.resetDelay();
                        String event = fromStatusBar ? "success_click_shift_start_status_bar" : "success_click_shift_start_button";
                        sendShiftMetric(shiftId, event);
                    }
                }).andThen(loadCourierShifts()).ignoreElement();
                return completable;
            }
            case "stopped": {
                sendShiftMetric(shiftId, "click_shift_close_status_bar");
                Completable completable = shiftRepository.stopShift(shiftId, shiftLocation, forced).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        sendShiftMetric(shiftId, "success_click_shift_close_status_bar");
                    }
                }).andThen(loadCourierShifts()).ignoreElement();
                return completable;
            }
            case "paused": {
                sendShiftMetric(shiftId, "click_shift_pause_status_bar");
                Completable completable = shiftRepository.pauseShift(shiftId, shiftLocation, forced).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        sendShiftMetric(shiftId, "success_click_shift_pause_status_bar");
                    }
                }).andThen(loadCourierShifts()).ignoreElement();
                return completable;
            }
            case "unpaused": {
                sendShiftMetric(shiftId, "click_shift_unpause_status_bar");
                Completable completable = shiftRepository.unpauseShift(shiftId, shiftLocation, courierType, forced).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        sendShiftMetric(shiftId, "success_click_shift_unpause_status_bar");
                    }
                }).andThen(loadCourierShifts()).ignoreElement();
                return completable;
            }
            default:
                break;
        }
        // Any other state value completes at once with no request and no metric.
        return Completable.complete();
    }

    /**
     * Starts a shift with the optional limit, reloads the shifts and then reports the started
     * shift; when none is found it completes without the event. The reloaded list is not used,
     * because observeStartedShift reads the shifts from the repository again.
     */
    public final Completable startShiftWithLimit(LocationPoint shiftLocation, Integer limit) {
        return shiftRepository.startCourierShiftWithLimit(shiftLocation, limit).andThen(loadCourierShifts())
                .flatMap(new Function<List<CourierShift>, Single<OptionalPosition<CourierShift>>>() {
                    @Override
                    public Single<OptionalPosition<CourierShift>> apply(List<CourierShift> it) {
                        return observeStartedShift();
                    }
                }).doOnSuccess(new Consumer<OptionalPosition<CourierShift>>() {
                    @Override
                    public void accept(OptionalPosition<CourierShift> position) {
                        CourierShift shift = position.getValue();
                        if (shift != null) {
                            metricaHandler.sendEvent(new ShiftStartedEvent(shift));
                        }
                    }
                }).ignoreElement();
    }

    /**
     * Flips the selection of the open shift with the same id, resolves overlaps, updates the cache
     * and the loading flag, may raise the limit notice and finally applies the day's limit rule.
     * Fails with IllegalStateException when there is no container.
     */
    public final Single<ShiftContainer> toggleOpenShift(ChangeShiftModel itemOpenShift) {
        final ShiftContainer container = currentContainer;
        if (container != null) {
            final ArrayList<ChangeShiftModel> openShifts = new ArrayList<>();
            for (ChangeShiftModel shift : container.getOpenShifts()) {
                if (Objects.equals(shift.getOpenedShift().getId(), itemOpenShift.getOpenedShift().getId())) {
                    // The entry is rebuilt from itemOpenShift rather than the cached model, with
                    // its selected flag negated; every other entry is rebuilt from the cached
                    // model through copy$default.
                    openShifts.add(ChangeShiftModel.copy$default(itemOpenShift, null, !itemOpenShift.isSelected(), true, 1, null));
                    continue;
                }
                openShifts.add(ChangeShiftModel.copy$default(shift, null, false, true, 3, null));
            }
            Single single = shiftRepository.observeShiftSettings().map(new Function<ShiftSettings, List<ChangeShiftModel>>() {
                @Override
                public List<ChangeShiftModel> apply(ShiftSettings it) {
                    // Overlaps are resolved with the settings' cross-shift interval in minutes.
                    return mergeOverlappingShifts(openShifts, it.getData().getCrossShiftInterval());
                }
            }).map(new ShiftContainerMapper(container)).map(new Function<ShiftContainer, ShiftContainer>() {
                @Override
                public ShiftContainer apply(ShiftContainer it) {
                    // The cache gets the merged container, and downstream steps work on a copy.
                    currentContainer = it;
                    return copyContainer(it);
                }
            }).doOnSuccess(new Consumer<ShiftContainer>() {
                @Override
                public void accept(ShiftContainer newContainer) {
                    updateSelectedState(newContainer.getOpenShifts());
                }
            }).flatMap(new Function<ShiftContainer, Single<ShiftContainer>>() {
                @Override
                public Single<ShiftContainer> apply(final ShiftContainer newContainer) {
                    // The settings value is only used to sequence this step; saveContainerSettings
                    // reads settings again itself.
                    return shiftRepository.observeShiftSettings().flatMapCompletable(new Function<ShiftSettings, CompletableSource>() {
                        @Override
                        public Completable apply(ShiftSettings it) {
                            return saveContainerSettings(newContainer);
                        }
                    }).andThen(Single.just(newContainer)).flatMap(new Function<ShiftContainer, Single<ShiftContainer>>() {
                        @Override
                        public Single<ShiftContainer> apply(ShiftContainer it) {
                            // The container with the limit applied is emitted but not stored, so
                            // currentContainer keeps the merged one without the limit.
                            return applyShiftSettings(newContainer);
                        }
                    });
                }
            });
            return single;
        }
        return Single.error(new IllegalStateException("ShiftContainer must not be null"));
    }

    /**
     * Gives the day of month and month name, then start and end times as HH:mm joined by a dash,
     * all formatted by DateFormatter from epoch milliseconds.
     */
    public final String createShiftDate(CourierShift shift) {
        long start = shift.getAttributes().getStartsAt().getTime();
        long end = shift.getAttributes().getEndsAt().getTime();
        return DateFormatter.format(start, "dd MMMM") + " " + DateFormatter.format(start, "HH:mm") + "-"
                + DateFormatter.format(end, "HH:mm");
    }

    /**
     * Builds one item per shift for the viewed day. An item can be cancelled only when it has no
     * assignment state, starts in the future and has the status Planned, Come late or Wrong
     * location.
     */
    public final List<ItemCourierShiftModel> mapItemShiftModels(List<CourierShift> list, DateTime date, ShiftSettings settings) {
        ArrayList<ItemCourierShiftModel> items = new ArrayList<>();
        DateTime now = DateFormatter.now();
        DateTime dayAfterTomorrow = DateFormatter.now().withTimeAtStartOfDay().plusDays(2);
        for (CourierShift shift : list) {
            ShiftAttributes attributes = shift.getAttributes();
            DateTime deadline = settings.getData().getDeadline().toDateTime();
            ShiftAssignment assignment = attributes.getState();
            boolean editable = true;
            boolean cancelable = assignment == null && attributes.getStartsAt().toDateTime().isAfterNow()
                    && (Objects.equals(attributes.getStatus(), "Planned") || Objects.equals(attributes.getStatus(), "Come late")
                    || Objects.equals(attributes.getStatus(), "Wrong location"));
            // Only the deadline's time of day counts. Editing closes on the viewed day once the
            // current time of day reaches the deadline's, when isToday accepts the date; any other
            // viewed day before the day after tomorrow is locked. For example, seen on a Monday,
            // Tuesday is locked and Wednesday stays editable.
            if (AndroidExtensionsKt.isToday(date) ? deadline.getMillisOfDay() <= now.getMillisOfDay()
                    : date.withTimeAtStartOfDay().compareTo(dayAfterTomorrow) < 0) {
                editable = false;
            }
            items.add(new ItemCourierShiftModel(shift, cancelable, editable, false, 8, null));
        }
        return items;
    }

    /**
     * Items for past days, with every flag passed as false.
     */
    public final List<ItemCourierShiftModel> buildShiftItemsSimple(List<CourierShift> list) {
        ArrayList<ItemCourierShiftModel> items = new ArrayList<>();
        for (CourierShift shift : list) {
            items.add(new ItemCourierShiftModel(shift, false, false, false, 8, null));
        }
        return items;
    }

    /**
     * A day before today gets read-only items and no open shifts or title. Today or later gets
     * that day's courier shifts, the response's open shifts minus those filterCrossing returns
     * against the courier's shifts, and a title from the settings. In both paths the result is
     * stored in currentContainer and a copy is emitted; the container keeps date itself, not its
     * start of day.
     */
    public final Single<ShiftContainer> loadShiftContainer(ShiftsData response, final DateTime date) {
        DateTime day = date.withTimeAtStartOfDay();
        Single single;
        // compareTo above 0 means the viewed day is strictly before today.
        if (DateFormatter.now().withTimeAtStartOfDay().compareTo(day) > 0) {
            List<ItemCourierShiftModel> items = buildShiftItemsSimple(response.getCourierShifts());
            single = Single.just(new ShiftContainer(items, new ArrayList<>(), null, date)).map(new Function<ShiftContainer, ShiftContainer>() {
                @Override
                public ShiftContainer apply(ShiftContainer it) {
                    currentContainer = it;
                    return copyContainer(it);
                }
            });
        } else {
            single = Single.zip(shiftRepository.observeCourierShifts(), Single.just(response.getOpenedShifts()),
                    shiftRepository.observeShiftSettings(), RxExtensionsKt.tripleFactory()).map(new Function<Triple, Triple>() {
                        @Override
                        public Triple apply(Triple triple) {
                            List courierShifts = (List) triple.component1();
                            List openedCourierShifts = (List) triple.component2();
                            ShiftSettings settings = (ShiftSettings) triple.component3();
                            List<OpenedCourierShift> crossed = crossShiftFilter.filterCrossing(openedCourierShifts, courierShifts,
                                    settings.getData().getCrossShiftInterval() * 60000);
                            ArrayList remaining = new ArrayList<>(openedCourierShifts);
                            // removeAll uses equals, so every occurrence of a returned shift is
                            // removed.
                            remaining.removeAll(crossed);
                            return new Triple<>(courierShifts, remaining, settings);
                        }
                    }).flatMap(new Function<Triple, Single<ShiftContainer>>() {
                        @Override
                        public Single<ShiftContainer> apply(Triple triple) {
                            List courierShifts = (List) triple.component1();
                            ArrayList openedShifts = (ArrayList) triple.component2();
                            ShiftSettings settings = (ShiftSettings) triple.component3();
                            final String title = shiftStringCreator.formatShiftStart(settings, date);
                            final List<ChangeShiftModel> openShifts = mapOpenShifts(openedShifts);
                            return createCourierItems(date, settings, courierShifts).map(new Function<List<ItemCourierShiftModel>, ShiftContainer>() {
                                @Override
                                public ShiftContainer apply(List<ItemCourierShiftModel> itemShiftModels) {
                                    return new ShiftContainer(itemShiftModels, openShifts, title, date);
                                }
                            });
                        }
                    }).map(new Function<ShiftContainer, ShiftContainer>() {
                        @Override
                        public ShiftContainer apply(ShiftContainer it) {
                            currentContainer = it;
                            return copyContainer(it);
                        }
                    });
        }
        return single;
    }

    /**
     * Keeps only the shifts starting inside the given day, in the date's zone, then maps them to
     * items with their cancel and edit flags.
     */
    public final Single<List<ItemCourierShiftModel>> createCourierItems(final DateTime date, final ShiftSettings settings,
            List<CourierShift> list) {
        Single single = Single.just(list).map(new DayShiftFilter(date)).map(new Function<List<CourierShift>, List<ItemCourierShiftModel>>() {
            @Override
            public List<ItemCourierShiftModel> apply(List<CourierShift> shifts) {
                return mapItemShiftModels(shifts, date, settings);
            }
        });
        return single;
    }

    // Deselects open shifts that overlap a selected one; shifts in other locations need an extra gap.
    public final List<ChangeShiftModel> mergeOverlappingShifts(List<ChangeShiftModel> list, int minutes) {
        // Gap in milliseconds as an int: 30 minutes gives 1,800,000.
        int interval = 60000 * minutes;
        ArrayList<ChangeShiftModel> result = new ArrayList<>();
        ArrayList<ChangeShiftModel> changed = new ArrayList<>();
        ArrayList<ChangeShiftModel> selected = new ArrayList<>();
        for (ChangeShiftModel shift : list) {
            if (shift.isSelected()) {
                selected.add(shift);
            }
        }
        // With nothing selected the same list object is returned, not a copy.
        if (selected.isEmpty()) {
            return list;
        }
        for (ChangeShiftModel selectedShift : selected) {
            OpenedCourierShiftAttributes selectedAttributes = selectedShift.getOpenedShift().getAttributes();
            for (ChangeShiftModel shift : list) {
                OpenedCourierShiftAttributes attributes = shift.getOpenedShift().getAttributes();
                // Shifts at the same start point get no gap. With an interval of 30, a selected
                // shift from 10:00 to 12:00 at point A widens to end at 12:30 against a candidate
                // from 12:15 to 14:00 at point B, so that candidate is deselected; at point A it
                // would stay.
                int gap = !Objects.equals(selectedAttributes.getStartPoint().getId(), attributes.getStartPoint().getId()) ? interval : 0;
                long startMillis = selectedAttributes.getStartsAt().getTime();
                long gapMillis = gap;
                long start = startMillis - gapMillis;
                long end = selectedAttributes.getEndsAt().getTime() + gapMillis;
                // Each candidate is changed at most once and selected shifts are never changed, so
                // two selected shifts that overlap both stay selected.
                if (!changed.contains(shift) && !selected.contains(shift)) {
                    // Three tests in turn: the widened start lies inside the candidate, the
                    // widened end lies inside it, or the widened span covers it; with no gap,
                    // shifts that only touch at an end do not count.
                    if (start >= attributes.getStartsAt().getTime() && start < attributes.getEndsAt().getTime()) {
                        changed.add(ChangeShiftModel.copy$default(shift, null, false, false, 3, null));
                        continue;
                    }
                    if (end <= attributes.getEndsAt().getTime() && end > attributes.getStartsAt().getTime()) {
                        changed.add(ChangeShiftModel.copy$default(shift, null, false, false, 3, null));
                        continue;
                    }
                    if (start <= attributes.getStartsAt().getTime() && end >= attributes.getEndsAt().getTime()) {
                        changed.add(ChangeShiftModel.copy$default(shift, null, false, false, 3, null));
                    }
                }
            }
        }
        // The result keeps the input order, putting in the changed copy matched by opened shift id
        // where there is one.
        for (ChangeShiftModel shift : list) {
            ChangeShiftModel changedShift = null;
            for (ChangeShiftModel candidate : changed) {
                if (Objects.equals(candidate.getOpenedShift().getId(), shift.getOpenedShift().getId())) {
                    changedShift = candidate;
                    break;
                }
            }
            if (changedShift != null) {
                result.add(changedShift);
            } else {
                result.add(shift);
            }
        }
        return result;
    }

    /**
     * Turns a failed save into the error the screen shows. Error items come from parseSaveErrors
     * and only the first one picks the path. Without items, an HttpException whose code
     * isServerError accepts becomes ShiftServerErrorException, and any other error is passed on
     * unchanged.
     */
    public final Completable handleSaveError(Throwable e, List<FlatOpenedCourierShift> flatShifts,
            List<ShiftLocationModel> shiftLocationModels, Completable retry) throws IOException {
        List<ShiftErrorItem> errors = parseSaveErrors(e);
        if (!errors.isEmpty()) {
            // Partial failure: shifts whose id has no error item are reported as saved, and then
            // the Completable fails with SaveShiftException listing the time ranges and location
            // names of the failed ones.
            if (Objects.equals(errors.get(0).getType(), "shiftSaveError")) {
                ArrayList<FlatOpenedCourierShift> savedShifts = new ArrayList<>();
                for (FlatOpenedCourierShift flatShift : flatShifts) {
                    ShiftErrorItem error = null;
                    for (ShiftErrorItem item : errors) {
                        if (Objects.equals(item.getId(), flatShift.getId())) {
                            error = item;
                            break;
                        }
                    }
                    if (error == null) {
                        savedShifts.add(flatShift);
                    }
                }
                for (FlatOpenedCourierShift flatShift : savedShifts) {
                    metricaHandler.sendEvent(new ShiftSavedEvent(flatShift));
                }
                Completable completable = createSaveShiftErrors(flatShifts, errors, shiftLocationModels).flatMapCompletable(SaveErrorMapper.INSTANCE);
                return completable;
            }
            ShiftErrorAttributes errorAttr = errors.get(0).getAttributes();
            Completable completable;
            if (Objects.equals(errorAttr.getCode(), "core.courier_shift.opened_shift.save.error.saving_temporary_unavailable")) {
                // For this code the save is retried once after 3 seconds on RxJava's default delay
                // scheduler. If the retry fails as well, its first parsed error becomes a
                // ShiftException, or the retry's raw error is passed on.
                completable = Completable.complete().delay(3L, TimeUnit.SECONDS).andThen(retry).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public Completable apply(Throwable t) throws IOException {
                        List<ShiftErrorItem> retryErrors = parseSaveErrors(t);
                        if (!retryErrors.isEmpty()) {
                            ShiftErrorAttributes attributes = retryErrors.get(0).getAttributes();
                            return Completable.error(new ShiftException(attributes.getTitle(), attributes.getCode()));
                        }
                        return Completable.error(t);
                    }
                });
            } else {
                // Any other code fails with that error item's title and code.
                completable = Completable.error(new ShiftException(errorAttr.getTitle(), errorAttr.getCode()));
            }
            return completable;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (AndroidExtensionsKt.isServerError(httpException.code())) {
                return Completable.error(new ShiftServerErrorException(httpException.code()));
            }
        }
        return Completable.error(e);
    }

    /**
     * Error items are read only from an HTTP 400 that has an error body, which Gson parses into
     * ShiftResponseError; any other error, status or a missing body gives an empty list. Reading
     * the body consumes it, and an IOException from that read is thrown to the caller.
     */
    public final List<ShiftErrorItem> parseSaveErrors(Throwable e) throws IOException {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 400) {
                Response response = httpException.response();
                ResponseBody errorBody;
                if (response != null) {
                    errorBody = response.errorBody();
                } else {
                    errorBody = null;
                }
                if (errorBody != null) {
                    String json = errorBody.string();
                    return GsonProvider.gson.fromJson(json, ShiftResponseError.class).getErrors();
                }
            }
        }
        return new ArrayList<>();
    }

    public final Single<List<SaveShiftItemError>> createSaveShiftErrors(List<FlatOpenedCourierShift> flatShifts,
            List<ShiftErrorItem> errors, List<ShiftLocationModel> shiftLocationModels) {
        // UnsavedLocationsMapper matches the failed shifts to their locations and formats their
        // time ranges.
        Single single = Single.just(shiftLocationModels).map(new UnsavedLocationsMapper(flatShifts, errors));
        return single;
    }

    /**
     * Applies the selected day's limit rule to the container's open shifts. The container is
     * emitted unchanged when no date is selected or when no rule's day equals the selected day's
     * start to the millisecond.
     */
    public final Single<ShiftContainer> applyShiftSettings(final ShiftContainer container) {
        ShiftDate selectedDate = null;
        for (ShiftDate date : shiftDates) {
            if (date.isSelected()) {
                selectedDate = date;
                break;
            }
        }
        final ShiftDate shiftDate = selectedDate;
        Single single;
        if (shiftDate != null) {
            single = shiftRepository.observeShiftSettings().map(new Function<ShiftSettings, ShiftContainer>() {
                @Override
                public ShiftContainer apply(ShiftSettings settings) {
                    ShiftLimitRule rule = null;
                    for (ShiftLimitRule limitRule : settings.getData().getLimitRules()) {
                        if (limitRule.getDay().getTime() == shiftDate.getDate().getMillis()) {
                            rule = limitRule;
                            break;
                        }
                    }
                    ShiftContainer result;
                    if (rule != null) {
                        List<ChangeShiftModel> openShifts = shiftLimiterManager.applyLimit(container.getOpenShifts(), rule);
                        result = ShiftContainer.copy$default(container, null, openShifts, null, null, 13, null);
                    } else {
                        result = container;
                    }
                    return result;
                }
            });
        } else {
            single = Single.just(container);
        }
        return single;
    }

    /**
     * Compares calendar dates: the shift's start as a LocalDate in the default zone against the
     * given date's LocalDate in its own zone; createShiftDates calls this once for each of the 21
     * days.
     */
    public final List<CourierShift> filterShiftsByDay(List<CourierShift> list, DateTime date) {
        ArrayList<CourierShift> shifts = new ArrayList<>();
        for (CourierShift shift : list) {
            if (Objects.equals(new DateTime(shift.getAttributes().getStartsAt().getTime()).toLocalDate(), date.toLocalDate())) {
                shifts.add(shift);
            }
        }
        return shifts;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
