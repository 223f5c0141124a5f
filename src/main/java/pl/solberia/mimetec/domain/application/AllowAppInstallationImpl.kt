package pl.solberia.mimetec.domain.application

/** Whether app installation is allowed, by admin API and registration type. */
typealias AllowAppInstallationImpl = ApplicationStatusProvider
