/*
 * Builds the Single for editing a Wi-Fi profile when WifiProfileEdit's deferred Single is
 * subscribed. If the profile is active for ProfileType.WIFI, it removes the existing profile by
 * the payload's SSID and then adds the payload's profile through WifiProfileApply. Success maps to
 * TaskOptions(true, true, null), and any error maps to TaskOptions(true, false, message).
 * Otherwise it returns a failure TaskOptions carrying ProfileDoesNotExistException's message
 * without calling the remover.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import domain.task.result.TaskOptions

class WifiProfileEditSupplier(
	private val payload: WifiProfileAddData,
	private val command: WifiProfileEdit
) : Supplier<Single<TaskOptions>> {

	override fun get(): Single<TaskOptions> {
		return if (command.profileDao.isActive(payload.profileId, ProfileType.WIFI)) {
			val profileDeleteData = WifiProfileDelData(
				profileData = payload.profileData,
				ssid = payload.configuration.ssid
			)
			// Removal must complete before addProfile is subscribed; if removal errors, addProfile
			// is skipped and the error result is emitted instead.
			command.wifiProfileRemove
				.remove(profileDeleteData)
				.andThen(command.wifiProfileApply.addProfile(payload))
				.andThen(Single.just(TaskOptions(true, true, null)))
				.onErrorReturn { TaskOptions(true, false, it.message) }
				.withHooks(command.hookExecutor, Hook.SUCCESS.create().apply {
					setExecution {
						CrashReporter.setCustomKey(
							key = CrashKeys.ACTIVE_WIFI_PROFILE.name,
							value = "{\"ssid\":\"${payload.configuration.ssid}\", \"securityType\":\"${payload.configuration.security}\"}"
						)
					}
				}, Hook.SUCCESS.create().apply {
					setExecution {
						WifiProfileEditEditProfile5(payload, command)()
					}
				}, Hook.FAILED.create().apply {
					setExecution {
						CrashReporter.removeCustomKey(CrashKeys.ACTIVE_WIFI_PROFILE.name)
					}
				}, Hook.SUCCESS.create().apply {
					setExecution {
						// The profile record is stored after a successful edit.
						WifiProfileEditEditProfile2(payload, command)()
					}
				})
		} else
			Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
	}
}
