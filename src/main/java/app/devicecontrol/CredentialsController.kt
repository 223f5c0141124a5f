package app.devicecontrol

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.password.PasswordChangeType

interface CredentialsController {

    /**
     * The methods here that return f_2 hand back that object without acting themselves.
     */
    fun getCredentialsCompletable(): f_2
    fun sync()
    fun flush()
    fun setName(name: String)

    fun getForCode(code: Int): f_2

    /**
     * CompletableResumeNext switches to a fallback Completable when the source fails.
     */
    fun getResume(name: String): CompletableResumeNext

    fun commit()
    fun changePassword(passwordChangeType: PasswordChangeType)

    /**
     * The only nullable parameter here, so store must cope with null.
     */
    fun store(credentialsDto: CredentialsDto?)

    fun getRemove(): f_2

    fun getUpdate(): f_2

    fun release()

    fun reset()

    fun isStored(): Boolean

    fun isAllowed(name: String): Boolean
    fun clear()
}
