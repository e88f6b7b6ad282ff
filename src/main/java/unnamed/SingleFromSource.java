/*
 * Reduces a source of items to a single result. The observer remembers one item, fails if a second
 * arrives, and on completion emits the item, or calls the no-argument a() when none came.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFromSource<T> extends ep1<T> {
   public final mp1<T> source;

   public SingleFromSource(mp1<T> source) {
      this.source = source;
   }

   @Override
   public void b(gp1<? super T> downstream) {
      this.source.a(new SingleElementObserver<>(downstream));
   }

   public static final class SingleElementObserver<T> implements op1<T>, bq1 {
      public T value;
      public final gp1<? super T> downstream;
      public boolean done;
      public bq1 upstream;

      public SingleElementObserver(gp1<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void a(bq1 disposable) {
         // DisposableHelper.validate refuses a second upstream. The observer then passes itself
         // downstream, so disposal from there reaches upstream through dispose().
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.a(this);
         }

      }

      @Override
      public void b(T item) {
         if (!this.done) {
            // A second item ends the stream: upstream is disposed, downstream gets an error, and
            // done drops every later signal.
            if (this.value != null) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.a(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
               this.value = item;
            }
         }
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void a(Throwable error) {
         if (this.done) {
            // Errors after termination are not delivered downstream; they are handed to su1.b
            // instead.
            su1.b(error);
         } else {
            this.done = true;
            this.downstream.a(error);
         }

      }

      @Override
      public void a() {
         if (!this.done) {
            this.done = true;
            // value is cleared before emitting, so the observer does not keep the item. For item x
            // followed by completion, downstream receives a(x).
            T last = this.value;
            this.value = null;
            if (last == null) {
               this.downstream.a();
            } else {
               this.downstream.a(last);
            }
         }
      }
   }
}
