/*
 * Returns one of three objects chosen by caseId, using the single value from dependencyProvider
 * either as is or as a constructor argument; that value must have the type its case casts to, or
 * ClassCastException is thrown.
 */
package pl.solberia.mimetec.app.di

import app.connectivity3.ConnectivityChecker
import app.geofencing.mapper.GeofencingProfileDelHandler
import app.geofencing.mapper.GeofencingRequestMapper
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommand as UnsupportedAppCommandA
import rx.scheduler.SchedulerProvider
import javax.inject.Provider

public class ApplicationCommandFactory(
    private final val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * Any caseId other than 0 or 1 builds a ConnectivityChecker.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val cmd = dependencyProvider.get() as UnsupportedAppCommandA
        cmd
        }
        1 -> {
        val mapper = dependencyProvider.get() as GeofencingRequestMapper
        GeofencingProfileDelHandler(mapper)
        }
        else -> {
        val scheduler = dependencyProvider.get() as SchedulerProvider
        ConnectivityChecker(scheduler)
        }
    }
}
