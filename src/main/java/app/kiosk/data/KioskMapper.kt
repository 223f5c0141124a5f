/*
 * Maps kiosk profiles into the domain KioskData and KioskSettings, either from stored Realm
 * entities or from incoming Gson command data. toKioskData and toKioskSettings rebuild what was
 * stored. toAddCommand validates a command, builds the domain objects and wraps them with profile
 * info and the raw payload into a KioskProfileAddData. Home screens are grids of pages, rows and
 * slots. When a multi-app command carries no explicit screens, chunkApps builds that grid from the
 * flat app list, and selectItems exposes the same layout through LegacyListSelector.
 */
package app.kiosk.data

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.Application
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Brightness
import pl.solberia.mimetec.domain.kiosk.Default
import pl.solberia.mimetec.domain.kiosk.Image
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement
import pl.solberia.mimetec.domain.kiosk.KioskOrientation
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskStyle
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.domain.kiosk.MobileNetworks
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.domain.kiosk.SettingsSection
import pl.solberia.mimetec.domain.kiosk.SolidColor
import pl.solberia.mimetec.domain.kiosk.Volume
import pl.solberia.mimetec.domain.kiosk.Wifi
import pl.solberia.mimetec.domain.kiosk.WifiCalling
import app.sync.legacy.LegacyListSelector
import com.google.gson.Gson
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * The mapping functions sit in the companion and need no instance; the instance exists to serve as
 * a LegacyListSelector.
 */
