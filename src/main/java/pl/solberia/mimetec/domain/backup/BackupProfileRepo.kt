package pl.solberia.mimetec.domain.backup

/** The backup profile store, under the name the backup's Dagger provider casts it to. */
typealias BackupProfileRepo = BackupRepository
