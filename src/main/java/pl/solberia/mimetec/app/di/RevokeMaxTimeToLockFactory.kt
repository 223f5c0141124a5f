package pl.solberia.mimetec.app.di

/** The same factory as [MaxTimeToLockRevokerFactory], under the name that its callers use. */
typealias RevokeMaxTimeToLockFactory = MaxTimeToLockRevokerFactory
