/*
 * A single Provider class serves three bindings, with caseId choosing which one. Each case casts
 * its single dependency to the type that binding needs.
 */
package pl.solberia.mimetec.app.di

import app.management.AppLogger
import filter.FieldEventRelay
import pl.solberia.mimetec.feature.playintegrity.device.api.PlayIntegrityClient
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingReactionHandler
import javax.inject.Provider

// caseId picks which binding this shared factory builds.
class ApiProviderFactory2(private val module: Any?, private val dependency: Provider<*>?, private val caseId: Int) : Provider<Any> {

    /**
     * caseId 0 wraps an AppLogger in a FieldEventRelay. caseId 1 hands back the dependency's
     * instance as it is. Any other value builds a PlayIntegrityClient from a Context. If
     * dependency is null, every case throws.
     */
    override fun get(): Any = when (caseId) {
        0 -> FieldEventRelay(
            dependency!!.get() as AppLogger
        )

        1 -> dependency!!.get() as GeofencingReactionHandler

        else -> PlayIntegrityClient(
            dependency!!.get() as android.content.Context
        )
    }
}
