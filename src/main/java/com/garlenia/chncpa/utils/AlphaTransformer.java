/*
 * Fades ViewPager2 pages by their offset from the centre: pages more than one page away stay at
 * 0.5 alpha, rising linearly to 1 at position 0, e.g. 0.75 at ±0.5.
 */
package com.garlenia.chncpa.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class AlphaTransformer implements ViewPager2.PageTransformer {
    private float MAINALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1 || position > 1){
            page.setAlpha(MAINALPHA);
        } else if (position < 0) {
            page.setAlpha(MAINALPHA + (position + 1) * (1 - MAINALPHA));
        }else {
            page.setAlpha(MAINALPHA + (1 - position) * (1 - MAINALPHA));
        }
    }

}
