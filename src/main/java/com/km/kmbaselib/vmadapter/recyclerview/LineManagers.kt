/*
 * Supplies ready-made divider decorations for RecyclerView lists through the LineManagerFactory
 * interface. Each companion function captures its arguments in an anonymous factory. A caller
 * later passes the RecyclerView to create, which builds a new HorizontalDividerItemDecoration,
 * VerticalDividerItemDecoration or GridDividerItemDecoration, using that view's context for
 * resources. Most sizes and margins go through DisplayUtil.dip2px with Utils.context, but the Int
 * overloads of both, horizontal and vertical hand their value to size unchanged. No state is
 * shared between factories or between create calls.
 */
package com.km.kmbaselib.vmadapter.recyclerview

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.km.kmbaselib.R
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.Utils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlin.jvm.JvmStatic

/**
 * 分割
 */
class LineManagers {

    /**
     * 获取一个分割线
     */
    interface LineManagerFactory {
        /**
         * Called with the list that will receive the decoration; every implementation here builds
         * a new decoration object on each call, so two calls yield two independent decorations.
         */
        fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration
    }

    /**
     * Every function is JvmStatic, so Java callers and binding expressions can call
     * LineManagers.horizontal() directly without going through Companion.
     */
    companion object {

        @JvmStatic
        fun both(): LineManagerFactory {
            // Same settings as horizontal() and horizontalmagin0(): R.color.color at 1 dp, applied
            // to horizontal rows only despite the name.
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color)
                        .size(DisplayUtil.dip2px(Utils.context,1f))
                        .build()
                }
            }
        }

        @JvmStatic
        fun both( dividerSize: Int): LineManagerFactory {

            return object : LineManagerFactory {

                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // dividerSize skips dip2px, so both(10) hands 10 straight to size, while
                    // gridDivider(10) runs 10 through dip2px first.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .color(Color.TRANSPARENT)
                        .size(dividerSize)
                        .build()
                }
            }
        }

        @JvmStatic
        fun gridDivider( dividerSize: Int): LineManagerFactory {

            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // dividerSize is widened to Float only for dip2px, so fractional dp values
                    // cannot be given through this function.
                    return GridDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context, dividerSize.toFloat()))
                        .build()
                }
            }
        }

        @JvmStatic
        fun gridGroupDivider( dividerSize: Int): LineManagerFactory {

            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Builds the same decoration as gridDivider for a given dividerSize.
                    return GridDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context, dividerSize.toFloat()))
                        .build()
                }
            }
        }


        @JvmStatic
        fun horizontal(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // The color resource is resolved through the RecyclerView's context, but the
                    // dp conversion uses Utils.context.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color)
                        .size(DisplayUtil.dip2px(Utils.context, 1f))
                        .build()
                }
            }
        }

        @JvmStatic
        fun filmCommonhorizontal(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Two margin settings are applied in sequence: first 15 dp through dip2px,
                    // then the dp_15 dimension resource for left and right.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color)
                        .size(DisplayUtil.dip2px(Utils.context, 1f))
                        .margin(DisplayUtil.dip2px(Utils.context, 15f))
                        .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                        .build()
                }
            }
        }


        @JvmStatic
        fun horizontalmagin15(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // size(1) is passed without dip2px, unlike the neighbouring factories, so the
                    // line stays one raw unit thick on every density; the one-argument margin
                    // applies 15 dp to both ends.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_e2e2e2)
                        .size(1)
                        .margin(DisplayUtil.dip2px(Utils.context, 15f))
                        .build()
                }
            }
        }

        @JvmStatic
        fun horizontalmagin10(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Thickness and end margins are both 10 dp, so each 10 dp gap is inset by 10
                    // dp at either end.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context, 10f))
                        .margin(DisplayUtil.dip2px(Utils.context, 10f))
                        .build()
                }
            }
        }
        @JvmStatic
        fun horizontaltrans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // A 1 dp line inset by 5 dp at each end.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .margin(DisplayUtil.dip2px(Utils.context, 5f))
                        .size(DisplayUtil.dip2px(Utils.context, 1f)).build()
                }
            }
        }

        @JvmStatic
        fun horizontal8trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Spacing-only factory with a fixed 8 dp thickness; horizontal10trans and
                    // horizontal15trans follow the same pattern with 10 dp and 15 dp, all using
                    // R.color.color_trans.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,8f)).build()
                }
            }
        }

        @JvmStatic
        fun horizontal10trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,10f)).build()
                }
            }
        }

        @JvmStatic
        fun vertical10trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Vertical counterpart of horizontal10trans, with a 10 dp width.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,10f)).build()
                }
            }
        }

        @JvmStatic
        fun verticaltrans(dpvalue:Float): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // dpvalue is in dp and is converted at create time; for example,
                    // verticaltrans(2.5f) passes 2.5 to dip2px.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,dpvalue)).build()
                }
            }
        }

        @JvmStatic
        fun horizontal15trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,15f)).build()
                }
            }
        }

        @JvmStatic
        fun horizontaltrans(dpSize:Float): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Unlike the other transparent factories, the color is resolved to a value
                    // through ContextCompat.getColor on Utils.context at each create call, and is
                    // given to color rather than colorResId.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .color(ContextCompat.getColor(Utils.context, R.color.color_trans))
                        .size(DisplayUtil.dip2px(Utils.context, dpSize)).build()
                }
            }
        }

        @JvmStatic
        fun horizontalmagin0(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // Identical settings to horizontal() and both(): R.color.color, 1 dp thick,
                    // with no margin set.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color)
                        .size(DisplayUtil.dip2px(Utils.context, 1f))
                        .build()
                }
            }
        }

        @JvmStatic
        fun horizontal20trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {

                    // A 20 dp band in R.color.color_f8f8f8, giving a filled gap rather than a thin
                    // line.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_f8f8f8)
                        .size(DisplayUtil.dip2px(Utils.context,20f)).build()
                }
            }
        }
        /**
         * 水平分割线
         *
         * @param height  高度
         * @param marginLeft
         * @param marginRight
         * @param color
         * @return
         */
        @JvmStatic
        fun horizontal( height: Float, marginLeft: Float, marginRight: Float, color: Int): LineManagerFactory {
            return object : LineManagerFactory {

                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // color must be a color resource id because it goes to colorResId; an ARGB
                    // value such as Color.RED would be treated as a resource id. Height and each
                    // margin are converted separately, so horizontal(0.5f, 16f, 0f, id) insets
                    // only the left end by 16 dp.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(color)
                        .size(DisplayUtil.dip2px(Utils.context, height))
                        .margin(DisplayUtil.dip2px(Utils.context, marginLeft), DisplayUtil.dip2px(Utils.context, marginRight))
                        .build()
                }
            }
        }

        /**
         * 水平分割线
         *
         * @param dividerSize 分割线高度
         * @return
         */
        @JvmStatic
        fun horizontal( dividerSize: Int): LineManagerFactory {

            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Color.TRANSPARENT with the raw dividerSize gives the same output as
                    // both(dividerSize): space between rows without a visible line.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .color(Color.TRANSPARENT)
                        .size(dividerSize)
                        .build()
                }
            }
        }

        /**
         * 只有垂直分割线 分割线为 1dip,的透明色
         *
         * @return
         */
        @JvmStatic
        fun vertical(): LineManagerFactory {

            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // A 1 dp gap between items using R.color.color_trans, converted through
                    // dip2px.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .colorResId(R.color.color_trans)
                        .size(DisplayUtil.dip2px(Utils.context,1f))
                        .build()
                }
            }
        }

        /**
         * 只有垂直分割线
         *
         * @param dividerSize 分割线高度
         * @return
         */
        @JvmStatic
        fun vertical( dividerSize: Int): LineManagerFactory {

            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Vertical form of horizontal(dividerSize): transparent and unconverted, so
                    // vertical(4) hands 4 to size.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .color(Color.TRANSPARENT)
                        .size(dividerSize)
                        .build()
                }
            }
        }


    }
}
