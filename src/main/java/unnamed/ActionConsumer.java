package unnamed;

/**
 * Adapts a Function1 so it can be used where a Consumer is expected.
 */
public final class ActionConsumer implements Consumer<Object> {

    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object type) {
        Intrinsics.a(action.invoke(type), "invoke(...)");
    }
}
