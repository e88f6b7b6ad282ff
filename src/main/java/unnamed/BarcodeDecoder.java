/*
 * Runs one decode attempt over an image. A luminance source is wrapped in a binarizer and a bitmap
 * and handed to the reader, which is reset afterwards. Candidate points reported through the
 * callback are kept and cleared at the start of each decode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BarcodeDecoder implements ResultPointCallback {

	public Reader2 reader;
	public List<ResultPoint> results = new ArrayList<>();

	public BarcodeDecoder(Reader2 reader) {
		this.reader = reader;
	}

	public BarcodeResult decode(LuminanceSource source) {
		return decode(toBinaryBitmap(source));
	}

	public BinaryBitmap toBinaryBitmap(LuminanceSource source) {
		return new BinaryBitmap(new LuminanceBinarizer(source));
	}

	public BarcodeResult decode(BinaryBitmap bitmap) {
		// Points from the previous attempt are discarded, so getResults reflects only this bitmap.
		results.clear();
		BarcodeResult result = null;
		// Any exception yields a null result, so callers must treat null as nothing decoded. The
		// reset in finally runs on success and failure alike.
		try {
			if (reader instanceof StatefulReader) {
				result = ((StatefulReader) reader).decodeWithState(bitmap);
			} else {
				result = reader.decode(bitmap);
			}
		} catch (Exception e) {
			//do nothing
		} finally {
			reader.reset();
		}
		return result;
	}

	public List<ResultPoint> getResults() {
		// Returns a copy, so callers cannot alter the list that the callback appends to.
		return new ArrayList<>(results);
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		results.add(point);
	}
}
