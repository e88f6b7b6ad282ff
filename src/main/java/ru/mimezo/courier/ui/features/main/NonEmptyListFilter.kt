/*
 * Function answering true only when the given shift-change list has at least one element.
 */
package ru.mimezo.courier.ui.features.main

import unnamed.ShiftChange
import io.reactivex.functions.Function as ThrowingFunction

object NonEmptyListFilter : ThrowingFunction<List<ShiftChange>, Boolean> {
    override fun apply(it: List<ShiftChange>) = it.isNotEmpty()
}
