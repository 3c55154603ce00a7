/*
 * Reads and writes app state in the private "sp" preferences file: a first-launch flag, a login
 * flag, the current user as JSON, the saved-account list and a URL.
 */
package com.scrb.baselib.util

import android.content.Context

import com.scrb.baselib.entity.User

object SpUtils {
    private fun sp(context: Context) = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun getFirst(context: Context) = sp(context).getBoolean("first", true)

    fun saveIsFirst(isFirst: Boolean, context: Context) = sp(context).edit().putBoolean("first", isFirst).apply()

    fun isLogin(context: Context) = sp(context).getBoolean("login", false)

    fun saveLoginState(isLogin: Boolean, context: Context) = sp(context).edit().putBoolean("login", isLogin).apply()

    /**
     * A null user writes null, which removes the "user" key.
     */
    fun saveUserInfo(context: Context, user: User?) =
        sp(context).edit().putString("user", user?.let(JsonUtils::toJson)).apply()

    /**
     * A missing key defaults to "[]", giving an empty list.
     */
    fun getAccount(context: Context) =
        JsonUtils.getJson(sp(context).getString("accounts", "[]"), Array<User>::class.java).toList()

    /**
     * Appends the user, then removes duplicates by User equality. Saving 用户1 twice keeps one
     * entry, and entries stay in first-seen order.
     */
    fun saveAccount(context: Context, user: User) =
        sp(context).edit().putString("accounts", JsonUtils.toJson((getAccount(context) + user).distinct())).apply()

    fun saveURL(context: Context, url: String) = sp(context).edit().putString("url", url).apply()
}
