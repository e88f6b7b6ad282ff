/*
 * Adapts a value-producing source into one that only signals completion. Each callback is
 * forwarded unchanged, except that a delivered value is dropped and replaced by a bare completion
 * call.
 */
package unnamed;

public final class CompletableFromSingle<T> extends to1 {
    public final up1<T> source;
    
    public CompletableFromSingle(final up1<T> source) {
        this.source = source;
    }
    
    @Override
    public void b(final vo1 downstream) {
        // Each subscription wraps the downstream in its own adapter, so subscribers share no
        // state.
        this.source.a(new SingleObserverAdapter<T>(downstream));
    }
    
    public static final class SingleObserverAdapter<T> implements sp1<T>
    {
        public final vo1 downstream;
        
        public SingleObserverAdapter(final vo1 downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void a(final Throwable t) {
            this.downstream.a(t);
        }
        
        @Override
        public void a(final bq1 disposable) {
            this.downstream.a(disposable);
        }
        
        @Override
        public void a(final T t) {
            // The value is discarded; only the no-argument a() reaches downstream.
            this.downstream.a();
        }
    }
}
