/*
 * Holds one lazily created instance that checks whether the current slot value, as text, equals
 * any piece of a group string split by a decoded pattern.
 */
package com.syvetor.hongbao.util

import android.text.TextUtils
import unnamed.CodeUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {

    // True when the current value is one of the entries in the separated list
    fun containsCurrentProcess(groups: String?): Boolean {
        if (groups != null) {
            if (TextUtils.isEmpty(groups)) {
                return false
            }

            // Entries are compared as exact text, with no trimming.
            val current = CodeUtils.currentSlot().toString()
            try {
                // Any exception while building or applying the pattern falls through to false.
                return Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).split(groups, 0).dropLastWhile { it.isEmpty() }.toTypedArray().any { it == current }
            } catch (e: Exception) {
            }
        }
        return false
    }

    companion object {

        /**
         * Created on first access.
         */
        private val userGroupTestManager: UserGroupTestManager by lazy { UserGroupTestManager() }

        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
}
