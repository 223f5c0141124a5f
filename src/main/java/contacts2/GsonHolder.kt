package contacts2

import com.google.gson.Gson

/**
 * Holds the Gson that the contacts profile import parses its payloads with (app.sync2.ContactsVCardCallable).
 */
class GsonHolder(val gson: Gson)
