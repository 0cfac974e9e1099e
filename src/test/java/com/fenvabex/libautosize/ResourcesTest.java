/*
 * Robolectric tests that read the generated dimension and string resources at xhdpi density and
 * check their resolved pixel values against numbers parsed from resource names and strings.
 */
package com.fenvabex.libautosize;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * At xhdpi one dp is two pixels, so a dimen of N/2 dp resolves to N pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDesignPixelIsHalfADp() throws Exception {
        int count = 0;
        for (Field field : R.dimen.class.getFields()) {
            if (field.getName().startsWith("qb_px_")) {
                // The number in the name is the expected pixel value, e.g. qb_px_37 gives 37.
                int pixels = Integer.parseInt(field.getName().substring("qb_px_".length()));
                assertEquals(field.getName(), pixels, resources.getDimension(field.getInt(null)), 0f);
                count++;
            }
        }
        // The exact field count fails if any qb_px_ entry is added or dropped.
        assertEquals(721, count);
    }

    @Test
    public void baseIsTheWidthOfTheWholeDesign() {
        float base = resources.getDimension(R.dimen.base_dpi);
        assertEquals(resources.getDimension(R.dimen.qb_px_720), base, 0f);
        // The string "360" times 2 gives 720 pixels, the same value as qb_px_720.
        assertEquals(Integer.parseInt(resources.getString(R.string.base_dpi)) * 2f, base, 0f);
    }

    @Test
    public void stringsComeFromThePackagedResources() {
        assertEquals("libautosize", resources.getString(R.string.app_name));
        assertEquals("360", resources.getString(R.string.base_dpi));
    }
}
