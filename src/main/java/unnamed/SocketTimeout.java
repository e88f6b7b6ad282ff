/*
 * AsyncTimeout bound to one socket: i() closes that socket and logs a close failure, and b()
 * builds a SocketTimeoutException with the message timeout, chained to the given cause when one is
 * present.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;
    public final Logger logger;

    @Override
    public IOException b(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }

        return exception;
    }

    // closes the socket so that blocked I/O on it fails
    @Override
    public void i() {
        try {
            this.socket.close();
        } catch (Exception e) {
            this.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            // An AssertionError is rethrown unless SocketErrors.isAndroidGetsocknameError
            // recognizes it; a recognized one is only logged, like any other close failure.
            if (!SocketErrors.isAndroidGetsocknameError(e)) {
                throw e;
            }

            this.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }

    }

    public SocketTimeout(Socket socket) {
        Intrinsics.b(socket, "socket");
        this.socket = socket;
        // Warnings go to the logger named okio.Okio.
        this.logger = Logger.getLogger("okio.Okio");
    }
}
