/*
 * A two-button MyDialog preset with a fixed question about clearing the cache.
 */
package com.scrb.baselib.view

import android.content.Context

class CleanDialog(context: Context) : MyDialog(context, "确定清除缓存吗？")
