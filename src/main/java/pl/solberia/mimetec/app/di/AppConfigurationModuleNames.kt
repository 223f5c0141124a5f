package pl.solberia.mimetec.app.di

/** The module type AppConfigurationUseCaseFactory takes: the app-configuration module. */
typealias RealmAlwaysOnVpnDataProxy = AppConfigurationModule
