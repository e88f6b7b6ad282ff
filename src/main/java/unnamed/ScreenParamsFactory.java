/*
 * Factory that keeps a repository and params pair and, on each b call, returns whatever r00.a
 * produces from them; create is a static shortcut for the constructor.
 */
package unnamed;

public final class ScreenParamsFactory implements e20.a {

    public final r00 repository;
    public final zy params;

    public ScreenParamsFactory(r00 repository, zy params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public Object b() {
        return r00.a(repository, params);
    }

    public static e20.a create(r00 repository, zy params) {
        return new ScreenParamsFactory(repository, params);
    }
}
