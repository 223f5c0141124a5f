/*
 * Action that runs one of three jobs by kind: 0 installs a RealmConfiguration as Realm's default
 * and validates it, 1 copies the unauthorized-response reaction from LegacyCredentialsData into
 * the settings repo, and any other kind saves a geofencing location profile. target and extra are
 * cast to the types that kind expects, so a mismatch throws ClassCastException.
 */
package app.realm

import app.dto.LocationProfileAddDto
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.DynamicRealm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.RegistrationCommand
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingLocationProfile
import pl.solberia.mimetec.domain.cmd.LegacyCredentialsData

class RealmInitTask(
    val kind: Int,
    val target: Any,
    val extra: Any
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val config = target as RealmConfiguration?
                val self = extra as RealmInitDependencies
                initializeRealm(config, self)
            }
            1 -> {
                val self = target as RegistrationCommand
                val data = extra as LegacyCredentialsData
                saveUnauthorizedReaction(self, data)
            }
            else -> {
                val self = target as GeofencingLocationProfile
                val dto = extra as LocationProfileAddDto
                applyLocationProfile(self, dto)
            }
        }
    }

    private companion object {
        @JvmStatic
        fun initializeRealm(realmConfiguration: RealmConfiguration?, keystore: RealmInitDependencies) {
            // The null check runs before anything is stored as the default configuration.
            if (realmConfiguration == null) {
                throw IllegalArgumentException("A non-null RealmConfiguration must be provided")
            }
            // The default configuration is set before the attempt and version checks, so it stays
            // installed even when either check throws.
            Realm.setDefaultConfiguration(realmConfiguration)
            // check if too many attempts were done
            if (keystore.input.getStatusTracker().count >= 10) {
                // Stops once the status tracker counts 10 or more attempts, while a count of 9
                // still proceeds. RealmStateRunnable kind 0 resets the count to zero.
                throw Exception("Initialization limit exceeded")
            }
            // ensure the installed schema version is not newer than the configured one
            DynamicRealm.getInstance(realmConfiguration).use { realm ->
                // get current version
                val currentVersion = realm.version

                // get config version
                val configVersion = realmConfiguration.schemaVersion

                // check if outdated (too low version)
                if (currentVersion > configVersion) {
                    // A stored version above the configured one fails: 5 on disk against 4
                    // configured throws, while equal or lower stored versions pass. The
                    // DynamicRealm is closed by use before the default instance is opened to
                    // report its version through onDuration.
                    throw IllegalStateException(
                        "Current Realm schema version (" +
                                configVersion + ") is lower than previously installed (" + currentVersion + ")"
                    )
                }
            }
            // log current schema version
            Realm.getDefaultInstance().use { realm ->
                keystore.input.getSyncSettings().onDuration(realm.version)
            }
        }

        @JvmStatic
        fun saveUnauthorizedReaction(self: RegistrationCommand, data: LegacyCredentialsData) {
            self.settingsRepo.setHttpUnauthorizedReaction(data.httpUnauthorizedReaction)
        }

        @JvmStatic
        fun applyLocationProfile(self: GeofencingLocationProfile, dto: LocationProfileAddDto) {
            // The profile is saved from the DTO's info with TASK as its source, and only then is
            // the DTO's profile record removed.
            self.profileDao.saveProfile(true, dto.profileData.info, ProfileSource.TASK)
            self.profileDao.removeProfileRecord(dto.profileData)
        }
    }
}
