/*
 * Builds a FilesProfileEdit from a files interactor, a profile repository, a hook executor and a
 * files validator. The first three come from injected providers on each get call. The validator
 * provider is taken once, when this factory is constructed, from the shared FilesCommandProvider
 * INSTANCE.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.ui.text.input.FilesProfileModule
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.files.FilesCommandProvider
import pl.solberia.mimetec.domain.cmd.files.FilesProfileEdit
import pl.solberia.mimetec.domain.cmd.files.FilesValidator
import pl.solberia.mimetec.domain.files.FilesInteractor

class FilesProfileCmdFactory(
    val module: FilesProfileModule,
    val editFilesProfileProvider: javax.inject.Provider<FilesInteractor>,
    val profileDaoProvider: LocationProvider,
    val hookExecutorProvider: javax.inject.Provider<HookExecutor>
) : javax.inject.Provider<FilesProfileEdit> {
    val specification: javax.inject.Provider<FilesValidator> = FilesCommandProvider.InstanceHolder.INSTANCE as javax.inject.Provider<pl.solberia.mimetec.domain.cmd.files.FilesValidator>
    override fun get(): FilesProfileEdit {
        return module.run {
            // The value from profileDaoProvider must be a ProfileRepository. The validator comes
            // from the field set at construction, not from a constructor parameter.
            FilesProfileEdit(
                editFilesProfileProvider.get(),
                profileDaoProvider.get() as app.repository.ProfileRepository,
                hookExecutorProvider.get(),
                specification.get()
            )
        }
    }
}
