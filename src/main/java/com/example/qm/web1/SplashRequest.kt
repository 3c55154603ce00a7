/*
 * Saves the JumpResult URL to shared preferences, then immediately runs the callback.
 */
package com.example.qm.web1

import android.app.Activity

import com.scrb.baselib.entity.JumpResult
import com.scrb.baselib.util.SpUtils

object SplashRequest {
    fun init(activity: Activity, result: JumpResult, callback: () -> Unit) {
        SpUtils.saveURL(activity, result.url)
        callback()
    }
}
