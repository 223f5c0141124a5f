/*
 * Implements KioskText with an empty class body, adding no members of its own.
 */
package app.resources

import texts.KioskText

class KioskTextProvider() : KioskText
