package unnamed;

import io.reactivex.Completable;

/**
 * Sends the protector SDK's detects data to the server.
 */
public interface ProtectorContract {

    Completable ping(String data);
}
