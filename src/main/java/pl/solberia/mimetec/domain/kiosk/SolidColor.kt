/*
 * Background variant defined by a single color string, which is kept unparsed here.
 */
package pl.solberia.mimetec.domain.kiosk

data class SolidColor(val color: String) : Background()
