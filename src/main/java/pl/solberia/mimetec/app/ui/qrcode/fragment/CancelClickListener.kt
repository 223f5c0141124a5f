package pl.solberia.mimetec.app.ui.qrcode.fragment

import android.view.View

class CancelClickListener(val fragment: QrCodeDialogFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Makes the same dismiss() call as onQRCodeRead does after a read.
		fragment.dismiss()
	}
}
