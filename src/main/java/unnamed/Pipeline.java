/*
 * A resolve result that emits to an observer and wraps a terminal observer for an element type T.
 * DEFAULT is a shared ResolveRequest typed to Pipeline.
 */
package unnamed;

public interface Pipeline extends Resolver.ResolveResult
{
	void emit(Observer<?> observer);
	
	final DefaultPipeline DEFAULT = DefaultPipeline.INSTANCE;
	
	
	static final class DefaultPipeline implements Resolver.ResolveRequest<Pipeline>
	{
		public static final DefaultPipeline INSTANCE = new DefaultPipeline();
	}
	
	
	<T> Observer<T> lift(final Observer<? super T> terminal);
}
