/*
 * Runs one of four writes as an RxJava Action, picked by type: 0 updates a password record through
 * the sender's DAO, 1 removes a profile record, 2 sets a location mode through the admin API, and
 * any other value deletes a binding. Target and payload are cast on each run, so both must match
 * the chosen type.
 */
package pl.solberia.mimetec.data.mtp

import certificate.mapping.ValvoRioBindingDto
import app.mtp.dto.PasswordMtpDto
import profile.model.ProfileDto
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd
import pl.solberia.mimetec.domain.location.LocationMode
import pl.solberia.mimetec.domain.location.state.LocationStateHandler
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveUnusedValvoRio
import io.reactivex.rxjava3.functions.Action

// Runs one of several actions, selected by [type], on target [t] with payload [o].
internal class MtpActionRunnable2(val type: Int, val t: Any, val o: Any) : Action {

    override fun run() {
        when (type) {
            0 -> (t as HttpMtpSender).localDao.updatePassword((o as PasswordMtpDto))
            1 -> (t as WallpaperProfileAdd).profileDao.removeProfileRecord((o as ProfileDto))
            2 -> (t as LocationStateHandler).adminApi.setLocationMode((o as LocationMode))
            else -> (t as RemoveUnusedValvoRio).localDao.delete((o as ValvoRioBindingDto))
        }
    }

}
