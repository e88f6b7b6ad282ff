/*
 * Listener that, on each point event, lets the parent intercept edge drags only while the zoom
 * view is at scale 1.
 */
package unnamed;

public final class ViewDragListener implements PointListener {
    public final ZoomImageView zoomView;


    @Override
    public final void onPoint(float x1, float y1) {
        // At exactly 1.0 the parent may take edge drags, for example a pager swipe; at any other
        // scale the zoom view keeps them.
        this.zoomView.setAllowParentInterceptOnEdge(this.zoomView.getScale() == 1.0F);
    }


    public ViewDragListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }
}
