/*
 * Dialog base whose init paints the window's navigation bar with the color_000000 resource.
 */
package com.syvetor.hongbao.base

import android.content.Context

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.hongbao.R

abstract class NavBarColor000000Dialog : AnimationDialog {

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun init() {
        window?.apply {
            // Coloring is skipped while window is null, and the color is resolved through the
            // window's context.
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this.context ,R.color.color_000000))
        }
    }
}
