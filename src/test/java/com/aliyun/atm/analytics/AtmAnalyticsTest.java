/*
 * Checks that analytics calls end up in SpmAgent's recorded hits. Player events sent through
 * CNVideoTracker are recorded on the page that ATMPageTracker made current. Leaving a page records
 * a page view carrying its SPM and properties. One event code and id pair produces no hit, and
 * web-page events handed to SpmImpl as JSON are keyed by their URL. setUp starts the application
 * in full mode and empties the recorded hits, so each test counts only its own.
 */
package com.aliyun.atm.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.aliyun.atm.spm.SpmAgent;
import com.garlenia.chncpa.MyApplication;
import com.aliyun.atm.spm.ext.SpmImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cntv.sdk.player.tracker.CNVideoTracker;

import java.util.Collections;
import java.util.List;

/** Events and page views go through ATMTracker / ATMPageTracker into the analytics stand-in's record. */
@RunWith(RobolectricTestRunner.class)
public class AtmAnalyticsTest {

    @Before
    public void setUp() {
        ((MyApplication) RuntimeEnvironment.getApplication()).initFullMode();
        SpmAgent.clearSentHits();
    }

    @Test
    public void playerEventIsRecordedOnTheCurrentPageAndThePageViewCarriesItsProperties() {
        Object page = new Object();
        // The page is made current, named and given its SPM before any event is sent, so the event
        // hit at index 0 carries page_4_idx.
        ATMPageTracker.getInstance().pageAppear(page);
        ATMPageTracker.getInstance().updatePageName(page, "page_4_idx");
        ATMPageTracker.getInstance().updateCurrentSpm(page, "4.0");
        CNVideoTracker.INSTANCE.creatDefTrackerFactory("PAD_NCPA_VOD_AUDIO_PLAYER");
        CNVideoTracker.INSTANCE.sendBigDataEvent(1, "920001", Collections.singletonMap("v_id", "m1"));
        // Only two hits are expected in all: the 920001 event and the page view, so this second
        // event adds none.
        CNVideoTracker.INSTANCE.sendBigDataEvent(2, "920003", Collections.singletonMap("v_id", "m1"));
        ATMPageTracker.getInstance().updatePageProperties(page, Collections.singletonMap("page_name", "page_4_idx"));
        // Leaving the page records the page view, named by SPM 4.0 and carrying the properties set
        // just before.
        ATMPageTracker.getInstance().pageDisAppear(page);

        List<SpmAgent.Hit> hits = SpmAgent.sentHits();
        assertEquals(2, hits.size());
        assertEquals("event", hits.get(0).kind);
        assertEquals("page_4_idx", hits.get(0).page);
        assertEquals("920001", hits.get(0).fields.get("arg1"));
        assertEquals("m1", hits.get(0).fields.get("v_id"));
        assertEquals("pv", hits.get(1).kind);
        assertEquals("4.0", hits.get(1).name);
        assertEquals("page_4_idx", hits.get(1).fields.get("page_name"));
    }

    @Test
    public void eventsWithTheSkippedIdsAreNotSent() {
        ATMEvent event = new ATMEvent();
        event.setEventCode("910008");
        event.setEventId(2001);
        // An event with code 910008 and id 2001 leaves the hit list empty.
        ATMTracker.getInstance().sendEvent(event);
        assertTrue(SpmAgent.sentHits().isEmpty());
    }

    @Test
    public void webPageEventIsKeyedByItsEncodedUrlAndNeedsALogKey() {
        String url = "https://music-app.example/a";
        // The params string is itself JSON; _ish5 marks a web-page event, and this one carries a
        // logkey.
        SpmImpl.getInstance().handle("{\"className\":\"Aplus\",\"methodName\":\"sendEvent\",\"params\":"
                + "\"{\\\"_ish5\\\":1,\\\"url\\\":\\\"" + url + "\\\",\\\"logkey\\\":\\\"/buy\\\"}\"}");
        // The same web event without a logkey records nothing, so exactly one hit is expected.
        SpmImpl.getInstance().handle("{\"className\":\"Aplus\",\"methodName\":\"sendEvent\",\"params\":"
                + "\"{\\\"_ish5\\\":1,\\\"url\\\":\\\"" + url + "\\\"}\"}");

        List<SpmAgent.Hit> hits = SpmAgent.sentHits();
        assertEquals(1, hits.size());
        // The page key is _$h5 followed by the URL's bytes in unwrapped Base64, and the hit's name
        // is the logkey.
        assertEquals("_$h5" + Base64.encodeToString(url.getBytes(), Base64.NO_WRAP), hits.get(0).page);
        assertEquals("/buy", hits.get(0).name);
    }
}
