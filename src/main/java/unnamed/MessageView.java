/*
 * Shows a short-lived message banner inside a FrameLayout. The constructor finds the text view and
 * hides the container. show fills the color, text and left icon from a NavItem and runs a
 * show-hide animation. The animation listener makes the container visible only while that
 * animation plays. Only one animation is held at a time, and each show cancels the previous one
 * before starting, so rapid calls replace messages rather than queue them.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.mimezo.courier.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageView {
    public Animation animation;
    public final FrameLayout container;
    public final TextView textView;

    public MessageView(FrameLayout container) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        this.container = container;
        // Looked up once here and reused by every show.
        this.textView = (TextView) this.container.findViewById(2131362025);
        // Starting hidden means nothing appears until the first animation starts.
        ViewExtensionsKt.hide(this.container);
    }

    public final FrameLayout getContainer() {
        return this.container;
    }

    public final void show(Context context, NavItem message) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Cancelling the running animation first lets a new message restart the banner instead of
        // two animations acting on the same container.
        Animation animation = this.animation;
        if (animation != null) {
            animation.cancel();
        }
        // getPosition is used here as the background color value.
        this.container.setBackgroundColor(message.getPosition());
        TextView textView = this.textView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
        textView.setText(message.getTitle());
        // Only the left compound drawable is set; the other three sides are cleared with null.
        textView.setCompoundDrawablesWithIntrinsicBounds(message.getIcon(), null, null, null);
        // A fresh animation and listener are loaded for each show, and the field keeps the
        // animation so hide and the next show can cancel it.
        this.animation = createAnimation(context);
        this.container.startAnimation(this.animation);
    }

    /**
     * Does nothing before the first show, since no animation exists yet; otherwise it cancels the
     * current one.
     */
    public final void hide() {
        Animation animation = this.animation;
        if (animation != null) {
            animation.cancel();
        }
    }

    public final Animation createAnimation(Context context) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.message_show_hide);
        // The container is visible only while the animation runs
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewExtensionsKt.hide(MessageView.this.getContainer());
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ViewExtensionsKt.show(MessageView.this.getContainer());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima\u2026\n            })\n        }");
        return loadAnimation;
    }
}
