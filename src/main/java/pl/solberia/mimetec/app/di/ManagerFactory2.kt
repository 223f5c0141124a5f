package pl.solberia.mimetec.app.di

/** The factories of the device-policy manager and of the device-admin ComponentName, under the names some callers use. */
typealias ManagerFactory2 = DevicePolicyManagerFactory
typealias AdminFactory2 = AdminComponentFactory
