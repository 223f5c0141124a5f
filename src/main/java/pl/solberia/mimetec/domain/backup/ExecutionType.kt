/*
 * Lists whether a run was AUTOMATIC or MANUAL.
 */
package pl.solberia.mimetec.domain.backup

enum class ExecutionType {
    AUTOMATIC,
    MANUAL
}
