/*
 * Stateless mapper from an optional stored token model to an optional token string, shared through
 * the single INSTANCE built in the static initializer.
 */
package unnamed;

import ru.mimezo.courier.model.PushTokenModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenMapper<T, R> implements Function<OptionalPosition<PushTokenModel>, OptionalPosition<String>> {
  public static final PushTokenMapper INSTANCE;

  @Override
  public final OptionalPosition apply(OptionalPosition it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    PushTokenModel model = (PushTokenModel)it.getValue();
    // A missing model yields a wrapper holding null, never a null result.
    return new OptionalPosition(model != null ? model.getToken() : null);
  }

  static {
    PushTokenMapper mapper = new PushTokenMapper();
    INSTANCE = mapper;
  }
}
