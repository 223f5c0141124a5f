package security.serial

/**
 * The XOR step of the lost-mode password check. The credentials handler carries it; the validator
 * does the XOR of the identifier with the key itself, so no member is called on it.
 */
class XorHelper
