/*
 * Records certificate events as text, mostly at info level to all three printers. A few methods
 * route detail differently: onProfileLoaded reaches only the primary and secondary printers, and
 * onScepLoaded sends the tertiary printer a shorter text. No state is kept between calls.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import certificate.CertificateCallbacks
import certificates.dto.CertificateBindingDto
import certificates.dto.CertificateResult
import log.json.BaseLogger

class CertificateLogger(config: LoggerConfig) : BaseLogger(config), CertificateCallbacks{

    override fun onInstalled(url: String, senderPackageName: String?) {
        // A null sender package name is written as "unknown", so the text always has both parts.
        val message = "Certificate alias requested for url: $url" + " | " +
                "sender package name: ${senderPackageName ?: "unknown"}"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onRemoved(alias: String) {
        val message = "Certificate uninstalled [alias: ${alias}]"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onProfileLoaded(event: CertificateResult) {
        val message = "Event emitted: $event"

        // The tertiary printer is never called here, so result events appear only in the first two
        // outputs.
        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
    }

    override fun onError(alias: String) {
        val message = "Certificate installed [alias: ${alias}]"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onScepLoaded(data: CertificateBindingDto) {
        val message =
            "Bearers for certificate with id: ${data.certificateUUID} changed. Current list of bearers: ${data.bearers}"

        primaryPrinter.verbose(message)
        secondaryPrinter.verbose(message)
        // The tertiary printer gets a fixed text without the certificate id or the bearer list
        // that the other two receive.
        tertiaryPrinter.verbose("Cert bearers changed")
    }

    override fun onCleared() {
        val message = "Choose private key alias request in SolberiaAdminReceiver"

        primaryPrinter.verbose(message)
        secondaryPrinter.verbose(message)
        tertiaryPrinter.verbose(message)
    }

    override fun onProgress(url: String, alias: String?) {
        // A null alias selects the no-alias text; otherwise the alias leads, as in "a1 alias
        // returned for url: u".
        val message = if (alias == null)
            "No alias for url: $url"
        else
            "$alias alias returned for url: $url"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
