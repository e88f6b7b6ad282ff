package unnamed

import com.google.gson.Gson
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import timber.log.Timber

/**
 * An error callback for server answers: an HttpException is handed to onServerError with the
 * error's message and code parsed from the body (HttpErrorParser) and the status code; other
 * errors are only logged.
 */
abstract class ServerErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
        if (error is HttpException) {
            val httpError = HttpErrorParser.parseHttpError(Gson(), error)
            onServerError(httpError?.errorMessage ?: error.message(), httpError?.type ?: "", error.code())
        }
    }

    abstract fun onServerError(msg: String, code: String, status: Int)
}
