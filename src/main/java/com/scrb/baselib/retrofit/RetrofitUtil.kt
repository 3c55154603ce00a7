/*
 * Holds one Api built from baseUrl. Set baseUrl first, then call initRetrofit, and after that
 * Api() returns the built instance.
 */
package com.scrb.baselib.retrofit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {
    var baseUrl = "http://localhost:8080/"
    /**
     * Calling Api() before initRetrofit throws, and later baseUrl changes take effect only after
     * another initRetrofit.
     */
    private lateinit var api: Api

    fun getInstance() = this

    fun initRetrofit() {
        api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api::class.java)
    }

    fun Api() = api
}
