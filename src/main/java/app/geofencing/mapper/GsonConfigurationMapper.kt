/*
 * Holds the Gson GeofencingRequestMapper uses to serialize the geofencing configuration.
 */
package app.geofencing.mapper

import com.google.gson.Gson

class GsonConfigurationMapper(val gson: Gson)
