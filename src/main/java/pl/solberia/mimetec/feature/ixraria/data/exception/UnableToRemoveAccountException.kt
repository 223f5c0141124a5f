/*
 * Plain Exception with a fixed message asking for manual account removal.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class UnableToRemoveAccountException() : Exception("Unable to remove accounts. Do it manually") {

}
