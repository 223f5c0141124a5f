/*
 * Rx Action that calls removeProfileRecord on the add handler's profileDao for the given profile.
 */
package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileDto

class ProfileSaveAction(val handler: LocationProfileAdd, val profile: ProfileDto) : Action {
   override fun run() {
      handler.profileDao.removeProfileRecord(profile)
   }
}
