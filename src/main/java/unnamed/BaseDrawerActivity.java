/*
 * Base activity for screens with a toolbar and an optional navigation drawer. onCreate sets the
 * theme, binds the layout, restores or clears the back stack, and installs the nav icon and drawer
 * toggle. The homeAsUp flag decides whether the nav icon acts as a back arrow or opens the drawer;
 * it is saved across recreation, and animateNavIcon morphs the icon while flipping the flag. Back
 * presses close an open drawer first, then let the content fragment and its nested child decide
 * whether the activity's default back runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.R;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public abstract class BaseDrawerActivity<DB extends ViewDataBinding>
        extends BaseActivity
        implements NavigationCallbacks, ToolbarOwner, SnackbarCallbacks {

    /**
     * Cached in onCreate, and onBackPressed reads it from here.
     */
    public FragmentManager fragmentManager;

    public DB binding;

    /**
     * Assigned near the end of onCreate; setNavIconState returns early while it is still null.
     */
    public ContentController contentController;

    /**
     * Stays null when there is no toolbar or drawer layout. setupDrawer creates it at most once.
     */
    public ActionBarDrawerToggle drawerToggle;

    public DrawerArrowDrawable navIconDrawable;

    /**
     * Kept so that a running morph can be cancelled before a new one starts.
     */
    public ValueAnimator toggleAnimator;

    /**
     * True while the nav icon shows the back arrow, which makes navigation clicks go back instead
     * of toggling the drawer.
     */
    public boolean homeAsUp;

    /**
     * Set by the cancel callback so that the end callback fired after a cancellation skips its
     * close work; the end callback then resets it.
     */
    public boolean animating = false;

    public abstract int getLayoutId();

    public abstract DrawerLayout getDrawerLayout();

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = getDrawerLayout();
        // The drawer layout may be null on screens without one, so its open state is checked only
        // when it exists.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else if (!isFinishing()) {
            FragmentManager fragmentManager =
                    this.fragmentManager;
            Fragment fragment =
                    fragmentManager.findFragmentById(R.id.main_fragment_content);
            // If no fragment sits in the main content container, the press is ignored entirely.
            if (fragment != null) {
                Fragment fr = fragment.getChildFragmentManager().findFragmentById(R.id.container);
                // A true allowsBack from the nested child ends handling here. Otherwise the outer
                // fragment is asked, and only a false answer lets the default back run. Both casts
                // assume BaseBindingFragment.
                if (fr != null && ((BaseBindingFragment) fr).allowsBack()) {
                    return;
                }
                if (!((BaseBindingFragment) fragment).allowsBack()) {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(BigfoodCourierApp.getThemeId());
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.fragmentManager = getSupportFragmentManager();
        // On restore, only homeAsUp is read back. On a fresh start, leftover back stack entries
        // are popped, which is skipped once state is saved because fragment transactions are not
        // allowed then.
        if (savedInstanceState != null) {
            homeAsUp = savedInstanceState.getBoolean("KEY_HOME_AS_UP", false);
        } else if (fragmentManager.getBackStackEntryCount() > 0 &&
                !fragmentManager.isStateSaved()) {
            // pop the whole back stack, inclusive
            fragmentManager.popBackStack(null, 1);
        }
        Toolbar toolbar = getToolbar();
        // The outline provider and clipping are applied only on Lollipop and later, and the
        // toolbar is fetched again inside the block.
        AppUtils.runOnLollipop(() -> {
            if (getToolbar() != null) {
                ToolbarOutlineProvider toolbarOutlineProvider = new ToolbarOutlineProvider(this);
                getToolbar().setOutlineProvider(toolbarOutlineProvider);
                getToolbar().setClipToOutline(true);
            }
        });
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            navIconDrawable = new DrawerArrowDrawable(
                    toolbar.getContext());
            toolbar.setNavigationIcon(this.navIconDrawable);
            // Without a drawer layout, the nav icon simply triggers back.
            toolbar.setNavigationOnClickListener(view -> {
                DrawerLayout drawerLayout = getDrawerLayout();
                if (drawerLayout != null) {
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    } else {
                        drawerLayout.openDrawer(Gravity.START);
                    }
                } else {
                    onBackPressed();
                }
            });
            // When a drawer exists, the ActionBarDrawerToggle created here installs its own
            // navigation listener on the toolbar, replacing the one set above.
            setupDrawer();
        }
        contentController = createContentController();
        // Runs last, so a restored homeAsUp is applied immediately to the controller and the icon.
        updateDrawerState();
    }

    @Override
    public void setupDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        // This guard keeps repeated calls from registering a second toggle as a drawer listener.
        if (drawerLayout != null && drawerToggle == null) {
            drawerLayout.addDrawerListener(
                    drawerToggle = new ActionBarDrawerToggle(
                            this, drawerLayout, getToolbar(),
                            R.string.navigation_drawer_open,
                            R.string.navigation_drawer_close) {
                        @Override
                        public void onDrawerClosed(View drawerView) {
                            super.onDrawerClosed(drawerView);
                            // Hides the keyboard for whatever view holds focus once the drawer has
                            // closed.
                            View focus = BaseDrawerActivity.this.getCurrentFocus();
                            if (focus != null) {
                                AppUtils.hideKeyboard(focus);
                            }
                        }
                    });
            drawerToggle.syncState();
            // The toggle uses this listener when its drawer indicator is disabled. In back-arrow
            // mode it goes back; otherwise it toggles the drawer.
            drawerToggle.setToolbarNavigationClickListener(v -> {
                if (homeAsUp) {
                    onBackPressed();
                } else if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            });
        }
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    /**
     * Shows the activity's progress over the content while a fragment is busy.
     */
    @Override
    public void setLoading(boolean isLoading) {
        View progress = findViewById(R.id.activity_progress);
        if (progress != null) {
            // If the layout has no view with this id, the call does nothing.
            progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this key back, so the icon mode survives recreation.
        outState.putBoolean("KEY_HOME_AS_UP", homeAsUp);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showSnackbar(String message) {
        // Null or empty messages produce no snackbar.
        if (message != null && !message.isEmpty()) {
            Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Requires a non-null drawer layout. The locked mode keeps the drawer closed and blocks
        // swipes.
        getDrawerLayout()
                .setDrawerLockMode(
                        enabled
                                ? DrawerLayout.LOCK_MODE_UNLOCKED
                                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                );
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    /**
     * Called from onCreate. When homeAsUp is true it expects the toggle and icon to exist, and
     * progress 1.0 draws the icon fully in its arrow state.
     */
    public final void updateDrawerState() {
        if (homeAsUp) {
            contentController.setContentEnabled(true);
            drawerToggle.setDrawerIndicatorEnabled(false);
            navIconDrawable.setProgress(1.0f);
            drawerToggle.syncState();
        }
    }

    /**
     * Passing true enables content, turns off the drawer indicator and animates toward the arrow.
     * Passing false animates back; the end listener then disables content and restores the
     * indicator. Without a toggle, false disables content directly.
     */
    public void setNavIconState(boolean isOpen) {
        if (contentController == null) return;
        if (isOpen) {
            contentController.setContentEnabled(true);
            if (drawerToggle != null) {
                drawerToggle.setDrawerIndicatorEnabled(false);
                animateNavIcon(true);
            }
        } else {
            if (drawerToggle != null) {
                animateNavIcon(false);
            } else {
                contentController.setContentEnabled(false);
            }
        }
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    public void animateNavIcon(final boolean isOpen) {
        // No-op when the icon is already in the requested mode, so repeated calls do not restart
        // the animation.
        if (homeAsUp == isOpen) return;
        if (toggleAnimator != null && toggleAnimator.isRunning()) {
            // Cancelling fires onAnimationCancel and then onAnimationEnd on the old animator,
            // which is how the animating flag reaches the old end callback.
            toggleAnimator.cancel();
        }
        // The flag flips right away rather than when the animation finishes, so back presses and
        // nav clicks act in the new mode at once.
        homeAsUp = isOpen;
        // Animating 0→1 moves the icon toward the arrow, and 1→0 moves it back.
        toggleAnimator = isOpen
            ? ValueAnimator.ofFloat(0f, 1f)
            : ValueAnimator.ofFloat(1f, 0f);
        toggleAnimator.addUpdateListener(animator -> {
            float progress = (float) animator.getAnimatedValue();
            navIconDrawable.setProgress(progress);
        });
        toggleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a close animation that finished without cancellation disables content and
                // restores the drawer indicator. A close cancelled by a new open leaves arrow mode
                // in place.
                if (!isOpen && !animating) {
                    contentController.setContentEnabled(false);
                    drawerToggle.setDrawerIndicatorEnabled(true);
                    drawerToggle.syncState();
                }
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        toggleAnimator.setInterpolator(new DecelerateInterpolator());
        toggleAnimator.setDuration(400);
        toggleAnimator.start();
    }
}
