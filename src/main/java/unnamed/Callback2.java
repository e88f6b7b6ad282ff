/*
 * Receives the outcome of a Call: either a response or the Throwable that made it fail.
 */
package unnamed;

public interface Callback2<T> {
	void onResponse(Call<T> call, Response<T> response);
	void onFailure(Call<T> call, Throwable t);
}
