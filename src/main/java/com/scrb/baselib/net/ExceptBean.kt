/*
 * Carries an error's message, which is null when the Throwable had none.
 */
package com.scrb.baselib.net

class ExceptBean(val message: String?)
