/*
 * Holds a Gson instance and a RegTypeProvider together as one API configuration object.
 */
package app.config2

import com.google.gson.Gson
import pl.solberia.mimetec.domain.RegTypeProvider

class ApiConfig(
    val gson: Gson,
    val regTypeProvider: RegTypeProvider
)
