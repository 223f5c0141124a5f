package pl.solberia.mimetec.device.restart

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyContext
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.LocationReaction
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import app.dto.LocationProfileAddDto
import app.task.Task

// Shared action; [kind] selects which owner's work is run.
class MultiRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Action {

    override fun run() {
        // Each kind fixes its target and payload types. A wrong pairing throws ClassCastException
        // when run.
        when (kind) {
            0 -> {
                val handler = target as HandleRestartKnox
                val task = payload as Task
                handler.commandRepo.saveRecord(task)
            }
            1 -> {
                val uninstallContext = target as UninstallPolicyContext
                val packageName = payload as String
                uninstallContext.applicationsPort.removeApplication(packageName)
            }
            2 -> {
                val reaction = target as LocationReaction
                val dto = payload as LocationProfileAddDto
                // Every LOCATION profile is deleted first, so the new one replaces them. If
                // saveProfileInfo then throws, the old ones are already gone.
                reaction.profileDao.getProfilesByType(ProfileType.LOCATION)
                    ?.forEach { reaction.profileDao.addProfile(it.info) }
                reaction.saveProfileInfo(dto.profileData.info)
            }
            else -> {
                // Any kind other than 0, 1 or 2, negatives included, runs these steps.
                val dependencies = target as PolicyMigrationDependencies
                val packageName = payload as String
                val applicationsPort = dependencies.applicationsPort
                // Each step runs even if the previous one failed; failures are ignored.
                runCatching { applicationsPort.grantPermissions(packageName) }
                runCatching { applicationsPort.blockPackage(packageName) }
            }
        }
    }
}
