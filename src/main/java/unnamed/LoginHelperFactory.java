package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class LoginHelperFactory implements Factory<AnalyticsTracker> {
    public static LoginHelperFactory create() {
        return LoginHelperFactory.InstanceHolder.INSTANCE;
    }

    public static AnalyticsTracker newInstance() {
        return new AnalyticsTracker(new Gson());
    }

    @Override
    public AnalyticsTracker get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final LoginHelperFactory INSTANCE = new LoginHelperFactory();
    }
}
