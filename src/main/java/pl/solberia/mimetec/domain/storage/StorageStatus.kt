package pl.solberia.mimetec.domain.storage

/**
 * Internal, so visible only within this module.
 */
internal enum class StorageStatus {
  LOW,
  OK
}
