package app.devicecontrol

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.password.PasswordChangeType

interface CredentialsController {

    /**
     * The methods here that return f_2 hand back that object without acting themselves.
     */
    fun scheduleSync()
    fun launchApp(packageName: String): Boolean
    fun requestPasswordChange(type: PasswordChangeType)
    fun openDisableSupport()
    fun disableSupportFlow(): f_2
    fun refreshState(): f_2

    /**
     * CompletableResumeNext switches to a fallback Completable when the source fails.
     */
    fun dialNumber(number: String): CompletableResumeNext
    fun enablePelleTia()
    fun scheduleTask()
    fun showAntiFraudDialog(message: String)
    fun prepareReset(): f_2
    fun startRemoteSupport()
    fun waitForDelay(seconds: Int): f_2

    /**
     * The only nullable parameter here, so saveCredentials must cope with null.
     */
    fun saveCredentials(dto: CredentialsDto?)
    fun isBackgroundRestricted(): Boolean
    fun disablePelleTia()
}
