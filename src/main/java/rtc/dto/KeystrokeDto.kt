/*
 * Holds one key and whether ctrl, alt and shift accompany it.
 */
package rtc.dto

data class KeystrokeDto(val key: String, val ctrl: Boolean, val alt: Boolean, val shift: Boolean)
