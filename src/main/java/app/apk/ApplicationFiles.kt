/*
 * Resolves where an application's APK sits in a download directory, returns a copy of an
 * application record with a new status by switching on each concrete record type, and interleaves
 * two strings.
 */
package app.apk

import app.dto2.ApplicationRecord as Application
import app.dto2.ExternalServerApplicationDto
import app.dto2.ExternalServerVerifiedApplicationDto
import app.dto2.ServerApplicationDto
import app.dto2.StoreApplicationDto
import java.io.File
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * The name is ref plus ".apk", so ref "demo" gives the file "demo.apk" directly under
 * absolutePath.
 */
fun apkFileIn(absolutePath: File, ref: String): File = File(absolutePath, "$ref.apk")

/**
 * External records name the file by packageName and server records by serverFileName; store
 * records have no file and throw.
 */
internal fun Application.apkFileFor(downloadDirectory: File): File = when (this) {
    is ExternalServerApplicationDto -> apkFileIn(downloadDirectory, packageName)
    is ServerApplicationDto -> apkFileIn(downloadDirectory, serverFileName)
    is ExternalServerVerifiedApplicationDto -> apkFileIn(downloadDirectory, packageName)
    is StoreApplicationDto -> throw Exception("Store application do not have apk file")
}

/**
 * Each branch calls that type's own copy, so the result keeps its concrete type.
 */
internal fun Application.withStatus(status: Status): Application = when (this) {
    is StoreApplicationDto -> copy(status = status)
    is ExternalServerApplicationDto -> copy(status = status)
    is ExternalServerVerifiedApplicationDto -> copy(status = status)
    is ServerApplicationDto -> copy(status = status)
}

// Alternates the characters of a and b; a may be at most one character longer than b.
fun interleave(a: String, b: String): String {
    val d = a.length - b.length
    // Throws IllegalArgumentException when b is longer than a, or when a is two or more characters
    // longer.
    require(d in 0..1) { "Invalid input received" }

    return buildString(a.length + b.length) {
        // For a = "ace" and b = "bd", the output is "abcde".
        for (i in a.indices) {
            append(a[i])
            if (i in b.indices) {
                append(b[i])
            }
        }
    }
}
