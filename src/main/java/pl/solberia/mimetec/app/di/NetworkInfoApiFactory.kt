package pl.solberia.mimetec.app.di

/** The factory of the network API ([app.devicecontrol.NetworkInfo2]), under the name the file sync uses. */
typealias NetworkInfoApiFactory = NetworkApiFactory
