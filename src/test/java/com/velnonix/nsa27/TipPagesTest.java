/*
 * Builds each tip screen, asks its pager's adapter for every page, and checks that the page texts
 * match that screen's own string array.
 */
package com.velnonix.nsa27;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipPagesTest {

	@Test
	public void eachScreenPagesThroughAllItsOwnTips() {
		assertPagesThrough(Main.class, R.array.gmal);
		assertPagesThrough(Main2.class, R.array.sh3r);
		assertPagesThrough(Main3.class, R.array.masks);
	}

	private void assertPagesThrough(java.lang.Class<? extends Activity> screen, int tips) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		PagerAdapter adapter = pager.getAdapter();
		List<String> pages = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Calling instantiateItem directly adds one more child to the pager each time; only
			// the returned TextView is read.
			pages.add(((TextView) adapter.instantiateItem(pager, i)).getText().toString());
		}
		List<String> expected = new ArrayList<String>(Arrays.asList(activity.getResources().getStringArray(tips)));
		// Sorting both lists ignores order, so shuffled tips pass, while a missing, extra or
		// duplicated tip fails.
		Collections.sort(pages);
		Collections.sort(expected);
		assertEquals(expected, pages);
	}
}
