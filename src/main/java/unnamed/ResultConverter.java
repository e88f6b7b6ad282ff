/*
 * Converts an API result into a pending result of another type and maps statuses; subclasses
 * supply both.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ResultConverter<R extends ApiResult, S extends ApiResult> {
  public abstract PendingApiResult<S> convertResult(R result);

  public abstract Status convertStatus(Status status);
}
