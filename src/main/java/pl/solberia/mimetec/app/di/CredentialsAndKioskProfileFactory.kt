/*
 * Builds either a credentials handler (PasswordContext, imported as CredentialsHandler) or a kiosk
 * profile store (KioskRepositoryImpl, imported as KioskProfileStore) from five untyped providers,
 * with kind picking the branch. get() casts the module and each provider's value, then delegates
 * to a static companion function that forwards the five values to the matching constructor.
 */
package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import app.repository.KeyValueStore
import app.repository.ProfileRepository
import app.devicecontrol.Cipher2
import app.devicecontrol.DateTimeFormatter
import app.security.PasswordContext as CredentialsHandler
import javax.inject.Provider
import kiosk.KioskModule as KioskModule2
import app.kiosk.data.KioskMapper
import app.kiosk.data.KioskRepositoryImpl as KioskProfileStore
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import app.command.RealmSource
import security.serial.XorHelper

class CredentialsAndKioskProfileFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    override fun get(): Any {
        // Kind 0 requires the module to be a RegTypeModule, and any other kind requires a
        // KioskModule2. The module cast runs before either function is called, so a module of the
        // other type throws ClassCastException even though the providers may be correct.
        return when (kind) {
            0 -> provideCredentialsHandler(
                module as RegTypeModule,
                firstProvider.get() as CredentialsRepository2,
                secondProvider.get() as DeviceInfoSource,
                thirdProvider.get() as SoftwareInfoApi,
                fourthProvider.get() as XorHelper,
                fifthProvider.get() as Cipher2,
            )
            else -> provideKioskProfileStore(
                module as KioskModule2,
                firstProvider.get() as RealmSource,
                secondProvider.get() as KioskMapper,
                thirdProvider.get() as ProfileRepository,
                fourthProvider.get() as KeyValueStore,
                fifthProvider.get() as DateTimeFormatter,
            )
        }
    }

    companion object {

        @JvmStatic
        fun provideCredentialsHandler(
            module: RegTypeModule,
            credentialsRepo: CredentialsRepository2,
            hardwareApi: DeviceInfoSource,
            softwareApi: SoftwareInfoApi,
            xorHelper: XorHelper,
            base64Api: Cipher2,
        ): CredentialsHandler {
            // Values are passed positionally in this order: credentials repository, device info
            // source, software info API, XorHelper, then Cipher2.
            return CredentialsHandler(credentialsRepo, hardwareApi, softwareApi, xorHelper, base64Api)
        }

        /**
         * Marked internal, so only code in the same module can call this function directly.
         */
        @JvmStatic
        internal fun provideKioskProfileStore(
            module: KioskModule2,
            realmApi: RealmSource,
            kioskProfileMapper: KioskMapper,
            profileDao: ProfileRepository,
            prefsLocalDao: KeyValueStore,
            calendarApi: DateTimeFormatter,
        ): KioskProfileStore {
            // The realm source, mapper, profile repository, key-value store and date formatter are
            // passed positionally, so their order must match the store's constructor.
            return KioskProfileStore(realmApi, kioskProfileMapper, profileDao, prefsLocalDao, calendarApi)
        }
    }
}
