package pl.solberia.mimetec.domain.backup

/**
 * The sender of backup results, under the name the data layer implements it by.
 */
typealias BackupResultSender = BackupSender
