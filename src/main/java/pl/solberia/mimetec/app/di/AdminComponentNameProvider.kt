package pl.solberia.mimetec.app.di

/** The factory of the device-admin receiver's ComponentName, under the name some callers use. */
typealias AdminComponentNameProvider = AdminComponentFactory
