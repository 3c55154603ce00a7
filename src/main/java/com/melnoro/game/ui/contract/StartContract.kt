/*
 * Callbacks a start screen receives: either a fetched JumpResult or an ExceptBean error.
 */
package com.melnoro.game.ui.contract

import com.scrb.baselib.entity.JumpResult
import com.scrb.baselib.net.ExceptBean

interface StartContract {
    interface View {
        fun setWebURL(data: JumpResult)
        fun onError(e: ExceptBean)
    }
}
