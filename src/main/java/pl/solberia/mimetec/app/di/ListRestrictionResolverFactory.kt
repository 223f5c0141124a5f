package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver]: builds a new one from the providers of its constructor's arguments. */
class ListRestrictionResolverFactory(
    private val factoryProvider: Provider<packagematch.PatternMatcherFactory>,
) : Provider<pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver> {
    override fun get(): pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver = pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver(factoryProvider.get())
}
