/*
 * Provides an AppRepositoryImpl by reading five providers on each get() and passing their values
 * to the static create, which Java code can call directly through @JvmStatic. Each call builds a
 * new repository, so whether dependencies are shared depends only on the providers given.
 */
package pl.solberia.mimetec.app.di

import app.config2.ApiConfig
import appinfo.AppInfoMapper
import applications.ApplicationsComponent
import app.download2.AppRepositoryImpl
import logout.RegistrationGateway
import app.wifi3.ActionQueue
import rx.scheduler.SchedulerProvider

internal class ResultSenderFactory(
    val module: ApplicationsComponent,
    val resultSenderProvider: javax.inject.Provider<ActionQueue>,
    val mapperProvider: javax.inject.Provider<AppInfoMapper>,
    val applicationMapperProvider: javax.inject.Provider<ApiConfig>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    val httpApiProvider: javax.inject.Provider<RegistrationGateway>
) : javax.inject.Provider<AppRepositoryImpl> {

    override fun get(): AppRepositoryImpl {
        return create(
            module,
            resultSenderProvider.get(),
            mapperProvider.get(),
            applicationMapperProvider.get(),
            schedulerProvider.get(),
            httpApiProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: ApplicationsComponent,
            resultSender: ActionQueue,
            mapper: AppInfoMapper,
            applicationMapper: ApiConfig,
            scheduler: SchedulerProvider,
            httpApi: RegistrationGateway
        ): AppRepositoryImpl {
            // The values keep the order in which they arrive, so create's parameters must stay
            // aligned with AppRepositoryImpl's constructor, with the action queue first and the
            // registration gateway last.
            return AppRepositoryImpl(
                resultSender,
                mapper,
                applicationMapper,
                scheduler,
                httpApi
            )
        }
    }
}
