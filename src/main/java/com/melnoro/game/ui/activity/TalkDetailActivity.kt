/*
 * Shows a detail page by loading the webviewurl of the talk extra into a UTF-8 WebView.
 */
package com.melnoro.game.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.melnoro.game.R
import com.scrb.baselib.entity.NewsPageBean

import unnamed.BaseActivity

/**
 * 详情页面
 */
class TalkDetailActivity : BaseActivity() {
    private lateinit var talk: NewsPageBean.ListBean
    override fun getLayoutID(): Int = R.layout.activity_talk_detail

    override fun initView() {
        setStatusBarColor(R.color.white)
        setBarTextColorIsDark(true)
        val bundle = intent.extras
        // The talk extra is required, because when extras or the entry are missing the null is
        // cast to a non-null type and throws.
        talk = bundle?.getSerializable("talk") as NewsPageBean.ListBean
        findViewById<TextView>(R.id.tv_head_title).text = "详情"
        findViewById<WebView>(R.id.wv).settings.defaultTextEncodingName = "utf-8"
        // An empty WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        findViewById<WebView>(R.id.wv).webViewClient = object : WebViewClient() {}
        findViewById<WebView>(R.id.wv).loadUrl(talk.webviewurl)
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
