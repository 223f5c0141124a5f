/*
 * Gets the patch level by running getprop with stderr merged into stdout and scanning the output
 * line by line. The process is destroyed both when a value is found and when the output ends.
 */
package device.security

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

internal class PropertySecurityPatchSource : SecurityPatchSource {

    // Scans the getprop output for the first "security_patch" entry and returns the part after ':'
    @Throws(IOException::class)
    override fun readSecurityPatch(): String {
        var securityPatch = ""
        val builder = ProcessBuilder()
        builder.command("/system/bin/getprop")
        builder.redirectErrorStream(true)
        val p = builder.start()

        val stdInput = BufferedReader(InputStreamReader(p.inputStream))

        stdInput.use {
            var line: String? = stdInput.readLine()
            while (line != null) {
                securityPatch += "$line\n"
                // securityPatch collects every line read so far, but the method returns or stops
                // at the first line that contains the text, so only that line is split.
                if (securityPatch.contains("security_patch")) {
                    // Trailing empty parts are dropped, so "key:" splits to one part, while
                    // "a:b:c" splits to three.
                    val split = line.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                    // A matching line that does not split into exactly two parts ends the scan,
                    // and the method returns an empty string.
                    if (split.size != 2) {
                        break
                    }
                    // The text after the colon is returned as is, without trimming.
                    securityPatch = split[1]

                    p.destroy()
                    return securityPatch
                }
                line = stdInput.readLine()
            }
        }

        p.destroy()
        return ""
    }
}
