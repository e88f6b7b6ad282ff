package unnamed

import android.content.Context
import com.yandex.metrica.YandexMetrica

/**
 * Picker events that go to AppMetrica directly.
 */
class PickerAnalytics(private val context: Context) {

    fun reportTechSupportRequest() {
        YandexMetrica.reportEvent("picker_tech_support_request")
    }
}
