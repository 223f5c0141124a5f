package pl.solberia.mimetec.app.di

/** The factory of the network API ([app.devicecontrol.NetworkInfo2] is one of its views), under the name the file sync uses. */
typealias NetworkInfoApiFactory = NetworkApiFactory
