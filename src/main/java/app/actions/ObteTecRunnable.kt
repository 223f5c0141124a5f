/*
 * Groups six unrelated operations behind one Action, chosen by runnableId, with parameter1 as the
 * receiver and parameter2 as the argument. The operations are: calling a number through the
 * platform telecom package, handing off from ObteTecActivity to another intent, building the
 * encrypted Room database, checking that an app is installed and enabled, removing a stored
 * application status, and applying the location policy. Each branch casts its parameters, so a
 * mismatched pair throws ClassCastException, which run surfaces through its declared Exception.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import androidx.room.Room
import app.db.migrations.ApplicationsPolicyMigration
import converters.DateConverter
import app.db.migrations.BatteryStatusMigration
import app.db.migrations.IxraRiaDeviceMigration
import app.db.migrations.LocationMigration
import app.db.migrations.PlayIntegrityMigration as Migration3To4
import app.db.migrations.MtpStatusMigration
import app.dto2.ApplicationStatusDto
import location.LocationPolicyManager
import app.policy.LocationPolicyDto
import io.reactivex.rxjava3.functions.Action
import json.GsonListParser
import net.sqlcipher.database.SupportFactory
import pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import pl.solberia.mimetec.domain.fixes.SendRemovedEnterpriseConfig

class ObteTecRunnable(
    private val runnableId: Int,
    private val parameter1: Any,
    private val parameter2: Any?
) : Action {

    @Throws(
        Exception::class
    )
    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                val phoneNumber = parameter2 as String
                context.startActivity(
                    Intent(Intent.ACTION_CALL).apply {
                        // Pinning the package means only the platform telecom component may handle
                        // the call; if it cannot resolve the intent, startActivity throws.
                        setPackage("com.android.server.telecom")
                        data = Uri.parse("tel:$phoneNumber")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            1 -> with(parameter1 as ObteTecActivity) {
                val parameter2 = parameter2 as Intent
                startActivity(parameter2)
                // finish follows startActivity, so ObteTecActivity leaves the back stack once the
                // next screen has been launched.
                finish()
            }
            2 -> with(parameter1 as RoomDatabaseManager) {
                val dbPassword = parameter2 as ByteArray
                // The new instance replaces any earlier roomDatabase on the manager, and the file
                // name must stay the same for existing data to be found.
                roomDatabase = Room
                    .databaseBuilder(
                        context,
                        SolberiaRoomDatabase::class.java,
                        "solberia_room_database"
                    )
                    .addTypeConverter(GsonListParser(gson))
                    .addTypeConverter(DateConverter())
                    .addMigrations(
                        IxraRiaDeviceMigration(
                            1,
                            2
                        ),
                        BatteryStatusMigration(
                            2,
                            3
                        ),
                        Migration3To4(
                            3,
                            4
                        ),
                        MtpStatusMigration(
                            4,
                            5
                        ),
                        LocationMigration(
                            5,
                            6
                        ),
                        ApplicationsPolicyMigration(
                            6,
                            7
                        )
                    )
                    .openHelperFactory(SupportFactory(dbPassword))
                    .allowMainThreadQueries()
                    .build()
            }

            3 -> with(parameter1 as ConfigCleanupDependencies) {
                parameter2 as String
                specification.checkInstalledAndEnabled(parameter2)
            }
            4 -> with(parameter1 as SendRemovedEnterpriseConfig) {
                parameter2 as ApplicationStatusDto
                repo.remove(parameter2.packageName)
            }
            else -> with(parameter1 as LocationPolicyManager) {
                parameter2 as LocationPolicyDto?
                with(settings) {
                    when {
                        // With policy support, a null dto falls back to LOCATION_ENFORCED. Without
                        // support, the dto is ignored entirely and owner location is enforced.
                        supportsLocationPolicy() -> controller.applyLocationState(
                            state = parameter2?.state ?: LocationStatePolicy.LOCATION_ENFORCED
                        )
                        else -> controller.enforceOwnerLocation()
                    }
                }
            }
        }
    }
}
