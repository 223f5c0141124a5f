/*
 * Shows a Material dialog that scans a QR code with the camera and passes the decoded text to the
 * parent fragment, or else to the host activity. onCreateDialog fills binding, which onResume and
 * onPause later read. The lazily built scanning view is added to qrContainer just after each
 * resume. On each pause its preview is stopped and it is removed. A read ends in onQRCodeRead,
 * which passes the text on and then dismisses the dialog.
 */
package pl.solberia.mimetec.app.ui.qrcode.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.actions.GenericFragment
import camera.CameraController
import pl.solberia.mimetec.databinding.QrCodeWithCameraSwitcherBinding as j_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R
import qrreader.QrCodeView
import androidx.viewbinding.ViewBindings

class QrCodeDialogFragment : GenericFragment<QrCodeResultListener>(), QrCodeView.OnQRCodeReadListener {

	lateinit var binding: j_2

	val qrCodeReader: QrCodeView by lazy {
		QrCodeView(requireContext(), null).apply {
			decodingEnabled = true
			// Camera setup, skipped in the layout editor
			if (!isInEditMode) {
				// A throw here escapes the lazy initializer. Kotlin does not cache a failed lazy
				// value, so the next access runs the initializer again.
				if (!context.packageManager.hasSystemFeature("android.hardware.camera")
					&& !context.packageManager.hasSystemFeature("android.hardware.camera.front")
					&& !context.packageManager.hasSystemFeature("android.hardware.camera.any")
				) {
					throw RuntimeException("Error: Camera not found")
				}
				// Inside apply, this is the view. It is registered as the preview callback on the
				// controller and, if the camera is already open, on the camera itself.
				val controller = CameraController(context)
				cameraController = controller
				controller.previewCallback = this
				if (controller.isOpen()) {
					controller.openCamera.camera.setPreviewCallback(this)
				}
				holder.addCallback(this)
				setPreviewCameraId(0)
			}
			setOnQRCodeReadListener(this@QrCodeDialogFragment)
			setQRDecodingEnabled(true)
			setAutofocusInterval(1000L)
			setTorchEnabled(true)
			setPreviewCameraId(0)
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAppTheme_QrDialog)
		val view = layoutInflater.inflate(R.layout.qr_code_with_camera_switcher, null, false)
		// Tracks the view being looked up, so the error names the first one that is absent; for
		// example, if cancel is found but qr_container is missing, the message names qr_container.
		var missingId = R.id.cancel
		val cancel: Button? = ViewBindings.findChildViewById(view, R.id.cancel)
		if (cancel != null) {
			missingId = R.id.qr_container
			val qrContainer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.qr_container)
			if (qrContainer != null) {
				val root = view as RelativeLayout
				val inflated = j_2(root, cancel, qrContainer)
				binding = inflated
				builder.setView(root)
				inflated.cancel.setOnClickListener(CancelClickListener(this))
				return builder.create()
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		parentFragment as? QrCodeResultListener
				?: activity as? QrCodeResultListener
				?: throw RuntimeException("Activity or Fragment has to implement ${QrCodeResultListener::class}")
	}

	override fun onPause() {
		super.onPause()
		qrCodeReader.cameraController.stopPreview()
		// Detaching lets onResume add the same view again, since a view that still has a parent
		// cannot be added.
		binding.qrContainer.removeAllViews()
	}

	override fun onResume() {
		super.onResume()
		binding.qrContainer.postDelayed({
			qrCodeReader.startCamera()
			binding.qrContainer.addView(qrCodeReader)
		}, 10)
	}

	override fun onQRCodeRead(text: String) {
		val callback = parentFragment as? QrCodeResultListener
				?: activity as? QrCodeResultListener
				?: throw RuntimeException("Activity or Fragment has to implement ${QrCodeResultListener::class}")
		callback.onQrCodeResult(text)
		dismiss()
	}
}
