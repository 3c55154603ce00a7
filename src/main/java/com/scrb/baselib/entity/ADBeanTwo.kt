/*
 * Gson model of getAdTwo replies: a list of creatives, each carrying one url.
 */
package com.scrb.baselib.entity

class ADBeanTwo(val direct_creatives_info: List<DirectCreativesInfoBean>) {
    class DirectCreativesInfoBean(val url: String)
}
