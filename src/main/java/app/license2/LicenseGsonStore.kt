/*
 * Exposes one Gson for the license loader and mapper to share.
 */
package app.license2

import com.google.gson.Gson

import kme.KMEStore

class LicenseGsonStore(val gson: Gson) : KMEStore
