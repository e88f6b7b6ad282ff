/*
 * Keeps tint state for an ImageView and reapplies it to the view's drawable. loadFromAttributes
 * reads the inflation attributes and sets the image from srcCompat only when the view has none.
 * The setters store a list or a mode in mSupportImageTint and then call applySupportImageTint.
 * That method tints from the list and mode ua reads from the view, through applyFrameworkTint,
 * when shouldUseFrameworkTint allows; otherwise it uses mSupportImageTint, and otherwise
 * mImageTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Helper class for tinting an {@link ImageView} with {@link android.graphics.drawable.Drawable}.
 */
public class ImageViewTintHelper {

    /**
     * Tint set through the support setters: the list goes in a with d flagged, and the mode in b
     * with c flagged. It stays null until one of those setters runs.
     */
    public s3 mSupportImageTint;

    public s3 mImageTint;

    /**
     * Scratch holder reused by every applyFrameworkTint call and reset with a() before it is
     * filled.
     */
    public s3 mTmpInfo;

    public final ImageView mView;

    public ImageViewTintHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        u3 a = u3.a(mView.getContext(),
                attrs, d0.AppCompatImageView, defStyleAttr, 0);
        try {
            Drawable drawable = mView.getDrawable();
            // -1 is the default that means srcCompat is absent. A resource that loads as null
            // leaves the image unset, but the tint steps below still run.
            if (drawable == null) {
                int id = a.g(d0.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    drawable = t0.c(mView.getContext(), id);
                    if (drawable != null) {
                        mView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                b3.b(drawable);
            }

            if (a.g(d0.AppCompatImageView_tint)) {
                ua.a(mView,
                        a.a(d0.AppCompatImageView_tint));
            }
            if (a.g(d0.AppCompatImageView_tintMode)) {
                ua.a(mView, b3.a(
                        a.d(d0.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            a.a();
        }
    }

    public ColorStateList getSupportImageTintList() {
        return mSupportImageTint != null ? mSupportImageTint.a : null;
    }

    public void setSupportImageTintList(ColorStateList tintList) {
        if (mSupportImageTint == null) {
            mSupportImageTint = new s3();
        }
        mSupportImageTint.a = tintList;
        mSupportImageTint.d = true;

        applySupportImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return mSupportImageTint != null ? mSupportImageTint.b : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (mSupportImageTint == null) {
            mSupportImageTint = new s3();
        }
        mSupportImageTint.b = tintMode;
        mSupportImageTint.c = true;

        applySupportImageTint();
    }

    /**
     * A resId of 0 clears the image, and a non-zero id that loads as null also leaves a null
     * drawable; in both cases applySupportImageTint then finds nothing to tint.
     */
    public void setImageResourceWithTint(final int resId) {
        if (resId != 0) {
            Drawable d = t0.c(mView.getContext(), resId);
            if (d != null) {
                b3.b(d);
            }
            mView.setImageDrawable(d);
        } else {
            mView.setImageDrawable(null);
        }

        applySupportImageTint();
    }

    /**
     * Returns true only when the view yields a tint list or a tint mode; on false the caller falls
     * back to the stored tints.
     */
    public final boolean applyFrameworkTint(final Drawable d) {
        if (mTmpInfo == null) {
            mTmpInfo = new s3();
        }
        final s3 info = mTmpInfo;
        // Clears the previous call's values so that a list or mode no longer on the view is not
        // reused.
        info.a();
        // Fetch the tint list from the view
        final ColorStateList tintList = ua.a(mView);
        if (tintList != null) {
            info.d = true;
            info.a = tintList;
        }
        // Fetch the tint mode from the view
        final PorterDuff.Mode tintMode = ua.b(mView);
        if (tintMode != null) {
            info.c = true;
            info.b = tintMode;
        }
        // If neither of the above fetched a tint list or tint mode,
        // we've got nothing to do here.
        if (!(info.d || info.c)) {
            return false;
        }

        l2.a(d, info, mView.getDrawableState());
        return true;
    }

    public void applySupportImageTint() {
        Drawable drawable = mView.getDrawable();
        if (drawable != null) {
            b3.b(drawable);
        }

        if (drawable != null) {
            // On API 21 a view with no list or mode of its own makes applyFrameworkTint return
            // false, so the support tint is used instead.
            if (shouldUseFrameworkTint() && applyFrameworkTint(drawable)) {
                return;
            } else if (mSupportImageTint != null) {
                l2.a(drawable, mSupportImageTint,
                        mView.getDrawableState());
            } else if (mImageTint != null) {
                l2.a(drawable, mImageTint, mView.getDrawableState());
            }
        }
    }

    /**
     * Above API 21 the framework path is taken only when mImageTint is set; API 21 always tries
     * it, and older versions never do.
     */
    public final boolean shouldUseFrameworkTint() {
        final int sdk = Build.VERSION.SDK_INT;

        if (sdk > 21) {
            return mImageTint != null;
        } else if (sdk == 21) {
            return true;
        }
        return false;
    }

    /**
     * False only on API 21 and later with a RippleDrawable background; any other background,
     * including none, gives true.
     */
    public boolean hasOverlappingRendering() {
        final Drawable background = mView.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
            return false;
        }
        return true;
    }
}
