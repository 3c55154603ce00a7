/*
 * Gathers device facts matching getAdTwo's parameters: orientation, Android ID, a random bid, OS
 * name and version, Wi-Fi MAC, model and carrier name.
 */
package com.scrb.baselib.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.NetworkInterface

object SystemInfoUtils {
    fun getScreenOrientation() = Resources.getSystem().configuration.orientation
    fun getImeiori(context: Context) = Settings.Secure.getString(context.contentResolver, "android_id")
    /**
     * Draws each character from the 16 hex digits, so length 4 could yield "3fa0".
     */
    fun getBidRequest(length: Int) = String(CharArray(length) { "0123456789abcdef".random() })
    fun getOs() = "Android"
    fun getOsVersion() = Build.VERSION.RELEASE
    /**
     * Null when no wlan0 interface exists or its address can't be read.
     */
    fun getMac(context: Context) = NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":")
    fun getPlatform() = Build.MODEL
    fun getNetwork(context: Context) = context.getSystemService(TelephonyManager::class.java).networkOperatorName
}
