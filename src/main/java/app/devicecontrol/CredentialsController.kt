package app.devicecontrol

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.password.PasswordChangeType

interface CredentialsController {

    /**
     * The methods here that return CompletableFromAction hand back that object without acting themselves.
     */
    fun scheduleSync()
    fun launchApp(packageName: String): Boolean
    fun requestPasswordChange(type: PasswordChangeType)
    fun openDisableSupport()
    fun disableSupportFlow(): CompletableFromAction
    fun refreshState(): CompletableFromAction

    /**
     * CompletableResumeNext switches to a fallback Completable when the source fails.
     */
    fun dialNumber(number: String): CompletableResumeNext
    fun enablePelleTia()
    fun scheduleTask()
    fun showAntiFraudDialog(message: String)
    fun prepareReset(): CompletableFromAction
    fun startRemoteSupport()
    fun waitForDelay(seconds: Int): CompletableFromAction

    /**
     * The only nullable parameter here, so saveCredentials must cope with null.
     */
    fun saveCredentials(dto: CredentialsDto?)
    fun isBackgroundRestricted(): Boolean
    fun disablePelleTia()
}
