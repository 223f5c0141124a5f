/*
 * Thrown when a content provider call gives back null.
 */
package pl.solberia.mimetec.data.files

class ContentProviderException : Exception("Content provider returns null, or crashed")
