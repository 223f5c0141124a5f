package pl.solberia.mimetec.app.di

/** The broadcast logger (StringEventListener) is provided under this name too. */
typealias StringEventListenerFactory = BroadcastLoggerProvider
