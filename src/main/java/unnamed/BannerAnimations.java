/*
 * Fades and slides a view between its resting place and one view-height below it, over 300 ms.
 */
package unnamed;

import android.view.View;

/**
 * Slides a bottom banner (the self-employed sheet) in and out.
 */
public final class BannerAnimations {
    private static final long DURATION_MS = 300L;

    private BannerAnimations() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        // Cancelling first stops a running hide, so that hide's end action does not set the view
        // GONE partway through the show.
        view.animate().cancel();
        view.setAlpha(0f);
        // Height is 0 before layout, so a first show then only fades in.
        view.setTranslationY(view.getHeight());
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start();
    }

    public static void hide(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).translationY(view.getHeight()).setDuration(DURATION_MS)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
