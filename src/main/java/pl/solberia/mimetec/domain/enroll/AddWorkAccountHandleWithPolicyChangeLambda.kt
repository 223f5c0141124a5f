/*
 * Hands the emitter, account name, policy and owner to AddWorkAccount.deferAddAccount and returns
 * its completable unchanged; the emitter may be null.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable

internal class AddWorkAccountHandleWithPolicyChangeLambda(
    private val emitter: ObservableEmitter<EnrollState>?,
    private val name: String,
    private val policy: WorkAccount,
    private val owner: AddWorkAccount,
) : () -> Completable by {
    AddWorkAccount.deferAddAccount(emitter, name, policy, owner)
}
