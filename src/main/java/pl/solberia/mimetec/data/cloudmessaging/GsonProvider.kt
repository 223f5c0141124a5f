/*
 * Wraps one Gson instance, exposed through the gson property.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.gson.Gson

class GsonProvider(val gson: Gson)
