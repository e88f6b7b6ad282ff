/*
 * Maps a T to an R through get, and can produce a Builder over the same two types.
 */
package unnamed;

public interface Mapper2<T, R> extends ReturnCallbackHolder<R>, Function1<T, R> {

    Builder<T, R> newBuilder();

    R get(T source);

    public interface Builder<T, R> extends ReturnCallbackHolder.Callback<R>, Function1<T, R> {
    }
}
