package pl.solberia.mimetec.app.di

/** The file-management API (the app's FileStorage, built as FileManager) is provided under this name too. */
typealias FileManagementApiFactory = FilesApiFactory
