package checks

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import pl.solberia.mimetec.domain.mtp.StatusActionMapper

/**
 * The password-set MTP check: with MTP enabled, the stored password status goes to
 * StatusActionMapper, which reacts to a missing password. Kind 1 (the one callers use) takes
 * MtpDependencies.
 */
class PasswordCheckSupplier(val kind: Int, val owner: MtpDependencies) : Supplier<Completable> {
    override fun get(): Completable = if (owner.databasePort.logger.isEnabled()) {
        Single.fromCallable { owner.databasePort.mtpStatusDao().getPasswordStatus() }
            .flatMapCompletable(StatusActionMapper(owner))
    } else {
        Completable.complete()
    }
}
