/*
 * A navigation screen that holds one non-null URL and, when opened, passes it to
 * CustomTabsLauncher.launch. Equality, hashing and toString depend only on that URL, so two
 * screens for the same address compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChromeTabScreen extends AppScreen {
    public final String url;

    public ChromeTabScreen(String url2) {
        Intrinsics.checkParameterIsNotNull(url2, "url");
        this.url = url2;
    }

    @Override
    public void open() {
        CustomTabsLauncher.launch(this.url);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same object, or another ChromeTabScreen whose url matches by value.
        if (!(this == other) && (!(other instanceof ChromeTabScreen) || !Intrinsics.areEqual(this.url, ((ChromeTabScreen) other).url))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChromeTabScreen(url=" + this.url + ")";
    }
}
