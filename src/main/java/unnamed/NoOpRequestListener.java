/*
 * Supplies a transition that does nothing: transition always returns false. The factory hands out
 * the one shared instance whatever the data source or first-resource flag, and getNoOpFactory
 * casts the single shared factory to the caller's result type.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class NoOpRequestListener<R> implements Transition<R> {
  public static final NoOpRequestListener<?> NO_OP_LISTENER = new NoOpRequestListener<>();
  public static final TransitionFactory<?> NO_OP_FACTORY = new NoOpFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getNoOpFactory() {
    return (TransitionFactory<R>) NO_OP_FACTORY;
  }

  @Override
  public boolean transition(Object o, Transition.ViewAdapter adapter) {
    return false;
  }

  public static class NoOpFactory<R> implements TransitionFactory<R> {

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return (Transition<R>) NO_OP_LISTENER;
    }
  }
}
