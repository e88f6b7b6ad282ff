package unnamed;

import android.content.Context;

/**
 * The texts shown for a failed request: server error or no connection.
 */
public final class ErrorStringProvider {

    public final Context context;

    public ErrorStringProvider(Context context) {
        this.context = context;
    }

    public final String getServerError() {
        return context.getString(R.string.msg_server_error);
    }

    public final String getNetworkError() {
        return context.getString(R.string.error_connection);
    }
}
