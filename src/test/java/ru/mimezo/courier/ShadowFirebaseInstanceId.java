package ru.mimezo.courier;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of the push tokens (on a device Google Play services issue them): this install's
 * instance id and its push token, made here without a network. Named in robolectric.properties,
 * so the tests and the Console get it.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    public static final String ID = UUID.randomUUID().toString();
    public static final String TOKEN = "fcm-" + ID;

    private static FirebaseInstanceId instance;

    /** One instance, made without a FirebaseApp (whose constructor would need one), with this shadow attached. */
    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() throws ReflectiveOperationException {
        if (instance == null) {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            instance = (FirebaseInstanceId) unsafe.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, FirebaseInstanceId.class);
            Method init = FirebaseInstanceId.class.getDeclaredMethod("$$robo$init");
            init.setAccessible(true);
            init.invoke(instance);
        }
        return instance;
    }

    @Implementation
    protected String getId() {
        return ID;
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
