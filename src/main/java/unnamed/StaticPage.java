package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A static (info) page as the screens show it: title, the page address or content, and its slug.
 * The server gives pages no number, so the id that the drawer and the screens pass around is
 * taken from the slug.
 */
public final class StaticPage {
    public final String title;
    public final String url;
    public final String slug;

    public StaticPage(String title, String url, String slug) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.title = title;
        this.url = url;
        this.slug = slug;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final int getId() {
        return this.slug.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticPage)) {
            return false;
        }
        StaticPage page = (StaticPage) o;
        return Intrinsics.areEqual(this.title, page.title) && Intrinsics.areEqual(this.url, page.url) && Intrinsics.areEqual(this.slug, page.slug);
    }

    @Override
    public int hashCode() {
        return (((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.slug.hashCode();
    }

    @Override
    public String toString() {
        return "StaticPage(title=" + this.title + ", url=" + this.url + ", slug=" + this.slug + ")";
    }
}
