/*
 * receiveFrames runs the abstract detect step outside the lock and then delivers the result to the
 * current listener while holding it. setProcessor and release take the same lock, so a listener's
 * onRelease never overlaps its onDetections. A replaced listener is released before the new one is
 * installed.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Runs detection on frames and hands the results to the registered listener.
 */

public abstract class DetectorProcessor<T> {

  public DetectionListener<T> processor;
  public final Object lock = new Object();

  public interface DetectionListener<T> {
    void onDetections(DetectionResult<T> detections);

    void onRelease();
  }

  public static class DetectionResult<T> {

    public final SparseArray<T> detections;

    public DetectionResult(SparseArray<T> detections, Frame.Builder frameBuilder,
                           boolean isOperational) {
      this.detections = detections;
    }

    public SparseArray<T> getDetections() {
      return detections;
    }
  }

  public void setProcessor(DetectionListener<T> processor) {
    synchronized (lock) {
      // Replacing a listener always releases the previous one first.
      if (this.processor != null) {
        this.processor.onRelease();
      }
      this.processor = processor;
    }
  }

  public void release() {
    synchronized (lock) {
      if (processor != null) {
        processor.onRelease();
        // Clearing the field makes a second release call a no-op.
        processor = null;
      }
    }
  }


  public void receiveFrames(Frame data) {
    Frame.Builder frameBuilder = new Frame.Builder(data.getMetadata());
    frameBuilder.prepare();
    // Detection happens before the lock is taken, so a slow detector does not block setProcessor
    // or release.
    SparseArray<T> detect = detect(data);
    boolean isOperational = isOperational();
    DetectionResult<T> result = new DetectionResult<>(detect, frameBuilder, isOperational);
    synchronized (lock) {
      if (processor == null) {
        // Frames that arrive with no listener set, or after release, throw instead of being
        // dropped.
        throw new IllegalStateException(
                "Detector processor must first be set with setProcessor in order to receive detection results.");
      } else {
        processor.onDetections(result);
      }
    }
  }

  public abstract boolean isOperational();

  public abstract SparseArray<T> detect(Frame frame);
}
