/*
 * Offsets grid items so that the gap between columns totals size pixels and each row gets size
 * pixels below it. It then paints bands in the paint color under and to the right of each child.
 * Instances come only from Builder, which resolves the color resource and the size first.
 */
package com.km.kmbaselib.vmadapter.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：每个格子右侧与下方留出 size 宽的间隔并涂色
 */
class GridDividerItemDecoration private constructor(color: Int, private val size: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than GridLayoutManager counts as one column, which gives every
        // item left 0, right 0 and bottom size.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // With 3 columns and size 30, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and
        // 20/0. Each inner gap is then 30, each outer edge 0, and every item loses 20 of its
        // width.
        val column = if (position == RecyclerView.NO_POSITION) 0 else position % spanCount
        // Spread the gaps so every column keeps the same width.
        outRect.set(column * size / spanCount, 0, size - (column + 1) * size / spanCount, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Bands follow the child's own bounds. The first lies size pixels below the child. The
            // second lies size pixels to its right and reaches past the child's bottom to fill the
            // corner.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        /**
         * If left unset, color 0 is transparent and size 0 adds no gaps.
         */
        private var color = 0
        private var size = 0

        fun colorResId(colorResId: Int): Builder {
            color = ContextCompat.getColor(context, colorResId)
            return this
        }

        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        fun build(): GridDividerItemDecoration = GridDividerItemDecoration(color, size)
    }
}
