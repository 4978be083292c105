// Stand-in for MagicIndicator (net.lucode.hackware, not served): the members the code calls; tabs that show and select.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits: its bounds and the bounds of its text. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
