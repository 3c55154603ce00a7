/*
 * Base screen. onCreate sets the subclass layout, fills an optional header title and back button,
 * then runs initView and initData in that order. It also offers helpers for the status bar,
 * toasts, navigation and a login prompt.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.melnoro.game.R
import com.melnoro.game.ui.activity.LoginActivity
import com.scrb.baselib.util.SpUtils
import com.scrb.baselib.view.MyDialog

abstract class BaseActivity : Activity() {
    /**
     * Read from preferences on every access, so it reflects LoginActivity's latest write.
     */
    val isLogin get() = SpUtils.isLogin(this)

    abstract fun getLayoutID(): Int

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutID())
        // The lookup is null-checked, so layouts without this header skip the step.
        findViewById<TextView>(R.id.tv_head_title)?.text = title
        findViewById<View>(R.id.iv_head_back)?.setOnClickListener { finish() }
        initView()
        initData()
    }

    fun setStatusBarColor(color: Int) = window.setStatusBarColor(getColor(color))

    /**
     * Replaces all system UI flags, clearing any that were set before.
     */
    fun setBarTextColorIsDark(isDark: Boolean) =
        window.decorView.setSystemUiVisibility(if (isDark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)

    fun setTransparencyBar() = setStatusBarColor(android.R.color.transparent)

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun gotoActivity(cls: Class<*>, bundle: Bundle? = null) =
        startActivity(Intent(this, cls).putExtras(bundle ?: Bundle()))

    /**
     * Confirming starts LoginActivity with request code 101, and its result comes back to this
     * activity's onActivityResult.
     */
    fun showLoginDialog() = MyDialog(this, "请先登录").apply {
        setDialogListener { startActivityForResult(Intent(context, LoginActivity::class.java), 101) }
    }.show()
}
