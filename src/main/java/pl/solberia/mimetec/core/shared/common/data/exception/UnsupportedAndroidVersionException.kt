/*
 * Plain Exception with a fixed message; its constructor takes no arguments.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class UnsupportedAndroidVersionException() : Exception("This action is not supported on this android system version")
