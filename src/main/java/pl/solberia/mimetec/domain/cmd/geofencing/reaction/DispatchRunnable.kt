package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer
import profile.model.ProfileInfoDto

// Runs one of two actions, chosen by [it]; the meaning of the other arguments depends on it.
class DispatchRunnable(
	val `it`: Int,
	val this_: Any,
	val `status`: Any
	) : Action {
	public override fun run() {
		// Both casts must fit the branch chosen here, otherwise run() throws ClassCastException. 0
		// adds a files profile; any other value saves a Status.
		when (it) {
			0 -> {
				(this_ as FilesProfileReaction).`profileDao`.`addProfile`(status as ProfileInfoDto)
			}
			
			else -> {
				(this_ as SelinuxMtpSynchronizer).`databasePort`.mtpStatusDao().setSeLinuxStatus(status as Status)
			}
		}
	}
}
