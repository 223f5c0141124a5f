/*
 * Forwards to the injected FilesProfileEdit provider behind Provider<Any>; get() adds no caching
 * or wrapping.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.files.FilesProfileEdit

class FilesCmdProvider(
    val owner: androidx.compose.animation.core.CommandHandlerModule,
    val filesCmdProvider: javax.inject.Provider<FilesProfileEdit>,
) : javax.inject.Provider<Any> {
    override fun get(): FilesProfileEdit {
        return filesCmdProvider.get()
    }
}
