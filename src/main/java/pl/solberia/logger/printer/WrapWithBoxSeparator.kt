/*
 * Maps any integer to the same single-dash separator string.
 */
package pl.solberia.logger.printer

internal object WrapWithBoxSeparator : Function1<Int, String> {
    override fun invoke(p1: Int): String = "—"
}
