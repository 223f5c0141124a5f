package pl.solberia.mimetec.app.di

import app.profile.TaskRemoteDataSource
import app.repository.ProfileApi
import javax.inject.Provider
import logout.RegistrationGateway

/** Dagger factory of [ProfileApi], bound to [TaskRemoteDataSource] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class DeviceManagementDaoProvider(
    private val httpApiProvider: Provider<RegistrationGateway>,
) : Provider<ProfileApi> {
    override fun get(): ProfileApi = TaskRemoteDataSource(httpApiProvider.get())
}
