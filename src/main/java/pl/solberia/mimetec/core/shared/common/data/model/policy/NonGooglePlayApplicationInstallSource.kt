/*
 * Three options for non-Google Play install sources: all, personal, or none.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class NonGooglePlayApplicationInstallSource {
    ALL,
    PERSONAL,
    NONE;
}
