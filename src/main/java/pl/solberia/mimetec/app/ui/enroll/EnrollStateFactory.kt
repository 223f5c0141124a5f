package pl.solberia.mimetec.app.ui.enroll

import app.enroll.events.ScreenProvider
import javax.inject.Inject

class EnrollStateFactory @Inject constructor(): ScreenProvider {
    /**
     * Every read returns a new observable that starts at step 0. Instances are never shared.
     */
    override val screen: EnrollStateObservable
        get() = creat()

    private fun creat(): EnrollStateObservable {
        return EnrollStateObservable().apply {
            value = 0
        }
    }
}
