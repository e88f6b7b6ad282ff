package unnamed;

import ru.mimezo.courier.model.ab.ABResponse;

/**
 * The A/B experiments last loaded from the server.
 */
public interface ma2 {

    void save(ABResponse abResponse);

    ABResponse load();

    void clear();
}
