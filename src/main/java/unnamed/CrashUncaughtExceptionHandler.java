/*
 * Uncaught-exception handler that runs a processor on the crash and then forwards it to the
 * default handler given at construction. The processor receives the settings provider, thread,
 * throwable and the shouldReport flag. An AtomicBoolean is set while this work runs, and
 * isHandlingException reports it to other code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * True from the start of uncaughtException until the default handler has returned.
     */
    public final AtomicBoolean handlingException;
    public final ExceptionProcessor processor;
    public final SettingsProvider settingsProvider;
    public final boolean shouldReport;

    public interface ExceptionProcessor {
        void processException(SettingsProvider settingsProvider, Thread thread, Throwable th, boolean shouldReport);
    }

    public interface SettingsProvider {
        CrashSettings getSettings();
    }

    public CrashUncaughtExceptionHandler(ExceptionProcessor processor, SettingsProvider settingsProvider, boolean shouldReport, Thread.UncaughtExceptionHandler defaultHandler) {
        this.processor = processor;
        this.settingsProvider = settingsProvider;
        this.shouldReport = shouldReport;
        this.defaultHandler = defaultHandler;
        this.handlingException = new AtomicBoolean(false);
    }

    public boolean isHandlingException() {
        return this.handlingException.get();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        this.handlingException.set(true);
        try {
            this.processor.processException(this.settingsProvider, thread, ex, this.shouldReport);
        } catch (Exception e) {
            Logger2.getLogger().error("CrashlyticsCore", "An error occurred in the uncaught exception handler", e);
        } finally {
            Logger2.getLogger().debug("CrashlyticsCore", "Crashlytics completed exception processing. Invoking default exception handler.");
            // Runs before the flag is cleared, so isHandlingException stays true while the default
            // handler works.
            this.defaultHandler.uncaughtException(thread, ex);
            this.handlingException.set(false);
        }
    }
}
