/*
 * Base fragment that inflates a data-binding layout and wires itself to host callbacks for the
 * toolbar, navigation and snackbars. onAttach takes each callback from the attaching context.
 * onCreate runs the subclass's initData and sets up the fade and shared transitions. onCreateView
 * inflates getLayoutId() and may switch the toolbar host to the parent fragment. Each onResume
 * then applies the subclass's ToolbarInfo to the host toolbar: title, subtitle, elevation, menu
 * and the visibility of the back button and updated-at text. Subclasses provide the layout, the
 * toolbar description, initData and setupViews.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import timber.log.Timber;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;

public abstract class BaseBindingFragment<DATA_BINDING extends ViewDataBinding> extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the view exists; showMessage's fallback
     * Snackbar relies on it.
     */
    public DATA_BINDING binding;

    /**
     * Set from the context in onAttach, then replaced in onCreateView when the parent fragment is
     * a ToolbarOwner; stays null when neither provides one, which turns updateToolbar into a
     * no-op.
     */
    public ToolbarOwner toolbarHost;
    public NavigationCallbacks navigationListener;
    public SnackbarCallbacks snackbarListener;

    /**
     * Menu inflated by onCreateOptionsMenu; holds this initial resource id until updateToolbar
     * overwrites it with the ToolbarInfo's menu.
     */
    public int menuRes = 2131623938;

    public DATA_BINDING getDataBinding() {
        return binding;
    }

    /**
     * The host's toolbar and its shift status view (R.id.shift_status_container).
     */
    public ToolbarHelper getToolbarHelper() {
        // Passes a null toolbar when there is no host; requireActivity throws
        // IllegalStateException if the fragment is not attached to an activity.
        return new ToolbarHelper(toolbarHost != null ? toolbarHost.getToolbar() : null,
                requireActivity().findViewById(R.id.shift_status_container));
    }

    public abstract ToolbarInfo getToolbarInfo();

    public abstract int getLayoutId();

    public boolean allowsBack() {
        return false;
    }

    public void handleBack() {
        // Without a NavigationCallbacks host, back handling silently does nothing.
        if (navigationListener != null) {
            navigationListener.navigateBack();
        }
    }

    /**
     * Empty by default; screens that change the host's navigation state reset it here.
     */
    public void onNavigationReset() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setupViews();

        // Closes any popup menus still open on the host toolbar once this screen is destroyed.
        if (toolbarHost != null && toolbarHost.getToolbar() != null) {
            toolbarHost.getToolbar().dismissPopupMenus();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // updateToolbar casts the toolbar's parent to ViewGroup, and findViewById returns a typed
        // view, so a layout mismatch surfaces as ClassCastException; it is logged rather than
        // crashing the resume.
        try {
            updateToolbar();
        } catch (ClassCastException e) {
            Timber.e(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself. A
        // clickable root consumes touches, so they don't pass through to views underneath this
        // fragment.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.getRoot().setClickable(true);

        // Runs after onAttach, so a ToolbarOwner parent fragment takes precedence over the
        // activity host.
        Fragment parent = getParentFragment();
        if (parent instanceof ToolbarOwner) {
            toolbarHost = (ToolbarOwner) parent;
        }

        return binding.getRoot();
    }

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before onCreateView, so initData must not touch binding or any view.
        initData();

        // Subclasses opt out of the 400 ms fade by overriding hasEnterTransition to return false;
        // the shared-element set below is built either way.
        if (hasEnterTransition()) {
            Fade enter = new Fade();
            enter.setDuration(400L);
            setEnterTransition(enter);

            Fade exit = new Fade();
            exit.setDuration(400L);
            setExitTransition(exit);
        }

        Fade fadeIn = new Fade();

        ChangeBounds changeBounds = new ChangeBounds();
        ChangeImageTransform changeImageTransform = new ChangeImageTransform();
        ChangeClipBounds changeClipBoundsTransition = new ChangeClipBounds();
        ChangeTransform changeTransform = new ChangeTransform();
        TextColorTransition colorTransform = new TextColorTransition();
        TextSizeTransition textSizeTransition = new TextSizeTransition();

        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        fadeIn.setInterpolator(interpolator);
        changeClipBoundsTransition.setInterpolator(interpolator);
        changeBounds.setInterpolator(interpolator);
        changeImageTransform.setInterpolator(interpolator);
        changeTransform.setInterpolator(interpolator);
        colorTransform.setInterpolator(interpolator);
        textSizeTransition.setInterpolator(interpolator);

        TransitionSet sharedElementTransition = new TransitionSet();
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so all seven child transitions play at
        // the same time; the set's 400 ms duration applies to each child.
        sharedElementTransition.setOrdering(0);
        sharedElementTransition.addTransition(changeClipBoundsTransition);
        sharedElementTransition.addTransition(fadeIn);
        sharedElementTransition.addTransition(changeBounds);
        sharedElementTransition.addTransition(changeTransform);
        sharedElementTransition.addTransition(colorTransform);
        sharedElementTransition.addTransition(textSizeTransition);
        sharedElementTransition.addTransition(changeImageTransform);

        sharedElementTransition.setDuration(400L);

        sharedElementTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionResume(Transition transition) {

            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {

            }
        });

        // The same TransitionSet instance serves as both the reenter and the return transition.
        setReenterTransition(sharedElementTransition);

        setReturnTransition(sharedElementTransition);
    }

    public boolean hasEnterTransition() {
        return true;
    }

    public abstract void initData();

    public Boolean isToolbarEnabled() {
        return true;
    }

    public void updateToolbar() {
        // Nothing happens when there is no host, the subclass disables the toolbar, or the host
        // has no toolbar. A null or invisible ToolbarInfo hides the toolbar instead.
        if (toolbarHost != null && isToolbarEnabled()) {
            Toolbar toolbar = toolbarHost.getToolbar();
            ToolbarInfo toolbarInfo = getToolbarInfo();

            if (toolbar != null) {
                if (toolbarInfo != null && toolbarInfo.isVisible()) {
                    if (toolbar.getVisibility() != View.VISIBLE) {
                        toolbar.setVisibility(View.VISIBLE);
                    }

                    toolbar.setTitle(toolbarInfo.getTitle());
                    toolbar.setSubtitle(toolbarInfo.getSubtitle());
                    ViewCompat.setElevation(toolbar, (float) toolbarInfo.getElevation());

                    Menu menu = toolbar.getMenu();
                    // The menu is cleared first so items from the previous screen don't pile up.
                    // The id is then stored in menuRes so onCreateOptionsMenu inflates the same
                    // menu.
                    menu.clear();
                    menuRes = toolbarInfo.getMenuRes();
                    setHasOptionsMenu(true);
                    toolbar.inflateMenu(menuRes);

                    View backButton = toolbar.findViewById(R.id.button_back);
                    if (backButton != null) {
                        // The state is passed straight to setVisibility, so it must be
                        // View.VISIBLE, INVISIBLE or GONE.
                        backButton.setVisibility(toolbarInfo.getBackButtonState());
                    }

                    TextView updatedText = toolbar.findViewById(R.id.toolbar_updated_at);
                    if (updatedText != null) {
                        updatedText.setVisibility(toolbarInfo.getUpdatedTextState());
                    }

                    ViewGroup viewGroup = (ViewGroup) toolbar.getParent();
                    // A fresh LayoutTransition animates the parent when the toolbar reappears; the
                    // else branch removes it before setting GONE so hiding is not animated.
                    viewGroup.setLayoutTransition(new LayoutTransition());
                } else {
                    ViewGroup viewGroup = (ViewGroup) toolbar.getParent();
                    viewGroup.setLayoutTransition(null);
                    toolbar.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showMessage(String message) {
        // Ignored while the fragment is not added. The host's snackbar is preferred; otherwise a
        // Snackbar with duration 0 (LENGTH_LONG) is shown on the binding root.
        if (isAdded()) {
            if (snackbarListener != null) {
                snackbarListener.showSnackbar(message);
            } else {
                Snackbar.make(binding.getRoot(), message, 0).show();
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (navigationListener != null) {
            navigationListener.setLoading(isLoading);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each callback interface is checked separately, so a context may supply any subset of
        // them.
        if (context instanceof ToolbarOwner) {
            toolbarHost = (ToolbarOwner) context;
        }

        if (context instanceof NavigationCallbacks) {
            navigationListener = (NavigationCallbacks) context;
        }

        if (context instanceof SnackbarCallbacks) {
            snackbarListener = (SnackbarCallbacks) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(menuRes, menu);
    }

}
