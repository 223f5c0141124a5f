package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox

/** Dagger factory of [DelKnox]: builds a new one from the providers of its constructor's arguments. */
class DelKnoxFactory(
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val helperProvider: Provider<ListRestrictionResolver>,
) : Provider<DelKnox> {
    override fun get(): DelKnox = DelKnox(applicationsPortProvider.get(), helperProvider.get())
}
