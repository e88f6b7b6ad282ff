package unnamed;

public final class PreferencesErrorHandler implements ExceptionHandler {

    public static final PreferencesErrorHandler INSTANCE = new PreferencesErrorHandler();

    @Override
    public final void handleError(Exception e) {
        Logger.logError(e);
    }
}
