/*
 * Creates a new FilesService on each get(). It reads the repository before the API but passes them
 * to the constructor the other way round, API first and repository second.
 */
package pl.solberia.mimetec.app.di

class FilesFactory (
    val module: pl.solberia.mimetec.app.di.AppDiEmptyModule,
    val repoProvider: javax.inject.Provider<pl.solberia.mimetec.domain.files.FilesRepository>,
    val apiProvider: javax.inject.Provider<pl.solberia.mimetec.domain.files.FilesApi>,
) : javax.inject.Provider<pl.solberia.mimetec.domain.files.FilesService> {
    override fun get(): pl.solberia.mimetec.domain.files.FilesService {
        val g = repoProvider.get()
        val h = apiProvider.get()
        val i = pl.solberia.mimetec.domain.files.FilesService(h, g)
        return i
    }
}
