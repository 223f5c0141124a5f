/*
 * Holds the Wi‑Fi system API together with the stored network repository for the mapper classes.
 */
package pl.solberia.mimetec.domain.wifi

import app.wifi3.WifiRepository

class WifiConfigurator(val wifiApi: WifiRepository, val wifiProfileRepo: WifiProfileRepository)
