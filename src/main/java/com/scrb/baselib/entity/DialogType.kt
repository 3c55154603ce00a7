/*
 * Chooses MyDialog's buttons: confirm only, or confirm plus cancel.
 */
package com.scrb.baselib.entity

enum class DialogType { ONLY_BTN_DIALOG, TWO_BTN_DIALOG }
