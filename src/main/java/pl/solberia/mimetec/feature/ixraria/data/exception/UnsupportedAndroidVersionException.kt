/*
 * Plain Exception with a fixed message for actions unsupported on this Android version.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class UnsupportedAndroidVersionException() : Exception("This action is not supported on this android system version") {

}
