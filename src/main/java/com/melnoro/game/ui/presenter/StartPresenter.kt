/*
 * Declares an empty StartPresenter class with no members or behavior.
 */
package com.melnoro.game.ui.presenter

class StartPresenter
