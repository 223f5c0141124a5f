/*
 * Holds the Gson instance DeactivateInteractor uses to serialize deactivation messages.
 */
package app.deactivate

import com.google.gson.Gson

class DeactivateMessageMapper(
    val gson: Gson
)
