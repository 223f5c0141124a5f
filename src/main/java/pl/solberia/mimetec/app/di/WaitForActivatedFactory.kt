package pl.solberia.mimetec.app.di

/** The same factory as [BusEventAwaiterProvider], under the name that its callers use. */
typealias WaitForActivatedFactory = BusEventAwaiterProvider
