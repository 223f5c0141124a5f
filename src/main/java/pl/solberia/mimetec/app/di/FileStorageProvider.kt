package pl.solberia.mimetec.app.di

/** The same factory as [FilesApiFactory] (the app's FileStorage), under the name that its callers use. */
typealias FileStorageProvider = FilesApiFactory
