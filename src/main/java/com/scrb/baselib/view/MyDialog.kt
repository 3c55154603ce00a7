/*
 * AlertDialog with a message and a confirm button that calls the set listener with that button's
 * view. It also adds a cancel button unless the type is ONLY_BTN_DIALOG.
 */
package com.scrb.baselib.view

import android.app.AlertDialog
import android.content.Context
import android.view.View

import com.scrb.baselib.entity.DialogType

open class MyDialog(context: Context, msg: String, type: DialogType = DialogType.TWO_BTN_DIALOG) : AlertDialog(context) {
    /**
     * Defaults to a no-op, so confirming without a listener only dismisses the dialog.
     */
    private var listener: (View) -> Unit = {}

    init {
        setMessage(msg)
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> listener(getButton(BUTTON_POSITIVE)) }
        if (type != DialogType.ONLY_BTN_DIALOG) setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    fun setDialogListener(listener: (View) -> Unit) {
        this.listener = listener
    }
}
