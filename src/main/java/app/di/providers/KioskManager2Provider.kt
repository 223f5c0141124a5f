package app.di.providers

/** The KioskManager2 factory, under the name some callers use. */
typealias KioskManager2Provider = KioskWrapperFactory
