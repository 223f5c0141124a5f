package pl.solberia.mimetec.domain.cmd.enroll

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class EnrollCredentialsAction(
    private val owner: InternalEnrollEnforce,
    private val credentials: CredentialsDto?,
) : Action {
    /**
     * Lock task is set to this app before the credentials are shown. Credentials may be null and are
     * passed on as they are.
     */
    override fun run() {
        owner.lockTaskApi.setOwnLockTaskPackage()
        owner.viewApi.saveCredentials(credentials)
    }
}
