/*
 * Supplies the app-restriction reaction for geofencing. get() pulls the profile repository, the
 * delete and add use cases for restriction profiles, and the app restriction repository from four
 * providers, then passes them to the constructor. Three of those providers are declared through
 * factory types, so their results are cast to the concrete parameter types when the reaction is
 * built.
 */
package app.factory

import pl.solberia.mimetec.app.di.ApplicationsFactory
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.RestrictionFactory
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionReaction
import javax.inject.Provider

internal class GeofencingReactionProvider(
    private val module: GeofencingModule,
    profileDaoProvider: LocationProvider,
    restrictionProfileDelProvider: Provider<DelRestrictionProfile>,
    restrictionProfileAddProvider: RestrictionFactory,
    restrictionsRepoProvider: ApplicationsFactory
) : Provider<AppRestrictionReaction> {

    private val profileDaoProvider = profileDaoProvider

    private val restrictionProfileDelProvider = restrictionProfileDelProvider

    private val restrictionProfileAddProvider = restrictionProfileAddProvider

    private val restrictionsRepoProvider = restrictionsRepoProvider

    override fun get(): AppRestrictionReaction {
        val profileDao = profileDaoProvider.get()
        val restrictionProfileDel = restrictionProfileDelProvider.get()
        val restrictionProfileAdd = restrictionProfileAddProvider.get()
        val restrictionsRepo = restrictionsRepoProvider.get()
        // A provider that returns any other type shows up here as a ClassCastException, after all
        // four get() calls have already run.
        return AppRestrictionReaction(
            profileDao as app.repository.ProfileRepository,
            restrictionProfileDel,
            restrictionProfileAdd as pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile,
            restrictionsRepo as pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
        )
    }
}
