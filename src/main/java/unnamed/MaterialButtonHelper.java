/*
 * Builds and maintains a MaterialButton's background as layered shape drawables. It keeps colour,
 * stroke, corner and ripple settings in fields and pushes each change into the live layers.
 * loadFromAttributes must run first: it reads the styled attributes and calls createBackground,
 * which sets layerDrawable and rippleMask. Until then, the setters only store values. Every later
 * lookup goes through findShapeDrawable or getRippleShapeDrawable, which rely on the fixed layer
 * order that createBackground builds for each API path.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

/**
 * A helper for {@link MaterialButton} to update all the internals and manage the background,
 * strokeWidth and cornerRadius updates.
 */
public class MaterialButtonHelper {
    /**
     * Chooses the layer layout: a RippleDrawable from API 21, and below that a plain LayerDrawable
     * with a mask layer.
     */
    public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public final MaterialButton button;

    /**
     * Current shape. The corner setters replace it with a modified copy and reapply it to every
     * layer.
     */
    public ShapeAppearanceModel shapeAppearanceModel;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    /**
     * Radius in pixels, meaningful only once cornerRadiusSet is true.
     */
    public int cornerRadius;

    public boolean checkable;

    public int strokeWidth;

    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public ColorStateList backgroundTintList;

    public PorterDuff.Mode backgroundTintMode;

    public boolean elevationOverlayEnabled = false;
    /**
     * Set by applySupportBackgroundTint and never cleared in this class.
     */
    public boolean backgroundOverwritten = false;
    /**
     * Tells an explicit radius apart from the default 0, so the first setCornerRadius call always
     * applies, even with 0.
     */
    public boolean cornerRadiusSet = false;

