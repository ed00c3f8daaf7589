/*
 * Horizontal LinearLayoutManager (orientation 0) whose G0 override builds a CenterSmoothScroller
 * for the requested position and passes it to H0.
 */
package jp.co.dorlatia.mechacomic.android.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c4.B_2
import scroll.CenterScrollListener
import scroll.CenterSmoothScroller

/**
 * 水平リストで指定位置のアイテムを中央表示にするLayoutManager
 */
class LinearCenterLayoutManager protected constructor() : LinearLayoutManager(0) {

    /**
     * 指定位置へスムーズスクロールする。
     * r(position)がnullの場合はスクロールリスナーも登録する。
     */
    override fun G0(recyclerView: RecyclerView, position: Int) {

        val context = recyclerView.context
        val linearSmoothScroller: B_2 = CenterSmoothScroller(context, 0).apply {
            // Field a receives the target position before H0 gets the scroller.
            a = position
        }

        // Both branches call H0; only when r(position) is null is a CenterScrollListener, holding
        // this manager and the position, also added to the RecyclerView.
        if (r(position) == null) {
            H0(linearSmoothScroller)
            recyclerView.h(CenterScrollListener(this, position))
        } else {
            H0(linearSmoothScroller)
        }
    }

}
