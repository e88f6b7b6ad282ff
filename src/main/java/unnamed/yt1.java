package unnamed;

public final class yt1<T> extends qp1<T> {
    public final T item;

    public yt1(T item) {
        this.item = item;
    }

    // Hands the stored item straight to the subscriber.
    @Override
    public void b(sp1<? super T> observer) {
        // The observer gets this call before the item, and nothing follows the item.
        observer.a(cq1.a());
        observer.a(this.item);
    }
}
