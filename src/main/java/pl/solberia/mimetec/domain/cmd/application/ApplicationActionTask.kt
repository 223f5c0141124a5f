package pl.solberia.mimetec.domain.cmd.application

import app.policy.PolicyDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.location.LocationProfileEdit
import pl.solberia.mimetec.domain.enroll.ApplyPolicy
import profile.model.ProfileDto

/**
 * kind 1: owner is a LocationProfileEdit and argument the edited ProfileDto, whose record is
 * stored (the geofencing-owned edit). Any other kind: owner is ApplyPolicy and argument the
 * PolicyDto to save before it is applied.
 */
class ApplicationActionTask(private val kind: Int, private val owner: Any, private val argument: Any) : Action {
    override fun run() {
        when (kind) {
            1 -> (owner as LocationProfileEdit).profileDao.removeProfileRecord(argument as ProfileDto)
            else -> (owner as ApplyPolicy).policyRepo.savePolicy(argument as PolicyDto)
        }
    }
}
