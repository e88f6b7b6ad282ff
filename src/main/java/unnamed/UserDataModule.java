package unnamed;

import ru.yandex.protector.sdk.environment.UserDataProvider;

/**
 * Provides the user id the protector SDK signs its data with.
 */
public final class UserDataModule {

    public final UserDataProvider createUserDataProvider(final ProtectorContext context) {
        return new UserDataProvider() {
            @Override
            public String getUserId() {
                return context.getUserId();
            }
        };
    }
}
