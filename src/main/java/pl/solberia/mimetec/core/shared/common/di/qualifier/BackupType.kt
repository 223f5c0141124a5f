/*
 * Distinguishes the SNAPSHOT and DIFF backup kinds, kept in the qualifier package.
 */
package pl.solberia.mimetec.core.shared.common.di.qualifier

enum class BackupType {
    SNAPSHOT, DIFF
}
