/*
 * Treats all instances as equal to each other and unequal to any object of another type.
 */
package app.autofill

class AutofillPlaceholder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillPlaceholder) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
