/*
 * Pairs a WifiRepository with a ReactionHandler for the WiFi-related reaction paths.
 */
package app.fenbenia

import app.wifi3.WifiRepository
import pl.solberia.mimetec.domain.mtp.ReactionHandler

class WifiController(
        val wifiApi: WifiRepository,
        val repo: ReactionHandler
)
