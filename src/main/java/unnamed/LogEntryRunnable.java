/*
 * Writes one log entry to the persisted log writer when run, or reports through the owner's log if
 * the persisted config is not initialized. On first use it fixes the owner's flavor character and
 * start time. It then prefixes the formatted message with a 2, the level letter, the flavor and
 * the start time.
 */
package unnamed;

public final class LogEntryRunnable implements Runnable {
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final int level;
  public final AppLogger owner;
  public final String tag;

  public LogEntryRunnable(AppLogger appLogger, int i, String str, Object obj, Object obj2, Object obj3) {
    this.owner = appLogger;
    this.level = i;
    this.tag = str;
    this.arg1 = obj;
    this.arg2 = obj2;
    this.arg3 = obj3;
  }

  @Override
  public final void run() {
    PersistedConfig persistedConfig = this.owner.runtime.getPersistedConfig();
    if (persistedConfig.isInitialized()) {
      // Flavor 0 means unset; C marks a development build and c any other, and ensureInitialized
      // runs first in both cases.
      if (AppLogger.getFlavor(this.owner) == 0) {
        if (this.owner.getAppInfo().isDevelopment()) {
          this.owner.ensureInitialized();
          AppLogger.setFlavor(this.owner, 'C');
        } else {
          this.owner.ensureInitialized();
          AppLogger.setFlavor(this.owner, 'c');
        }
      }
      // A negative start time means unset; it is filled once from the app info and reused
      // afterwards.
      if (AppLogger.getStartTime(this.owner) < 0) {
        AppLogger.setStartTime(this.owner, this.owner.getAppInfo().getStartTimeMillis());
      }
      // one letter per log level
      char charAt = "01VDIWEA?".charAt(this.level);
      char flavor = AppLogger.getFlavor(this.owner);
      long startTime = AppLogger.getStartTime(this.owner);
      String formatMessage = AppLogger.formatMessage(true, this.tag, this.arg1, this.arg2, this.arg3);
      StringBuilder sb = new StringBuilder(String.valueOf(formatMessage).length() + 24);
      sb.append("2");
      sb.append(charAt);
      sb.append(flavor);
      sb.append(startTime);
      sb.append(":");
      sb.append(formatMessage);
      String sb2 = sb.toString();
      // Caps the stored line at 1024 characters; a 1500-character line keeps only its first 1024.
      if (sb2.length() > 1024) {
        sb2 = sb2.substring(0, 1024);
      }
      persistedConfig.logWriter.write(sb2, 1);
      return;
    }
    this.owner.log(6, "Persisted config not initialized. Not logging error/warn");
  }
}
