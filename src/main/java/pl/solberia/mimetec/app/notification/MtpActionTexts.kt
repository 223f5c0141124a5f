package pl.solberia.mimetec.app.notification

import texts.MtpText
import texts.StringResources

/*
 * The MTP texts as MtpActionCallable kind 0 reads them for the violation notification: mtp() is
 * the MTP text group, and each named text is the title of the violation whose code its branch
 * builds (codes as ActionTypeCodeCallable gives them, texts as MtpPresenter pairs them with the
 * codes). The titles need no argument, so the application-install one reads as the others.
 */
internal fun StringResources.mtp(): MtpText = mtp

internal fun MtpText.content() = rogueApTitle // 101
internal fun MtpText.requireRegistration() = rootDangerousTitle // 102
internal fun MtpText.requirePassword() = rootCriticalTitle // 103
internal fun MtpText.outsideSafezone() = mtpDeviceAdminTitle // 104
internal fun MtpText.banApplication() = mtpAppInstallTitle // 105
internal fun MtpText.banCamera() = developerModeTitle // 106
internal fun MtpText.banMicrophone() = usbDebugTitle // 107
internal fun MtpText.banGps() = wifiUnsecureTitle // 108
internal fun MtpText.banTouchscreen() = deviceUnencryptedTitle // 109
internal fun MtpText.banWifiHotspot() = selinuxNotEnforcingTitle // 110
internal fun MtpText.banPlayStore() = proxyChangedTitle // 111
internal fun MtpText.banUsb() = blueBorneTitle // 112
internal fun MtpText.banMobileNetwork() = dnsChangedTitle // 113
internal fun MtpText.banBluetooth() = gatewayChangedTitle // 114
internal fun MtpText.banWifi() = wifiUnknownTitle // 115
internal fun MtpText.undefinedAction() = knoxWarrantyBitTitle // 116
internal fun MtpText.banSdCard() = locationMockTitle // 117
internal fun MtpText.antiFraudApplication() = passwordNotSetTitle // 118
