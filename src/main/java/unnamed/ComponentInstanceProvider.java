/*
 * Provider that stores a registry and a component when it is created and, on each get(), asks
 * ComponentRegistry.createInstance to build an object from them.
 */
package unnamed;

public final class ComponentInstanceProvider implements Provider {
    public final ComponentRegistry module;
    public final EncodingHelper component;

    public ComponentInstanceProvider(ComponentRegistry module, EncodingHelper component) {
        this.module = module;
        this.component = component;
    }

    public static Provider create(ComponentRegistry module, EncodingHelper component) {
        return new ComponentInstanceProvider(module, component);
    }

    @Override
    public Object get() {
        // Nothing is cached, so every call delegates again.
        return ComponentRegistry.createInstance(module, component);
    }
}
