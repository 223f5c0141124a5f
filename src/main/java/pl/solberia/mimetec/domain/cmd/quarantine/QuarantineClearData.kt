/*
 * Holds the day whose end bounds which quarantine entries are loaded.
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import java.util.Date

data class QuarantineClearData(val date: Date)