    /**
     * Mask layer: the ripple's mask from API 21, and the third LayerDrawable layer below that. Its
     * bounds come from setInsetBounds.
     */
    public Drawable rippleMask;
    /**
     * From API 21 this is the RippleDrawable itself, with the content InsetDrawable at index 0 and
     * the mask at 1. Below API 21 it is the inner three-layer LayerDrawable, which is wrapped in
     * an InsetDrawable only in the returned value.
     */
    public LayerDrawable layerDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void loadFromAttributes(TypedArray attributes) {
        insetLeft = attributes.getDimensionPixelOffset(AttrResources.MaterialButton_android_insetLeft, 0);
        insetRight = attributes.getDimensionPixelOffset(AttrResources.MaterialButton_android_insetRight, 0);
        insetTop = attributes.getDimensionPixelOffset(AttrResources.MaterialButton_android_insetTop, 0);
        insetBottom = attributes.getDimensionPixelOffset(AttrResources.MaterialButton_android_insetBottom, 0);

       if (attributes.hasValue(AttrResources.MaterialButton_cornerRadius)) {
           // Updates the shape before createBackground below, so the new layers are built with
           // this radius. The -1 fallback is not reached because hasValue was checked.
           cornerRadius = attributes.getDimensionPixelSize(AttrResources.MaterialButton_cornerRadius, -1);
           setShapeAppearanceModel(shapeAppearanceModel.withCornerSize(cornerRadius));
           cornerRadiusSet = true;
       }

        // Defaults to 0, which means no stroke.
        strokeWidth = attributes.getDimensionPixelSize(AttrResources.MaterialButton_strokeWidth, 0);

        // SRC_IN is passed as the fallback, together with -1 for a missing attribute.
        backgroundTintMode = ParseMode.parseTintMode(attributes.getInt(AttrResources.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
        backgroundTintList = MaterialResources.getColorStateList(
                button.getContext(),
                attributes,
                AttrResources.MaterialButton_backgroundTint
        );

        strokeColor = MaterialResources.getColorStateList(button.getContext(), attributes, AttrResources.MaterialButton_strokeColor);
        rippleColor =
                MaterialResources.getColorStateList(button.getContext(), attributes, AttrResources.MaterialButton_rippleColor);

        checkable = attributes.getBoolean(AttrResources.MaterialButton_android_checkable, false);

        int elevation = attributes.getDimensionPixelSize(AttrResources.MaterialButton_elevation, 0);

        // Padding is read before the background is replaced. It is written back below with the
        // insets added: 16px start padding and a 4px left inset give 20px.
        int buttonStart = ViewCompat.getPaddingStart(button);
        int buttonTop = button.getPaddingTop();
        int buttonEnd = ViewCompat.getPaddingEnd(button);
        int buttonBottom = button.getPaddingBottom();
        // This call creates layerDrawable, which the elevation lookup just after depends on.
        button.setInternalBackground(createBackground());

        MaterialShapeDrawable buttonBackground = getMaterialShapeDrawable();
        if (buttonBackground != null) {
            buttonBackground.setElevation(elevation);
        }

        ViewCompat.setPaddingRelative(button,
                buttonStart + insetLeft,
                buttonTop + insetTop,
                buttonEnd + insetRight,
                buttonBottom + insetBottom
        );
    }

    public ShapeAppearanceReceiver getRippleShapeDrawable() {
        // Three layers mean the pre-21 layout, with the mask at index 2. Two layers mean the
        // ripple's content and mask, with the mask at index 1. Fewer layers, or no layerDrawable,
        // give null.
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1 ? layerDrawable.getNumberOfLayers() > 2
                ? (ShapeAppearanceReceiver) layerDrawable.getDrawable(2)
                : (ShapeAppearanceReceiver) layerDrawable.getDrawable(1)
                : null;
    }

    public final Drawable createBackground() {
        // Main layer: the tinted fill carrying the visible stroke.
        MaterialShapeDrawable buttonBackground = new MaterialShapeDrawable(shapeAppearanceModel);
        buttonBackground.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(buttonBackground, backgroundTintList);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(buttonBackground, backgroundTintMode);
        }
        buttonBackground.setStroke(strokeWidth, strokeColor);

        // Transparent layer beneath the main one. Its stroke uses the surface colour when the
        // elevation overlay is enabled, and is transparent otherwise.
        MaterialShapeDrawable buttonBackgroundTrans = new MaterialShapeDrawable(shapeAppearanceModel);
        buttonBackgroundTrans.setTint(Color.TRANSPARENT);
        buttonBackgroundTrans.setStroke(strokeWidth,
                elevationOverlayEnabled
                        ? MaterialColors.getColor(button, MaterialAttrs.colorSurface)
                        : Color.TRANSPARENT
        );

        if (IS_LOLLIPOP) {
            rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
            // Tinted white so the mask is opaque wherever the shape is, which limits the ripple to
            // the shape.
            DrawableCompat.setTint(rippleMask, Color.WHITE);
            // The two shape layers are inset inside the ripple, while the mask itself is not
            // wrapped.
            layerDrawable = new RippleDrawable(
                    RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                    wrapWithInset(new LayerDrawable(new Drawable[] {buttonBackgroundTrans, buttonBackground})),
                    rippleMask
            );
            return layerDrawable;
        } else {
            // Below API 21 the ripple is imitated by a tinted mask layer drawn on top of the other
            // two.
            rippleMask = new MaterialButtonBackground(shapeAppearanceModel);
            DrawableCompat.setTintList(
                    rippleMask,
                    RippleUtils.sanitizeRippleDrawableColor(rippleColor)
            );
            layerDrawable =
                    new LayerDrawable(new Drawable[] {buttonBackgroundTrans, buttonBackground, rippleMask});
            // Only the outer InsetDrawable is returned, while layerDrawable keeps the inner list
            // so the indices 0..2 stay valid.
            return wrapWithInset(layerDrawable);
        }
    }

    public final InsetDrawable wrapWithInset(Drawable drawable) {
        // Insets are read from the fields at call time, so loadFromAttributes sets them before
        // calling createBackground.
        return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    public void setInsetBounds(int height, int width) {
        if (rippleMask != null) {
            // Parameters come as height, then width. A width of 200, a height of 48 and insets of
            // 4 give the rectangle (4, 4, 196, 44).
            rippleMask.setBounds(insetLeft, insetTop, width - insetRight, height - insetBottom);
        }
    }

    public void setBackgroundColor(int color) {
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setTint(color);
        }
    }

    public void setRippleColor(ColorStateList rippleColor) {
        // Compared by reference, so an equal but distinct ColorStateList still triggers the
        // update.
        if (this.rippleColor != rippleColor) {
            this.rippleColor = rippleColor;

            // Updates the installed background only if it is still the type this helper creates
            // for the API level; otherwise only the field changes.
            if (IS_LOLLIPOP && (button.getBackground() instanceof RippleDrawable)) {
                ((RippleDrawable) button.getBackground()).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            } else if (!IS_LOLLIPOP && button.getBackground() instanceof MaterialButtonBackground) {
                ((MaterialButtonBackground) button.getBackground()).setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            }
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;

           updateStroke();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;

            updateStroke();
        }
    }

    public final void updateStroke() {
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawableNoRipple = getMaterialShapeDrawableNoRipple();

        // Does nothing before createBackground has run, since both lookups return null then.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setStroke(strokeWidth, strokeColor);

            if (materialShapeDrawableNoRipple != null) {
                // Keep strokeWidth in sync with materialShapeDrawable.
                materialShapeDrawableNoRipple.setStroke(
                        (float) strokeWidth,
                        elevationOverlayEnabled
                                ? MaterialColors.getColor(button, MaterialAttrs.colorSurface)
                                : Color.TRANSPARENT
                );
            }
        }
    }

