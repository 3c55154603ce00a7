/*
 * Data class, so equality goes by account, which the distinct call in SpUtils.saveAccount relies
 * on.
 */
package com.scrb.baselib.entity

data class User(val account: String)
