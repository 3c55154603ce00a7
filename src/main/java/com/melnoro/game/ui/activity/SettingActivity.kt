/*
 * Builds the settings screen with a titled header and entries for account switching, feedback,
 * about, account safety, cache clearing and logout. Account switching, feedback and logout check
 * isLogin first and show the login dialog when the user is signed out. Logout clears the saved
 * login state and user info, then closes with RESULT_OK. onActivityResult either refreshes the
 * logout entry or stores a user returned from account switching.
 */
package com.melnoro.game.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melnoro.game.R
import com.scrb.baselib.entity.User
import com.scrb.baselib.util.DataCleanManager
import com.scrb.baselib.util.JsonUtils
import com.scrb.baselib.util.SpUtils
import com.scrb.baselib.view.CleanDialog
import com.scrb.baselib.view.MyDialog

import unnamed.BaseActivity

/**
 * 设置页面
 */
class SettingActivity : BaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_setting

    override fun initView() {
        setStatusBarColor(R.color.white)
        setBarTextColorIsDark(true)

        findViewById<TextView>(R.id.tv_head_title).text = "设置"
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener { finish() }
        //是否登录显示
        if (!isLogin) {
            findViewById<TextView>(R.id.tv_exit).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_exit).visibility = View.VISIBLE
        }
        //设置页点击事件
        findViewById<TextView>(R.id.tv_account).setOnClickListener {
            //帐号切换
            if (!isLogin) {
                showLoginDialog()
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, AccountSwitchActivity::class.java), 1)
        }
        findViewById<TextView>(R.id.tv_center).setOnClickListener {
            //意见反馈
            if (!isLogin) {
                showLoginDialog()
                return@setOnClickListener
            }
            gotoActivity(FeedbackActivity::class.java)
        }
        findViewById<TextView>(R.id.tv_about)
            .setOnClickListener { gotoActivity(AboutActivity::class.java) }
        findViewById<TextView>(R.id.tv_safe)
            .setOnClickListener { gotoActivity(AccountActivity::class.java) }
        findViewById<TextView>(R.id.tv_clean).setOnClickListener {
            val dialog = CleanDialog(this)
            // The cache is cleared only after the user confirms in CleanDialog, and the toast
            // reports whether clearAllCache returned true.
            dialog.setDialogListener {
                if (DataCleanManager.clearAllCache(this)) {
                    showToast("清除缓存成功")
                } else {
                    showToast("清除缓存失败")
                }
            }
            dialog.show()
        }
        findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            if (!isLogin) {
                showLoginDialog()
                return@setOnClickListener
            }
            val dialog = MyDialog(this, "是否退出登录")
            // Confirming writes false as the login state and null as the saved user, then returns
            // RESULT_OK to the opener before closing.
            dialog.setDialogListener { v ->
                SpUtils.saveLoginState(false, this)
                SpUtils.saveUserInfo(this, null)
                showToast("退出成功")
                setResult(RESULT_OK)
                finish()
            }
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request code 101 only re-reads isLogin to show or hide the logout entry, and any
            // other successful request with data is handled as an account switch.
            if (requestCode == 101) {
                if (!isLogin) {
                    findViewById<TextView>(R.id.tv_exit).visibility = View.INVISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_exit).visibility = View.VISIBLE
                }
            } else {
                if (data != null) {
                    // The switched user arrives as JSON under the switchUser extra and is saved
                    // both as the current user info and as an account. Result code 1000 is then
                    // set for the caller.
                    val user: User = JsonUtils.getJson(data.getStringExtra("switchUser"), User::class.java)
                    SpUtils.saveUserInfo(this, user)
                    SpUtils.saveAccount(this, user)
                    setResult(1000)
                }
            }
        }

    }
}
