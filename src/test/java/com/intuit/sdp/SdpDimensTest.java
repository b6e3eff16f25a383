/*
 * Robolectric checks that sdp dimensions equal dp on a 360dp-wide mdpi screen and scale by 600/360
 * on a 600dp smallest-width screen. A reflective check confirms that each R field's type and name
 * match the resource its id resolves to.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SdpDimensTest {

	private static Resources resources() {
		return RuntimeEnvironment.getApplication().getResources();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void sdpIsDpOnAScreen360dpWide() {
		assertEquals(100f, resources().getDimension(R.dimen._100sdp), 0.001f);
		// getDimensionPixelSize returns whole pixels, and at mdpi 16sdp is exactly 16.
		assertEquals(16, resources().getDimensionPixelSize(R.dimen._16sdp));
		assertEquals(-60f, resources().getDimension(R.dimen._minus60sdp), 0.001f);
	}

	@Test
	@Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
	public void sdpScalesWithTheSmallestWidth() {
		// 100 × 600 / 360 = 166.67, and at mdpi that is also the pixel count; the minus entry
		// scales the same way, −60 → −100.
		assertEquals(166.67f, resources().getDimension(R.dimen._100sdp), 0.001f);
		assertEquals(1000f, resources().getDimension(R.dimen._600sdp), 0.001f);
		assertEquals(-100f, resources().getDimension(R.dimen._minus60sdp), 0.001f);
	}

	@Test
	public void everyFieldOfRNamesItsOwnResource() throws IllegalAccessException {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				// The R fields are static, so a null receiver is accepted; each one holds a
				// resource id.
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name, type.getSimpleName(), resources().getResourceTypeName(id));
				assertEquals(name, field.getName(), resources().getResourceEntryName(id));
			}
		}
	}
}