class KioskMapper(
    val gson: Gson,
) : LegacyListSelector {

    override fun selectItems(
        apps: List<*>?,
        size: Int?
    ): ArrayList<*>? {
        // The list is treated as package-name strings through an unchecked cast, and a null size
        // falls back to four columns inside chunkApps.
        return chunkApps(apps as List<String>, size)
    }


    companion object {
        // Lays the apps out on pages of five rows with columnsCount slots each; empty slots stay null.
        fun chunkApps(
            apps: List<String>,
            columnsCount: Int?
        ): ArrayList<ArrayList<ArrayList<KioskElement?>>> {
            // A null column count means four columns, so a page holds 4 × 5 = 20 apps.
            val cnt = columnsCount ?: 4
            val perPage = cnt * 5

            // Splits the apps into page-sized groups; for example, 23 apps with 4 columns give
            // groups of 20 and 3, so two pages. chunked throws IllegalArgumentException when
            // perPage is not positive, so columnsCount must be above zero. An empty list gives no
            // groups and an empty result.
            val chunks = apps.chunked(perPage)

            val pagesCount = chunks.size

            // Every page is filled with 5 × cnt nulls first, so a short last page still has full
            // rows that the loop below can index into.
            val screens = ArrayList<ArrayList<ArrayList<KioskElement?>>>(pagesCount)
            for (p in 0 until pagesCount) {
                val rows = ArrayList<ArrayList<KioskElement?>>(5)
                for (r in 0 until 5) {
                    val row = ArrayList<KioskElement?>(cnt)
                    for (c in 0 until cnt) {
                        row.add(null)
                    }
                    rows.add(row)
                }
                screens.add(rows)
            }

            for ((pageIdx, pageChunk) in chunks.withIndex()) {
                // Rows of cnt apps fill each page top-down and left to right; with 23 apps and 4
                // columns, slots [1][0][0..2] get an Application and the rest of page two stays
                // null.
                val rows = pageChunk.chunked(cnt)
                for ((rowIdx, rowChunk) in rows.withIndex()) {
                    for ((colIdx, app) in rowChunk.withIndex()) {
                        screens[pageIdx][rowIdx][colIdx] = Application(app)
                    }
                }
            }

            return screens
        }

        /**
         * Rebuilds the domain KioskData from a stored profile. Every !! here turns a missing
         * required value into a NullPointerException instead of a partial result.
         */
        fun toKioskData(
            entity: KioskProfileEntity
        ): KioskData {
            // kioskType must hold an exact KioskType constant name, or valueOf throws. Missing
            // apps and shortcuts become empty lists, missing pages leave screens null, and enabled
            // is copied from locked.
            return KioskData(
                type = entity.kioskType!!.let { KioskType.valueOf(it) },
                apps = entity.apps?.toList() ?: emptyList(),
                screens = entity.pages?.map { nestedItem ->
                    nestedItem.items!!.map { element ->
                        element.items!!.map { kioskElementEntity ->
                            kioskElementEntity?.let { entity ->
                                entity.application?.let { app ->
                                    val packageName = app.packageName!!
                                    // A slot with an application becomes an Application even if
                                    // settings is also set; an empty slot, or one with neither,
                                    // stays null.
                                    Application(packageName)
                                } ?: entity.settings?.let { settings ->
                                    val title = settings.name!!
                                    // Sections are added in a fixed order (Bluetooth, Wi-Fi,
                                    // brightness, volume, Wi-Fi calling, mobile networks), and a
                                    // null flag counts as off.
                                    val items = buildList {
                                        if (settings.bluetooth == true) {
                                            add(Bluetooth)
                                        }
                                        if (settings.wifi == true) {
                                            // A stored null means available networks are not
                                            // shown, unlike toAddCommand, which treats a missing
                                            // value as true.
                                            val showAvailable = settings.wifiShowAvailableNetworks == true
                                            add(Wifi(showAvailable))
                                        }
                                        if (settings.screenBrightness == true) {
                                            add(Brightness)
                                        }
                                        if (settings.volume == true) {
                                            add(Volume)
                                        }
                                        if (settings.wifiCalling == true) {
                                            add(WifiCalling)
                                        }
                                        if (settings.cellularData == true) {
                                            add(MobileNetworks)
                                        }
                                    }
                                    Settings(title, items)
                                }
                            }
                        }.toList()
                    }
                },
                additionalApps = entity.shortcuts?.toList() ?: emptyList(),
                enabled = entity.locked,
                style = entity.style?.let { kioskStyleObject ->
                    val toolbarIcon = kioskStyleObject.toolbarIconUuid
                    val toolbarText = kioskStyleObject.toolbarTitle
                    // The three colours must be present in storage, while the toolbar icon, title,
                    // column count and background fields may be null.
                    val toolbarBackground = kioskStyleObject.toolbarColor!!
                    val toolbarTextColor = kioskStyleObject.toolbarTextColor!!
                    val appNameTextColor = kioskStyleObject.applicationTextColor!!
                    val appsInRow = kioskStyleObject.columnCount
                    val backgroundColor  = kioskStyleObject.backgroundColor
                    val backgroundImage  = kioskStyleObject.backgroundImageUuid
                    // Neither colour nor image gives Default. When both are set, the colour wins,
                    // so colour plus image yields SolidColor; an image alone yields Image.
                    val background  =  if ((backgroundColor == null) && (backgroundImage == null)) {
                        Default
                    } else {
                        if (backgroundColor == null) {
                            Image(backgroundImage!!)
                        } else {
                            SolidColor(backgroundColor)
                        }
                    }
                    val showAppName = kioskStyleObject.showToolbar
                    val orientationName = kioskStyleObject.orientation
                    // Stored orientation is matched by exact enum name with valueOf, not by the
                    // lowercase words toAddCommand accepts; null stays null.
                    val orientation = orientationName?.let {
                        KioskOrientation.valueOf(orientationName)
                    }
                    KioskStyle(
                        toolbarIcon, toolbarText, toolbarBackground, toolbarTextColor,
                        appNameTextColor, appsInRow, background, showAppName, orientation
                    )
                },
            )
        }

        /**
         * Copies stored kiosk settings into the domain type; exitPassword must be present or !!
         * throws.
         */
        fun toKioskSettings(
            entity: KioskSettingsObject
        ): KioskSettings {
            return KioskSettings(
                disableVolButtons = entity.disableVolButtons,
                disablePowerButton = entity.disablePowerButton,
                stayOnWhilePluggedIn = entity.stayOnWhilePluggedIn,
                requireLogin = entity.requireLogin,
                exitPassword = entity.exitPassword!!,
                disableNavigationButtons = entity.disableNavigationButtons,
                serviceUsername = entity.serviceUsername,
                servicePassword = entity.servicePassword,
                disableNotificationsAccess = entity.disableNotificationsAccess,
                disableSystemInfo = entity.disableSystemInfo,
                maxDisableTimeInMinutes = entity.maxDisableTimeInMinutes,
                rememberMePolicy = entity.rememberMePolicy?.let {
                    // A missing policy name falls back to FORBID.
                    KioskRememberMePolicy.fromRawName(it)
                } ?: KioskRememberMePolicy.FORBID,
            )
        }

        /**
         * Validates an add-kiosk command and builds the domain objects it describes. A failed
         * require throws IllegalArgumentException with its message before anything is built.
         * payload goes unchanged into the resulting ProfileDto.
         */
        fun toAddCommand(data: GsonKioskProfileAddData, payload: String?): KioskProfileAddData {
            val pinCandidate = data.exitPin
            require(!pinCandidate.isNullOrBlank()) {
                "Kiosk exit pin is empty"
            }

            // Service credentials are checked only when login is required; otherwise blank or null
            // values pass through.
            if (data.requireLogin) {
                require(!data.serviceUsername.isNullOrBlank()) {
                    "Kiosk requires login but service user name is empty"
                }
                require(!data.servicePassword.isNullOrBlank()) {
                    "Kiosk requires login but service password is empty"
                }
            }

            val kioskData = run {
                // kioskType must match a KioskType constant name exactly, or valueOf throws
                // IllegalArgumentException.
                val type = KioskType.valueOf(data.kioskType)

                // A newly added kiosk is always enabled, and missing additional applications
                // become an empty list.
                KioskData(
                    type = type,
                    apps = data.apps,
                    screens = data.takeIf { type == KioskType.MULTI }?.let {
                        // Only MULTI gets screens; other types get null. Explicit screens are
                        // mapped slot by slot, keeping null slots and the page, row and slot
                        // nesting as sent.
                        it.screens?.map { screen ->
                            screen.map { element ->
                                element.map { flag ->
                                    if (flag == null) {
                                        null
                                    } else {
                                        // Only the types application and settings are recognised;
                                        // any other type string leaves the slot null instead of
                                        // failing.
                                        when (flag.type) {
                                            "application" ->
                                                Application(packageName = flag.packageName!!)

                                            "settings" ->
                                                Settings(
                                                    name = flag.name,
                                                    sections = mutableListOf<SettingsSection>().apply {
                                                        if (flag.bluetooth == true)
                                                            add(Bluetooth)
                                                        if (flag.wifi == true)
                                                            // A missing value here defaults to showing available
                                                            // networks.
                                                            add(Wifi(showAvailable = flag.wifiShowAvailableNetworks ?: true))
                                                        if (flag.screenBrightness == true)
                                                            add(Brightness)
                                                        if (flag.volume == true)
                                                            add(Volume)
                                                        if (flag.wifiCalling == true)
                                                            add(WifiCalling)
                                                        // The command calls this flag mobileNetwork; it
                                                        // yields the same MobileNetworks section that
                                                        // cellularData yields in storage.
                                                        if (flag.mobileNetwork == true)
                                                            add(MobileNetworks)
                                                    }
                                                )

                                            else -> null
                                        }
                                    }
                                }
                            }
                        } ?: run {
                            val applications = it.apps
                            val style = it.style

                            val columnsCount = style?.columnCount
                            // Without explicit screens, the flat app list is laid out
                            // automatically; for example, 9 apps with columnCount 3 give one page
                            // whose first three rows are full and last two rows are null. A
                            // missing style or column count means four columns.
                            chunkApps(applications, columnsCount)
                        }
                    },
                    additionalApps = data.additionalApplications ?: emptyList(),
                    enabled = true,
                    style = when (type) {
                        // A style is built only for MULTI with a style present. Unset colours
                        // default to a grey toolbar with white text, columns default to 4 and
                        // showToolbar to true. Orientation accepts only lowercase portrait or
                        // landscape; anything else, including null, becomes null.
                        KioskType.MULTI -> data.style?.let {
                            KioskStyle(
                                toolbarIconUuid = it.toolbarIconUuid,
                                toolbarTitle = it.toolbarTitle,
                                toolbarColor = it.toolbarColor ?: "#808182",
                                toolbarTextColor = it.toolbarTextColor ?: "#FFFFFF",
                                applicationTextColor = it.applicationTextColor ?: "#FFFFFF",
                                columnCount = it.columnCount ?: 4,
                                background = if ((it.backgroundColor == null) && (it.backgroundImageUuid == null)) {
                                    Default
                                } else {
                                    // Same background rule as toKioskData: the colour beats the
                                    // image, and neither gives Default.
                                    if (it.backgroundColor == null) {
                                        Image(it.backgroundImageUuid!!)
                                    } else {
                                        SolidColor(it.backgroundColor)
                                    }
                                },
                                showToolbar = it.showToolbar ?: true,
                                orientation = when (it.orientation) {
                                    "portrait" -> KioskOrientation.PORTRAIT
                                    "landscape" -> KioskOrientation.LANDSCAPE
                                    else -> null
                                }
                            )
                        }
                        else -> null
                    },
                )
            }

            // Settings come straight from the command. Notification access and system info are
            // disabled by default when unset, and the remember-me policy falls back to FORBID. The
            // profile id, name and type go into ProfileInfoDto with no uuid.
            return KioskProfileAddData(
                kioskData = kioskData,
                kioskSettings = KioskSettings(
                    disableNavigationButtons = data.disableNavigationButtons,
                    disablePowerButton = data.disallowPowerButton,
                    stayOnWhilePluggedIn = data.stayOn,
                    requireLogin = data.requireLogin,
                    exitPassword = data.exitPin ?: "",
                    disableVolButtons = data.disallowVolButton,
                    serviceUsername = data.serviceUsername,
                    servicePassword = data.servicePassword,
                    disableNotificationsAccess = data.disableNotificationsAccess ?: true,
                    disableSystemInfo = data.disableSystemInfo ?: true,
                    maxDisableTimeInMinutes = data.maxDisableTimeInMinutes,
                    rememberMePolicy = data.rememberMePolicy?.let {
                        KioskRememberMePolicy.fromRawName(it)
                    } ?: KioskRememberMePolicy.FORBID,
                ),
                profileData = ProfileDto(
                    info = ProfileInfoDto(
                        id = data.profileId,
                        name = data.profileName,
                        type = ProfileType.fromValue(data.profileType),
                        uuid = null
                    ),
                    payload = payload
                )
            )
        }

    }

}
