package pl.solberia.mimetec.app.di

/** The factory of the Knox support-info snapshot, under the name some callers use. */
typealias KnoxSupportInfoApiFactory = KnoxSupportInfoProvider
