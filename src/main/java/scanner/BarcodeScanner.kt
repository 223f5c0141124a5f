package scanner

/**
 * A hardware barcode scanner the kiosk login reads QR codes from: listen hands each scanned text
 * to action until release.
 */
interface BarcodeScanner {
    fun listen(action: (String) -> Unit)
    fun release()
}
