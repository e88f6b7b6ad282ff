package unnamed;

/**
 * The app's settings object the Application holds (injected; nothing reads it yet).
 */
public final class AppSettings {
}
