// Stand-in for binaryprefs (not served): receives the errors of the background file tasks.
package unnamed;

public interface ErrorHandler2 {

    ErrorHandler2 DEFAULT = new ErrorHandler2() {
        @Override
        public void handleError(Exception e) {
            e.printStackTrace();
        }
    };

    void handleError(Exception e);
}
