/*
 * Checks that Label.getLabelList turns the saved JSON list of code/value pairs into a map. It then
 * checks that the map is cached per language code in the static lngList.
 */
package com.welnevan.pickupcardriver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.welnevan.pickupcardriver.view.Register.RegisterWaitingActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelTest {

    @Test
    public void savedLabelListBecomesTheMapThatIsCachedForTheSameLanguage() {
        // A started screen has set BaseActivity.appContext, which Label's static set-up reads.
        Robolectric.buildActivity(RegisterWaitingActivity.class).setup();
        // lngList is static, so it is emptied first; otherwise a map cached by an earlier test
        // would be returned.
        Label.lngList.clear();
        Label.appPrefrence.putString("LANGUAGECODE", "1");
        Label.appPrefrence.putString("LABEL_LIST", "[{\"code\":\"LBL_OK\",\"value\":\"OK\"},{\"code\":\"LBL_CANCEL\",\"value\":\"Cancel\"}]");

        Map<String, String> labels = Label.getLabelList("1");
        assertEquals(Map.of("LBL_OK", "OK", "LBL_CANCEL", "Cancel"), labels);

        // Changing the saved list after the first call has no effect: the same map instance comes
        // back from the cache and keeps the old value.
        Label.appPrefrence.putString("LABEL_LIST", "[{\"code\":\"LBL_OK\",\"value\":\"Baik\"}]");
        assertSame(labels, Label.getLabelList("1"));
        assertEquals("OK", labels.get("LBL_OK"));
    }
}
