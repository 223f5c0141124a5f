package pl.solberia.mimetec.app.di

/** The same factory as [DevicePolicyManagerFactory], under the name that its callers use. */
typealias DevicePolicyManagerProvider = DevicePolicyManagerFactory
