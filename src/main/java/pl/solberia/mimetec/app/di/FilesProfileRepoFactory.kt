package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.data.cmd.files.FileMapper
import pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo
import pl.solberia.mimetec.domain.files.FilesEventRelay
import app.command.RealmSource
import app.repository.KeyValueStore

/**
 * Each get() builds a fresh RealmFilesProfileRepo from four providers; module is not used.
 */
class FilesProfileRepoFactory(
    val module: FilesModule,
    val realmApiProvider: rb.a_2<RealmSource>,
    val mapperProvider: rb.a_2<FileMapper>,
    prefsLocalDaoProvider: PrefsLocalDaoFactory,
    val filesEventBusProvider: rb.a_2<FilesEventRelay>
) : rb.a_2<RealmFilesProfileRepo> {
    /**
     * This compiles only while PrefsLocalDaoFactory implements rb.a_2<KeyValueStore>.
     */
    val prefsLocalDaoProvider: rb.a_2<KeyValueStore> = prefsLocalDaoProvider

    override fun get(): RealmFilesProfileRepo {
        return RealmFilesProfileRepo(
            realmApiProvider.get(),
            mapperProvider.get(),
            prefsLocalDaoProvider.get(),
            filesEventBusProvider.get()
        )
    }
}
