package unnamed;

/**
 * Adapts an ObjectFunction to ObjectConsumer. Any result from invoke is dropped.
 */
public final class FunctionConsumer4 implements ObjectConsumer {
  public final ObjectFunction function;

  public FunctionConsumer4(ObjectFunction function) {
    this.function = function;
  }

  @Override
  public final void accept(Object p1) {
    this.function.invoke(p1);
  }
}
