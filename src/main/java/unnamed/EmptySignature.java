/*
 * Singleton cache key that adds no bytes to a digest, so every use contributes the same, empty
 * part to a key.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

  public static final EmptySignature INSTANCE = new EmptySignature();

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) { }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
