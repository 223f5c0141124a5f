/*
 * Receives the decoded text of a scanned QR code from the dialog.
 */
package pl.solberia.mimetec.app.ui.qrcode.fragment

interface QrCodeResultListener {
	fun onQrCodeResult(result: String)
}
