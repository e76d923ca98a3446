/*
 * Tests RegionListAdapter with two flags and three names, unequal on purpose, so that row content,
 * count and view reuse can each be checked.
 */
package com.dorbetra.shieldvpnapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import safoora.freevpn.freeproxyvpn.R;

@RunWith(RobolectricTestRunner.class)
public class RegionListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * With 2 flags and 3 names the count is 2, so "Netherlands" never gets a row.
     */
    private final RegionListAdapter adapter = new RegionListAdapter(context,
            new int[] {R.drawable.flag_us, R.drawable.flag_de}, new String[] {"United States", "Germany", "Netherlands"},
            Collections.emptyList());

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void aRowShowsTheFlagAndNameOfItsIndex() {
        // With a null convertView the adapter inflates a new row. The parent supplies the layout
        // params.
        View row = adapter.getView(1, null, parent);
        assertEquals("Germany", name(row));
        ImageView flag = row.findViewById(R.id.imageView);
        // getCreatedFromResId names the drawable resource the image was loaded from. flag_de at
        // index 1 shows that flags and names pair by index.
        assertEquals(R.drawable.flag_de, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theCountIsTheShorterArray() {
        assertEquals(2, adapter.getCount());
        // 2 flags and 1 name give 1, so the minimum holds either way round.
        assertEquals(1, new RegionListAdapter(context, new int[] {R.drawable.flag_us, R.drawable.flag_de},
                new String[] {"Canada"}, Collections.emptyList()).getCount());
    }

    @Test
    public void aRecycledRowIsReused() {
        View row = adapter.getView(0, null, parent);
        // Passing the old row as convertView returns the same object rebound to position 1, so the
        // adapter reuses views rather than inflating a new one.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Germany", name(row));
    }
}
