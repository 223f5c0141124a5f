/*
 * Gives the anti-fraud screen its record storage, lock task, kiosk and direct-boot dependencies,
 * plus the fixed enroll task.
 */
package pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud

import androidx.lifecycle.ViewModel
import app.lifecycle.Lifecycle2
import app.task.Task
import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi

class AntiFraudViewModel(

    val commandRepo: LocalEventDao,

    val lockTaskApi: LockTaskApi,

    val componentApi: KioskApi,

    val directBootRepo: Lifecycle2

) : ViewModel() {

    /**
     * Created once for each view model, so the activity and AntiFraudTask both save this same
     * instance.
     */
    val enrollArgs = Task(-348, "internal.enroll.antifraud", null)
}
