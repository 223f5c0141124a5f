/*
 * Combines two resolved dependencies into one object: FilesDependencies from a FilesApi and a
 * FilesRepository when variant is 0, otherwise a SimStateReceiver from a SimChangeHandler and a
 * StringEventListener.
 */
package pl.solberia.mimetec.app.di


import files.FilesModule
import com.google.gson.internal.SimSlotsModule
import app.command3.StringEventListener
import javax.inject.Provider
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesDependencies
import pl.solberia.mimetec.domain.files.FilesRepository
import sim.SimChangeHandler
import sim.SimStateReceiver

class FilesServiceProvider(
  val module: Any,
  val provider: Provider<*>,
  val provider2: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        val filesModule = this.module as FilesModule
        // In both branches provider supplies the first constructor argument and provider2 the
        // second, so swapping them causes a ClassCastException.
        val api = this.provider.get() as FilesApi
        val repo = this.provider2.get() as FilesRepository
        FilesDependencies(api, repo)
      }
      else -> {
        val gsonModule = this.module as SimSlotsModule
        val controller = this.provider.get() as SimChangeHandler
        val broadcastLogger = this.provider2.get() as StringEventListener
        SimStateReceiver(controller, broadcastLogger)
      }
    }
  }
}
