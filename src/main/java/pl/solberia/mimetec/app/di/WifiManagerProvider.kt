package pl.solberia.mimetec.app.di

/** The same factory as [WifiManagerFactory], under the name that its callers use. */
typealias WifiManagerProvider = WifiManagerFactory
