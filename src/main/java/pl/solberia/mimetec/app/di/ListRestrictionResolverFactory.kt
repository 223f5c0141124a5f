package pl.solberia.mimetec.app.di

import javax.inject.Provider
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver

/** Dagger factory of [ListRestrictionResolver]: builds a new one from the providers of its constructor's arguments. */
class ListRestrictionResolverFactory(
    private val factoryProvider: Provider<PatternMatcherFactory>,
) : Provider<ListRestrictionResolver> {
    override fun get(): ListRestrictionResolver = ListRestrictionResolver(factoryProvider.get())
}
