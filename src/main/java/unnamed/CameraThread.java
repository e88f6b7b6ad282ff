/*
 * Runs posted work on one background HandlerThread that is created on demand and shared through a
 * static instance. A reference count keeps the thread alive: open increments it and posts, post
 * starts the thread if it is not running, and close decrements it and stops the thread at zero.
 * Every change to the count, handler and thread happens while holding the lock object.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;
    public Handler handler;
    public HandlerThread handlerThread;
    public int openCount = 0;
    public final Object lock = new Object();

    public static CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    public void post(Runnable runnable) {
        synchronized (this.lock) {
            // Throws IllegalStateException when no thread is running and the count is 0, so post
            // alone only works while some open call is still outstanding.
            startThread();
            this.handler.post(runnable);
        }
    }

    // Releases one open reference; the thread is stopped when the last one is released.
    public void close() {
        synchronized (this.lock) {
            // Example: two open calls and then one close leave the count at 1 and the thread
            // running; the second close brings it to 0 and stops the thread.
            this.openCount--;
            if (this.openCount == 0) {
                stopThread();
            }
        }
    }

    public final void stopThread() {
        synchronized (this.lock) {
            // Looper quit ends the loop without running messages still queued, so work posted just
            // before the last close may never execute.
            this.handlerThread.quit();
            this.handlerThread = null;
            this.handler = null;
        }
    }

    public final void startThread() {
        synchronized (this.lock) {
            if (this.handler == null) {
                if (this.openCount > 0) {
                    this.handlerThread = new HandlerThread("CameraThread");
                    this.handlerThread.start();
                    this.handler = new Handler(this.handlerThread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    // Takes one open reference and posts the runnable to the thread.
    public void open(Runnable runnable) {
        synchronized (this.lock) {
            this.openCount++;
            // The lock is already held here; post and startThread take the same monitor again,
            // which works because Java monitors are reentrant.
            post(runnable);
        }
    }
}