    public void setBackgroundTintList(ColorStateList backgroundTintList) {
        if (this.backgroundTintList != backgroundTintList) {
            this.backgroundTintList = backgroundTintList;

            if (getMaterialShapeDrawable() != null) {
                DrawableCompat.setTintList(getMaterialShapeDrawable(), this.backgroundTintList);
            }
        }
    }

    public ColorStateList getBackgroundTintList() {
        return backgroundTintList;
    }

    public void setBackgroundTintMode(PorterDuff.Mode backgroundTintMode) {
        if (this.backgroundTintMode != backgroundTintMode) {
            this.backgroundTintMode = backgroundTintMode;

            // A null mode is stored but not pushed, so the drawable keeps its previous mode.
            if (getMaterialShapeDrawable() != null && this.backgroundTintMode != null) {
                DrawableCompat.setTintMode(getMaterialShapeDrawable(), this.backgroundTintMode);
            }
        }
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    public MaterialShapeDrawable getMaterialShapeDrawable() {
        return findShapeDrawable(false);
    }

    public final MaterialShapeDrawable getMaterialShapeDrawableNoRipple() {
        return findShapeDrawable(true);
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    /**
     * Returns {@code true} once {@link #applySupportBackgroundTint()} has been called.
     */
    public boolean isBackgroundOverwritten() {
        return backgroundOverwritten;
    }

    public void applySupportBackgroundTint() {
        backgroundOverwritten = true;
        // Hands the stored tint list and mode to the button's own support-tint setters.
        button.setSupportBackgroundTintList(backgroundTintList);
        button.setSupportBackgroundTintMode(backgroundTintMode);
    }

    /**
     * @return the stroke-only layer when {@code forceNoRipple} is set, otherwise the background layer.
     */
    public final MaterialShapeDrawable findShapeDrawable(boolean forceNoRipple) {
        // Returns null before createBackground has run, or when the layer list is empty.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (IS_LOLLIPOP) {
                // From API 21, layer 0 of the ripple is the InsetDrawable around the two-layer
                // list of transparent layer and background.
                LayerDrawable rippleDrawable =
                        (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable();
                return forceNoRipple
                        ? (MaterialShapeDrawable) rippleDrawable.getDrawable(0)
                        : ((MaterialShapeDrawable) rippleDrawable.getDrawable(1));
            } else {
                // Below API 21, index 0 is the transparent layer and index 1 the background; the
                // mask at 2 is never returned here.
                return (MaterialShapeDrawable)
                        layerDrawable.getDrawable(forceNoRipple ? 0 : 1);
            }
        }
        return null;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        applyShapeAppearance(shapeAppearanceModel);
    }

    /**
     * Applies to the background, stroke-only and mask layers, skipping any that does not exist
     * yet.
     */
    public final void applyShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawableNoRipple() != null) {
            getMaterialShapeDrawableNoRipple().setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleShapeDrawable() != null) {
            getRippleShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        // Repeating the same radius after one has been set does nothing.
        if (cornerRadiusSet && this.cornerRadius == cornerRadius) {
            return;
        }

        this.cornerRadius = cornerRadius;
        cornerRadiusSet = true;

        // withCornerSize produces a model with this corner size, which setShapeAppearanceModel
        // stores and applies to every layer.
        setShapeAppearanceModel(shapeAppearanceModel.withCornerSize(cornerRadius));
    }

    public void setElevationOverlayEnabled(boolean elevationOverlayEnabled) {
        this.elevationOverlayEnabled = elevationOverlayEnabled;
        // The stroke is reapplied because the colour of the stroke-only layer depends on this
        // flag.
        updateStroke();
    }
}
