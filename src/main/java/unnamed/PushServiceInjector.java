/*
 * Injection contract for PushService: an implementation supplies the given service's dependencies
 * in inject.
 */
package unnamed;

import ru.mimezo.courier.service.push.PushService;

public interface PushServiceInjector {

    void inject(PushService pushService);

}
