package contacts

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class ProfileCleanupAction(private val useCase: ProfileRemovalUseCase, private val profileInfo: ProfileInfoDto) : Action {
    override fun run() {
        if (!useCase.contactsApi.hasAccount(profileInfo.id, profileInfo.name)) {
            // AFW registrations remove the account through the managed path; all other
            // registration types call contactsApi directly.
            when (useCase.regTypeProvider.repo.getRegType()) {
                RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD ->
                    useCase.afwRemoveContactsAccount
                        .removeAccountWithRestrictionLifted(profileInfo.id, profileInfo.name)
                else ->
                    useCase.contactsApi
                        .removeAccount(profileInfo.id, profileInfo.name)
            }
        }
        // The stored entry is removed in every case, even when no account call is made.
        useCase.repo.remove(profileInfo.name)
    }
}
