/*
 * Signs in without any input. It names the account from the saved-account count, marks the user as
 * logged in, stores the account as current and in the list, then returns RESULT_OK.
 */
package com.melnoro.game.ui.activity

import android.app.Activity
import android.os.Bundle

import com.scrb.baselib.entity.User
import com.scrb.baselib.util.SpUtils

/** Sign-in stand-in: no server; it signs in at once as a new account. */
class LoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The count is read before saveAccount, so with two saved accounts this gives 用户3.
        val user = User("用户${SpUtils.getAccount(this).size + 1}")
        SpUtils.saveLoginState(true, this)
        SpUtils.saveUserInfo(this, user)
        SpUtils.saveAccount(this, user)
        setResult(RESULT_OK)
        finish()
    }
}
