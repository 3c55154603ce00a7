/*
 * Robolectric tests drive the screens end to end against a MockWebServer: first and later splash
 * launches, settings tasks, and the talk-detail page. Helpers start activities and follow the last
 * started intent into a real activity. They also press dialog buttons and drain the main looper so
 * posted callbacks run.
 */
package com.melnoro.game

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melnoro.game.ui.activity.*
import com.scrb.baselib.entity.NewsPageBean
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.util.SpUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val server = MockWebServer().also {
        // Set while the rule is built, before any test activity exists, so a Retrofit built later
        // points at the mock server.
        RetrofitUtil.baseUrl = it.url("/").toString()
        // Trampoline runs IO work on the calling thread, while results still arrive through the
        // main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    private fun start(page: Class<out Activity>, intent: Intent? = null) = Robolectric.buildActivity(page, intent).setup().get()

    /**
     * Throws if from started nothing, since nextStartedActivity is then null.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity.let {
        start(Class.forName(it.component!!.className) as Class<Activity>, it)
    }

    private fun title(page: Activity) = page.findViewById<TextView>(R.id.tv_head_title).text

    private fun click(page: Activity, id: Int) = page.findViewById<View>(id).performClick()

    private fun press(button: Int = AlertDialog.BUTTON_POSITIVE) {
        getLatestAlertDialog().getButton(button).performClick()
        // Runs what the click posted to the main looper, such as results delivered by
        // RxThreadUtil.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun firstThenLaterLaunch() {
        val splash = start(SplashActivity::class.java)
        val message = getLatestAlertDialog().findViewById<TextView>(android.R.id.message)
        val links = (message.text as Spanned).getSpans(0, message.length(), ClickableSpan::class.java)
        // Each link tap starts a page whose header shows the link text, checked in span order.
        assertEquals("[用户协议, 隐私政策]", links.map { it.onClick(message); title(next(splash)) }.toString())
        press(AlertDialog.BUTTON_NEGATIVE)
        // Declining finishes the splash and leaves the first-launch flag true.
        assertTrue(splash.isFinishing && SpUtils.getFirst(splash))
        val agreed = start(SplashActivity::class.java)
        // Queued before agreeing, so the request sent on agreement gets this body.
        server.enqueue(MockResponse().setBody("""{"url":"h5"}"""))
        press()
        assertTrue(!SpUtils.getFirst(agreed) && next(agreed) is MainActivity)
        assertEquals("h5", agreed.getSharedPreferences("sp", 0).getString("url", ""))
        // A 500 reply on a later launch still leads to MainActivity once 1250 ms pass.
        server.enqueue(MockResponse().setResponseCode(500))
        val later = start(SplashActivity::class.java)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1250))
        assertTrue(next(later) is MainActivity)
    }

    @Test
    fun settingsJobs() {
        val settings = start(SettingActivity::class.java)
        val shadow = shadowOf(settings)
        val exit = settings.findViewById<View>(R.id.tv_exit)
        // The user is logged out here, so the exit entry is hidden.
        assertEquals(View.INVISIBLE, exit.visibility)
        click(settings, R.id.tv_account)
        press()
        val login = shadow.nextStartedActivityForResult
        assertEquals(101, login.requestCode)
        // Feeds LoginActivity's result back, and the login makes the exit entry visible.
        shadow.receiveResult(login.intent, shadowOf(next(settings)).resultCode, null)
        assertEquals(View.VISIBLE, exit.visibility)
        settings.cacheDir.resolve("a/b").mkdirs()
        click(settings, R.id.tv_clean)
        press()
        assertTrue(settings.cacheDir.list()!!.isEmpty())
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        // Each entry's page title is read from the page that entry started.
        val pages = listOf(R.id.tv_about, R.id.tv_safe, R.id.tv_center).map { click(settings, it); title(next(settings)) }
        assertEquals("[关于我们, 账号与安全, 意见反馈]", pages.toString())
        // A second sign-in saves 用户2 and makes it current, so the account entry now opens the
        // switcher.
        start(LoginActivity::class.java)
        click(settings, R.id.tv_account)
        val switch = next(settings)
        shadowOf(getLatestAlertDialog()).clickOnItem(0)
        shadow.receiveResult(switch.intent, Activity.RESULT_OK, shadowOf(switch).resultIntent)
        // Picking item 0 switches back to 用户1, and the settings screen sets result 1000.
        assertEquals(1000, shadow.resultCode)
        assertEquals("""{"account":"用户1"}""", settings.getSharedPreferences("sp", 0).getString("user", ""))
        click(settings, R.id.tv_exit)
        press()
        // Exit logs the user out, finishes the screen and returns RESULT_OK.
        assertTrue(settings.isFinishing && !SpUtils.isLogin(settings))
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
    }

    @Test
    fun talkDetailLoadsItsPage() {
        // The ListBean's webviewurl is the URL the WebView must load.
        val intent = Intent().putExtra("talk", NewsPageBean.ListBean("h5/1"))
        val page = start(TalkDetailActivity::class.java, intent).findViewById<WebView>(R.id.wv)
        assertEquals("h5/1", shadowOf(page).lastLoadedUrl)
    }
}
