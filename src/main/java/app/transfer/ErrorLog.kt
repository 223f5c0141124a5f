package app.transfer

import java.util.ArrayList

interface ErrorLog {
    fun logError(transaction: String, error: Throwable, isFatal: Boolean)
    /**
     * Items come back as strings in a mutable ArrayList.
     */
    fun getItems(): ArrayList<String>
    fun clear()
}
