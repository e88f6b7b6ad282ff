/*
 * A RatingBar that, once a bitmap is available from its drawer, sets its width to that bitmap's
 * width times the number of stars; the height comes from the normal measure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BitmapRatingBar extends RatingBar {

    public final RatingBarDrawer drawer;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawer is built after super so it receives a constructed view, then reads the same
        // attrs and style.
        drawer = new RatingBarDrawer(this);
        drawer.init(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bmp = this.drawer.getBitmap();
        if (bmp != null) {
            // For example, a 24-pixel bitmap with 5 stars requests 120 pixels, resolved against
            // the parent's spec. If no bitmap is available, the default measure stands.
            setMeasuredDimension(
                resolveSizeAndState(bmp.getWidth() * getNumStars(), widthMeasureSpec, 0),
                getMeasuredHeight());
        }
    }
}
