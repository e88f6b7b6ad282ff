package ru.mimezo.courier.ui.features.orders.list.models

/**
 * One entry of the orders list: a single order or a batch of two.
 */
interface OrderItem
