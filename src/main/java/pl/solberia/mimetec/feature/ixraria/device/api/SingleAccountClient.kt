/*
 * Thin holder around the MSAL single-account client, passed between the emitters.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import com.microsoft.identity.client.ISingleAccountPublicClientApplication

class SingleAccountClient(
    val client: ISingleAccountPublicClientApplication
) {
}
