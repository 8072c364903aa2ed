/*
 * Base RecyclerView row holder that works out whether its row is on screen and schedules a
 * show-tracking hook. Binding, resuming and scroll stop each call trackModuleShow, which defers
 * its work by posting to the item view. Visibility is checked in two stages: first the row's
 * position against the LinearLayoutManager's visible range, then the view's local visible
 * rectangle for full visibility. Both checks return false until recyclerView has been assigned.
 */
package com.syvetor.hongbao.base

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.ByteStrings

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val TAG: String = ByteStrings.decrypt(byteArrayOf(), byteArrayOf())

    var moduleName: String? = null
    var moduleOrder: Int = 0;
    /**
     * While this is null, every visibility check returns false, so the owner must set it before
     * calling them.
     */
    var recyclerView: RecyclerView? = null

    open fun onBind(position: Int) {
        trackModuleShow()
    }

    /**
     * 判断View能否完全显示
     */
    fun checkViewFullVisible(): Boolean {
        // Full visibility is only measured once the row passes the list-range test.
        if (!checkViewInListVisible()) {
            return false
        }
        val rect = Rect()
        val localVisibleRect = itemView.getLocalVisibleRect(rect)
        val visibleRectMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + localVisibleRect
        if (localVisibleRect) {
            val bottom = rect.height()
            val bottomMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + rect.bottom
            val measuredHeight: Int = itemView.measuredHeight
            val heightMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + measuredHeight
            // The visible rect must reach the view's bottom edge. With a measured height of 200, a
            // bottom of 200 returns true, a clipped bottom of 150 returns false, and an unmeasured
            // height of 0 always fails.
            if (measuredHeight > 0 && rect.bottom >= measuredHeight) {
                ByteStrings.decrypt(byteArrayOf(), byteArrayOf())
                return true
            }
        }
        ByteStrings.decrypt(byteArrayOf(), byteArrayOf())

        return false
    }


    fun checkViewInListVisible(): Boolean {
        if (recyclerView == null) {
            return false
        }
        val layoutManager = recyclerView?.layoutManager
        //判断Itemview是否在可显示的数据内
        if (layoutManager is LinearLayoutManager) {
            val mLayoutManager = layoutManager as LinearLayoutManager?
            val firstVisibleItemPosition = mLayoutManager!!
                .findFirstVisibleItemPosition()
            val lastVisibleItemPosition = mLayoutManager
                .findLastVisibleItemPosition()
            val position = layoutPosition
            val firstMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + firstVisibleItemPosition
            val lastMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + lastVisibleItemPosition
            val positionMessage = ByteStrings.decrypt(byteArrayOf(), byteArrayOf()) + position
            // NO_POSITION means the holder currently has no laid-out position in the adapter.
            if (position == RecyclerView.NO_POSITION) {
                return false
            } else {
                // With first 3 and last 7, positions 5 and 7 pass and 9 fails. Together these
                // branches accept any position up to the last visible one.
                if (lastVisibleItemPosition > position) {
                    return true
                } else if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                    return true
                }
            }
        }
        // Layout managers that are not a LinearLayoutManager end here as not visible.
        return false
    }


    private var callOnBindTrackModuleShow = true

    fun trackModuleShow() {
        // Posting to the item view's queue runs the block later on the main thread, after the
        // current bind or callback has returned.
        itemView.post {
            val shouldTrack = callOnBindTrackModuleShow
        }
    }

    /**
     * Runs the same hook as onBind, so a row can be tracked again once scrolling settles.
     */
    fun onScrollStop() {

        trackModuleShow()
    }

    open fun onResume() {

        trackModuleShow()
    }


}
