package pl.solberia.mimetec.app.ui.enroll

import app.enroll.events.ScreenProvider
import javax.inject.Inject

class EnrollStateFactory @Inject constructor(): ScreenProvider {
    /**
     * Every call returns a new observable that starts at step 0. Instances are never shared.
     */
    override fun getScreen(): EnrollStateObservable {
        return creat()
    }

    private fun creat(): EnrollStateObservable {
        return EnrollStateObservable().apply {
            value = 0
        }
    }
}
