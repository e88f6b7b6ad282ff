package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Firebase side of the pushes: this install's instance id and its current push token. Both
 * need the default FirebaseApp (set up by Firebase's init provider); without it getPushToken fails
 * with the IllegalStateException Firebase throws.
 */
public final class FirebasePushManager {
    public final Context context;

    public FirebasePushManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Single<String> getPushToken() {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult result) {
                                emitter.onSuccess(result.getToken());
                            }
                        })
                        .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                emitter.onError(e);
                            }
                        });
            }
        });
    }

    public final String getInstanceId() {
        return FirebaseInstanceId.getInstance().getId();
    }
}
