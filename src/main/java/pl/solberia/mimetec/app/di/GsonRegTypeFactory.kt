package pl.solberia.mimetec.app.di

import appinfo.AppInfoMapper
import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

/**
 * Dagger factory of the application-info mapper, from the providers of its constructor's arguments (the Gson and the
 * registration-type holder): builds a new one on each get().
 */
class GsonRegTypeFactory(
    private val gsonProvider: Provider<Gson>,
    private val regTypeProvider: Provider<SolberiaRepositoryHolder>,
) : Provider<AppInfoMapper> {
    override fun get(): AppInfoMapper = AppInfoMapper(gsonProvider.get(), regTypeProvider.get())
}
