/*
 * Two values: personal-data processing and personal-data protection.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

enum class Type {
    PERSONAL_DATA_PROCESSING,
    PERSONAL_DATA_PROTECTION
}
