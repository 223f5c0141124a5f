/*
 * Fetches the current location, kiosk, app-rule and wallpaper profile settings from the server as
 * Gson models. Each call returns an RxJava Maybe. With Retrofit's RxJava3 adapter, a non-2xx reply
 * arrives as an HttpException error and not as an empty result. No method takes parameters, so the
 * server must pick the profile from the request itself.
 */
package pl.solberia.mimetec.data.http.api

import io.reactivex.rxjava3.core.Maybe

import pl.solberia.mimetec.data.cmd.application.restriction.GsonAppRestrictionProfileData
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData
import pl.solberia.mimetec.data.wallpaper.GsonWallpaperProfileData

import retrofit2.http.GET

interface ProfilesApi {
    @GET("/api/device/profile/location")
    fun getLocationProfileData(): Maybe<GsonLocationProfileData>

    @GET("/api/device/profile/kiosk")
    fun getKioskProfileData(): Maybe<GsonKioskProfileAddData>

    @GET("/api/device/profile/appr")
    fun getAppRulesProfileData(): Maybe<GsonAppRestrictionProfileData>

    @GET("/api/device/profile/wallpaper")
    fun getWallpaperProfileData(): Maybe<GsonWallpaperProfileData>
}
