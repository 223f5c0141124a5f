/*
 * Assembles a new EditCopeProfile handler, imported as EditCopeProfileHandler, on every get() from
 * five providers, each resolved and cast just before construction.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditCopeProfile as EditCopeProfileHandler
import javax.inject.Provider
import app.management.ApplicationManager
import app.devicecontrol.PackageLookup as RestrictionApi

class RestrictionEditFactory(
    val owner: RestrictionModule,
    val helperProvider: Provider<*>,
    val apiProvider: Provider<*>,
    val applicationsPortProvider: Provider<*>,
    val addCopeProfileProvider: Provider<*>,
    val repoProvider: Provider<*>
) : Provider<Any> {

    override fun get(): Any {
        val helper = helperProvider.get() as ListRestrictionResolver
        // RestrictionApi is an alias for PackageLookup, so apiProvider must yield a PackageLookup.
        val packageInfo = apiProvider.get() as RestrictionApi
        val restrictionProfiles = applicationsPortProvider.get() as ApplicationManager
        val afwDualProfileDataProvider = addCopeProfileProvider.get() as AfwDualAddByRegistration
        val afwDualMapper = repoProvider.get() as AppRestrictionRepo
        // Arguments are positional and the local names differ from their types, so match by type
        // when reordering: ListRestrictionResolver, PackageLookup, ApplicationManager,
        // AfwDualAddByRegistration, AppRestrictionRepo.
        return EditCopeProfileHandler(
            helper,
            packageInfo,
            restrictionProfiles,
            afwDualProfileDataProvider,
            afwDualMapper
        )
    }
}
