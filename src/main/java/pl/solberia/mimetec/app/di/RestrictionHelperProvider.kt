/*
 * Builds an UnsupportedRegistrationEdit on every get() call from a ListRestrictionResolver and the
 * RegTypeProvider, without caching.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restriction.edit.UnsupportedRegistrationEdit

class RestrictionHelperProvider(
    val module: RestrictionModule,
    val helperProvider: javax.inject.Provider<ListRestrictionResolver>,
    val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
) : javax.inject.Provider<UnsupportedRegistrationEdit> {

    override fun get(): UnsupportedRegistrationEdit {
            val helper = helperProvider.get()
            val regType = regTypeProvider.get()
            // The RegTypeProvider itself is handed over, and no registration type is read here.
            return UnsupportedRegistrationEdit(helper, regType)
    }

}
