package unnamed

import com.google.gson.JsonParser
import retrofit2.HttpException
import ru.mimezo.courier.ui.features.errors.ErrorPolicy

/**
 * Shows the message the server put in the error body ({"message": ...}); without one the sheet
 * shows its generic text.
 */
class DefaultErrorPolicy : ErrorPolicy {

    override fun forError(e: HttpException): String? {
        val body = try {
            e.response()?.errorBody()?.string()
        } catch (ignored: Exception) {
            null
        } ?: return null
        return try {
            val json = JsonParser.parseString(body)
            if (json.isJsonObject && json.asJsonObject.has("message")) json.asJsonObject.get("message").asString else null
        } catch (ignored: Exception) {
            null
        }
    }
}
