package app.root

/**
 * What RootChecker looks for: packages of root managers, of apps that need or abuse root, and of
 * apps that hide root; the directories where an su or magisk binary would lie; and the system
 * paths that must not be mounted read-write.
 */
class RootMetadata {

    val rootManagementApps = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
    )

    val dangerousApps = arrayOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
    )

    val cloakingApps = arrayOf(
        "com.devadvance.rootcloak",
        "com.devadvance.rootcloakplus",
        "de.robv.android.xposed.installer",
        "com.saurik.substrate",
        "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree",
        "com.formyhm.hideroot",
    )

    val binaryDirectories = arrayOf(
        "/data/local",
        "/data/local/bin",
        "/data/local/xbin",
        "/sbin",
        "/su/bin",
        "/system/bin",
        "/system/bin/.ext",
        "/system/bin/failsafe",
        "/system/sd/xbin",
        "/system/xbin",
        "/cache",
        "/data",
        "/dev",
    )

    val readWritePaths = arrayOf(
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/etc",
    )
}
