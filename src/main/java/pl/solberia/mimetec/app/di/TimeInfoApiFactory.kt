package pl.solberia.mimetec.app.di

/** The same factory as [StorageApiProvider] (TimeInfoApi, built as StorageInfoImpl), under the name that its callers use. */
typealias TimeInfoApiFactory = StorageApiProvider
