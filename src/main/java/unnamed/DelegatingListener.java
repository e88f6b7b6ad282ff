/*
 * Forwards detected points to a BarcodeDecoder that can be swapped. While the delegate is null,
 * points are dropped.
 */
package unnamed;

public class DelegatingListener implements PointCallback {

    public BarcodeDecoder delegate;

    public void setDelegate(BarcodeDecoder barcodeDecoder) {
        this.delegate = barcodeDecoder;
    }

    @Override
    public void onPointDetected(DetectedPoint point) {
        // Reads the field once so the null check and the call use the same decoder, even if
        // setDelegate runs in between.
        BarcodeDecoder barcodeDecoder = this.delegate;
        if (barcodeDecoder != null) {
            barcodeDecoder.onPointDetected(point);
        }
    }
}
