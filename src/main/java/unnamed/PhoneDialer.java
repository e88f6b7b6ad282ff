/*
 * Opens a phone number in another app: it builds a tel: intent, checks that some activity can
 * handle it, and returns a Completable that starts that activity, or a failed Completable if none
 * can.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneDialer {
    public final Context context;

    public PhoneDialer(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Completable dialNumber(String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intent intent;
        PackageManager packageManager = this.context.getPackageManager();
        boolean useDialAction;
        // API 23 (M) and later use the dial action; earlier versions use the call action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            useDialAction = true;
        } else {
            useDialAction = false;
        }
        if (useDialAction) {
            intent = new Intent("android.intent.action.DIAL");
        } else if (useDialAction) {
            throw new NoWhenBranchMatchedException();
        } else {
            intent = new Intent("android.intent.action.CALL");
        }
        // setFlags replaces any flags already on the intent with this fixed value.
        intent.setFlags(268435456);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Resolution is checked when dialNumber is called, not when the Completable is subscribed.
        if (intent.resolveActivity(packageManager) != null) {
            // fromAction puts off startActivity until subscription, so nothing is launched if the
            // result is never subscribed.
            Completable a = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    PhoneDialer.this.context.startActivity(intent);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(a, "Completable.fromAction {\u2026ity(intent)\n            }");
            return a;
        }
        // Subscribers receive this error when no activity can handle the intent.
        Completable a2 = Completable.error(new Throwable("Can't open app for calling!"));
        Intrinsics.checkExpressionValueIsNotNull(a2, "Completable.error(Throwa\u2026 open app for calling!\"))");
        return a2;
    }
}
