package unnamed

import javax.inject.Provider

/**
 * Provides what the payment sheet's presenter draws its barcode with.
 */
object ResourceModule {
    @JvmStatic
    fun provideWallet(): Provider<BarcodeGenerator> = Provider { BarcodeGenerator() }
}
