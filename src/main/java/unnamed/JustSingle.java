/*
 * Emits one fixed value: each subscriber first receives the object from cq1.a() and then the
 * value, and call() returns the same value synchronously.
 */
package unnamed;

public final class JustSingle<T> extends ep1<T> implements xq1<T> {
   public final T value;

   public JustSingle(T value) {
      this.value = value;
   }

   @Override
   public void b(gp1<? super T> observer) {
      observer.a(cq1.a());
      observer.a(this.value);
   }

   @Override
   public T call() {
      return this.value;
   }
}
