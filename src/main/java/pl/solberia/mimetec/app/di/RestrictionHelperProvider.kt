package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restriction.edit.UnsupportedRegistrationEdit

class RestrictionHelperProvider(
    val module: RestrictionModule,
    val helperProvider: rb.a_2<ListRestrictionResolver>,
    val regTypeProvider: rb.a_2<RegTypeProvider>,
) : rb.a_2<UnsupportedRegistrationEdit> {

    /**
     * Passes the RegTypeProvider itself; no registration type is read here.
     */
    override fun get(): UnsupportedRegistrationEdit {
            val helper = helperProvider.get()
            val regType = regTypeProvider.get()
            return UnsupportedRegistrationEdit(helper, regType)
    }

}
