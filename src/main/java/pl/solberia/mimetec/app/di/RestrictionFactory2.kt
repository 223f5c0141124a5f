/*
 * Serves three bindings selected by id, using two providers: id 0 builds an AfwAddRestriction, id
 * 1 a PritaLioHandler chosen from the current registration type, and any other id a
 * LocationStateChecker. Only id 1 does more than wiring: on each get() it reads the registration
 * type and decides whether the second provider is consulted at all.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.management.ApplicationManager
import app.pritalio.PritaLioHandler
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddRestriction
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import pl.solberia.mimetec.domain.location.state.LocationStateChecker

/** Shared factory; [id] selects which of its three bindings is created. */
class RestrictionFactory2(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val id: Int
) : Provider<Any> {
    override fun get(): Any {
        when (id) {
            0 -> {
                val helper = firstProvider.get() as ListRestrictionResolver
                val applicationsPort = secondProvider.get() as ApplicationManager
                // The resolver is fetched first but passed second, because AfwAddRestriction takes
                // the application manager first.
                return AfwAddRestriction(applicationsPort, helper)
            }
            1 -> {
                var pritaLioHandler: PritaLioHandler
                val regTypeProvider = firstProvider.get() as RegTypeProvider
                // Wrapping secondProvider in DoubleCheck.lazy defers it, so it runs only in the
                // AFW_BYOD branch. The lazy wrapper calls it at most once, and a new wrapper is
                // created on every get().
                val forcePasswordProfileOwnerLazy = DoubleCheck.lazy(secondProvider)
                // Example: type AFW_BYOD yields secondProvider's handler. Any other type yields a
                // new PritaLioUnsupportedHandler, and secondProvider is never called.
                val type = regTypeProvider.repo.getRegistrationType()
                // Only BYOD work profiles get the real handler; every other registration type is unsupported.
                pritaLioHandler = when (type) {
                    RegType.AFW_BYOD -> forcePasswordProfileOwnerLazy.get() as PritaLioHandler
                    else -> PritaLioUnsupportedHandler()
                }
                Preconditions.checkNotNullFromProvides(pritaLioHandler)
                return pritaLioHandler
            }
            else -> {
                return LocationStateChecker(firstProvider.get() as LocationEnforcing,
                        secondProvider.get() as LocationAction)
            }
        }
    }
}
