/*
 * Clears the service on the owner's client by setting it to null, then notifies that client
 * through onServiceCleared, in that order.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final OwnerHolder owner;

    public OwnerRunnable(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void run() {
        MeasurementServiceClient.setService(this.owner.client, null);
        MeasurementServiceClient.onServiceCleared(this.owner.client);
    }
}
