/*
 * Supplies, per branch, the work for a wallpaper reaction or an MTP profile add. It returns Any,
 * so callers must know which type each branch yields.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAddData
import profile.model.ProfileInfoDto

/** Builds the work selected by [branch] for the handler [targetMe] and its payload [targetCmd]. */
internal class GeofencingFlatMapTask(@JvmField val targetMe: CommandHandler<*>, @JvmField val targetCmd: Any, @JvmField val branch: Int) : Supplier<Any> {

    override fun get(): Any = when (branch) {
         // Casts here throw ClassCastException when the handler or payload does not match the
         // branch.
         0 -> with(targetMe as WallpaperReaction) { (targetCmd as ProfileInfoDto).let { t ->
    when (requiresReapply(t)) {
        // Removal completes, then the profile is stored, then the saved wallpaper data is
        // reloaded. A null load makes the Maybe empty, and nothing is applied.
        true -> removeWallpaperProfile.invoke()
            .doOnComplete(GeofencingDeferredRunnable(0, this, t))
            .andThen(Maybe.fromCallable<Any>(GeofencingCallable(0, this)))
            .flatMapCompletable(GeofencingWallpaperMapper(this))
        false -> applyProfile(t)
    } } }
        else -> (targetMe as MtpProfileAdd).let { me -> (targetCmd as MtpProfileAddData)
    .let { p1 -> me.invoke(p1)
    } }
    }
}
