/*
 * Enum with three policy values; a when-expression over it must cover all three.
 */
package pl.solberia.mimetec.core.shared.common.data.model.datarecovery

enum class DataRecoveryPolicy {
    ALLOWED,
    DISALLOWED,
    CODE_REQUIRED,
}
