package pl.solberia.mimetec.app.di

/** The managed-configuration mapper (RestrictionBundles) is given by AdministratorProviderFactory, kind 0. */
typealias ManagedConfigMapperFactory = AdministratorProviderFactory
