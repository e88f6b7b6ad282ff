package unnamed

import io.reactivex.Maybe

/** The value as a Maybe that emits it. */
fun <T : Any> T.toMaybe(): Maybe<T> = Maybe.just(this)
