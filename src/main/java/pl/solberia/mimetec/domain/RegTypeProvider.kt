package pl.solberia.mimetec.domain

/**
 * Where the registration type is read from (repo.getRegistrationType()): the holder of the
 * credentials repository, under the name most callers use.
 */
typealias RegTypeProvider = SolberiaRepositoryHolder
