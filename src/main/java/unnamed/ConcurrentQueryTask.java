/*
 * Callable that reads conditional user properties for an app id, origin and expression from the
 * measurement engine's database.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConcurrentQueryTask implements Callable {
    public final MeasurementServiceStub stub;
    public final String appId;
    public final String origin;
    public final String expression;

    public ConcurrentQueryTask(MeasurementServiceStub stub, String appId, String origin, String expression) {
        this.stub = stub;
        this.appId = appId;
        this.origin = origin;
        this.expression = expression;
    }

    @Override
    public final Object call() throws Exception {
        // The engine's worker-thread check runs before the query, so the database is only reached
        // once that check has passed.
        MeasurementServiceStub.getEngine(this.stub).checkOnWorkerThread();
        return MeasurementServiceStub.getEngine(this.stub).getDatabase().queryConditionalUserProperties(this.appId, this.origin, this.expression);
    }
}
