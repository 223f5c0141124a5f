package pl.solberia.mimetec.app.di

/** The same factory as [DefaultUninstallPolicyManagerFactory], under the name that its callers use. */
typealias UninstallPolicyManagerFactory = DefaultUninstallPolicyManagerFactory
