/*
 * A checkbox whose button tint can come from theme colours. The constructor applies any explicit
 * buttonTint attribute and stores the useMaterialThemeColors flag. The theme tint is applied
 * later, on window attach or through the setter, and is built once and cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MaterialCheckBox extends AppCompatCheckBox {
  public static final int DEF_STYLE_RES = ju0.Widget_MaterialComponents_CompoundButton_CheckBox;
  /**
   * Rows line up by index with the colours built below. A ColorStateList uses the first row the
   * view's state matches, and a negated attribute requires that state to be absent.
   */
  public static final int[][] ENABLED_CHECKED_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Null until first requested; after that it is never rebuilt, so later theme changes are not
   * picked up.
   */
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, au0.checkboxStyle);
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(uw0.b(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

    context = getContext();

    TypedArray a =
        uw0.c(
            context,
            attrs,
            ku0.MaterialCheckBox,
            defStyleAttr,
            DEF_STYLE_RES);

    if (a.hasValue(ku0.MaterialCheckBox_buttonTint)) {
      sa.a(this, bx0.a(context, a, ku0.MaterialCheckBox_buttonTint));
    }

    useMaterialThemeColors =
        a.getBoolean(ku0.MaterialCheckBox_useMaterialThemeColors, false);

    // Recycled only after both attribute reads, since the TypedArray must not be used afterwards.
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int[] colorControlEnabled = new int[ENABLED_CHECKED_STATES.length];
      int colorControlActivated = ov0.a(this, au0.colorControlActivated);
      int colorSurface = ov0.a(this, au0.colorSurface);
      int colorOnSurface = ov0.a(this, au0.colorOnSurface);
      // Enabled and checked uses the activated colour with fraction 1. Enabled unchecked uses
      // on-surface with 0.54, and both disabled rows use 0.38, each combined by ov0.a with
      // colorSurface.
      colorControlEnabled[0] = ov0.a(colorSurface, colorControlActivated, 1f);
      colorControlEnabled[1] = ov0.a(colorSurface, colorOnSurface, 0.54f);
      colorControlEnabled[2] = ov0.a(colorSurface, colorOnSurface, 0.38f);
      colorControlEnabled[3] = ov0.a(colorSurface, colorOnSurface, 0.38f);
      materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, colorControlEnabled);
    }

    return materialTintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only when the flag is set and sa.b(this) returns null; a non-null result leaves the view as
    // it is.
    if (useMaterialThemeColors && sa.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      sa.a(this, getMaterialThemeColorsTintList());
    } else {
      sa.a((CompoundButton) this, (ColorStateList) null);
    }
  }
}
