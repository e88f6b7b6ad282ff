/*
 * An RxJava mapping function that takes the token string from a token response's payload, shared
 * through one INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class TokenExtractor<T, R> implements Function<TokenResponse, String> {
  public static final TokenExtractor INSTANCE = new TokenExtractor();

  @Override
  public String apply(TokenResponse it) {
    return it.getPayload().getToken();
  }
}
