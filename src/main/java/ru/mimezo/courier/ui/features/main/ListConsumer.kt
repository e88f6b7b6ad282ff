/*
 * Consumer that receives a list of notification models and ignores it.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.functions.Consumer
import unnamed.NotificationModel

object ListConsumer : Consumer<List<NotificationModel>> {
    override fun accept(list: List<NotificationModel>) {}
}
