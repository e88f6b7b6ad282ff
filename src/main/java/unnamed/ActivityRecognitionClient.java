/*
 * Gives two activity-recognition calls. Each one passes the client from asGoogleApiClient() to
 * ActivityRecognition.ACTIVITY_RECOGNITION_CLIENT and returns the pending result wrapped by
 * ApiTaskMapper.toVoidTask as a Task<Void>.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityTransitionRequest;

public class ActivityRecognitionClient extends GoogleApiBase<Object> {
    public ActivityRecognitionClient( Context context) {
        super(context, LocationApis.API, null, new ApiErrorMapper());
    }

    /**
     * Removes the activity updates tied to this PendingIntent. Play services matches updates by
     * intent, so pass the same intent that was used to register them.
     */
    public Task<Void> a( PendingIntent pendingIntent) {
        return ApiTaskMapper.toVoidTask(ActivityRecognition.ACTIVITY_RECOGNITION_CLIENT.removeActivityUpdates(asGoogleApiClient(), pendingIntent));
    }

    /**
     * Sends the transition request together with the intent that should receive the transition
     * events.
     */
    public Task<Void> a( ActivityTransitionRequest activityTransitionRequest,  PendingIntent pendingIntent) {
        return ApiTaskMapper.toVoidTask(ActivityRecognition.ACTIVITY_RECOGNITION_CLIENT.zza(asGoogleApiClient(), activityTransitionRequest, pendingIntent));
    }
}
