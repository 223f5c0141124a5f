/*
 * Reports whether the running device's API level is at or above a given Android release, by
 * comparing Build.VERSION.SDK_INT with the matching version code. Each check is @JvmStatic, so
 * Java callers can call it on the object directly without going through INSTANCE.
 */
package pl.solberia.mimetec.device.tool

import android.os.Build

object BuildVersion {
    @JvmStatic
    fun isAtLeastApi23(): Boolean {
        // The comparison is inclusive: this is true on API 23 itself and false on 22, and the same
        // holds for each check below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun isAtLeastApi24(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    @JvmStatic
    fun isAtLeastApi26(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun isAtLeastApi28(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    @JvmStatic
    fun isAtLeastApi29(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun isAtLeastApi30(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isAtLeastApi31(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    @JvmStatic
    fun isAtLeastApi33(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    @JvmStatic
    fun isAtLeastApi34(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
