package pl.solberia.mimetec.app.di

/** The same factory as [PendingActionDaoFactory], under the name that its callers use. */
typealias PendingActionDaoProvider = PendingActionDaoFactory
