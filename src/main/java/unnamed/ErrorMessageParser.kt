package unnamed

import org.json.JSONObject
import retrofit2.HttpException

/**
 * The message a failed request's error body carries in its "message" field, if any.
 */
class ErrorMessageParser {
    fun parse(error: HttpException): String? =
        try {
            error.response()?.errorBody()?.string()
                ?.let { JSONObject(it).optString("message") }
                ?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
}
