/*
 * Locates candidate PDF417 barcodes in a bit matrix by finding start and stop guard patterns along
 * rows and tracking each one down to its last matching row. locate runs findCandidates, and
 * repeats it once on a modified clone when nothing is found. findPattern runs scanRows once per
 * guard, and scanRows relies on matchRow, which scores run widths with computeVariance. Each
 * candidate is an eight-point array.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Pdf417Detector {

    /**
     * Result slots in findPattern for the four corners scanRows returns (top-left, top-right,
     * bottom-left, bottom-right): the start guard goes to 0, 4, 1, 5 and the stop guard to 6, 2,
     * 7, 3.
     */
    public static final int[] START_PATTERN = {0, 4, 1, 5};
    public static final int[] STOP_PATTERN = {6, 2, 7, 3};
    /**
     * Relative run widths, starting with the run color that matchRow counts first; the start guard
     * spans 17 modules and the stop guard 18.
     */
    public static final int[] START_SYMBOL_WIDTHS = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_SYMBOL_WIDTHS = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static kb1 locate(s51 image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException {
        d71 bitMatrix = image.a();
        List<b61[]> barcodeCoordinates = findCandidates(multiple, bitMatrix);
        if (barcodeCoordinates.isEmpty()) {
            // retry on the matrix turned upside down
            bitMatrix = bitMatrix.clone();
            bitMatrix.j();

            barcodeCoordinates = findCandidates(multiple, bitMatrix);
        }
        // After a retry, the points refer to the clone passed here.
        return new kb1(bitMatrix, barcodeCoordinates);
    }

    public static List<b61[]> findCandidates(boolean multiple, d71 matrix) {
        List<b61[]> barcodeCoordinates = new ArrayList<>();
        int startRow = 0;
        while (true) {
            int startColumn = 0;
            boolean rowSkip = false;
            while (true) {
                if (startRow < matrix.g()) {
                    b61[] bestPoints = findPattern(matrix, startRow, startColumn);
                    // Point 0 (start guard top-left) and point 3 (stop guard bottom-right) both
                    // null means no guard was found; when rowSkip is false, this ends the search.
                    if (bestPoints[0] == null && bestPoints[3] == null) {
                        if (rowSkip) {
                            // continue below the lowest barcode found so far
                            for (b61[] points : barcodeCoordinates) {
                                if (points[1] != null) {
                                    startRow = (int) Math.max(startRow, points[1].b());
                                }
                                if (points[3] != null) {
                                    startRow = Math.max(startRow, (int) points[3].b());
                                }
                            }
                            // For example, bottom rows of 120 and 134 restart the search at row
                            // 139; breaking out resets the column to 0 and rowSkip to false.
                            startRow += 5;
                            break;
                        }
                    } else {
                        barcodeCoordinates.add(bestPoints);
                        // With multiple set, searching resumes from the right end of this hit's
                        // top row.
                        if (multiple) {
                            float nextRow;
                            if (bestPoints[2] != null) {
                                startColumn = (int) bestPoints[2].a();
                                nextRow = bestPoints[2].b();
                            } else {
                                // A null point 2 implies a null point 3, so point 0 is set here,
                                // and scanRows filled point 4 along with it.
                                startColumn = (int) bestPoints[4].a();
                                nextRow = bestPoints[4].b();
                            }
                            startRow = (int) nextRow;
                            rowSkip = true;
                            continue;
                        }
                    }
                }
                return barcodeCoordinates;
            }
        }
    }

    public static b61[] findPattern(d71 image, int y, int x) {
        int height =image.g();
        int width = image.i();

        b61[] result = new b61[8];
        copyPoints(result, scanRows(image, height, width, y, x, START_SYMBOL_WIDTHS), START_PATTERN);

        // Once the start guard is found, the stop guard is searched from the right end of the
        // start guard's top row.
        if(result[4] != null){
            x = (int)result[4].a();
            y = (int)result[4].b();
        }
        copyPoints(result, scanRows(image, height, width, y, x, STOP_SYMBOL_WIDTHS), STOP_PATTERN);

        return result;
    }

    public static void copyPoints(b61[] resultPoints, b61[] points, int[] pattern) {
        for(int i =0;i<pattern.length;i++){
            resultPoints[pattern[i]] = points[i];
        }
    }

    /**
     * Probes every fifth row from startRow, then tracks a match downward; returns four nulls when
     * nothing matches or the match spans fewer than 10 rows.
     */
    public static b61[] scanRows(d71 image, int height, int width, int startRow, int startColumn, int[] widths) {
        b61[] rowBoundaries = new b61[4];
        int[] counters = new int[widths.length];
        boolean found;

        while (true) {
            if (startRow >= height) {
                found = false;
                break;
            }
            int[] loc = matchRow(image, startColumn, startRow, width, false, widths, counters);
            if (loc != null) {
                // walk up to the first row that still matches
                while (startRow > 0) {
                    startRow--;
                    int[] previousRowLoc = matchRow(image, startColumn, startRow, width, false, widths, counters);
                    if (previousRowLoc == null) {
                        startRow++;
                        break;
                    }
                    loc = previousRowLoc;
                }
                float row = startRow;
                rowBoundaries[0] = new b61(loc[0], row);
                rowBoundaries[1] = new b61(loc[1], row);
                found = true;
                break;
            }
            startRow += 5;
        }

        // With no match, startRow is at least height, so this gap of 1 fails the 10-row check
        // below.
        int stopRow = startRow + 1;

        if (found) {
            int skippedRowCount = 0;
            int[] previousLoc = {(int) rowBoundaries[0].a(), (int) rowBoundaries[1].a()};
            for (; stopRow < height; stopRow++) {
                int[] loc = matchRow(image, previousLoc[0], stopRow, width, false, widths, counters);
                // Both ends must stay within 4 columns of the last matched row.
                if (loc != null && Math.abs(previousLoc[0] - loc[0]) < 5 &&
                        Math.abs(previousLoc[1] - loc[1]) < 5) {
                    previousLoc = loc;
                    skippedRowCount = 0;
                } else {
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Backs up to the last matched row. For example, if rows 11 to 40 match and later rows
            // miss, the loop breaks at 67 with 26 skipped, and 67 - 27 = 40.
            stopRow -= skippedRowCount + 1;
            float row = stopRow;
            rowBoundaries[2] = new b61(previousLoc[0], row);
            rowBoundaries[3] = new b61(previousLoc[1], row);
        }

        if (stopRow - startRow < 10) {
            Arrays.fill(rowBoundaries, null);
        }

        return rowBoundaries;
    }

    /**
     * Returns the start and end columns of a run sequence matching pattern on this row, or null;
     * counters is the caller's scratch buffer and is zeroed first.
     */
    public static int[] matchRow(d71 image, int column, int row, int width, boolean isWhite, int[] pattern, int[] counters) {
        Arrays.fill(counters,0,counters.length,0);
        int cornerDetected =0;

        // step left over at most three dark pixels
        while(image.b(column,row) && column > 0){
            if(cornerDetected++ >= 3){
                break;
            }
            column--;
        }
        int counterPattern = pattern.length;
        int counterPos = 0;
        int patternStart = column;

        for(;column<width;column++){
            if(image.b(column,row)!=isWhite){
                counters[counterPos]++;
            } else {
                if(counterPos==counterPattern -1){
                    // A match here returns the column just past the pattern, while the end-of-row
                    // match below returns width - 1.
                    if(computeVariance(counters,pattern, 0.8F) < 0.42F){
                        return new int[]{patternStart,column};
                    }
                    // Slides the window by two runs so that counter 0 again holds the first run
                    // color; the run just begun fills the second-to-last counter.
                    patternStart +=counters[0] +counters[1];

                   System.arraycopy(counters,2,counters,0,counterPos-1);
                   counters[counterPos-1]=0;
                   counters[counterPos]=0;
                   counterPos-=1;
                } else {
                    counterPos++;
                }
                counters[counterPos] = 1;
                isWhite=!isWhite;
            }
        }
        if(counterPos== counterPattern -1&&
                computeVariance(counters,pattern, 0.8F) < 0.42F){
            return new int[] { patternStart, column - 1 };
        }

        return null;
    }

    /**
     * Returns the total absolute deviation from the pattern, scaled to the pixel total and divided
     * by that total. It returns infinity when there are fewer pixels than modules or any run
     * exceeds the per-run cap.
     */
    public static float computeVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        // For example, start counters {16,2,2,2,2,2,2,6} give 34 pixels over 17 modules, a unit of
        // 2 and a score of 0; with {18,2,2,2,2,2,2,4}, two runs are off by 2, above the 0.8 * 2 =
        // 1.6 cap, so the score is infinity.
        float unitBarWidth = (float) total / patternLength;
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
        return totalVariance / total;
    }


}
