/*
 * One provider class serves two unrelated bindings, chosen by which constructor runs. The kind
 * field records that choice, and get() switches on it. The three generic provider fields are
 * reused with different meanings for each kind. Their results are cast to concrete types only when
 * get() runs, so a mismatched provider fails there with ClassCastException rather than at
 * construction.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.devicecontrol.DateTimeFormatter
import devicecontrol.NetworkInfoProvider as NetworkInfo2
import app.kiosk.data.KioskTaskSyncImpl
import app.repository.LocationRestrictionStore as RepositoryFactory
import logout.RegistrationGateway
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.app.di.NetworkApiFactory as NetworkFactory
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeSender
import pl.solberia.mimetec.domain.communication.connection.ConnectionResumeHandler
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import javax.inject.Provider

/**
 * Serves two bindings: the kiosk task sync (kind 0, [source] is the module) and the
 * connection change sender (kind 1, [source] provides the network info).
 */
class ServiceFactory : Provider<Any> {
    @JvmField val kind: Int
    @JvmField val source: Any
    @JvmField val repo: Provider<*>
    @JvmField val api: Provider<*>
    @JvmField val networkGateway: Provider<*>

    constructor(
        repo: Provider<*>,
        resumeHandler: Provider<*>,
        networkGateway: Provider<*>,
        networkInfo: NetworkFactory
    ) {
        // In this case api holds the resume handler, and source holds the network info provider,
        // which get() later casts back to Provider.
        kind = 1
        this.repo = repo
        this.api = resumeHandler
        this.networkGateway = networkGateway
        this.source = networkInfo
    }

    constructor(
        module: KioskModule2,
        repo: KioskRepositoryProvider,
        api: dagger.internal.DelegateFactory<*>,
        networkGateway: Provider<*>
    ) {
        kind = 0
        this.source = module
        this.repo = repo
        this.api = api
        this.networkGateway = networkGateway
    }

    /**
     * The return type is Any, so callers must cast the result to KioskTaskSyncImpl or
     * ConnectionChangeSender themselves.
     */
    override fun get(): Any {
        // The constructors only ever set kind to 0 or 1. Any value other than 0 falls through to
        // the connection change branch.
        return when (kind) {
            0 -> KioskTaskSyncImpl(
                repo = repo.get() as KioskRepository,
                httpApi = api.get() as RegistrationGateway,
                calendarApi = networkGateway.get() as DateTimeFormatter
            )
            else -> ConnectionChangeSender(
                repository = repo.get() as RepositoryFactory,
                sender = api.get() as ConnectionResumeHandler,
                calendarApi = networkGateway.get() as DateTimeFormatter,
                networkApi = (source as Provider<*>).get() as NetworkInfo2
            )
        }
    }

}
