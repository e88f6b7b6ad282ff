/*
 * Shared row decoding for UPC/EAN barcodes. decodeRow finds a start guard preceded by a white
 * quiet zone and has the subclass's decodeMiddle read the digits into a per-instance buffer. It
 * then locates the end guard, checks the quiet zone after it, and rejects results shorter than 8
 * characters or failing isValid. Last, it tries to read an add-on extension, enforces any allowed
 * extension lengths from the hints, and adds country metadata for EAN-13 and UPC-A. Static helpers
 * locate guard patterns by run widths and match single digits against pattern tables.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.Map;

public abstract class UpcEanReader extends OneDReader {

  /**
   * Guard widths in modules, black first; the 1:1:1 start pattern is also what findGuardPattern
   * uses for the end guard.
   */
  public static final int[] startPattern = {1, 1, 1};
  public static final int[] middlePattern = {1, 1, 1, 1, 1};
  public static final int[] endPattern = {1, 1, 1, 1, 1, 1};
  /**
   * "Odd", or "L" patterns used to encode UPC/EAN digits.
   */
  public static final int[][] lPatterns = {
    { 3, 2, 1, 1 }, // 0
    { 2, 2, 2, 1 }, // 1
    { 2, 1, 2, 2 }, // 2
    { 1, 4, 1, 1 }, // 3
    { 1, 1, 3, 2 }, // 4
    { 1, 2, 3, 1 }, // 5
    { 1, 1, 1, 4 }, // 6
    { 1, 3, 1, 2 }, // 7
    { 1, 2, 1, 3 }, // 8
    { 3, 1, 1, 2 }  // 9
  };
  /**
   * The L patterns followed by their reversed forms.
   */
  public static final int[][] lAndGPatterns;
  static {
    // Entries 10 to 19 hold each L pattern reversed, so lAndGPatterns[13] is {1, 1, 4, 1}, the
    // reverse of the pattern for 3.
    lAndGPatterns = new int[20][];
    System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);
    for (int i = 10; i < 20; i++) {
      int[] widths = lPatterns[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      lAndGPatterns[i] = reversedWidths;
    }  
  }

  /**
   * Reused by every decode on this instance and cleared at the start of decodeRow, so an instance
   * handles one decode at a time.
   */
  public final StringBuilder decodeRowBuffer;
  public final ExtensionReader extensionReader;
  public final CountryIdReader countryIdReader;

  public UpcEanReader() {
    decodeRowBuffer = new StringBuilder(20);
    extensionReader = new ExtensionReader();
    countryIdReader = new CountryIdReader();
  }


  public static int[] findStartGuard(BitArray row) throws NotFoundException {
    boolean next = false;
    int[] startRange = null;
    int nextStart = 0;
    int[] counters = new int[startPattern.length];

    while (!next) {
      // findPatternWithCounters changes counters, so they are reset before each new search.
      Arrays.fill(counters, 0, startPattern.length, 0);
      startRange = findPatternWithCounters(row, nextStart, false, startPattern, counters);
      int start = startRange[0];
      nextStart = startRange[1];
      // The quiet zone must be as wide as the guard itself: a guard spanning 100 to 106 needs
      // white from 94 to 100.
      int whiteSpaceStart = start - (nextStart - start);
      // When the guard sits too near the left edge, the search resumes after it; running out of
      // row ends in NotFoundException.
      if (whiteSpaceStart >= 0) {
        next = row.isRange(whiteSpaceStart, start, false);
      }
    }
    return startRange;
  }

  /**
   * Computes the check digit for the given value.
   */
  public static int computeChecksum(CharSequence s) throws FormatException {
    int sum = 0;
    // Digits at odd positions counted from the right, starting with the last character, are
    // weighted 3; the others are weighted 1.
    for (int i = s.length() - 1; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = s.length() - 2; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }

    // Example: "03600029145" gives 3 * 14 + 16 = 58, and (1000 - 58) % 10 = 2; the 1000 keeps the
    // dividend positive while the sum stays below it.
    return (1000 - sum) % 10;
  }

  @Override
  public BarcodeResult decodeRow(int rowNumber,
                                    BitArray row,
                                    Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    return decodeRow(rowNumber, row, findStartGuard(row), hints);
  }

  public BarcodeResult decodeRow(int rowNumber,
                                    BitArray row,
                                    int[] startGuardRange,
                                    Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    ResultPointCallback resultPointCallback = hints == null ? null :
        (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

    if (resultPointCallback != null) {
      // Reports the start guard's midpoint as a candidate point when the caller supplied a
      // callback in the hints.
      resultPointCallback.foundPossibleResultPoint(new ResultPoint(
          (float) (startGuardRange[0] + startGuardRange[1]) / 2.0f, (float) rowNumber));
    }

    StringBuilder result = decodeRowBuffer;
    result.setLength(0);
    // Its return value is taken as the offset where the end-guard search begins.
    int endStart = decodeMiddle(row, startGuardRange, result);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint((float) endStart, (float) rowNumber));
    }

    int[] endRange = findGuardPattern(row, endStart);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint(
          (float) (endRange[0] + endRange[1]) / 2.0f, (float) rowNumber));
    }

    // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
    int end = endRange[1];
    // The white run after the end guard must be as wide as the guard and end inside the row, or
    // the row is rejected as not found.
    int quietEnd = end + (end - endRange[0]);
    if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
      throw NotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();
    // Results under 8 characters are refused before any checksum test.
    if (resultString.length() < 8) {
      throw FormatException.getFormatInstance();
    }
    if (!isValid(resultString)) {
      throw ChecksumException.getChecksumInstance();
    }

    float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0f;
    float right = (float) (endRange[1] + endRange[0]) / 2.0f;
    BarcodeFormat format = getBarcodeFormat();
    BarcodeResult decodeResult =
        new BarcodeResult(resultString,
            null, // no raw bytes
            new ResultPoint[] { new ResultPoint(left, (float) rowNumber), new ResultPoint(right, (float) rowNumber)},
            format);

    int extensionLength = 0;

    try {
      // The add-on search starts right after the end guard; any ReaderException just means there
      // is no extension, leaving extensionLength at 0.
      BarcodeResult extensionResult = extensionReader.decodeRow(rowNumber, row, endRange[1]);
      decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
      decodeResult.putAllMetadata(extensionResult.getResultMetadata());
      decodeResult.addResultPoints(extensionResult.getResultPoints());
      extensionLength = extensionResult.getText().length();
    } catch (ReaderException re) {
      // no extension found
    }

    int[] allowedExtensions =
        hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
    // When the hint is present, the extension length must be one of those listed, so a list
    // lacking 0 rejects barcodes that have no add-on.
    if (allowedExtensions != null) {
      boolean valid = false;
      for (int length : allowedExtensions) {
        if (extensionLength == length) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    if (format == BarcodeFormat.EAN_13 ||
        format == BarcodeFormat.UPC_A) {
      String countryID = countryIdReader.getCountryId(resultString);
      if (countryID != null) {
        decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
      }
    }

    return decodeResult;
  }

  public boolean isValid(String s) throws FormatException {
    return checkChecksum(s);
  }

  public static boolean checkChecksum(CharSequence s) throws FormatException {
    int length = s.length();
    if (length == 0) {
      return false;
    }
    // A check character that is not a digit yields -1, which computeChecksum never returns, so the
    // result is false.
    int check = Character.digit(s.charAt(length - 1), 10);
    return computeChecksum(s.subSequence(0, length - 1)) == check;
  }

  public int[] findGuardPattern(BitArray row, int rowOffset) throws NotFoundException {
    // Searches for the 1:1:1 guard from rowOffset, black first, without requiring a quiet zone.
    return findPattern(row, rowOffset, false, startPattern);
  }

  public static int[] findPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern)
      throws NotFoundException {
    return findPatternWithCounters(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
  }

  public static int[] findPatternWithCounters(BitArray row, 
                                                 int rowOffset,
                                                 boolean whiteFirst,
                                                 int[] pattern,
                                                 int[] counters) throws NotFoundException {
    int width = row.getSize();
    // Skips to the first pixel of the starting colour, so the first counter measures a full run.
    rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
    int counterPosition = 0;
    int patternStart = rowOffset;
    int patternLength = pattern.length;
    boolean isWhite = whiteFirst;
    // counters is a window of run widths; each colour change closes one run and opens the next.
    for (int x = rowOffset; x < width; x++) {
      if (row.get(x) != isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          // Once the window holds as many runs as the pattern, the match passes when the variance
          // is under 0.48 with 0.7 as the per-element cap; the returned range ends at x, the first
          // pixel after the pattern.
          if (OneDReader.patternMatchVariance(counters, pattern, 0.7f) < 0.48f) {
            return new int[] { patternStart, x };
          }
          // On a miss the window slides by one black-white pair, so the next test again starts on
          // the pattern's first colour.
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
          counters[counterPosition - 1] = 0;
          counters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Attempts to decode a single UPC/EAN-encoded digit.
   *
   * @param row row of black/white values to decode
   * @param counters the counts of runs of observed black/white/black/... values
   * @param rowOffset horizontal offset to start decoding from
   * @param patterns the set of patterns to use to decode -- sometimes different encodings
   * for the digits 0-9 are used, and this indicates the encodings for 0 to 9 that should
   * be used
   * @return the index of the best-matching pattern
   * @throws NotFoundException if digit cannot be decoded
   */
  public static int decodeDigit(BitArray row,
                         int[] counters,
                         int rowOffset,
                         int[][] patterns) throws NotFoundException {
    // Run widths from rowOffset fill counters, and the pattern with the lowest variance under 0.48
    // wins; with lAndGPatterns, an index of 10 or more means the reversed form.
    OneDReader.recordPattern(row, rowOffset, counters);
    float bestVariance = 0.48f; // worst variance we'll accept
    int bestMatch = -1;
    int max = patterns.length;
    for (int i = 0; i < max; i++) {
      int[] pattern = patterns[i];
      float variance = OneDReader.patternMatchVariance(counters, pattern, 0.7f);
      if (variance < bestVariance) {
        bestVariance = variance;
        bestMatch = i;
      }
    }
    if (bestMatch < 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    return bestMatch;
  }

  /**
   * Implementations append the decoded digits to resultString; the returned offset is where
   * decodeRow starts looking for the end guard.
   */
  public abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
      throws NotFoundException;

  /**
   * The format is stored in the result and decides whether country metadata is added.
   */
  public abstract BarcodeFormat getBarcodeFormat();

}
