/*
 * Shows the head layout titled with the "title" extra, and the companion starts it with that
 * extra.
 */
package com.melnoro.game.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.melnoro.game.R

import unnamed.BaseActivity

class PrivacyActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.head

    /**
     * Runs after BaseActivity has set the header, so this title replaces the activity title.
     */
    override fun initView() = findViewById<TextView>(R.id.tv_head_title).setText(intent.getStringExtra("title"))

    companion object {
        fun startActivity(context: Context, title: String) =
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("title", title))
    }
}
