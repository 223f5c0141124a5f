package pl.solberia.mimetec.app.di

/** The factory of the activation awaiter (BusEventAwaiter), under the name some callers use. */
typealias BusEventAwaiterFactory = BusEventAwaiterProvider
