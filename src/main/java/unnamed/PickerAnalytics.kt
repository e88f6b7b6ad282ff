package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yandex.metrica.YandexMetrica
import ru.mimezo.courier.R

/**
 * The picker's way to tech support: the request is reported to AppMetrica and the support page
 * opens.
 */
class PickerAnalytics(private val context: Context) {

    fun reportTechSupportRequest() {
        YandexMetrica.reportEvent("picker_tech_support_request")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.support_url)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
