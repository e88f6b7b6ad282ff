package unnamed

import io.reactivex.Observable as jp1
import io.reactivex.Single as qp1
import io.reactivex.functions.Consumer as iq1
import io.reactivex.functions.Function as lq1
import okhttp3.HttpUrl as u02
import ru.mimezo.courier.BigfoodCourierApp

class DebugStandUrls(private val debugRepository: DebugRepository) {

    companion object {
        private const val STAND_TEMPLATE = "https://%s.test.courier.example/"
        private const val CTT_TEMPLATE = "https://ctt.courier.example/"
    }

    /**
     * The stand name becomes the subdomain of the test core host. The end of this save chain,
     * done (null) or failed, restarts the app.
     */
    fun saveStand(stand: String) = debugRepository.saveCoreUrl(String.format(STAND_TEMPLATE, stand))
            .andThen(debugRepository.saveShiftUrl(String.format(CTT_TEMPLATE, stand.split("-")[0])))
            .doOnEvent(ErrorConsumer)

    val requestList: jp1<List<TimestampedPoint>>
        get() = LocationLogStore.Companion().observeLocationLogs().toObservable()

    fun loadLogs(): qp1<List<TimestampedPoint>> = LocationLogStore.Companion().locationLogsSnapshot.firstOrError()

    val coreServer: qp1<LabelHolder>
        get() = debugRepository.coreUrl.map(CoreUrlParser)

    internal object ErrorConsumer : iq1<Throwable> {
        override fun accept(t: Throwable?) {
            BigfoodCourierApp.restartApp()
        }
    }

    internal object CoreUrlParser : lq1<String, LabelHolder> {
        override fun apply(coreUrl: String): LabelHolder {
            // An unparsable URL gives null, which leaves https and an empty host.
            val parse = u02.parse(coreUrl)
            var scheme = "https"
            var host = ""
            if (parse != null) {
                scheme = parse.scheme()
                host = parse.host()
            }
            val separatorIndex = host.indexOf(".")
            lateinit var serverLabel: String
            lateinit var serverName: String
            // Host "alpha.test.example" gives label "alpha" and name "test.example". A host
            // without a dot falls back to "api" and "server".
            if (separatorIndex >= 0 && host.isNotEmpty()) {
                serverLabel = host.substring(0, separatorIndex)
                serverName = host.substring(separatorIndex + 1)
            } else {
                serverLabel = "api"
                serverName = "server"
            }
            return LabelHolder(scheme, serverLabel, serverName)
        }
    }
}
