package unnamed;

import retrofit2.Retrofit;

/**
 * The services of the order and shift APIs, made from the client's Retrofit, and the order
 * repository.
 */
public class OrderRepositoryModule {

    public CourierApi provideCourierApi(Retrofit retrofit) {
        return retrofit.create(CourierApi.class);
    }

    public CourierShiftApi provideCourierShiftApi(Retrofit retrofit) {
        return retrofit.create(CourierShiftApi.class);
    }

    public OrderGateway provideOrderGateway(Retrofit retrofit) {
        return retrofit.create(OrderGateway.class);
    }

    public OrderRepository provideOrderRepository(OrderRepository2 orderRepository) {
        return orderRepository;
    }
}
