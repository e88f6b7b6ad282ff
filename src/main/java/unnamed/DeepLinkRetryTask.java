/*
 * Fetches a deferred deep link through the owner's client on the checked thread, keeping a
 * retrieved flag and an attempt count in preferences so that later runs stop once the limit is
 * reached.
 */
package unnamed;

public final class DeepLinkRetryTask  implements Runnable {

    public final AppComponent owner;

    public DeepLinkRetryTask(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final void run() {
        this.owner.checkThread();
        if (this.owner.getPreferences().deepLinkRetrieved.get()) {
            this.owner.getLogger().info().log("Deferred Deep Link already retrieved. Not fetching again.");
        } else {
            long maxTries = this.owner.getPreferences().deepLinkRetryCount.get();
            this.owner.getPreferences().deepLinkRetryCount.set(maxTries + 1);
            // The old count is compared, so stored counts 0 to 4 each lead to a fetch, and the run
            // that reads 5 gives up.
            if (maxTries >= 5) {
                this.owner.getLogger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                this.owner.getPreferences().deepLinkRetrieved.set(true);
                return;
            }
            this.owner.client.fetchDeepLink();
        }
    }
}
