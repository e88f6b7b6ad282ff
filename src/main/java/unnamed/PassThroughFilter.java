package unnamed;

/**
 * Maps each String token to true unless it equals the empty string.
 */
public final class PassThroughFilter implements lq1 {

    public static final PassThroughFilter INSTANCE = new PassThroughFilter();

    public final boolean isNotEmpty(String token) {
        Intrinsics.b(token, "it");
        return !Intrinsics.a((Object) token, (Object) "");
    }

    @Override
    public Object apply(Object o) {
        return isNotEmpty((String) o);
    }
}
