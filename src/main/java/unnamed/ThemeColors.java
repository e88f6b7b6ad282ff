/*
 * Resolves colors from theme attributes: single colors and color state lists through
 * TintTypedArray, plus the disabled color of an attribute. Lookups share the static one-slot
 * TEMP_ARRAY for the attribute id and reuse a per-thread TypedValue instead of allocating each
 * time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

public class ThemeColors {

  public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal();
  public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
  public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
  public static final int[] PRESSED_STATE_SET = new int[]{16842919};
  public static final int[] CHECKED_STATE_SET = new int[]{16842912};
  public static final int[] EMPTY_STATE_SET = new int[0];

  /**
   * Holds the attribute id for one lookup; getThemeColor and getThemeColorStateList overwrite it
   * on every call, so its content is only meaningful during one call.
   */
  public static final int[] TEMP_ARRAY = new int[1];

  /**
   * Returns the disabled-state color of the theme attribute {@code tint}, or its color with the
   * alpha scaled by the theme's disabled alpha when it has no stateful color list.
   */
  public static int getColorRes(Context context, int tint) {
    ColorStateList tintList = getThemeColorStateList(context, tint);
    // A stateful list supplies its own disabled color, falling back to its default color;
    // otherwise the disabled look comes from scaling the plain color's alpha.
    if (tintList != null && tintList.isStateful()) {
      return tintList.getColorForState(DISABLED_STATE_SET, tintList.getDefaultColor());
    }

    TypedValue value = getTypedValue();
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    return modulateColorAlpha(context, tint, value.getFloat());
  }

  public static int getThemeColor(Context context, int id) {
    TEMP_ARRAY[0] = id;
    TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
    try {
      // Color.TRANSPARENT is the fallback when the attribute yields no color.
      return a.a(0, Color.TRANSPARENT);
    } finally {
      a.a();
    }
  }

  public static ColorStateList getThemeColorStateList(Context context, int id) {
    TEMP_ARRAY[0] = id;
    TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
    try {
      return a.a(0);
    } finally {
      a.a();
    }
  }

  public static TypedValue getTypedValue() {
    // Created lazily once per thread and reused, so each call on that thread overwrites the
    // previous result.
    TypedValue value = TYPED_VALUE.get();
    if (value == null) {
      value = new TypedValue();
      TYPED_VALUE.set(value);
    }
    return value;
  }

  public static int modulateColorAlpha(Context context, int colorId, float alphaScale) {
    int color = getThemeColor(context, colorId);
    // Scales only the alpha channel, rounded: an opaque color (alpha 255) with a scale of 0.5
    // gives round(127.5) = 128.
    int alpha = Math.round(Color.alpha(color) * alphaScale);

    return ColorUtils.c(color, alpha);
  }
}
