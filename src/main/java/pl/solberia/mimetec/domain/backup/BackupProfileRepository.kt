package pl.solberia.mimetec.domain.backup

/**
 * The store of the backup profile, under the name the data layer and the graph use.
 */
typealias BackupProfileRepository = BackupRepository
