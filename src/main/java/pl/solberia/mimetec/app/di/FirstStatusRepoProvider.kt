package pl.solberia.mimetec.app.di

/**
 * Switching factories under the names some callers give one of their bindings: the first-status store
 * (ServiceProviderFactory1, case 2), the HTTP logger (ServiceProviderFactory0, case 3) and the app-ops
 * permission checker (ApiAndManagerFactory, case 1).
 */
typealias FirstStatusRepoProvider = ServiceProviderFactory1
typealias HttpLoggerProvider = ServiceProviderFactory0
typealias PermissionCheckerProvider = ApiAndManagerFactory
