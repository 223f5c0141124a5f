/*
 * Serves one of three bindings. Cases 0 and 1 pass a provided DisableAppCommand or
 * RealmFilesProfileRepo straight through, and any other value wraps a provided Gson in a new
 * SimSlotsMapper.
 */
package pl.solberia.mimetec.app.di


import files.FilesModule
import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.Gson
import com.google.gson.internal.SimSlotsModule
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.domain.cmd.application.DisableAppCommand
import app.http.sim.SimSlotsMapper

class CommandRealmGsonFactory(val module: Any, val provider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as CommandHandlerModule
            val provider = this.provider.get() as DisableAppCommand
            provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            val module = this.module as FilesModule
            val provider = this.provider.get() as RealmFilesProfileRepo
            provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        else -> {
            val module = this.module as SimSlotsModule
            val provider = this.provider.get() as Gson
            SimSlotsMapper(provider)
        }
    }
}
