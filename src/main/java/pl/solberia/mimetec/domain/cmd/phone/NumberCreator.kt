package pl.solberia.mimetec.domain.cmd.phone

/**
 * Builds the MMI code that forwards every call to a number, its "#" encoded for a tel: URI as in
 * PhoneDialCodeSupplier's code that ends the forwarding.
 */
class NumberCreator {
    fun create(number: String): String = "**21*$number%23"
}
