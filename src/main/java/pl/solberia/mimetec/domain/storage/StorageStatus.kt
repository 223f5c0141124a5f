/*
 * Two storage states, LOW and OK, with nothing in between.
 */
package pl.solberia.mimetec.domain.storage

enum class StorageStatus {
  LOW,
  OK
}
