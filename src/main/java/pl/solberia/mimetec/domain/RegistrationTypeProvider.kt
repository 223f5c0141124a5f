package pl.solberia.mimetec.domain

/**
 * The holder of the credentials repository through which the registration type is read: the same
 * class as SolberiaRepositoryHolder.
 */
typealias RegistrationTypeProvider = SolberiaRepositoryHolder
