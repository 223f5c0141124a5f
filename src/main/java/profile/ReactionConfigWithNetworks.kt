/*
 * Reaction config that also carries a non-null list of safe network configurations.
 */
package profile

class ReactionConfigWithNetworks(
    reaction: Reaction,
    val safeNetworkConfigs: List<NetworkConfigData>
) : ReactionConfig(reaction)
