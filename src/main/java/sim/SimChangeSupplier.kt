package sim

import domain.task.result.TaskOptions as CommandResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.mtp.MtpActionRunnable2
import pl.solberia.mimetec.data.mtp.SenderCallTask
import pl.solberia.mimetec.domain.apn.ApnListMapper
import pl.solberia.mimetec.domain.apn.ProfileToCompletable
import pl.solberia.mimetec.domain.cmd.wallpaper.ApplyWallpaperSupplier
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

/**
 * Supplies a reactive source depending on [kind]:
 * * 0 - applies the APN profile when the reported SIM state is loaded
 * * otherwise - applies a wallpaper payload depending on the source of the wallpaper profile
 */
class SimChangeSupplier(private val kind: Int,
						private val target: Any,
						private val extra: Any) : Supplier<Any> {

	override fun get(): Any =
			when (kind) {
				0 ->
					with(extra as SimChangeHandler) {
						// Only a state exactly equal to "LOADED" applies the APN profile. Any
						// other value completes immediately.
						if ((target as String) == "LOADED") {
							SingleFromCallable(SenderCallTask(1, apnProfileApplyOnSimChange))
								.flatMapObservable(ApnListMapper)
								.flatMapCompletable(ProfileToCompletable(apnProfileApplyOnSimChange))
						}
						else Completable.complete()
					}
				else ->
					with(target as WallpaperProfileAdd) {
						val payload = extra as WallpaperProfileData
						// The branch depends on the stored wallpaper profile source. When none is
						// recorded, the payload is applied directly.
						when (profileDao.getSource(ProfileType.WALLPAPER)) {
							null -> applyWallpaper(payload)
							// For a task source, applying is deferred until subscription.
							ProfileSource.TASK -> Single.defer(ApplyWallpaperSupplier(this, payload))
							// For a geofencing source, the profile is saved and the result is always
							// CommandResult(true, true, null) once that completes.
							ProfileSource.GEOFENCING ->
								CompletableFromAction(MtpActionRunnable2(1, this, payload.profileData))
									.andThen(Single.just(CommandResult(true, true, null)))
						}
					}
			}
}
