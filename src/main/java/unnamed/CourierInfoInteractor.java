package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import ru.mimezo.courier.model.courierinfo.CourierInfo;

/**
 * The courier's info: loaded from the server and kept in the store; readers get the stored info
 * and load it only when none is stored. courierInfoChanges emits the stored info, then each newly
 * loaded one.
 */
public class CourierInfoInteractor {
    public final CourierApi courierApi;
    public final CourierRegionService regionService;
    public final CourierInfoStore courierInfoStore;
    public final SchedulerProvider schedulerProvider;
    public final PublishSubject<CourierInfo> changes = PublishSubject.create();
    public final Provider<OrderManager> orderManager;

    public CourierInfoInteractor(CourierApi courierApi, CourierRegionService regionService, CourierInfoStore courierInfoStore, SchedulerProvider schedulerProvider, Provider<OrderManager> orderManager) {
        this.courierApi = courierApi;
        this.regionService = regionService;
        this.courierInfoStore = courierInfoStore;
        this.schedulerProvider = schedulerProvider;
        this.orderManager = orderManager;
    }

    /**
     * Loads the info from the server and stores it.
     */
    public Single<CourierInfo> loadCourierInfo() {
        return courierApi.getCourierInfo()
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess(courierInfo -> {
                    courierInfoStore.saveCourierInfo(courierInfo);
                    changes.onNext(courierInfo);
                });
    }

    /**
     * Loads the info again, then the order list, whose meta hands the pause end
     * (courierBlockedUntil) to the pause proxy.
     */
    public Completable refresh() {
        return loadCourierInfo().ignoreElement()
                .andThen(Completable.defer(() -> orderManager.get().loadRefreshedOrders().ignoreElements()));
    }

    /**
     * The stored info, or the server's when none is stored.
     */
    public Single<CourierInfo> getCourierInfo() {
        return Single.defer(() -> {
            CourierInfo stored = courierInfoStore.getCourierInfo();
            return stored != null ? Single.just(stored) : loadCourierInfo();
        });
    }

    /**
     * The stored info, possibly none.
     */
    public Single<ValueHolder<CourierInfo>> getCachedCourierInfo() {
        return Single.fromCallable(() -> new ValueHolder<>(courierInfoStore.getCourierInfo()));
    }

    public Observable<CourierInfo> courierInfoChanges() {
        return Observable.defer(() -> {
            CourierInfo stored = courierInfoStore.getCourierInfo();
            return stored != null ? changes.startWith(stored) : changes;
        });
    }

    public Single<ValueHolder<CourierRegion>> loadCourierRegion() {
        return regionService.loadCourierRegion()
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui())
                .map(region -> new ValueHolder<>(region));
    }

    public Single<Optional<EmployerPayload>> getEmployer() {
        return courierApi.getEmployer()
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui())
                .map(employer -> OptionalKt.toOptional(employer));
    }

    public Completable changeCourierType(String type) {
        return courierApi.changeCourierType(new CourierType(type))
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui());
    }

    public Completable clear() {
        return Completable.fromAction(courierInfoStore::clearCourierInfo);
    }
}
