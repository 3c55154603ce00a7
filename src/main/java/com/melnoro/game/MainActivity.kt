/*
 * Shows the activity_start layout through BaseActivity's shared setup, nothing more.
 */
package com.melnoro.game

import unnamed.BaseActivity

class MainActivity : BaseActivity() {
    override fun getLayoutID() = R.layout.activity_start
}
