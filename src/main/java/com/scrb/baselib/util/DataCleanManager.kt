/*
 * Deletes everything inside the internal and external cache dirs but keeps the dirs. It returns
 * true only if every delete worked, and every delete is attempted even after one fails.
 */
package com.scrb.baselib.util

import android.content.Context

object DataCleanManager {
    fun clearAllCache(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)
        .flatMap { it.listFiles().orEmpty().asList() }.map { it.deleteRecursively() }.all { it }
}
