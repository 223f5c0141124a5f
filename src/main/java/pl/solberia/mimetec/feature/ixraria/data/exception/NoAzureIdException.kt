/*
 * Plain Exception with a fixed message for an undeterminable Entra ID.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class NoAzureIdException() : Exception("Cannot determine Entra ID") {
}
