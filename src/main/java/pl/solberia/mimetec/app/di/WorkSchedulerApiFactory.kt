package pl.solberia.mimetec.app.di

/** The same factory as [TimerControllerFactory], under the name that its callers use. */
typealias WorkSchedulerApiFactory = TimerControllerFactory
