/*
 * Defines the activity-recognition API for the client framework. A client key and a client builder
 * are combined into the static API descriptor. ApiCallBase passes that descriptor to every call it
 * creates, and getClient builds a fresh client for a given context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zze;

public class ActivityRecognition
{
    public static final Api.ClientKey<zzaz> CLIENT_KEY =
            new Api.ClientKey<>();
    public static final Api.ClientBuilder<zzaz, Object> CLIENT_BUILDER =
            new ActivityRecognitionBuilder();
    /**
     * The descriptor reuses the builder and key declared above it, so calls made through
     * ApiCallBase resolve to this same client key.
     */
    public static final Api<Object> API = new Api<>("ActivityRecognition.API", CLIENT_BUILDER, CLIENT_KEY);
    @Deprecated
    public static final ActivityRecognitionApi ACTIVITY_RECOGNITION_CLIENT =
            new zze();

    public abstract static class ApiCallBase<R extends ApiResult> extends ApiCall<R, zzaz>
    {
        public ApiCallBase(ApiClient goo_api_client) {
            super(API, goo_api_client);
        }
    }

    public static ActivityRecognitionClient getClient(Context context)
    {
        return new ActivityRecognitionClient(context);
    }
}
