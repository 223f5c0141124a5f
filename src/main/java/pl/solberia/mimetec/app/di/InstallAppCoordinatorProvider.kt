package pl.solberia.mimetec.app.di

/** The same factory as [InstallAppCoordinatorFactory], under the name that its callers use. */
typealias InstallAppCoordinatorProvider = InstallAppCoordinatorFactory
