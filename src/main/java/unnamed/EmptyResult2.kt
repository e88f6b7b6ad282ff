package unnamed

/**
 * The answer of an error sheet: FirstEmpty when the courier asked to try again, SecondEmpty when
 * the sheet was dismissed.
 */
sealed class EmptyResult2 {
    object FirstEmpty : EmptyResult2()

    object SecondEmpty : EmptyResult2()
}
