package pl.solberia.mimetec.app.di

/** The factory of the device-admin receiver's ComponentName, under the names some callers use. */
typealias AdminComponentNameProvider = AdminComponentFactory
typealias AdminComponentNameFactory = AdminComponentFactory
typealias AdminComponentProvider = AdminComponentFactory
