/*
 * Builds an agreement dialog that can't be canceled. Its message names the app and turns the two
 * bracketed document titles into tappable links. Every link and button forwards to one
 * OnDialogListener, which setDialogListener must set before the dialog is used.
 */
package com.melnoro.game.ui

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class NewFirstDialog(context: Context, appName: String) : AlertDialog(context) {
    /**
     * Lateinit, so any tap before setDialogListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnDialogListener

    interface OnDialogListener {
        fun onNotAgree()
        fun onAgree()
        fun onUserAgreement()
        fun onPrivacy()
    }

    init {
        val msg = SpannableString("请阅读并同意${appName}的《用户协议》与《隐私政策》")
        link(msg, "《用户协议》") { listener.onUserAgreement() }
        link(msg, "《隐私政策》") { listener.onPrivacy() }
        setMessage(msg)
        setButton(BUTTON_POSITIVE, "同意") { _, _ -> listener.onAgree() }
        setButton(BUTTON_NEGATIVE, "不同意") { _, _ -> listener.onNotAgree() }
        setCancelable(false)
        // ClickableSpans get taps only with LinkMovementMethod, and the message TextView is looked
        // up once the dialog is shown, when that view exists.
        setOnShowListener {
            findViewById<TextView>(android.R.id.message).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun link(msg: SpannableString, word: String, onClick: () -> Unit) = msg.indexOf(word).let {
        msg.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, it, it + word.length, 0)
    }

    fun setDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }
}
