/*
 * Allows retries once enough time has passed since the last attempt. The backoff state advances on
 * each attempt and returns to its initial state on reset.
 */
package unnamed;

public class RetryTracker {
    public long lastAttemptTime;
    public BackoffState retryState;

    public RetryTracker(BackoffState retryState) {
        if (retryState != null) {
            this.retryState = retryState;
            return;
        }
        throw new NullPointerException("retryState must not be null");
    }

    public boolean shouldRetry(long now) {
        // The delay is multiplied by 1,000,000 before comparing, so a delay of 2 needs a gap of at
        // least 2,000,000 between now and the last attempt.
        return now - this.lastAttemptTime >= this.retryState.getDelayMillis() * 1000000L;
    }

    public void recordAttempt(long attemptTime) {
        this.lastAttemptTime = attemptTime;
        this.retryState = this.retryState.nextState();
    }

    public void reset() {
        this.lastAttemptTime = 0;
        this.retryState = this.retryState.initialState();
    }
}
