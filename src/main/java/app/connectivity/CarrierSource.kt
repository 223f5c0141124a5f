/*
 * Contract for sources that report the device's carrier network data.
 */
package app.connectivity

import app.connectivity3.NetworkData

interface CarrierSource {
    operator fun invoke(): ArrayList<NetworkData>
}
