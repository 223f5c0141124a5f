/*
 * Cancels leaving kiosk mode by zeroing the pending attempt count and posting the shared model's
 * exit-cancel state.
 */
package pl.solberia.mimetec.app.ui.kiosk.exit

import android.view.View

internal class CancelExitClickListener(private val fragment: KioskExitFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		val model = fragment.viewModel.model
		model.kioskAttemptCounter.pendingCount.set(0)
		model.stateData.postValue(model.onExitCancelState)
	}
}
