/*
 * Handles a Group.WIFI edit command by holding the collaborators the edit needs and handing the
 * actual work to WifiProfileEditSupplier, which reads these fields.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class WifiProfileEdit(
	val wifiProfileApply: WifiProfileApply,
	val wifiProfileRemove: WifiProfileRemover,
	val hookExecutor: HookExecutor,
	val profileDao: ProfileRepository,
	val tryToConnect: TryToConnect
) : CommandHandler<WifiProfileAddData> {

	override val group: Group
		get() = Group.WIFI

	override operator fun invoke(payload: WifiProfileAddData): Single<TaskOptions> {
		// Single.defer runs the supplier at subscription time, once per subscriber, so the
		// active-profile check sees current state rather than state at invoke time.
		return Single.defer(WifiProfileEditSupplier(payload, this))
	}
}
