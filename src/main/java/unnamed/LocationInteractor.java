/*
 * Facade that groups the courier location components behind one object. It exposes streams of
 * locations, announce events and delay status, and a one-shot current location. Ejection zones are
 * fetched with a fallback when the network fails. startPolling starts every handler, then keeps
 * sending coordinates at the configured interval; release stops the same handlers. A caller is
 * expected to pair each startPolling with a release. The anonymous Rx callbacks reach the fields
 * through the static accessors at the bottom.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import ru.mimezo.courier.model.location.EjectionZone;
import ru.mimezo.courier.ui.features.location.LocationMetricaHandler;
import ru.mimezo.courier.ui.features.location.LocationNotifyDelayedHandler;
import ru.mimezo.courier.ui.features.location.NetworkLocationPusher;
import ru.mimezo.courier.ui.features.location.announce.LocationAnnounceHandler;
import ru.mimezo.courier.utils.CommonParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class LocationInteractor {
    public final LocationAnnounceHandler announceHandler;
    public final LocationTeleportCorrector locationProvider;
    public final LocationRepository repository;
    public final LocationMetricaHandler metricaHandler;
    public final LocationNotifyDelayedHandler notifyDelayedHandler;
    public final LocationMapper2 coordinatesConverter;
    public final NetworkLocationPusher networkPusher;

    /**
     * Every dependency is checked for null before any field is assigned, so a null argument throws
     * and leaves no half-built object.
     */
    public LocationInteractor(LocationAnnounceHandler locationAnnounceHandler,
                              LocationTracker locationService, LocationTeleportCorrector locationProvider,
                              LocationRepository locationRepository, LocationMetricaHandler locationMetricaHandler,
                              LocationNotifyDelayedHandler locationNotifyDelayedHandler,
                              LocationMapper2 locationCoordinatesConverter, NetworkLocationPusher networkLocationPusher) {
        Intrinsics.checkParameterIsNotNull(locationAnnounceHandler, "locationAnnounceHandler");
        Intrinsics.checkParameterIsNotNull(locationService, "locationService");
        Intrinsics.checkParameterIsNotNull(locationProvider, "locationProvider");
        Intrinsics.checkParameterIsNotNull(locationRepository, "locationRepository");
        Intrinsics.checkParameterIsNotNull(locationMetricaHandler, "locationMetricaHandler");
        Intrinsics.checkParameterIsNotNull(locationNotifyDelayedHandler, "locationNotifyDelayedHandler");
        Intrinsics.checkParameterIsNotNull(locationCoordinatesConverter, "locationCoordinatesConverter");
        Intrinsics.checkParameterIsNotNull(networkLocationPusher, "networkLocationPusher");
        announceHandler = locationAnnounceHandler;
        this.locationProvider = locationProvider;
        this.repository = locationRepository;
        this.metricaHandler = locationMetricaHandler;
        this.notifyDelayedHandler = locationNotifyDelayedHandler;
        this.coordinatesConverter = locationCoordinatesConverter;
        this.networkPusher = networkLocationPusher;
    }

    public final Observable<LocationAnnounceEvent> observeAnnounceEvents() {
        return announceHandler.observeEvents();
    }

    public final Observable<Location2> observeLocationChanges() {
        return repository.observeLocations();
    }

    public final Observable<CommonParams.LocationDelayStatus> observeDelayStatus() {
        // Consecutive equal statuses are dropped: an upstream A, A, B reaches subscribers as A, B.
        Observable<CommonParams.LocationDelayStatus> observable = notifyDelayedHandler.observeStatus().distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(observable, "locationNotifyDelayedHan\u2026  .distinctUntilChanged()");
        return observable;
    }

    public final Single<CommonParams.LocationDelayStatus> currentDelayStatus() {
        return notifyDelayedHandler.currentStatus();
    }

    public final Observable<Location2> observeLocation() {
        // Emits at most one location. A cached location is emitted immediately; otherwise the
        // stream waits for the provider's first change and then completes.
        Observable<Location2> observable;
        Location2 lastKnownLocation = locationProvider.getLocation();
        if (lastKnownLocation != null) {
            observable = Observable.just(lastKnownLocation);
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(lastKnownLocation)");
        } else {
            observable = locationProvider.changingLocations().take(1L);
            Intrinsics.checkExpressionValueIsNotNull(observable, "locationProvider.changingLocations().take(1)");
        }

        return observable;
    }

    public final Single<List<EjectionZoneModel>> observeEjectionZones() {
        // Only an IOException switches to repository.getEjectionZones(); any other error
        // propagates. Both the fetched and the fallback lists then go through EjectionZoneMapper.
        Single<List<EjectionZoneModel>> single = this.repository.fetchEjectionZones().onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<EjectionZone>>>() {
            @Override
            public final SingleSource<? extends List<EjectionZone>> apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return it instanceof IOException
                        ? LocationInteractor.getRepository(LocationInteractor.this).getEjectionZones()
                        : Single.error(it);
            }
        }).map(EjectionZoneMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "locationRepository.getEj\u2026)\n            }\n        }");
        return single;
    }

    public final void clearLocations() {
        repository.clearLocations();
    }

    public final Observable<Boolean> startPolling(PollingConfig pollingConfig) {
        Intrinsics.checkParameterIsNotNull(pollingConfig, "pollingConfig");
        // These starts run when startPolling is called, not when the returned Observable is
        // subscribed, and they happen before the first send.
        repository.startCollectLocation();
        metricaHandler.startHandling();
        notifyDelayedHandler.resetDelay();
        announceHandler.startHandling();
        networkPusher.startTimer();
        // Every true result restarts the network timer and resets the delay; false leaves both
        // running. retryWhen resubscribes locationInterval seconds after an error, and repeatWhen
        // resubscribes the same interval after each completion. The loop therefore ends only when
        // the subscriber disposes, while the handlers stay active until release.
        Observable<Boolean> observable = repository.sendCoordinates().doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean success) {
                Intrinsics.checkExpressionValueIsNotNull(success, "success");
                if (success.booleanValue()) {
                    LocationInteractor.getNetworkPusher(LocationInteractor.this)
                            .startTimer();
                    LocationInteractor.getNotifyDelayedHandler(LocationInteractor.this)
                            .resetDelay();
                }

            }
        }).retryWhen(new RetryWithDelayErrors(pollingConfig)).repeatWhen(new RetryWithDelayObjects(pollingConfig));
        Intrinsics.checkExpressionValueIsNotNull(observable, "locationRepository.sendC\u2026ates, TimeUnit.SECONDS) }");
        return observable;
    }

    public final void release() {
        // Undoes each start made in startPolling; disposing the polling subscription alone does
        // not stop these handlers.
        this.metricaHandler.dispose();
        this.repository.disposeLocationUpdates();
        this.notifyDelayedHandler.cancelTimer();
        this.announceHandler.stopHandling();
        this.networkPusher.stopTimer();
    }

    public final Completable sendCourierLocation() {
        // flatMapCompletable waits for every inner Completable, so the result completes only after
        // any fallback sends finish.
        Completable completable = repository.sendCoordinates()
                                                 .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                                                     @Override
                                                     public final Completable apply(Boolean isSuccess) {
                                                         Intrinsics.checkParameterIsNotNull(isSuccess, "isSuccess");
                                                         // A true result, or a failure with no known
                                                         // location, completes without sending anything.
                                                         if (!isSuccess) {
                                                             Location2 lastKnownLocation = LocationInteractor
                                                                     .getLocationProvider(LocationInteractor.this)
                                                                     .getLocation();
                                                             if (lastKnownLocation != null) {
                                                                LocationRequestBody courierLocationRequest =
                                                                       LocationInteractor
                                                                       .getCoordinatesConverter(LocationInteractor.this)
                                                                       .mapLocation(lastKnownLocation);

                                                                // The last known location goes out as a one-element
                                                                // list. ignoreElement discards the response value,
                                                                // but errors still fail the Completable.
                                                                return LocationInteractor.getRepository(LocationInteractor.this)
                                                                        .sendLocations(CollectionsKt
                                                                                   .listOf(courierLocationRequest))
                                                                        .ignoreElement();
                                                             }
                                                         }

                                                         return Completable.complete();
                                                     }
                                                 });
        Intrinsics.checkExpressionValueIsNotNull(completable, "locationRepository.sendC\u2026.complete()\n            }");
        return completable;
    }

    public static final LocationMapper2 getCoordinatesConverter(LocationInteractor interactor) {
        return interactor.coordinatesConverter;
    }

    public static final LocationNotifyDelayedHandler getNotifyDelayedHandler(LocationInteractor interactor) {
        return interactor.notifyDelayedHandler;
    }

    public static final LocationTeleportCorrector getLocationProvider(LocationInteractor interactor) {
        return interactor.locationProvider;
    }

    public static final LocationRepository getRepository(LocationInteractor interactor) {
        return interactor.repository;
    }

    public static final NetworkLocationPusher getNetworkPusher(LocationInteractor interactor) {
        return interactor.networkPusher;
    }
}
