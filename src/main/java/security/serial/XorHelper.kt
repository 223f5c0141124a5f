package security.serial

/**
 * The XOR step of the unlock-password check. The injectors build it with no arguments and hand it
 * to the password context; PasswordValidator does the XOR inline, so no caller reads a member.
 */
class XorHelper
