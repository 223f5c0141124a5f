/*
 * Turns a WifiConfigurationData into a platform WifiConfiguration. Key management comes from the
 * ordinal of its security value, and for enterprise networks the EAP method comes from the ordinal
 * of its protocol. Both choices rest on enum order, so reordering those enum constants changes
 * what is built.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiEnterpriseConfig
import java.util.concurrent.Callable
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

class BuildWifiConfigurationCall(private val controller: WifiService,
                                 private val wifi: WifiConfigurationData) : Callable<WifiConfiguration> {
  override fun call(): WifiConfiguration {
    with(controller.configurationFactory) {
      return with(wifi) {
        // Ordinal 1 gives WPA-PSK with the pre-shared key, 2 gives WPA-EAP, and any other ordinal
        // gives an open network with no key management.
        when(security.ordinal) {
          1 -> WifiConfiguration().also {
            // The ssid is copied unchanged, so any quoting the platform expects must already be in
            // the data.
            it.SSID = ssid
            it.hiddenSSID = hidden
            it.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            it.preSharedKey = psk
          }
          2 -> with(WifiConfiguration()) {
            SSID = ssid
            hiddenSSID = hidden
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
            enterpriseConfig.setCaCertificate(caCert)
            enterpriseConfig.setIdentity(user)
            enterpriseConfig.setPassword(password)
            // The domain suffix is set only from API 23 on, and only when one is present.
            if(BuildVersion.isAtLeastApi23()) domainSuffixMatch?.let { enterpriseConfig.setDomainSuffixMatch(it) }
            // For example, protocol ordinal 1 selects TTLS with a phase 2 method, an optional
            // client key entry and an optional anonymous identity; ordinals above 2 leave the EAP
            // method unset.
            when(protocol.ordinal) {
              0 -> {
                enterpriseConfig.eapMethod = WifiEnterpriseConfig.Eap.TLS
                userCert?.let { enterpriseConfig.setClientKeyEntry(it.privateKey, it.clientCertificate) }
              }
              1 -> {
                enterpriseConfig.eapMethod = WifiEnterpriseConfig.Eap.TTLS
                enterpriseConfig.setPhase2Method(Phase2Mapper.toPhase2Code(phase2))
                userCert?.let { enterpriseConfig.setClientKeyEntry(it.privateKey, it.clientCertificate) }
                anonymousIdentity?.let { enterpriseConfig.setAnonymousIdentity(it) }
              }
              2 -> {
                enterpriseConfig.eapMethod = WifiEnterpriseConfig.Eap.PEAP
                enterpriseConfig.setPhase2Method(Phase2Mapper.toPhase2Code(phase2))
                anonymousIdentity?.let { enterpriseConfig.setAnonymousIdentity(it) }
              }
              else -> Unit
            }
            this
          }
          else -> WifiConfiguration().also {
            it.SSID = ssid
            it.hiddenSSID = hidden
            it.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
          }
        }
      }
    }
  }
}
