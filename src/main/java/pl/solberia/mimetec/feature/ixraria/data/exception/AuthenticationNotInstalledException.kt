/*
 * Plain Exception with a fixed message that Microsoft Authenticator is required.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class AuthenticationNotInstalledException() : Exception("Microsoft Authenticator is required") {



}
