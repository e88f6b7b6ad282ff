/*
 * Starts as a visible toolbar with back and home shown and enabled, default navigation, left icon
 * -1, zero elevation and a preset menu; screens change fields before it is applied. All fields are
 * public and mutable, and the only logic lies in the two state getters, which turn the flags into
 * View visibility constants.
 */
package unnamed;

import android.view.View;

/**
 * What a screen asks of the shared toolbar: shown or not, title, subtitle, elevation, menu and
 * the back / home buttons. BaseBindingFragment applies it on resume.
 */
public class ToolbarInfo {
    public boolean visible = true;
    public String title;
    public String subtitle;
    public int elevation;
    public int menuRes = 2131623938;
    /**
     * Two flags guard the back button: getBackButtonState needs both true, so clearing either one
     * hides it.
     */
    public boolean backVisible = true;
    public boolean showBack = true;
    public boolean showHome = true;
    public boolean homeEnabled = true;
    public boolean useDefaultNavigation = true;
    public int leftIcon = -1;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getMenuRes() {
        return menuRes;
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
    }

    public boolean isBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }

    public boolean getShowBack() {
        return showBack;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public boolean getShowHome() {
        return showHome;
    }

    public void setShowHome(boolean showHome) {
        this.showHome = showHome;
    }

    public boolean getHomeEnabled() {
        return homeEnabled;
    }

    public void setHomeEnabled(boolean homeEnabled) {
        this.homeEnabled = homeEnabled;
    }

    public boolean getUseDefaultNavigation() {
        return useDefaultNavigation;
    }

    public void setUseDefaultNavigation(boolean useDefaultNavigation) {
        this.useDefaultNavigation = useDefaultNavigation;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    /**
     * Visibility of the toolbar's back button.
     */
    public int getBackButtonState() {
        // For example, backVisible true and showBack false gives View.GONE; only true and true
        // gives View.VISIBLE.
        return backVisible && showBack ? View.VISIBLE : View.GONE;
    }

    /**
     * Visibility of the toolbar's "updated at" text; no screen sets one.
     */
    public int getUpdatedTextState() {
        // Returns View.GONE whatever the fields hold, so the updated-at text stays hidden.
        return View.GONE;
    }
}
