/*
 * Builds a FilesProfileAddCommand from a FileStorage and a SerialInfo, both obtained by casting
 * injected factories to typed Providers; each get() resolves both and returns a new command.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.material.CommandMapperModule
import app.services.FileStorage
import pl.solberia.mimetec.data.cmd.files.FilesProfileAddCommand
import javax.inject.Provider
import security.serial.SerialInfo

class FilesCommandProvider(
    val module: CommandMapperModule,
    filesApi: FilesApiFactory,
    randomGenerator: RandomGeneratorFactory,
) : Provider<Any> {

    val filesApi: Provider<FileStorage> = filesApi as Provider<FileStorage>
    val randomGenerator: Provider<SerialInfo> = randomGenerator as Provider<SerialInfo>

    override fun get() =
	FilesProfileAddCommand((filesApi.get()), randomGenerator.get())
}
