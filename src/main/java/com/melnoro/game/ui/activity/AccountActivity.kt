/*
 * Shows the head layout with the activity's title in the header.
 */
package com.melnoro.game.ui.activity

import com.melnoro.game.R

import unnamed.BaseActivity

class AccountActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.head
}
