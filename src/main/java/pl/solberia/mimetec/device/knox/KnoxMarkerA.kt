/*
 * Declares an internal class with no members, state or behaviour.
 */
package pl.solberia.mimetec.device.knox

internal class KnoxMarkerA
