/*
 * Holds the current enrollment step as a bindable integer: onStep writes it, and the setter
 * notifies data binding only when the value actually changes.
 */
package pl.solberia.mimetec.app.ui.enroll

import androidx.databinding.BaseObservable
import app.enroll.events.ProgressListener

class EnrollStateObservable: BaseObservable(), ProgressListener {

    var value: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(13)
            }
        }

    override fun onStep(step: Int) {
        value = step
    }
}
