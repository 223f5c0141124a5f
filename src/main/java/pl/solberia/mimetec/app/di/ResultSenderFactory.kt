package pl.solberia.mimetec.app.di

import app.config2.ApiConfig
import appinfo.AppInfoMapper
import applications.ApplicationsComponent
import app.download2.AppRepositoryImpl
import logout.RegistrationGateway
import app.wifi3.ActionQueue
import rx.scheduler.SchedulerProvider

class ResultSenderFactory(
    val module: ApplicationsComponent,
    val resultSenderProvider: rb.a_2<ActionQueue>,
    val mapperProvider: rb.a_2<AppInfoMapper>,
    val applicationMapperProvider: rb.a_2<ApiConfig>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
    val httpApiProvider: rb.a_2<RegistrationGateway>
) : rb.a_2<AppRepositoryImpl> {

    /**
     * A new AppRepositoryImpl is created per call. All five provider get() calls run first, in
     * parameter order.
     */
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
            // Position decides the wiring, not the field names: ActionQueue, AppInfoMapper,
            // ApiConfig, SchedulerProvider, then RegistrationGateway.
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
