package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox]: builds a new one from the providers of its constructor's arguments. */
class DelKnoxFactory(
    private val applicationsPortProvider: Provider<app.management.ApplicationManager>,
    private val helperProvider: Provider<pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver>,
) : Provider<pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox> {
    override fun get(): pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox = pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox(applicationsPortProvider.get(), helperProvider.get())
}
