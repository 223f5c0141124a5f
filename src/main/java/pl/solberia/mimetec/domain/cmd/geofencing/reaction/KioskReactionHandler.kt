/*
 * Handles a kiosk profile command at subscription time. When requiresReapply holds, the kiosk is
 * disabled, the payload info is re-added, and FallbackCallable kind 1 supplies the value that
 * KioskFlatMapper processes. A null from that callable leaves the Maybe empty, so nothing is
 * applied. A value that is not KioskProfileAddData fails the cast with ClassCastException.
 * Otherwise applyProfile handles the payload. Success yields TaskOptions(false, true, null), and
 * any error goes through GeofenceReactionErrorMapper.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kiosk.actions.DisableKioskUseCase
import solvavio.KioskAddProcessor
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.FallbackCallable
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import profile.apply.GeofenceProfileBase
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class KioskReactionHandler(
    profileDao: ProfileRepository,
    val kioskRepo: KioskRepository,
    val removeKiosk: DisableKioskUseCase,
    val applyKioskProfile: KioskAddProcessor
) : GeofenceProfileBase(profileDao), CommandHandler<ProfileInfoDto> {

    override val group = Group.KIOSK

    override fun getProfileType() = ProfileType.KIOSK
    /**
     * This is null when the kiosk repository holds no add command, because of the safe call.
     */
    override fun findActiveProfile() = kioskRepo.getAddCommand()?.profileData


    /**
     * Completable.defer makes requiresReapply run on each subscription, not when invoke is called.
     * The steps are chained so that the info is re-added only after the kiosk is disabled.
     */
    override operator fun invoke(payload: ProfileInfoDto): Single<TaskOptions> = Completable
        .defer {
            // As in the wallpaper reaction: a profile to apply again replaces the kiosk (its info
            // re-added first) with the stored add command; otherwise only the source is recorded.
            if (requiresReapply(payload)) removeKiosk.execute()
                .doOnComplete(KioskInfoRevokeAction(this, payload))
                .andThen(Maybe.fromCallable<Any>(FallbackCallable(1, this)))
                .cast(KioskProfileAddData::class.java)
                .flatMapCompletable(KioskFlatMapper(this))
            else applyProfile(payload)
        }
        .andThen(Single.just(TaskOptions(false, true, null)))
        .onErrorReturn(GeofenceReactionErrorMapper())
}
