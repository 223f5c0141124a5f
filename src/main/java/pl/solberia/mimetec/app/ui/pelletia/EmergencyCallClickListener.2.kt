package pl.solberia.mimetec.app.ui.pelletia

import android.view.View

class EmergencyCallClickListener(
    val activity: PelleTiaActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = activity.presenter
        // An empty tag list is treated like missing lock info, so both take the no-number path.
        val tags = presenter.lockInfo?.tags?.takeIf { it.isNotEmpty() }

        if (tags == null) {
            presenter.runThrottled(OnEmergencyCallNone(presenter))
            return
        }

        if (tags.size == 1) {
            presenter.runThrottled(
                OnEmergencyCallSingle(
                    presenter,
                    tags
                )
            )
            return
        }

        // With two or more tags the user picks one, and this path is not throttled.
        presenter.view?.showNumberPicker(tags)
    }
}
