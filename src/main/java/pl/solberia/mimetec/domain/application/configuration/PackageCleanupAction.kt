package pl.solberia.mimetec.domain.application.configuration

import io.reactivex.rxjava3.functions.Action
import profile.apply.ProfileLoadDependencies
import profile.model.ProfileDto

/**
 * Shared action; the one kind its caller passes (1, from ProfileApplyMapper) stores a profile that
 * was fetched for a type held without one. ProfileRepository.removeProfileRecord is the store's
 * save of a whole ProfileDto.
 */
class PackageCleanupAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        (target as ProfileLoadDependencies).profileDao.removeProfileRecord(argument as ProfileDto)
    }
}
