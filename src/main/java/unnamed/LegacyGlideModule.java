/*
 * Single-method interface giving implementations a Context, a GlideInstance and a Glide Registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
  void applyOptions(Context context, GlideInstance glide, Registry registry);
}
