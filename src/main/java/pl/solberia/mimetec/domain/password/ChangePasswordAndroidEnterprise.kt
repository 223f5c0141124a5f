package pl.solberia.mimetec.domain.password

/**
 * The password changer for Android Enterprise registrations, under the name its container variant
 * and its token lambda use.
 */
typealias ChangePasswordAndroidEnterprise = AbstractPasswordChange
