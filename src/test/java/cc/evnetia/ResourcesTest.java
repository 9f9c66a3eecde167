/*
 * Checks under Robolectric that resources resolve by generated R ids: the app name matches a
 * literal and the application label, three drawables load, and of two themes only
 * DCloudTranslucentTheme sets windowIsTranslucent. The helper builds a fresh theme for each style,
 * so one check never affects the other.
 */
package cc.evnetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourcesResolveByRIds() {
        assertEquals("evnetia", context.getString(R.string.app_name));
        assertEquals(context.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        assertNotNull(context.getDrawable(R.drawable.icon));
        assertNotNull(context.getDrawable(R.drawable.push));
        assertNotNull(context.getDrawable(R.drawable.push_small));
        assertFalse(isTranslucent(R.style.DCloudActivityTheme));
        assertTrue(isTranslucent(R.style.DCloudTranslucentTheme));
    }

    private boolean isTranslucent(int style) {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(style, true);
        // The attribute array has one element, so index 0 is windowIsTranslucent; a style that
        // leaves it unset gives the false default.
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws.
            a.recycle();
        }
    }
}
