package pl.solberia.mimetec.domain.wifi

/**
 * The Wi-Fi network settings that the callers pass around; the same data as ConfigurationData.
 */
typealias WifiConfigurationData = ConfigurationData
