/*
 * Abstract base that appends " from apk do not match with given data" to an attribute name, so
 * "Checksum" yields "Checksum from apk do not match with given data".
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

abstract class AttributeNotMatchException(message: String) :
    Exception("$message from apk do not match with given data")
