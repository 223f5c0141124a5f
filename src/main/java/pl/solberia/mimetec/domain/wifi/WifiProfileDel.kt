/*
 * Handles a command in Group.WIFI: it runs WifiProfileRemover.remove on the payload and reports
 * the outcome as a TaskOptions. Completion yields TaskOptions(true, true, null), and an error from
 * the removal becomes TaskOptions(true, false, message) through ThrowableToResultMapper. withHooks
 * wraps the result with three SUCCESS hooks. One removes the active Wi-Fi profile crash key, and
 * the others call WifiProfileDelInvoke3 and WifiProfileDelInvoke2 with this handler and the
 * payload.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class WifiProfileDel(
	val wifiProfileRemove: WifiProfileRemover,
	val profileDao: ProfileRepository,
	val hookExecutor: HookExecutor
) : CommandHandler<WifiProfileDelData> {

	override val group: Group
		get() = Group.WIFI

	override fun invoke(payload: WifiProfileDelData): Single<TaskOptions> {
		return wifiProfileRemove
			.remove(payload)
			.andThen(Single.just(TaskOptions(true, true, null)))
			.onErrorReturn(ThrowableToResultMapper())
			.withHooks(hookExecutor, Hook.SUCCESS.create().apply {
				setExecution {
					CrashReporter.removeCustomKey(CrashKeys.ACTIVE_WIFI_PROFILE.name)
				}
			}, Hook.SUCCESS.create().apply {
				setExecution {
					WifiProfileDelInvoke3(this@WifiProfileDel, payload)()
				}
			}, Hook.SUCCESS.create().apply {
				setExecution {
					WifiProfileDelInvoke2(this@WifiProfileDel, payload)()
				}
			})
	}
}
