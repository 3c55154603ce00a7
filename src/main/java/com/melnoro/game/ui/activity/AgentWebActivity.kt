/*
 * Loads the URL from the required "url" extra into the wv WebView; a missing extra throws.
 */
package com.melnoro.game.ui.activity

import android.webkit.WebView

import com.melnoro.game.R

import unnamed.BaseActivity

class AgentWebActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.activity_talk_detail

    override fun initView() = findViewById<WebView>(R.id.wv).loadUrl(intent.getStringExtra("url")!!)
}
