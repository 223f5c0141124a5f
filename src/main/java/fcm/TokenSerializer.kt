/*
 * Holds the Gson instance that TokenRefreshTask uses to parse and build token JSON.
 */
package fcm

import com.google.gson.Gson

class TokenSerializer(val gson: Gson)
