package contacts

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.RemoveAppsRunnable
import profile.model.ProfileInfoDto

class ProfileRemovalUseCase(
    val regTypeProvider: RegTypeProvider,
    val contactsApi: ContactsApi,
    val afwRemoveContactsAccount: AfwRemoveContactsAccount,
    val repo: ContactsRepository
) {
    /**
     * Cleanup runs only after the first action completes; an error there skips both the account
     * cleanup and the repository cleanup.
     */
    fun removeProfile(profileInfo: ProfileInfoDto): CompletableAndThenCompletable {
        return CompletableAndThenCompletable(
            CompletableFromAction(RemoveAppsRunnable(1, this, profileInfo)),
            CompletableFromAction(ProfileCleanupAction(this, profileInfo))
        )
    }
}
