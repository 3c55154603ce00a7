/*
 * One shared Gson instance for parsing JSON into a class and serializing any object.
 */
package com.scrb.baselib.util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun <T> getJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)
    fun toJson(src: Any): String = gson.toJson(src)
}
