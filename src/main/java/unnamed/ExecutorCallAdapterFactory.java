/*
 * Adapts Call return types so that asynchronous callbacks run on a given Executor. get accepts
 * only a parameterized Call type and takes its first type argument as the response type. It
 * returns an adapter that wraps each Call in an ExecutorCallbackCall unless the annotations
 * include SkipCallbackExecutor. That wrapper forwards everything to the delegate except enqueue,
 * which sends results through ExecutorCallbackWrapper so they are posted to the executor. execute
 * is not routed through the executor, so it runs on the calling thread.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Dependency dependency) {
        Class<?> rawType = getRawType(returnType);
        // Any other raw type gets null, meaning this factory offers no adapter for it.
        if (rawType != Call.class) return null;
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        final Type responseType = ReflectionUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // The annotation check is made once here, so every call this adapter wraps shares the
        // result. A null executor makes adapt return the call unwrapped.
        final Executor executor =
            ReflectionUtils.containsAnnotation(annotations, SkipCallbackExecutor.class) ? null : callbackExecutor;

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }
            @Override
            public Call<Object> adapt(Call<Object> call) {
                if (executor != null) {
                    return new ExecutorCallbackCall<>(executor, call);
                }
                return call;
            }
        };
    
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor executor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override 
        public void enqueue(Callback2<T> callback) {
            ReflectionUtils.checkNotNull(callback, "callback == null");
            delegate.enqueue(new ExecutorCallbackWrapper(this, callback));
        }

        @Override 
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override 
        public Request request() {
            return delegate.request();
        }

        @Override 
        public void cancel() {
            delegate.cancel();
        }

        @Override 
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override 
        public Call<T> clone() {
            // A clone gets a cloned delegate but the same executor, so its callbacks are posted to
            // the same place.
            return new ExecutorCallbackCall<>(executor, delegate.clone());
        }

  }
}
