/*
 * Stores and reads back the debug server addresses and reads the location logs. saveStand writes a
 * core URL that puts the stand name into the test host, then writes a shift URL built from the
 * stand's part before its first "-". It restarts the app once that chain ends, whether it succeeds
 * or fails. coreServer reads the stored core URL back and splits it into a LabelHolder through
 * CoreUrlParser.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.HttpUrl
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

    val requestList: Observable<List<TimestampedPoint>>
        get() = LocationLogStore.Companion().observeLocationLogs().toObservable()

    /**
     * firstOrError takes only the first snapshot that is emitted, and it signals an error if the
     * source completes without emitting one.
     */
    fun loadLogs(): Single<List<TimestampedPoint>> = LocationLogStore.Companion().locationLogsSnapshot.firstOrError()

    val coreServer: Single<LabelHolder>
        get() = debugRepository.coreUrl.map(CoreUrlParser)

    /**
     * accept ignores its argument and restarts the app every time; when used in doOnEvent, the
     * argument is null after a normal completion.
     */
    internal object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            BigfoodCourierApp.restartApp()
        }
    }

    internal object CoreUrlParser : Function<String, LabelHolder> {
        override fun apply(coreUrl: String): LabelHolder {
            val parse = HttpUrl.parse(coreUrl)
            var scheme = "https"
            var host = ""
            if (parse != null) {
                scheme = parse.scheme()
                host = parse.host()
            }
            val separatorIndex = host.indexOf(".")
            lateinit var serverLabel: String
            lateinit var serverName: String
            // A host without a dot, such as "localhost", also takes the "api"/"server" defaults.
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
