package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import androidx.compose.foundation.text.KioskCommandModule
import app.devicecontrol.FileProvider2
import app.errors.EnableKioskCommand
import com.google.android.gms.internal.location.QuarantineServicesModule
import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.app.service.QuarantineResendService
import pl.solberia.mimetec.data.enroll.CredentialsGsonSerializer
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile
import pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper

/**
 * One class serves four bindings chosen by selector; receiver and providerA must hold the types
 * cast in that branch, or get() throws ClassCastException.
 */
class MultiProviderFactory3(
    receiver: Any,
    providerA: Provider<Any>,
    selector: Int
) : Provider<Any> {

    private val id = selector
    private val p1 = receiver
    private val p2 = providerA

    override fun get(): Any {
        // Any selector other than 0, 1 or 2, negative values included, falls through to the kiosk
        // command branch.
        return when (id) {
            0 -> {
                val module = p1 as ModuleMarker
                val gson = p2.get() as Gson
                val instance = CredentialsGsonSerializer(
                    gson = gson
                )
                instance
            }
            1 -> {
                val module = p1 as EmptyAppModule2
                val api = p2.get() as FileProvider2
                val instance = ApplicationFilesHelper(
                    applicationsFilesApi = api
                )
                instance
            }
            2 -> {
                val module = p1 as QuarantineServicesModule
                val context = p2.get() as Context
                // The component name targets QuarantineResendService within the package of the
                // supplied context.
                val instance = ComponentName(context, QuarantineResendService::class.java)
                instance
            }
            else -> {
                val module = p1 as KioskCommandModule
                val enableKioskProfile = p2.get() as EnableKioskProfile
                val instance = EnableKioskCommand(
                    enableKioskProfile = enableKioskProfile
                )
                instance
            }
        }
    }
}
