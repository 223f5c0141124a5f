package pl.solberia.mimetec.app.di

/** The same factory as [CloudMessagingRepoFactory], under the name that its callers use. */
typealias CloudMessagingRepoProvider = CloudMessagingRepoFactory
