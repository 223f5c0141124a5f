/*
 * Maps parsed license config into a KMEConfig by decoding its two nested JSON strings with the
 * shared Gson, falling back to default-constructed parts.
 */
package app.license2

import io.reactivex.rxjava3.functions.Function as o_2

import pl.solberia.mimetec.data.knox.license.GsonKMEConfigData
import pl.solberia.mimetec.data.knox.license.GsonKMECustomData
import pl.solberia.mimetec.data.knox.license.GsonKMEUserCredentials

import kme.KMECustomData
import kme.KMEConfig
import kme.KMEUserCredentials

class LicenseDataMapper<T : Any, R : Any>(
  private val name: String,
  private val store: LicenseGsonStore
) : o_2<T, R> {
  
  /**
   * Both casts are unchecked: a t that is not a GsonKMEConfigData throws ClassCastException, and R
   * must accept a KMEConfig.
   */
  public override fun apply(t: T): R {
    val data = t as GsonKMEConfigData
    return KMEConfig(
      name,
      mapUserName(data),
      mapCustomData(data)
    ) as R
  }
  
  private fun mapCustomData(data: GsonKMEConfigData): KMECustomData {
    return (store.gson.fromJson(data.kmeDeviceCustomData, GsonKMECustomData::class.java) as GsonKMECustomData?)?.let { customData ->
      KMECustomData(customData.serverAddress ?: "")
    } ?: KMECustomData()
  }
  
  /**
   * A null or JSON-null nested string parses to null and falls back to KMEUserCredentials(), and a
   * null user name or password becomes an empty string.
   */
  private fun mapUserName(data: GsonKMEConfigData): KMEUserCredentials {
    return (store.gson.fromJson(data.mdmProfileData, GsonKMEUserCredentials::class.java) as GsonKMEUserCredentials?)
      ?.let { credentials ->
        KMEUserCredentials(credentials.userName ?: "", credentials.password ?: "")
      }
      ?: KMEUserCredentials()
  }
  
}
