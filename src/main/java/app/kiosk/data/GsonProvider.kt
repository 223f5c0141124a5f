/*
 * Plain holder exposing one Gson instance passed in at construction.
 */
package app.kiosk.data

import com.google.gson.Gson

class GsonProvider(
    val gson: Gson
)
