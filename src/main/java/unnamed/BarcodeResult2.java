package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * Encapsulates the result of decoding a barcode within an image.
 *
 */
public class BarcodeResult2 {
  /**
   * Pairs a decode result with its source image. Every getter except getBitmap and getResult
   * delegates to result, so a null result fails on those calls.
   */
  public DecodeResult result;
  public BitmapSource bitmapSource;

  public BarcodeResult2(DecodeResult result, BitmapSource bitmapSource) {
    this.result = result;
    this.bitmapSource = bitmapSource;
  }

  /**
   * @return raw bytes encoded by the barcode
   */
  public byte[] getRawBytes() {
    return result.getRawBytes();
  }

  /**
   * @return {@link BarcodeFormat} representing the format of the barcode that was decoded
   */
  public BarcodeFormat getBarcodeFormat() {
    return result.getBarcodeFormat();
  }

  /**
   * @return {@link Map} mapping {@link ResultMetadataType} keys to values
   */
  public Map<ResultMetadataType,Object> getResultMetadata() {
    return result.getResultMetadata();
  }

  /**
   * @return {@link Bitmap} of the decoded image
   */
  public Bitmap getBitmap() {
    // Goes to bitmapSource on every call. Nothing is stored here.
    return bitmapSource.getBitmap(2);
    
  }

  /**
   * @return {@link String} representation of the result
   */
  @Override
  public String toString() {
    // Returns only the decoded text, so logging or string concatenation shows the barcode content.
    return result.getText();
  }

public DecodeResult getResult() {
	return result;
}
}
