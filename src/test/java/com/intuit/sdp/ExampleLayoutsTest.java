/*
 * Robolectric test that inflates the sdp and dp example cards on two screens and compares their
 * sizes. Both cards are measured at 360dp, the qualifiers are switched, and both are measured
 * again at 600dp before any assertion runs. The sdp card should scale by 600/360 while the dp card
 * stays fixed.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExampleLayoutsTest {

	/** Inflates a card, finds its four views through R.id; gives the button's width and text size, and the first text's size. */
	private static float[] card(int layout) {
		Context context = RuntimeEnvironment.getApplication();
		View root = LayoutInflater.from(context).inflate(layout, null);
		assertEquals(R.id.give_us_a_review_landmine_main_layout, root.getId());
		assertNotNull(root.findViewById(R.id.give_us_a_review_landmine_text_2));
		TextView button = root.findViewById(R.id.give_us_a_review_landmine_button);
		TextView title = root.findViewById(R.id.give_us_a_review_landmine_text_1);
		// At mdpi one dp is one pixel, so these pixel values read directly as dp.
		return new float[] {button.getLayoutParams().width, button.getTextSize(), title.getTextSize()};
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void theSdpCardGrowsWithTheScreenAndTheDpCardStays() {
		float[] sdpAt360 = card(R.layout.sdp_example);
		float[] dpAt360 = card(R.layout.dp_example);
		// Must come after the first two inflations, because the new qualifiers apply to every
		// later resource lookup.
		RuntimeEnvironment.setQualifiers("sw600dp-w600dp-h960dp-mdpi");
		float[] sdpAt600 = card(R.layout.sdp_example);
		float[] dpAt600 = card(R.layout.dp_example);

		assertArrayEquals(new float[] {120, 12, 18}, sdpAt360, 0.01f);
		assertArrayEquals(sdpAt360, dpAt360, 0.01f);
		// Each sdp value scales by 600/360, for example 120 × 600 / 360 = 200, 12 → 20 and 18 →
		// 30.
		assertArrayEquals(new float[] {200, 20, 30}, sdpAt600, 0.01f);
		assertArrayEquals(dpAt360, dpAt600, 0.01f);
	}
}
