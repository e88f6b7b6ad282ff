package unnamed;

/**
 * What a content row (ContentBinding) shows: a title, a subtitle and an icon.
 */
public final class ContentViewModel {
    public final String title;
    public final String subtitle;
    public final int iconRes;

    public ContentViewModel(String title, String subtitle, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIconRes() {
        return iconRes;
    }
}
