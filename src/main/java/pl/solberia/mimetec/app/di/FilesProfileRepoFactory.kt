/*
 * Creates a RealmFilesProfileRepo on each get() from a realm source, a file mapper, a key-value
 * store and a files event relay, each fetched from its provider at call time. The key-value store
 * comes from a PrefsLocalDaoFactory held through its Provider<KeyValueStore> view.
 */
package pl.solberia.mimetec.app.di


import files.FilesModule
import pl.solberia.mimetec.data.cmd.files.FileMapper
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.domain.files.FilesEventRelay
import app.command.RealmSource
import app.repository.KeyValueStore

class FilesProfileRepoFactory(
    val module: FilesModule,
    val realmApiProvider: javax.inject.Provider<RealmSource>,
    val mapperProvider: javax.inject.Provider<FileMapper>,
    prefsLocalDaoProvider: PrefsLocalDaoFactory,
    val filesEventBusProvider: javax.inject.Provider<FilesEventRelay>
) : javax.inject.Provider<RealmFilesProfileRepo> {
    /**
     * This compiles only while PrefsLocalDaoFactory implements javax.inject.Provider<KeyValueStore>.
     */
    val prefsLocalDaoProvider: javax.inject.Provider<KeyValueStore> = prefsLocalDaoProvider

    override fun get(): RealmFilesProfileRepo {
        // Arguments are positional, so keep this order aligned with RealmFilesProfileRepo's
        // constructor.
        return RealmFilesProfileRepo(
            realmApiProvider.get(),
            mapperProvider.get(),
            prefsLocalDaoProvider.get(),
            filesEventBusProvider.get()
        )
    }
}
