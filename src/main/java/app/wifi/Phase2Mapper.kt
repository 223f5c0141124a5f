/*
 * Companion function that maps a Phase2 value to an int code without needing an instance: the five
 * listed methods get 0 to 4, and anything else, such as UNDEFINED, gets -1.
 */
package app.wifi

import pl.solberia.mimetec.domain.wifi.Phase2

class Phase2Mapper {

    companion object {

        fun toPhase2Code(phase2: Phase2): Int {
            return when (phase2) {
                Phase2.PAP -> 1
                Phase2.GTC -> 4
                Phase2.MSCHAP -> 2
                Phase2.MSCHAPV2 -> 3
                Phase2.NONE -> 0
                else -> -1
            }
        }
    }

}
