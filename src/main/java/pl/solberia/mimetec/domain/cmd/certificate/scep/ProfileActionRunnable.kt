package pl.solberia.mimetec.domain.cmd.certificate.scep

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileDto
import app.profile2.RuleApplier

// action 0 stores the profile password through the certificate port; any other value applies rules for a pattern
class ProfileActionRunnable(private val action:Int, private val target:Any, private val payload:Any):Action {
    override fun run() {
        when (action) {
            0 -> {
                // The target and payload must match the action code, or the cast throws; under
                // Completable.fromAction that becomes an error.
                val command = target as ScepProfileEditCommand
                val profileDto = payload as ProfileDto
                // A null uuid throws before setPassword is called.
                command.certificatePort.setPassword(
                    certificateUUID = profileDto.info.uuid!!,
                    bearerUUID = profileDto.info.uuid!!
                )
            }
            else -> {
                val ruleApplier = target as RuleApplier
                val value = payload as String
                ruleApplier.revokePattern(value)
            }
        }
    }
}
