/*
 * Parses the JSON payload given at construction into GsonKMEConfigData with the store's Gson, each
 * time call() runs.
 */
package app.license2

import java.util.concurrent.Callable

import pl.solberia.mimetec.data.knox.license.GsonKMEConfigData

class AppPayloadConfigLoader(
  private val appPayload: String,
  private val store: LicenseGsonStore
) : Callable<GsonKMEConfigData> {
  
  override fun call(): GsonKMEConfigData? =
    store.gson.fromJson(this.appPayload, GsonKMEConfigData::class.java) as GsonKMEConfigData?
  
}
