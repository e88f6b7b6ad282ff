/*
 * Limits a stack trace to maxSize frames.
 */
package unnamed;

public class StackTraceTrimmer implements StackTraceFilter {

    public final int maxSize;

    public StackTraceTrimmer(int maxSize) {
        this.maxSize = maxSize;
    }

    // Keeps the first and the last frames, dropping the middle of an overlong trace.
    @Override
    public StackTraceElement[] filter(StackTraceElement[] f) {
        if (f.length <= maxSize) {
            // Within the limit, the given array itself is returned, not a copy.
            return f;
        } else {
            int partialMaxSize1 = maxSize / 2;
            // An odd maxSize gives the extra frame to the front: with maxSize 5 and 10 frames,
            // frames 0 to 2 and 8 to 9 are kept.
            int partialMaxSize2 = maxSize - partialMaxSize1;
            StackTraceElement[] newFrames = new StackTraceElement[maxSize];
            System.arraycopy(f, 0, newFrames, 0, partialMaxSize2);
            System.arraycopy(f, f.length - partialMaxSize1, newFrames, partialMaxSize2, partialMaxSize1);
            return newFrames;
        }
    }
}
