/*
 * Reloads location logs every time LocationLog emits a change and shows them on the view. Both
 * subscriptions join the shared disposables, and errors are only logged.
 */
package ru.mimezo.courier.ui.features.settings.logs.location

import unnamed.BasePresenter2
import unnamed.DebugStandUrls
import unnamed.LocationLog
import unnamed.LocationPresenter
import unnamed.LocationView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class LocationPresenterImpl(
    private val debugInteractor: DebugStandUrls
) : BasePresenter2<LocationView>(), LocationPresenter {

    override fun init() {
        disposables += LocationLog.changes()
            .subscribe({ loadLogs() }, { Timber.e(it) })
    }

    private fun loadLogs() {
        disposables += debugInteractor.loadLogs()
            .subscribe({ view?.showLogs(it) }, { Timber.e(it) })
    }

}
