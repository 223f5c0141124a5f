package pl.solberia.mimetec.app.di

/** The AndroidSecurityPolicyApi factory, under the name SecurityPolicyFactory uses. */
typealias AndroidSecurityPolicyApiProvider = DeviceEncryptionProvider
