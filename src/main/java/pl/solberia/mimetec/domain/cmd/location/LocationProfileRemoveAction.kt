package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.domain.enroll.EnrollDependencies
import app.policy.PolicyDto
import profile.model.ProfileInfoDto

/**
 * Shared action: kind 0 deletes a location profile record of [LocationProfileRemove],
 * any other kind stores a default policy through [EnrollDependencies].
 */
class LocationProfileRemoveAction(val kind: Int, val first: Any, val second: Any) : Action {
   /**
    * Kind decides which casts apply, so a mismatched kind and argument pair throws
    * ClassCastException when run.
    */
   override fun run() {
      when (kind) {
         0 -> {
            val handler = first as LocationProfileRemove
            val info = second as ProfileInfoDto
            val profileDao = handler.profileDao
            val type = info.type
            // The type comes from the payload, not from ProfileType.LOCATION.
            profileDao.removeProfile(info.id, type)
         }

         else -> {
            val enrollDependencies = first as EnrollDependencies
            val policyData = second as PolicyDto
            // The policy is saved, then marked DEFAULT, and only then is the version code it was
            // stored for recorded, as the update flow's version gate reads it.
            enrollDependencies.policyRepo.savePolicy(policyData)
            enrollDependencies.policyRepo.setSource(PolicySource.DEFAULT)
            enrollDependencies.versionCodeRepo.progress = enrollDependencies.requestCode
         }
      }
   }
}
