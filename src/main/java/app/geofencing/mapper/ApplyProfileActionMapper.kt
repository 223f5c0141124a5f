/*
 * Holds the Gson GeofencingRequestMapper uses to serialize apply-profile entries.
 */
package app.geofencing.mapper

import com.google.gson.Gson

class ApplyProfileActionMapper(val gson: Gson)
