package unnamed

import ru.mimezo.courier.model.order.Customer

/**
 * Builds the picker models from the answers of the picker API, and the requests sent to it.
 */
class PickerModelMapper {

    /**
     * A dedicated picker gets a DedicatedPickerOrder, a courier a CourierPickerOrder.
     */
    fun map(response: PickerOrderResponse, isDedicatedPicker: Boolean): PickerOrder {
        val order = response.order
        val items = order.items.orEmpty().mapIndexed { position, item -> mapItem(item, order.id, position, order.currency.sign) }
        val categories = order.categories.orEmpty().associate { it.id to Category(it.id, it.name) }
        val customer = Customer().apply { phoneNumber = order.customerPhone.orEmpty() }
        return if (isDedicatedPicker) {
            PickerOrder.DedicatedPickerOrder(
                order.id, items, categories, customer, order.comment, order.realTotal, order.clientTotal.orEmpty(),
                order.currency, order.requireApproval, order.flowType.orEmpty(), order.brandId, order.placeId,
                order.courierName, order.courierPhone, order.totalWeight, order.status, order.customerPhone.orEmpty()
            )
        } else {
            PickerOrder.CourierPickerOrder(
                order.id, items, categories, customer, order.comment, order.realTotal, order.clientTotal.orEmpty(),
                order.currency, order.requireApproval, order.flowType.orEmpty(), order.brandId, order.placeId,
                order.courierName, order.courierPhone, order.totalWeight, order.status, order.customerPhone.orEmpty()
            )
        }
    }

    fun mapItemsRequest(orderId: String, categoryId: String?, query: String?): PickerItemsRequest =
        PickerItemsRequest(orderId, categoryId, query)

    /**
     * The search answers only the barcode and the vendor code of each found item; the vendor code
     * stands for the item's id and name. No amount is ordered of a found item.
     */
    fun mapItems(response: PickerItemsInfoResponse, orderId: String): List<PickerItem> =
        response.payload.pickerInfoItems.orEmpty().mapIndexed { position, info ->
            val code = info.vendorCode.orEmpty()
            PickerItemImpl(
                PickerItemDto(
                    code, code, code, listOfNotNull(info.barcode), "", null, null, false, null, "", 0f, 0,
                    null, "", emptyList(), "", position, code, orderId
                )
            )
        }

    /**
     * The added item and its quantity: an Add or Simple clarification's count, else the item's.
     */
    fun mapAddItemRequest(clarifyItem: ClarifyTypeItem): AddItemsRequest =
        AddItemsRequest(listOf(quantityRequest(clarifyItem.item, clarifyItem.clarifyType)))

    /**
     * The replaced item is the clarified one; the replacement and its count come from the Replace
     * clarification.
     */
    fun mapReplaceItemRequest(clarifyItem: ClarifyTypeItem): ReplaceItemsRequest {
        val replace = clarifyItem.clarifyType as? ClarifyType.Replace
        val item = replace?.item ?: clarifyItem.item
        return ReplaceItemsRequest(clarifyItem.item.id, listOf(quantityRequest(item, clarifyItem.clarifyType)))
    }

    /**
     * The replacement as the server answered it, picked in the given quantity (the ordered one
     * when null).
     */
    fun mapReplacedItem(item: PickerOrderResponse.Item, orderId: String, currency: String, quantity: Int?): PickedItem {
        val dto = mapItem(item, orderId, 0, currency)
        val picked = quantity ?: item.quantity
        return PickedItem(dto, picked, true, System.currentTimeMillis())
    }

    private fun mapItem(item: PickerOrderResponse.Item, orderId: String, position: Int, currency: String): PickerItemDto =
        PickerItemDto(
            item.id, item.name.orEmpty(), item.vendorCode.orEmpty(), item.barcodes.orEmpty(), "", null, null, false,
            null, "", 0f, item.quantity, null, item.categoryId.orEmpty(), emptyList(), "", position,
            item.name.orEmpty(), orderId, item.quantity, null, item.isWeighted, null, item.price, currency
        )

    private fun quantityRequest(item: PickerItemDto, clarifyType: ClarifyType): QuantityRequest {
        val count = when (clarifyType) {
            is ClarifyType.Add -> clarifyType.quantity
            is ClarifyType.Simple -> clarifyType.count
            is ClarifyType.Replace -> clarifyType.count
            else -> item.quantity
        }
        return if (item.isWeighted) {
            QuantityRequest(item.id, null, Quantity(count ?: 0, "g"))
        } else {
            QuantityRequest(item.id, count, Quantity(count ?: 0, "pcs"))
        }
    }
}
