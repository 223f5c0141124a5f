package scanner

/**
 * The scanner of a device without a supported hardware scanner: it never delivers a scan.
 */
class DefaultBarcodeScanner : BarcodeScanner {
    override fun listen(action: (String) -> Unit) {
    }

    override fun release() {
    }
}
