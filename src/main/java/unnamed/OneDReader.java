package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Base for one-dimensional readers. It samples horizontal rows outward from the image middle,
 * tries each row forward and then reversed, and passes each row to decodeRow.
 */
public abstract class OneDReader implements Reader2 {

  @Override
  public BarcodeResult decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  // Note that we don't try rotation without the try harder flag, even if rotation was supported.
  public final BarcodeResult doDecode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    int width = image.c();
    int height = image.b();
    BitArray row = new BitArray(width);

    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    // Example: a height of 480 gives a step of 15 rows (480 >> 5) normally, or 1 row (480 >> 8)
    // with TRY_HARDER. The max keeps the step at least 1 on short images, so rows always advance.
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height;   // Look at the whole image, not just the center
    } else {
      maxLines = 15;         // Look at 15 lines, not the whole image
    }

    int middle = height / 2;
    for (int x = 0; x < maxLines; x++) {

      // Scanning from the middle out. Determine which row we're looking at next:
      int rowStepsAboveOrBelow = (x + 1) / 2;
      boolean isAbove = (x & 0x01) == 0; // i.e. is x even?
      // Offsets alternate around the middle: x = 0, 1, 2, 3 give middle, middle - step, middle +
      // step, middle - 2*step.
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      // Rows alternate sides, so stopping here also ends the scan on the side still in range.
      if (rowNumber < 0 || rowNumber >= height) {
        // Oops, if we run off the top or bottom, stop
        break;
      }

      // See if we have enough data to try decoding this line; if we can't, try next one
      try {
        // A NotFoundException here skips only this row; the scan goes on with the next offset.
        row = image.a(rowNumber, row);
      } catch (NotFoundException nfe) {
        continue;
      }

      // Rows will be made up of multiple regions (white, then black, then white, and so on)
      // with each region alternating between being barcode data and being a quiet zone (all white)
      // Try decoding the row as-is first, which will typically succeed
      for (int attempt = 0; attempt < 2; attempt++) {
        if (attempt == 1) { // trying again?
          row.h(); // reverse the row and try again
          // Result point callbacks are not passed on for the reversed row
          if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            // The map is copied so the caller's hints stay unchanged. Because hints is reassigned,
            // every later row is also decoded without the callback.
            Map<DecodeHintType,Object> newHints = new EnumMap<DecodeHintType,Object>(DecodeHintType.class);
            newHints.putAll(hints);
            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            hints = newHints;
          }
        }
        try {
          // Look for a barcode
          BarcodeResult result = decodeRow(rowNumber, row, hints);
          // We found our barcode
          if (attempt == 1) {
            // But it was upside down, so note that
            result.putMetadata(ResultMetadataType.ORIENTATION, Integer.valueOf(180));
            // And remember to flip the result points horizontally.
            ResultPoint[] points = result.getResultPoints();
            if (points != null) {
              float widthF = (float) width;
              // Mirrors x back to unreversed coordinates, e.g. width 100 and x 10 give 89. Only
              // the first two points are flipped, and there must be at least two.
              points[0] = new ResultPoint(widthF - points[0].a() - 1.0f, points[0].b());
              points[1] = new ResultPoint(widthF - points[1].a() - 1.0f, points[1].b());
            }
          }
          return result;
        } catch (ReaderException re) {
          // continue -- just couldn't decode this row
        }
      }
    }

    // Reached when no sampled row decoded in either direction.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public BarcodeResult decode(BinaryBitmap image,
                                         Map<DecodeHintType,?> hints) 
      throws NotFoundException, FormatException {

    // When TRY_HARDER is set and image.d() holds, a failed pass is retried once on image.e(). A
    // NotFoundException from that retry propagates.
    try {
      return doDecode(image, hints);
    } catch (NotFoundException nfe) {
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      if (tryHarder && image.d()) {
        BinaryBitmap rotatedImage = image.e();
        BarcodeResult result = doDecode(rotatedImage, hints);
        // Record that we found it rotated 90 degrees CCW / 270 degrees CW
        Map<ResultMetadataType,Object> metadata = result.getResultMetadata();
        int orientation = 270;
        if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
          // But if we found it reversed in doDecode(), add in that result here:
          orientation = (orientation +
              ((Integer) metadata.get(ResultMetadataType.ORIENTATION))) % 360;
        }
        result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
        // Update result points
        ResultPoint[] points = result.getResultPoints();
        if (points != null) {
          int height = rotatedImage.b();
          for (int i = 0; i < points.length; i++) {
            // Maps (x, y) to (height - y - 1, x), using the rotated image's height. Example:
            // height 200 and point (30, 50) give (149, 30).
            points[i] = new ResultPoint(height - points[i].b() - 1, points[i].a());
          }
        }
        return result;
      } else {
        throw nfe;
      }
    }
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * hints may be null. doDecode treats any ReaderException thrown here as a failed row only.
   */
  public abstract BarcodeResult decodeRow(int rowNumber,
                                            BitArray row,
                                            Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException;

  /**
   * Fills counters with the lengths of consecutive same-colour runs, starting with the colour at
   * start. Example: pixels 1 1 0 0 0 1 up to end with three counters give [2, 3, 1]. Fewer runs
   * than counters fails unless the last counter runs to the row end.
   */
  public static void recordPattern(BitArray row,
                                   int start,
                                   int[] counters) throws NotFoundException {
    int numCounters = counters.length;
    // Counters are incremented in place, so leftover values must be cleared first.
    Arrays.fill(counters, 0, numCounters, 0);
    int end = row.f();
    if (start >= end) {
      throw NotFoundException.getNotFoundInstance();
    }
    // isWhite holds the colour opposite the run being counted; a pixel equal to it ends the run.
    boolean isWhite = !row.b(start);
    int counterPosition = 0;
    int i = start;
    while (i < end) {
      if (row.b(i) != isWhite) {
        counters[counterPosition]++;
      } else {
        counterPosition++;
        if (counterPosition == numCounters) {
          break;
        } else {
          counters[counterPosition] = 1;
          isWhite = !isWhite;
        }
      }
      i++;
    }
    // If we read fully the last section of pixels and filled up our counters -- or filled
    // the last counter but ran off the side of the image, OK. Otherwise, a problem.
    if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Walks left across counters.length + 1 colour changes, then records forward from the first
   * pixel after the last change. It fails if index 0 is reached before that many changes.
   */
  public static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
    int numTransitionsLeft = counters.length;
    boolean last = row.b(start);
    while (start > 0 && numTransitionsLeft >= 0) {
      if (row.b(--start) != last) {
        numTransitionsLeft--;
        last = !last;
      }
    }
    if (numTransitionsLeft >= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    recordPattern(row, start + 1, counters);
  }

  /**
   * Returns the mean pixel deviation from pattern, with lower meaning a closer match, or infinity
   * when rejected. Example: counters [2, 4, 2] and pattern [1, 2, 1] give unit width 2 and
   * variance 0. Only the first counters.length entries of pattern are used.
   */
  public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    if (total < patternLength) {
      // If we don't even have one pixel per unit of bar width, assume this is too small
      // to reliably match, so fail:
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = (float) total / patternLength;
    // The tolerance is given per pattern unit and scaled to pixels here, e.g. 0.7 * 2 = 1.4.
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    // Dividing by the total pixel count makes wide and narrow matches comparable.
    return totalVariance / total;
  }

}
