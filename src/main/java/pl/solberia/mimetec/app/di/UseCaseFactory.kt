/*
 * Builds one of three objects per get(), selected by switchCase: a restriction-profile delete
 * step, a wallpaper profile, or a RestrictionContext. The three positional providers feed the
 * chosen constructor in order. In the third case, argument is itself a provider whose value
 * becomes the scheduler, and the four-provider secondary constructor wires exactly that case.
 */
package pl.solberia.mimetec.app.di

import app.services.FileStorage
import app.action.GeofencingRepository
import pl.solberia.mimetec.domain.RegistrationTypeProvider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfile
import app.repository.ProfileRepository
import restrictions.AppRestrictions
import restrictions.ContextHolder
import app.timezone.TimeZoneTask as RestrictionContext
import rx.scheduler.SchedulerProvider

class UseCaseFactory(
    val argument: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val switchCase: Int
) : javax.inject.Provider<Any> {

    /**
     * The last parameter becomes argument, not a positional provider: UseCaseFactory(a, b, c, s)
     * reads a, b and c in order and then s for the SchedulerProvider, with switchCase fixed at 2.
     */
    constructor(
        p1: javax.inject.Provider<*>,
        p2: javax.inject.Provider<*>,
        p3: javax.inject.Provider<*>,
        p4: javax.inject.Provider<*>
    ) : this(
        argument = p4,
        firstProvider = p1,
        secondProvider = p2,
        thirdProvider = p3,
        switchCase = 2
    )

    override fun get(): Any {
        return when (switchCase) {
            0 -> {
                // A wrong argument type throws ClassCastException here, before any of the three
                // providers is read.
                val module = argument as RestrictionModule
                DelRestrictionProfile(
                    firstProvider.get() as AppRestrictionRepo,
                    secondProvider.get() as DelByRegistration,
                    thirdProvider.get() as RegistrationMapper
                )
            }
            1 -> {
                val module = argument as WallpaperModule
                WallpaperProfile(
                    firstProvider.get() as ProfileRepository,
                    secondProvider.get() as GeofencingRepository,
                    thirdProvider.get() as FileStorage
                )
            }
            else -> {
                // Any switchCase other than 0 and 1 lands here. Unlike in the other cases,
                // argument is only cast while the fourth constructor argument is evaluated, so all
                // three providers have already been read if it turns out not to be a Provider.
                RestrictionContext(
                    firstProvider.get() as AppRestrictions,
                    secondProvider.get() as ContextHolder,
                    thirdProvider.get() as RegistrationTypeProvider,
                    (argument as javax.inject.Provider<*>).get() as SchedulerProvider
                )
            }
        }
    }
}
