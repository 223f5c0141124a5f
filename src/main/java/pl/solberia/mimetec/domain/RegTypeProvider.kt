package pl.solberia.mimetec.domain

/**
 * The registration type is read through the holder's credentials repository
 * (repo.getRegistrationType()); the same holder stands under both names.
 */
typealias RegTypeProvider = SolberiaRepositoryHolder
