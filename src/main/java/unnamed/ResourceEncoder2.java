/*
 * Encoder of loaded resources that also reports which encode strategy it uses for given options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder2<T> extends DataEncoder<LoadedResource<T>> {
  EncodeStrategy getEncodeStrategy(Options2 options);
}
