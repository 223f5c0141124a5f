/*
 * Runs separate root heuristics and turns each finding into a RootCheckAction through
 * statusCreator. A check gives SAFE when it finds nothing, and CRITICAL or UNSAFE with detail
 * lines otherwise. File probes search metadata.binaryDirectories, package probes ask
 * PackageManager about the metadata app lists, and shell probes parse the output of getprop, which
 * su and mount. The checks share no mutable state, so they can be called in any order.
 */
package root.detection

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.root.RootMetadata
import app.root.RootCheckAction
import app.root.RootDetector
import app.root.RootStatusCreator
import pl.solberia.mimetec.domain.root.SecurityStatusCode
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Scanner

class RootChecker(
    private val context: Context,
    private val statusCreator: RootStatusCreator,
    private val metadata: RootMetadata,
    ) : RootDetector {

    override fun checkMagisk(): RootCheckAction {
        return checkBinary("magisk")
    }

    override fun checkRootManagementApps(): RootCheckAction {
        // The list is copied into an ArrayList because checkPackages takes that type. The
        // dangerous and cloaking app checks use the same path.
        return checkPackages(metadata.rootManagementApps.toCollection(ArrayList()))
    }

    override fun checkDangerousProperties(): RootCheckAction {
        // Maps each property name to the value that marks a debuggable or insecure build.
        val dangerousProperties = HashMap<String, String>()

        dangerousProperties["ro.debuggable"] = "1"
        dangerousProperties["ro.secure"] = "0"

        val lines: MutableList<String> = ArrayList()

        // Unlike the su and mount checks, a failure to start or read getprop is not caught here
        // and reaches the caller.
        Runtime.getRuntime().exec("getprop").inputStream.use { inputStream ->
            Scanner(inputStream).useDelimiter("\\n")
                .use { scanner -> while (scanner.hasNext()) {
                    val line = scanner.next()
                    for (key in dangerousProperties.keys) {
                        // Both tests are substring matches, so the line "[ro.debuggable]: [1]"
                        // adds "ro.debuggable = 1 detected!", while "[ro.secure]: [1]" adds
                        // nothing.
                        if (line.contains(key) && line.contains("[" + dangerousProperties[key] + "]")) {
                            lines.add("$key = ${dangerousProperties[key]} detected!")
                        }
                    }
                } }
        }
        // Any matched property makes the result CRITICAL, with every match listed.
        return if (lines.isEmpty()) {
            statusCreator.createActionWithInfo(
                SecurityStatusCode.SAFE,
            )
        } else statusCreator.createAction(
            SecurityStatusCode.CRITICAL,
                lines
        )
    }

    override fun checkBusybox(): RootCheckAction {
        return checkBinary("busybox")
    }

    override fun checkSuExists(): RootCheckAction {
        return try {
            // Any line printed by which means su was found on the PATH. Empty output gives SAFE.
            val process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8)).use { `in` ->
                if (`in`.readLine() != null) {
                    statusCreator.createActionWithInfo(
                        SecurityStatusCode.CRITICAL,
                        "su found",
                        "A variation on the checking for SU, this attempts a 'which su'",
                    )
                } else {
                    statusCreator.createActionWithInfo(
                        SecurityStatusCode.SAFE,
                    )
                }
            }
        } catch (e: Throwable) {
            // Any throwable, such as a missing which binary, is reported as SAFE.
            statusCreator.createActionWithInfo(
                SecurityStatusCode.SAFE,
            )
        }
    }

    override fun checkDangerousApps(): RootCheckAction {
        return checkPackages(metadata.dangerousApps.toCollection(ArrayList()))
    }

    override fun checkSuBinary(): RootCheckAction {
        return checkBinary("su")
    }

    override fun checkCloakingApps(): RootCheckAction {
        return checkPackages(metadata.cloakingApps.toCollection(ArrayList()))
    }

    override fun checkReadWritePaths(): RootCheckAction {
        val lines: MutableList<String> = ArrayList()

        try {
            // Each mount line is split on spaces, with the mount point at index 1 and the options
            // at index 3. For example, in "rootfs / rootfs ro,relatime 0 0" the mount point is "/"
            // and the options are "ro,relatime".
            Runtime.getRuntime().exec("mount").inputStream.use { inputStream ->
                Scanner(inputStream).useDelimiter("\\n")
                    .use { scanner -> while (scanner.hasNext()) {
                        val line = scanner.next()
                        val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        if (args.size < 4) { // mount has at least 4 params
                            continue
                        }
                        val mountPoint = args[1]
                        val mountOptions = args[3]
                        for (pathToCheck in metadata.readWritePaths) {
                            // This is a prefix match, so a configured "/system" also matches a
                            // mount point such as "/system_ext".
                            if (mountPoint.startsWith(pathToCheck)) { // Split options
                                val options = mountOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                for (option in options) { // Check if RW
                                    // "rw" matches and "ro" does not. The break keeps it to one
                                    // line per configured path for each mount entry.
                                    if ("rw".startsWith(option)) {
                                        lines.add("$pathToCheck path is mounted with rw permissions! $line")
                                        break
                                    }
                                }
                            }
                        }
                    } }
            }
        } catch (e: Throwable) {
        }

        // Errors while running or reading mount are swallowed above, so a failure leaves lines
        // empty and yields SAFE.
        return if (lines.isEmpty()) {
            statusCreator.createActionWithInfo(
                SecurityStatusCode.SAFE
            )
        } else { statusCreator.createAction(
            SecurityStatusCode.CRITICAL,
            lines
        ) }
    }

    override fun checkTestKeys(): RootCheckAction {
        val buildTags = Build.TAGS

        return when {
            // A missing tag string is treated as UNSAFE, not SAFE.
            buildTags == null ->
                statusCreator.createActionWithInfo(
                    SecurityStatusCode.UNSAFE,
                    "Build tools not found"
                )
            // This is a substring test: tags of "release-keys" give SAFE, and "test-keys" gives
            // CRITICAL with an explanation.
            buildTags.contains("test-keys") ->
                statusCreator.createActionWithInfo(
                    SecurityStatusCode.CRITICAL,
                    "Build tools contains test keys",
                    "Release-Keys and Test-Keys has to do with how the kernel is signed when it is compiled.",
                    "Test-Keys means it was signed with a custom key generated by a third-party developer.",
                )
            else ->
                statusCreator.createActionWithInfo(
                    SecurityStatusCode.SAFE
                )
        }
    }

    /**
     * Probes every directory in metadata.binaryDirectories for the file name. Each hit adds a
     * line, and any hit makes the result CRITICAL. An empty directory list yields SAFE.
     */
    fun checkBinary(filename: String): RootCheckAction {
        val lines: MutableList<String> = ArrayList()

        metadata.binaryDirectories.forEach { directory ->
            val fileMsg = "$directory/$filename"
            if (File(directory, filename).exists()) {
                lines.add("$fileMsg binary detected!")
            }
        }

        return if (lines.isEmpty()) {
            statusCreator.createActionWithInfo(
                SecurityStatusCode.SAFE,
            )
        } else {
            statusCreator.createAction(
                SecurityStatusCode.CRITICAL,
                lines
            )
        }
    }

    private fun checkPackages(packagesToCheck: ArrayList<String>): RootCheckAction {
        val packageManager = context.packageManager
        val lines: MutableList<String> = ArrayList()

        for (packageToCheck in packagesToCheck) {
            try {
                // Success means the package is installed. NameNotFoundException means it is not,
                // and that package is skipped silently.
                packageManager.getPackageInfo(packageToCheck, 0)
                // This text names a root management app for all three lists that feed this method.
                lines.add("$packageToCheck ROOT management app detected!")
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

        return when {
            // The empty-list case is tested first so that an unchecked list is never reported as
            // SAFE.
            packagesToCheck.isEmpty() -> statusCreator.createActionWithInfo(
                    SecurityStatusCode.UNSAFE,
                    "The list of applications to be checked is empty"
            )
            // Installed packages give UNSAFE, not CRITICAL, and every package found is listed.
            lines.isNotEmpty() -> statusCreator.createAction(
                    SecurityStatusCode.UNSAFE,
                    lines
            )
            else -> statusCreator.createActionWithInfo(
                    SecurityStatusCode.SAFE
            )
        }
    }


}
