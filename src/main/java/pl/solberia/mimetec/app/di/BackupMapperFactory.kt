package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.data.backup.BackupMapper]: builds a new one from the providers of its constructor's arguments. */
internal class BackupMapperFactory(
    private val gsonProvider: Provider<com.google.gson.Gson>,
) : Provider<pl.solberia.mimetec.data.backup.BackupMapper> {
    override fun get(): pl.solberia.mimetec.data.backup.BackupMapper = pl.solberia.mimetec.data.backup.BackupMapper(gsonProvider.get())
}
