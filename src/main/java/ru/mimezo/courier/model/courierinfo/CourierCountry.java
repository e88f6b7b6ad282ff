package ru.mimezo.courier.model.courierinfo;

/**
 * The courier's country; CourierInfo persists it by its name.
 */
public final class CourierCountry {
    public final String name;

    public CourierCountry(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
