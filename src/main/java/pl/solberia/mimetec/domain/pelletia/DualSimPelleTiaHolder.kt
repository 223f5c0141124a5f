package pl.solberia.mimetec.domain.pelletia

/**
 * Gives PelleTiaSwitchSupplier access to the DualSimPelleTia it switches.
 */
class DualSimPelleTiaHolder(val dualSimPelleTia: DualSimPelleTia)
