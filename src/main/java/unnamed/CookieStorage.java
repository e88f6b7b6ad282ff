/*
 * A contract for loading the cookies that apply to a URL and saving cookies received for it.
 * DEFAULT is an implementation that keeps nothing between calls.
 */
package unnamed;

import java.util.List;

public interface CookieStorage {
    CookieStorage DEFAULT = createDefault();

    static CookieStorage createDefault() {
        new Companion(null);
        return new Companion.EmptyCookieStorage();
    }

    List<n02> loadCookies(u02 url);

    void saveCookies(u02 url, List<n02> cookies);

    final class Companion {
        public Companion() {
        }

        public Companion(cy1 marker) {
            this();
        }

        public static final class EmptyCookieStorage implements CookieStorage {
            @Override
            public List<n02> loadCookies(u02 url) {
                // Load only checks its argument and returns the result of sv1.a(). Save checks
                // both arguments and then discards the cookies.
                fy1.b(url, "url");
                return sv1.a();
            }

            @Override
            public void saveCookies(u02 url, List<n02> cookies) {
                fy1.b(url, "url");
                fy1.b(cookies, "cookies");
            }
        }
    }
}
