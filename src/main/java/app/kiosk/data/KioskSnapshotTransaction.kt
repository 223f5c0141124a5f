package app.kiosk.data

import io.realm.Realm
import io.realm.RealmList
import pl.solberia.mimetec.domain.kiosk.Application
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Brightness
import pl.solberia.mimetec.domain.kiosk.Image
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.MobileNetworks
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.domain.kiosk.SolidColor
import pl.solberia.mimetec.domain.kiosk.Volume
import pl.solberia.mimetec.domain.kiosk.Wifi
import pl.solberia.mimetec.domain.kiosk.WifiCalling

/**
 * Stores the kiosk profile as the single kiosk entity (key 0), the way KioskMapper.toKioskData
 * reads it back. An empty screen slot is stored as an element with neither an application nor
 * settings.
 */
class KioskSnapshotTransaction(
    private val repository: KioskRepository,
    private val data: KioskData,
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            KioskProfileEntity(
                0,
                data.type.name,
                RealmList<String>().apply { addAll(data.apps) },
                data.screens?.let { screens ->
                    RealmList<NestedItemList>().apply {
                        screens.forEach { page ->
                            add(NestedItemList(RealmList<RealmItemList>().apply {
                                page.forEach { row ->
                                    add(RealmItemList(RealmList<KioskElementEntity>().apply {
                                        row.forEach { add(toEntity(it)) }
                                    }))
                                }
                            }))
                        }
                    }
                },
                RealmList<String>().apply { addAll(data.additionalApps) },
                data.enabled,
                data.style?.let { style ->
                    KioskProfileObject(
                        style.toolbarIconUuid, style.toolbarTitle, style.toolbarColor, style.toolbarTextColor,
                        style.applicationTextColor, style.columnCount, style.showToolbar, style.orientation?.name
                    ).apply {
                        when (val background = style.background) {
                            is SolidColor -> backgroundColor = background.color
                            is Image -> backgroundImageUuid = background.imageUuid
                            else -> Unit
                        }
                    }
                }
            )
        )
    }

    private fun toEntity(element: KioskElement?): KioskElementEntity = when (element) {
        is Application -> KioskElementEntity(ApplicationEntity(element.packageName), null)
        is Settings -> KioskElementEntity(null, KioskFlagsObject().apply {
            name = element.name
            bluetooth = element.sections.contains(Bluetooth)
            wifi = element.sections.any { it is Wifi }
            wifiShowAvailableNetworks = element.sections.filterIsInstance<Wifi>().firstOrNull()?.showAvailable
            screenBrightness = element.sections.contains(Brightness)
            volume = element.sections.contains(Volume)
            wifiCalling = element.sections.contains(WifiCalling)
            cellularData = element.sections.contains(MobileNetworks)
        })
        else -> KioskElementEntity(null, null)
    }
}
