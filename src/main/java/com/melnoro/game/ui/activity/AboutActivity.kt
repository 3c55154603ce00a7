/*
 * Shows the shared head layout, and BaseActivity fills its header from the activity title.
 */
package com.melnoro.game.ui.activity

import com.melnoro.game.R

import unnamed.BaseActivity

class AboutActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.head
}
