/*
 * Lists the saved accounts in a dialog. Picking one returns it as JSON under "switchUser" with
 * RESULT_OK, and canceling just finishes.
 */
package com.melnoro.game.ui.activity

import android.app.AlertDialog
import android.content.Intent

import com.melnoro.game.R
import com.scrb.baselib.util.JsonUtils
import com.scrb.baselib.util.SpUtils

import unnamed.BaseActivity

class AccountSwitchActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.head

    override fun initView() {
        val users = SpUtils.getAccount(this)
        // Item order matches users, so which indexes straight into that list.
        AlertDialog.Builder(this).setItems(users.map { it.account }.toTypedArray()) { _, which ->
            setResult(RESULT_OK, Intent().putExtra("switchUser", JsonUtils.toJson(users[which])))
            finish()
        }.setOnCancelListener { finish() }.show()
    }
}
