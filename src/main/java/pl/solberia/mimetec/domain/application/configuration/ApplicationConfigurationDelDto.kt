package pl.solberia.mimetec.domain.application.configuration

/** The payload of an application configuration delete command: the package to clean up. */
data class ApplicationConfigurationDelDto(val packageName: String)
