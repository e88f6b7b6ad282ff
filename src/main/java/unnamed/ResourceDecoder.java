package unnamed;

import java.io.IOException;

/**
 * Decodes resources of type {@code Z} from data of type {@code T}.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns whether the given source can be decoded by this decoder.
   */
  public boolean handles(T source, Options2 options) throws IOException;

  /**
   * Decodes a resource from the given source.
   */
  public Resource<Z> decode(T source, int width, int height, Options2 options) throws IOException;
}
