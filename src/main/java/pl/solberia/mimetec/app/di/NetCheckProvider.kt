package pl.solberia.mimetec.app.di

/** The same factory as [ConnectivityCheckerProvider], under the name that its callers use. */
typealias NetCheckProvider = ConnectivityCheckerProvider
