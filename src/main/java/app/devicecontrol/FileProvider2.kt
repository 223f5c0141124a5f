/*
 * Hands out one directory as a File on each call.
 */
package app.devicecontrol

import java.io.File

interface FileProvider2 {
    fun getDirectory(): File
}
