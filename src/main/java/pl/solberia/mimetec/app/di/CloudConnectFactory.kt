/*
 * With $id 0, returns provider7's CloudConnect as is. With any other id, builds a
 * WifiProfileAddHandler around the LegacyCertificateApi that provider7 supplies.
 */
package pl.solberia.mimetec.app.di

import app.certificates.LegacyCertificateApi
import app.wifi.commands.WifiProfileAddHandler
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudConnect
import javax.inject.Provider

class CloudConnectFactory(
    val `module`: Any,
    val provider7: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        when (`$id`) {
            0 -> {
                val
                  `t`: CloudConnect = provider7.get() as CloudConnect

                // No new object is built here. The cast only checks that provider7 supplied a
                // CloudConnect.
                return t
            }
            else -> {
                val `t`: LegacyCertificateApi = provider7.get() as
                    LegacyCertificateApi

                return WifiProfileAddHandler(t)
            }
        }
    }
}
