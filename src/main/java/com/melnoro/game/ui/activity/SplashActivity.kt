/*
 * Runs the launch screen, which shows the agreement dialog on a first launch and otherwise waits
 * 1250 ms, then requests a web URL from the server. A successful response goes to
 * SplashRequest.init, whose callback opens MainActivity, and a failed request opens MainActivity
 * directly. Declining the agreement finishes the activity without going further. initPermission
 * and checkWebURL only forward to setWebURL, so both launch paths reach the network request
 * through them.
 */
package com.melnoro.game.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.example.qm.web1.SplashRequest
import com.melnoro.game.MainActivity
import com.melnoro.game.R
import com.melnoro.game.ui.NewFirstDialog
import com.melnoro.game.ui.contract.StartContract
import com.melnoro.game.ui.presenter.StartPresenter
import com.scrb.baselib.entity.ADBeanTwo
import com.scrb.baselib.entity.DialogType
import com.scrb.baselib.entity.JumpResult
import com.scrb.baselib.net.ExceptBean
import com.scrb.baselib.retrofit.RequestSubscribe
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.scrb.baselib.util.SpUtils
import com.scrb.baselib.util.SystemInfoUtils
import com.scrb.baselib.view.MyDialog

import unnamed.BaseMvpActivity

/**
 * 启动页
 */
class SplashActivity : BaseMvpActivity<StartPresenter>(), StartContract.View {
    override fun getLayoutID(): Int = R.layout.activity_start

    override fun initView() {
        setTransparencyBar()
        setBarTextColorIsDark(true)
        runApp()
    }

    override fun createPresenter(): StartPresenter = StartPresenter()

    private fun initPermission() {
        checkWebURL()
    }

    //启动app
    private fun runApp() {
        //是否显示第一次使用界面
        if (SpUtils.getFirst(this)) {
            showFirstDialog()
        } else {
            // Posting to the main looper keeps the splash layout on screen for 1250 ms before the
            // web URL request starts on a launch that skips the dialog.
            Handler(Looper.getMainLooper()).postDelayed({ initPermission() }, 1250L)
        }
    }

    /**
     * 显示第一次使用app界面
     */
    private fun showFirstDialog() {
        val dialog = NewFirstDialog(
            this, this.resources
                .getString(R.string.app_name)
        )
        dialog.setDialogListener(object : NewFirstDialog.OnDialogListener {
            // Declining only finishes the splash activity, so neither the web request nor
            // MainActivity is reached.
            override fun onNotAgree() {
                this@SplashActivity.finish()
            }

            // Agreeing starts the web request at once, without the 1250 ms delay, and stores false
            // as the first-launch flag.
            override fun onAgree() {
                this@SplashActivity.initPermission()
                SpUtils.saveIsFirst(false, this@SplashActivity)
            }

            override fun onUserAgreement() {
                //点击用户协议
                PrivacyActivity.startActivity(this@SplashActivity, "用户协议")
            }

            override fun onPrivacy() {
                //点击用户隐私政策
                PrivacyActivity.startActivity(this@SplashActivity, "隐私政策")
            }
        })

        dialog.show()
    }

    /**
     * 协议提示Dialog
     */
    private fun showDialog() {
        val dialog = MyDialog(
            this, ("您需要同意" + resources
                .getString(R.string.app_name) + "《用户协议》与《隐私政策》，才可以使用相关服务"), DialogType.ONLY_BTN_DIALOG
        )
        dialog.setDialogListener { view -> this@SplashActivity.showFirstDialog() }
        dialog.show()
    }

    /**
     * h5URL
     */
    fun setWebURL() {
        // Retrofit is initialised immediately before the first Api() call on the launch path.
        RetrofitUtil.getInstance().initRetrofit()
        // The fetched webURL value goes to SplashRequest.init, which opens MainActivity through
        // the supplied callback. The error handler calls gotoMain directly, so the launch
        // continues even when the request fails.
        RetrofitUtil.getInstance().Api().webURL
            .compose(RxThreadUtil.rxObservableSchedulerHelper())
            .`as`(bindAutoDispose())
            .subscribe(
                { s ->
                    SplashRequest.init(this, s) {
                        gotoMain()
                    }
                },
                {
                    gotoMain()
                }
            )
    }

    override fun setWebURL(data: JumpResult) {
        TODO("Not yet implemented")
    }

    /**
     * A presenter error also falls through to MainActivity, and the Start-tagged log is written
     * after navigation is requested.
     */
    override fun onError(e: ExceptBean) {
        gotoMain()
        Log.e("Start", "web error")
    }

    /**
     * 跳转至主页面
     */
    private fun gotoMain() {
        // finish removes the splash screen from the back stack, so pressing Back in MainActivity
        // does not return here.
        gotoActivity(MainActivity::class.java)
        finish()
    }

    private fun checkWebURL() {
        setWebURL()
    }

    /**
     * 获取广告webURL
     */
    private fun getAd() {
        RetrofitUtil.getInstance().Api()
            .getAdTwo(
                SystemInfoUtils.getScreenOrientation(),
                SystemInfoUtils.getImeiori(this), SystemInfoUtils.getBidRequest(38),
                SystemInfoUtils.getOs(), SystemInfoUtils.getOsVersion(),
                SystemInfoUtils.getMac(this), SystemInfoUtils.getPlatform(),
                SystemInfoUtils.getNetwork(this)
            )
            .compose(RxThreadUtil.rxObservableSchedulerHelper())
            .`as`(this.bindAutoDispose())
            .subscribe(
                object : RequestSubscribe<ADBeanTwo>() {
                    override fun onRequestSuccess(response: ADBeanTwo) {
                        val url = response.direct_creatives_info[0].url
                        SpUtils.saveURL(this@SplashActivity, url)
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        gotoActivity(AgentWebActivity::class.java, bundle)
                        finish()
                    }

                    override fun onRequestError(e: ExceptBean) {
                        Log.e("ad", "error")
                        gotoMain()
                    }
                }
            )
    }
}
