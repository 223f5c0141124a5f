/*
 * Converts GsonApplicationData into one of three ApplicationRecord results, chosen by which
 * optional source field is set. External resource data takes priority over a server file name, and
 * a store application is the fallback. Every branch starts with Status.NONE and turns a null or
 * blank icon URL into null, so "" or "  " becomes null while a non-blank URL is kept.
 */
package app.storage3

import app.dto2.ApplicationRecord
import app.dto2.AuthorizationDto
import app.dto2.ExternalResourceDto
import app.dto2.ExternalServerApplicationDto
import app.dto2.ServerApplicationDto
import app.dto2.StoreApplicationDto
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.data.application.model.GsonApplicationData

/**
 * Maps server application data to the domain application model
 */
fun GsonApplicationData.toApplication(): ApplicationRecord =
    when {
        // Checked first, so data carrying both externalResourceData and serverFileName maps to the
        // external variant.
        this.externalResourceData != null -> {
            // Copies url, checksum and optional login/password into an ExternalResourceDto;
            // authorization stays null when the source has none.
            ExternalServerApplicationDto(
                this.uuid,
                this.packageName,
                this.appName,
                this.iconUrl.takeUnless { it.isNullOrBlank() },
                this.versionCode,
                this.versionName,
                this.required,
                Status.NONE,
                ExternalResourceDto(
                    url = this.externalResourceData!!.url,
                    checksum = this.externalResourceData!!.checksum,
                    authorization = this.externalResourceData!!.authorization?.let { authorization ->
                        AuthorizationDto(
                            login = authorization.login,
                            password = authorization.password
                        )
                    }
                )
            )
        }
        // Reached only when externalResourceData is null.
        this.serverFileName != null -> {
            ServerApplicationDto(
                this.uuid,
                this.packageName,
                this.appName,
                this.iconUrl.takeUnless { it.isNullOrBlank() },
                this.versionCode,
                this.versionName,
                this.required,
                Status.NONE,
                this.serverFileName
            )
        }
        else -> {
            // Fallback when neither source field is set; unlike the other branches, no version
            // code or version name is passed.
            StoreApplicationDto(
                this.uuid,
                this.packageName,
                this.appName,
                this.iconUrl.takeUnless { it.isNullOrBlank() },
                required = this.required,
                Status.NONE
            )
        }
    }
