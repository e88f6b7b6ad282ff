package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A helper class that provides common methods for mapping a
 * {@link PendingResult} to a {@link Task} with the results converted
 * as needed.
 */
public class ApiTaskMapper {
    /**
     * A functional interface for mapping a {@link Result} to a {@link Task} result.
     *
     * @param <R> the type of result received.
     * @param <T> the type of result returned.
     */
    public interface ResultConverter<R extends Result, T> {
        /**
         * Transforms an R into a T.
         *
         * @param r
         *     the result of a {@link PendingResult}
         * @return the mapped type from the {@link Result}.
         */
        T convert(R r);
    }

    /**
     * Maps a {@link Status} to an exception.
     */
    public interface StatusExceptionMapper {
        ApiException toException(Status status);
    }

    /**
     * Every toTask call uses this shared mapper, because no overload here accepts a different
     * StatusExceptionMapper.
     */
    public static final StatusExceptionMapper DEFAULT_STATUS_MAPPER = new DefaultStatusMapper();

    /**
     * Registers a listener on a {@link PendingResult} and transforms the resulting {@link Task}.
     *
     * @param pendingResult the {@link PendingResult} being mapped.
     * @param converter the mapping {@link ResultConverter} to transform the {@link Task} result.
     * @param <T> the return type of the {@link Task}.
     * @param <R> the originating {@link Result} type from the {@link PendingResult}.
     * @return the converted {@link Task} result.
     */
    public static <R extends Result, T> Task<T> toTask(final PendingResult<R> pendingResult,
        final ResultConverter<R, T> converter) {
        final StatusExceptionMapper statusExceptionMapper = DEFAULT_STATUS_MAPPER;
        final TaskCompletionSource<T> tcs = new TaskCompletionSource<>();
        // The listener receives tcs together with the converter and the mapper. The returned task
        // is the one tcs controls, so it stays incomplete until tcs is completed.
        pendingResult.addStatusListener(new StatusCallback(pendingResult, tcs, converter, statusExceptionMapper));
        return tcs.getTask();
    }

    /**
     * Registers a listener on a {@link PendingResult} that transforms the {@link Result}
     * into the provided {@link ResultHolder}.
     *
     * @param pendingResult the {@link PendingResult} being mapped.
     * @param holder the associated {@link ResultHolder} to return as a task.
     * @param <T> the typed {@link ResultHolder} from the {@link PendingResult} result.
     * @param <R> the originating {@link Result} type from the {@link PendingResult}.
     * @return the converted {@link Task} result.
     */
    public static <R extends Result, T extends ResultHolder<R>>
    Task<T> toTaskFromResult(final PendingResult<R> pendingResult, T holder) {
        // The holder goes to ResultToTaskAdapter, and the task's value type is the holder's type.
        return toTask(pendingResult, new ResultToTaskAdapter(holder));
    }

    /**
     * Registers a listener on a {@link PendingResult} that maps the result to a {@code void} task.
     *
     * @param pendingResult the {@link PendingResult} to map.
     * @param <R> the originating {@link Result} type from the {@link PendingResult}.
     * @return the new mapped task.
     */
    public static <R extends Result> Task<Void> toVoidTask(final PendingResult<R> pendingResult) {
        // NullResultAdapter supplies the Void value for tasks whose callers need only success or
        // failure.
        return toTask(pendingResult, new NullResultAdapter());
    }

}
