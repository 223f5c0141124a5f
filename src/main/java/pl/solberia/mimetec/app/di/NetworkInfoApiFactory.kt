package pl.solberia.mimetec.app.di

/**
 * The same factory as [NetworkApiFactory] (the network API, NetworkInfo2 to its takers, built as
 * WifiNetworkInfoProvider), under the name that SyncProvidersFactory uses.
 */
typealias NetworkInfoApiFactory = NetworkApiFactory
