package pl.solberia.mimetec.app.di

/** The files store (data.files.FileStorage: MediaStore from API 29, legacy before) is provided by [FilesRepositoryProvider], under this name too. */
typealias FileStorageFactory = FilesRepositoryProvider
