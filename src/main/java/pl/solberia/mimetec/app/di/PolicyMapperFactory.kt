package pl.solberia.mimetec.app.di

/** The factory of the policy mapper (PolicyMapper2), read under this name by the geofencing mappers' factories. */
typealias PolicyMapperFactory = PasswordMapperFactory
