/*
 * A RecyclerView that lets each row be swiped to show one red "删除" button on the right side. The
 * menu creator and the click listener are both installed in the init block, so every constructor
 * gets the same behaviour. Tapping the button only closes the swiped menu.
 */
package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class BaseSwipeRecyclerView : SwipeRecyclerView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * This runs after whichever constructor was used, so XML-inflated and code-created instances
     * are set up the same way.
     */
    init {
        setSwipeItemMenuEnabled(true)
        // The library calls this for each view type; only rightMenu gets an item, so left swipes
        // reveal nothing.
        setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val deleteItem = SwipeMenuItem(context)
            deleteItem.setText("删除")
            // -1 is the value of the MATCH_PARENT layout constant.
            deleteItem.setHeight(-1)
            deleteItem.setWidth(240)
            deleteItem.setBackgroundColor(Color.parseColor("#EB4343"))
            deleteItem.setTextSize(14)
            deleteItem.setTextColor(Color.WHITE)
            rightMenu.addMenuItem(deleteItem)
        }

        // 点击菜单项后关闭侧滑菜单
        val mItemMenuClickListener: OnItemMenuClickListener =
            object : OnItemMenuClickListener {
                override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
                    // adapterPosition is not used here, so the row itself is left unchanged.
                    menuBridge.closeMenu()
                }
            }

        setOnItemMenuClickListener(mItemMenuClickListener)

    }

}
