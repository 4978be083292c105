package com.garlenia.chncpa.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member card screen shows a server date such as "2024-05-06 10:11:12" in its own pattern. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void serverDateIsShownInTheScreensPatternAndEmptyStaysEmpty() {
        assertEquals("2024.05.06", TimeUtils.format("2024-05-06 10:11:12", "yyyy.MM.dd"));
        assertEquals("", TimeUtils.format("", "yyyy.MM.dd"));
    }
}
