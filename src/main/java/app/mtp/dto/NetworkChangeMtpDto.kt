package app.mtp.dto

/**
 * Which of the DNS, proxy and gateway settings of [network] changed, as seen at [time].
 */
data class NetworkChangeMtpDto(
    val time: String,
    val dnsChanged: Boolean,
    val proxyChanged: Boolean,
    val gatewayChanged: Boolean,
    val network: NetworkDto,
)
