/*
 * IllegalStateException with a fixed message for when no account loads.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class NoAccountLoadedException() : IllegalStateException("Unable to load an account") {
}
