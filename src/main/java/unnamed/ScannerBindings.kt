@file:JvmName("ScannerBindingsKt")

package unnamed

/**
 * Shows the count input for the model and sends the typed amount to it on confirmation.
 */
fun CountInputBinding.bind(viewModel: InputCountViewModel) {
    setViewModel(viewModel)
    countEditText.setText(viewModel.count.get())
    countEditText.isEnabled = viewModel.isEditable
    loadingButton.setOnClickListener { viewModel.confirm(countEditText.text.toString()) }
}

/**
 * Shows an item row of the scanner sheet.
 */
fun ScannerPickerItemBinding.bind(viewModel: PickerItemViewModel) {
    setViewModel(viewModel)
}
