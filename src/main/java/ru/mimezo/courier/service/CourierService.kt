/*
 * A foreground service that keeps a silent, ongoing notification and passes commands, sent as
 * intent actions, on to its presenter. onCreate injects the dependencies, enters the foreground,
 * attaches itself as the presenter's view and reports a start event. onDestroy detaches, reports a
 * stop event and leaves the foreground. Of the actions, only the orders action changes the
 * service's own state: the order numbers shown in the notification text. The service cannot be
 * bound.
 */
package ru.mimezo.courier.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.activities.main.MainActivity
import unnamed.CourierServiceComponent
import unnamed.ErrorHandler
import unnamed.ForegroundServiceStateEvent
import unnamed.MetricaHandler
import unnamed.ServicePresenter
import unnamed.ServiceView

/**
 * The courier's foreground service: runs while a shift is active (ErrorHandler starts and stops
 * it). Its presenter polls orders, shifts and the rest and sends the locations; the screens' order
 * status changes, drawer moves and read tax notifications come as intents (the actions of
 * ErrorHandler). The notification lists the
 * courier's current orders.
 */
class CourierService : Service(), ServiceView {

    lateinit var presenter: ServicePresenter
    lateinit var metricaHandler: MetricaHandler

    private var orders: List<String> = emptyList()

    override fun onCreate() {
        super.onCreate()
        // Must run first: presenter and metricaHandler are lateinit, and reading them before
        // injection throws.
        CourierServiceComponent(BigfoodCourierApp.getApp().appComponent).inject(this)
        startForeground(NOTIFICATION_ID, createNotification())
        presenter.attachView(this)
        metricaHandler.reportEvent(ForegroundServiceStateEvent(STATE_STARTED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as the system passes when it restarts a sticky service, matches no branch
        // and does nothing.
        when (intent?.action) {
            // Every startForegroundService call must be answered with startForeground.
            ErrorHandler.ACTION_START -> startForeground(NOTIFICATION_ID, createNotification())
            ErrorHandler.ACTION_CHANGE_STATUS -> {
                val orderNumber = intent.getStringExtra(ErrorHandler.EXTRA_ORDER_NUMBER)
                val status = intent.getStringExtra(ErrorHandler.EXTRA_STATUS)
                // A command that lacks either extra is ignored rather than forwarded with nulls.
                if (orderNumber != null && status != null) {
                    presenter.onOrderStatusChanged(orderNumber, status)
                }
            }
            ErrorHandler.ACTION_CHANGE_MULTI_STATUS -> {
                val orderNumber = intent.getStringExtra(ErrorHandler.EXTRA_ORDER_NUMBER)
                val secondOrderNumber = intent.getStringExtra(ErrorHandler.EXTRA_SECOND_ORDER_NUMBER)
                val status = intent.getStringExtra(ErrorHandler.EXTRA_STATUS)
                if (orderNumber != null && secondOrderNumber != null && status != null) {
                    presenter.onMultiOrderChanged(orderNumber, secondOrderNumber, status)
                }
            }
            ErrorHandler.ACTION_ORDERS -> {
                // A missing extra counts as an empty list, so every tracked order is then reported
                // as removed.
                val newOrders = intent.getStringArrayListExtra(ErrorHandler.EXTRA_ORDERS).orEmpty()
                // An order gone from the list stops its picker polling.
                orders.filter { it !in newOrders }.forEach { presenter.onOrderRemoved(it) }
                orders = newOrders
                // Posting again under the same id replaces the shown notification;
                // setOnlyAlertOnce keeps the update from alerting.
                getNotificationManager().notify(NOTIFICATION_ID, createNotification())
            }
            // Self-employed couriers get the auto-assignment polling, which the presenter starts
            // on its first resume.
            ErrorHandler.ACTION_SELF_EMPLOYED -> presenter.onResume()
            ErrorHandler.ACTION_TAB_CHANGED -> presenter.onTabChanged(
                intent.getIntExtra(ErrorHandler.EXTRA_TAB, -1),
                intent.getIntExtra(ErrorHandler.EXTRA_PREVIOUS_TAB, -1)
            )
            ErrorHandler.ACTION_NOTIFICATION_READ ->
                presenter.onNotificationRead(intent.getIntExtra(ErrorHandler.EXTRA_NOTIFICATION_ID, -1))
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        presenter.detachView()
        metricaHandler.reportEvent(ForegroundServiceStateEvent(STATE_STOPPED))
        // true also removes the notification when the foreground ends.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun getNotificationManager() =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun createNotification(): Notification {
        // Channels exist only from Android O. Creating the same channel id again on each rebuild
        // is allowed, and older versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.bg_service_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every rebuild, with
        // its extras refreshed.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val text = if (orders.isEmpty()) {
            getString(R.string.bg_service_notification_text)
        } else {
            // Example: with orders 12 and 15, the text format gets the string 12, 15.
            getString(R.string.bg_service_notification_orders, orders.joinToString(", "))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.bg_service_notification_title))
            .setContentText(text)
            .setSmallIcon(R.drawable.bt_ic_launcher_f)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "CourierApp.Channel.Service"
        const val STATE_STARTED = "started"
        const val STATE_STOPPED = "stopped"
    }
}
