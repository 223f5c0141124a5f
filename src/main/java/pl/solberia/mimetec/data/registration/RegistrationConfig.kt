/*
 * Holds a Gson instance for registration code, with no further behavior.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.Gson

class RegistrationConfig(
    val gson: Gson
)
