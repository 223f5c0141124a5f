/*
 * Serves two bindings from one Provider: type 0 yields a RemoveFilesAction and every other type a
 * SimSlotsSender, each built new on every get.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.internal.SimSlotsModule
import logout.RegistrationGateway
import javax.inject.Provider
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesRepository
import pl.solberia.mimetec.domain.files.RemoveFilesAction
import app.session.SimSlotsSender
import app.http.sim.SimSlotsMapper

// Builds one of several bindings; [type] selects which one.
class FilesAndGsonFactory(
    val owner: Any,
    val firstProvider: Provider<Any>,
    val secondProvider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * The owner cast only checks the module kind and throws ClassCastException on a mismatch; its
     * result is discarded. Both provider values are cast the same way.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            owner as AppDiEmptyModule
            RemoveFilesAction(
                firstProvider.get() as FilesApi,
                secondProvider.get() as FilesRepository
            )
        }
        else -> {
            owner as SimSlotsModule
            SimSlotsSender(
                firstProvider.get() as RegistrationGateway,
                secondProvider.get() as SimSlotsMapper
            )
        }
    }
}
