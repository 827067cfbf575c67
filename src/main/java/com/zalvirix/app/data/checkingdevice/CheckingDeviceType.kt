/*
 * Sorts the running Android device into one DeviceType using system feature flags, the screen size
 * class, and the Build manufacturer and model strings. The application context comes from Hilt
 * injection. getDeviceType runs private predicates in a fixed order and returns the first match.
 * Nothing is cached, so each call queries the system again.
 */
package com.zalvirix.app.data.checkingdevice

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckingDeviceType @Inject constructor(
    @ApplicationContext private val context: Context
) {
    enum class DeviceType {
        WearOS, AndroidTV, AndroidAuto, Tablet, ChromeOS, AmazonFireDevice,
        AndroidThings, ChineseSetTopBox, Phone
    }

    /**
     * The checks run in this order and the first true one wins. A device reporting both the watch
     * and television features is WearOS, and a television with a large screen layout is AndroidTV
     * rather than Tablet. A device matching none of them is Phone.
     */
    fun getDeviceType(): DeviceType {
        return when {
            isWearOS(context) -> DeviceType.WearOS
            isAndroidTV(context) -> DeviceType.AndroidTV
            isAndroidAuto(context) -> DeviceType.AndroidAuto
            isTablet(context) -> DeviceType.Tablet
            isChromeOS(context) -> DeviceType.ChromeOS
            isAmazonFireDevice() -> DeviceType.AmazonFireDevice
            isAndroidThings(context) -> DeviceType.AndroidThings
            isChineseSetTopBox() -> DeviceType.ChineseSetTopBox
            else -> DeviceType.Phone
        }
    }

    private fun isTablet(context: Context): Boolean {
        // Keeps only the size bits of screenLayout. Because the size constants rise from small to
        // xlarge, the >= LARGE test counts both large and xlarge screens as tablets.
        val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun isWearOS(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
    }

    private fun isAndroidTV(context: Context): Boolean {
        // Either the television feature or the leanback feature is enough.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    private fun isAndroidAuto(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
    }

    private fun isChromeOS(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("org.chromium.arc.device_management")
    }

    private fun isAndroidThings(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)
    }

    private fun isAmazonFireDevice(): Boolean {
        return Build.MANUFACTURER.lowercase().contains("amazon")
    }

    private fun isChineseSetTopBox(): Boolean {
        // Manufacturer and model are lowercased so the substring checks ignore case. A model
        // containing "tv" or "box" matches whatever the manufacturer is.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val model = Build.MODEL.lowercase()
        val chineseBrands = listOf("xiaomi", "huawei", "oppo", "vivo", "meizu", "letv", "zte")
        return chineseBrands.any { manufacturer.contains(it) } ||
                model.contains("tv") || model.contains("box")
    }
}
