/*
 * Gson model of the webURL reply; SplashRequest saves its url.
 */
package com.scrb.baselib.entity

class JumpResult(val url: String)
