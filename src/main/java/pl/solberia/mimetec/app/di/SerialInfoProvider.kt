package pl.solberia.mimetec.app.di

/** The same factory as [RandomGeneratorFactory], under the name that its callers use. */
typealias SerialInfoProvider = RandomGeneratorFactory
typealias SerialInfoFactory = RandomGeneratorFactory
