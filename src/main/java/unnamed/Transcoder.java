/*
 * Converts a resource of type Z into a resource of type R using the given options.
 */
package unnamed;

public interface Transcoder<Z, R> {
   Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
