/*
 * Retrofit endpoints relative to RetrofitUtil.baseUrl, each returning an RxJava Observable whose
 * body Gson parses.
 */
package com.scrb.baselib.retrofit

import com.scrb.baselib.entity.ADBeanTwo
import com.scrb.baselib.entity.JumpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {
    @get:GET("webURL")
    val webURL: Observable<JumpResult>

    /**
     * Every argument becomes a query parameter, and Retrofit leaves out imei or mac when they are
     * null.
     */
    @GET("ad")
    fun getAdTwo(
        @Query("orientation") orientation: Int, @Query("imei") imei: String?, @Query("bid") bid: String,
        @Query("os") os: String, @Query("osVersion") osVersion: String, @Query("mac") mac: String?,
        @Query("platform") platform: String, @Query("network") network: String
    ): Observable<ADBeanTwo>
}
