/*
 * Pager adapter that shows a list of images, one zoomable image view per page, and loads each
 * image through a supplied loader. Every created holder is kept in a list, so callers can ask by
 * page position whether that page is zoomed, or reset its zoom. A holder records its position when
 * bound, and the lookups match on that recorded position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoPagerAdapter<T> extends RecyclerPagerAdapter<PhotoPagerAdapter<T>.PhotoHolder> {

    public final Context context;

    /**
     * Not final, so the list can be replaced; getItemCount and bind read whatever list is current.
     */
    public List<? extends T> images;

    public final ImageLoader<T> imageLoader;

    public final boolean zoomEnabled;

    /**
     * Holders are added when created and not removed anywhere in this class.
     */
    public final List<PhotoHolder> holders;

    public PhotoPagerAdapter(Context context, List<? extends T> _images, ImageLoader<T> imageLoader, boolean zoomEnabled) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(_images, "_images");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");

        this.context = context;
        this.imageLoader = imageLoader;
        this.zoomEnabled = zoomEnabled;
        this.images = _images;
        this.holders = new ArrayList<>();
    }

    /**
     * Linear search for the first holder bound to this position. It returns false when no holder
     * matches or when the match is not zoomed.
     */
    public final boolean isItemZoomed(int position) {
        PhotoHolder photoHolder = null;
        Iterator<PhotoHolder> iterator = this.holders.iterator();
        while (iterator.hasNext()) {
            PhotoHolder holder = iterator.next();
            if (holder.getPosition() == position) {
                photoHolder = holder;
                break;
            }
        }
        return photoHolder != null && photoHolder.isZoomed();
    }

    /**
     * Returns Unit.INSTANCE after resetting a matching holder, and null when no holder is bound to
     * that position, so callers can tell the two apart.
     */
    public final Unit resetItemZoom(int position) {
        PhotoHolder photoHolder = null;
        Iterator<PhotoHolder> iterator = this.holders.iterator();
        while (iterator.hasNext()) {
            PhotoHolder holder = iterator.next();
            if (holder.getPosition() == position) {
                photoHolder = holder;
                break;
            }
        }
        if (photoHolder != null) {
            photoHolder.resetZoom();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // A fresh zoom view per holder. The enabled flag applies the adapter-wide zoom setting,
        // and the drag listener decides on each point whether the parent may intercept.
        ZoomImageView zoomImageView = new ZoomImageView(context);
        zoomImageView.setEnabled(zoomEnabled);
        zoomImageView.setOnViewDragListener((PointListener) (new ViewDragListener(zoomImageView)));
        PhotoHolder holder = new PhotoHolder(zoomImageView);
        // Registering the holder is what lets isItemZoomed and resetItemZoom find it later.
        this.holders.add(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(position);
    }


    public final class PhotoHolder extends RecyclerPagerAdapter.ViewHolder {
        public final ZoomImageView photoView;

        public final void bind(int position) {
            // The position is stored before loading so that position lookups match the image now
            // shown.
            setPosition(position);
            PhotoPagerAdapter.this.imageLoader.load(this.photoView, PhotoPagerAdapter.this.images.get(position));
        }

        public final boolean isZoomed() {
            // Any scale above 1.0 counts as zoomed; scale exactly 1.0 does not.
            return photoView.getScale() > 1.0F;
        }

        public final void resetZoom() {
            ScaleUtilsKt.resetScale(this.photoView, true);
        }

        public PhotoHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // The item view must be a ZoomImageView, or this cast throws ClassCastException.
            this.photoView = (ZoomImageView)itemView;
        }

    }
}
