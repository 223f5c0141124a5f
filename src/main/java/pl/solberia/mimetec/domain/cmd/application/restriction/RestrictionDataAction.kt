package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto

/**
 * Shared action; the one kind its caller passes (0, from RemoveRestrictionsStep2) drops the
 * profile info record once the restrictions are removed, as the success hook of
 * [AppRestrictionProfileDel] does.
 */
internal class RestrictionDataAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        (target as AppRestrictionProfileDel).profileDao.addProfile(argument as ProfileInfoDto)
    }
}
