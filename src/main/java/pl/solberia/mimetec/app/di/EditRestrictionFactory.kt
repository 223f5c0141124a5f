/*
 * Builds a RestrictionEditContext that ties the restriction repository and registration mapper to
 * the edit strategy.
 */
package pl.solberia.mimetec.app.di

import app.restriction.edit.RestrictionEditBase
import app.restriction.edit.RestrictionEditContext
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import javax.inject.Provider

class EditRestrictionFactory(private val module: RestrictionModule, private val repo: Provider<AppRestrictionRepo>, private val mapper: Provider<RegistrationMapper>, private val editByRegistration: Provider<RestrictionEditBase>) : Provider<Any> {

    /**
     * A new context is created on each call. The edit strategy is whatever RestrictionEditBase
     * binding the provider yields.
     */
    override fun get(): Any = RestrictionEditContext(
        repo.get(),
        mapper.get(),
        editByRegistration.get()
    )

}
