/*
 * ListBean is Serializable so it can travel as an Intent extra.
 */
package com.scrb.baselib.entity

class NewsPageBean {
    class ListBean(val webviewurl: String) : java.io.Serializable
}
