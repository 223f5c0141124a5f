/*
 * Builds a LocationAccessCommand from the anti-fraud grant-state sync, the location fetcher and a
 * label resolver. LocationMapperProvider supplies the resolver, and its value is cast to
 * LocationLabelResolver.
 */
package app.di.location

import pl.solberia.mimetec.app.di.LocationMapperProvider
import pl.solberia.mimetec.domain.cmd.location.LocationAccessCommand
import pl.solberia.mimetec.domain.cmd.location.LocationLabelResolver
import pl.solberia.mimetec.domain.location.AntiFraudPermissionSync
import pl.solberia.mimetec.domain.location.LocationFetcher
import javax.inject.Provider

class LocationGetRequestFactory(
    val module: LocationModule,
    val setLocationGrantStateAntiFraud: Provider<AntiFraudPermissionSync>,
    val handleLocationGetRequest: Provider<LocationFetcher>,
    val mapper: LocationMapperProvider,
) : Provider<LocationAccessCommand> {
    override fun get(): LocationAccessCommand {
        val grantState = setLocationGrantStateAntiFraud.get() as AntiFraudPermissionSync
        val fetcher = handleLocationGetRequest.get() as LocationFetcher
        // The field named mapper holds a LocationMapperProvider, whose result must be a
        // LocationLabelResolver or the cast throws.
        val resolver = mapper.get() as LocationLabelResolver
        return LocationAccessCommand(grantState, fetcher, resolver)
    }
}
