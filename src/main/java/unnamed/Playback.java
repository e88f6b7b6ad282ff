/*
 * Lifecycle contract for a playback that can start, pause, clear and supersede another.
 */
package unnamed;

public interface Playback {
    boolean isFinished();

    boolean isRunning();

    boolean isStopped();

    void start();

    void pause();

    void clear();

    boolean isStarted();

    boolean supersedes(Playback playback);
}
