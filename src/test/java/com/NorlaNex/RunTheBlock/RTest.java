/*
 * Checks with Robolectric that the generated R ids, the application label, icons and theme, three
 * window styles and the AdsAttrs styleable all resolve to the expected packaged resources. Each
 * test reads the shared application and its Resources, builds values from them and compares them
 * against literals.
 */
package com.NorlaNex.RunTheBlock;

import static android.R.attr.*;
import static org.junit.Assert.*;

import android.content.res.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    android.app.Application c = RuntimeEnvironment.getApplication();
    Resources r = c.getResources();

    @Test
    public void appIdentity() {
        var i = c.getApplicationInfo();
        assertEquals("RunTheBlock", i.loadLabel(c.getPackageManager()).toString());
        assertArrayEquals(new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.style.UnityThemeSelector}, new int[] {i.icon, i.roundIconRes, i.theme});
        for (int d : new int[] {i.icon, i.roundIconRes}) assertNotNull(c.getDrawable(d));
    }

    @Test
    public void everyIdResolves() throws Exception {
        for (var k : R.class.getClasses()) {
            // Styleable fields are skipped because they hold attribute arrays and indices, not
            // resource ids. For every other id, the nested class name must match the resource
            // type, and the field name must match the entry name with dots turned to underscores.
            if (k != R.styleable.class) for (var f : k.getFields()) {
                assertEquals(k.getSimpleName(), r.getResourceTypeName(f.getInt(null)));
                assertEquals(f.getName(), r.getResourceEntryName(f.getInt(null)).replace('.', '_'));
            }
        }
        assertEquals("Game view", r.getString(R.string.game_view_content_description));
        assertEquals("", r.getString(R.string.s7));
        assertEquals(1, r.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void themes() {
        String w = "";
        for (int s : new int[] {R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent, R.style.Theme_IAPTheme}) {
            Resources.Theme t = r.newTheme();
            t.applyStyle(s, true);
            TypedArray a = t.obtainStyledAttributes(new int[] {windowNoTitle, windowIsTranslucent, windowFullscreen});
            // Appends one digit per attribute, so each style adds three: UnityThemeSelector gives
            // 101, the translucent variant 111 and IAPTheme 000.
            for (int j = 0; j < 3; j++) w += a.getBoolean(j, false) ? 1 : 0;
        }
        assertEquals("101111000", w);
    }

    @Test
    public void adAttrs() {
        TypedArray a = c.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "id").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("id", a.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was not in the built attribute set, so it reads as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
