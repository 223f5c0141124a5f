/*
 * Bundles the repositories, the PelleTia instance and three handlers that several classes here
 * reach through their owner field.
 */
package pl.solberia.mimetec.domain.pelletia

import app.action.GeofencingRepository

class PelleTiaDependencies2(
    val pelleTiaRepo: PelleTiaRepository,
    val geofencingRepo: GeofencingRepository,
    val pelleTia: PelleTia,
    val handleOnSimChange: PelleTiaDependencies,
    val handleOnPasswordAttempts: PelleTiaDependencies3,
    val sendPelleTiaStatusOnAppStart: PelleTiaSendDependencies
)
