/*
 * ValueProvider over a fixed set. get() passes the stored set to SetWrapper.wrap on every call.
 */
package unnamed;

import java.util.Set;

public final class SetFactory2 implements ValueProvider {
    public final Set values;

    public SetFactory2(Set set) {
        this.values = set;
    }

    public static ValueProvider create(Set set) {
        return new SetFactory2(set);
    }

    @Override
    public Object get() {
        return SetWrapper.wrap(this.values);
    }
}
