package pl.solberia.mimetec.app.di

/** The uninstall policy manager chosen by registration type ([UninstallPolicyProvider]), under the name its callers use. */
typealias UninstallPolicyManagerProvider = UninstallPolicyProvider
