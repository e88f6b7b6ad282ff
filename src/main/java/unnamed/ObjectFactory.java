/*
 * Singleton component factory whose create builds a heartbeat info object from the given component
 * container. getInstance returns the one shared instance.
 */
package unnamed;

public final class ObjectFactory implements ComponentFactory {

    static {
        ObjectFactory instance = new ObjectFactory();
        INSTANCE = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return HeartBeatInfoImpl.createFromContainer(container);
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }
    public static final ObjectFactory INSTANCE;
}
