package pl.solberia.mimetec.app.di

/** The same factory as [DeviceInfoSourceProvider], under the name that its callers use. */
typealias HardwareApiFactory = DeviceInfoSourceProvider
