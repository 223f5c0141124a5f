package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupMapper

/** Dagger factory of [BackupMapper]: builds a new one from the providers of its constructor's arguments. */
internal class BackupMapperFactory(
    private val gsonProvider: Provider<Gson>,
) : Provider<BackupMapper> {
    override fun get(): BackupMapper = BackupMapper(gsonProvider.get())
}
