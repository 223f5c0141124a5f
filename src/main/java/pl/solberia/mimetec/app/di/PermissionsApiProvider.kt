package pl.solberia.mimetec.app.di

/** The factory of the applications' permissions api (PackageLookup), read under this name by ApplicationsPermissionsFactory. */
typealias PermissionsApiProvider = ApplicationsPermissionsProvider
