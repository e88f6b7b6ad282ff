/*
 * Decoder variant that binarizes the inverted luminance data before the wrapped reader decodes it.
 */
package unnamed;

public class MapperAdapter extends BarcodeDecoder {
    public MapperAdapter(Reader2 delegate) {
        super(delegate);
    }

    @Override
    public BinaryImage createBinaryBitmap(LuminanceData source) {
        return new BinaryImage(new ImageBinarizer(source.inverted()));
    }
}
