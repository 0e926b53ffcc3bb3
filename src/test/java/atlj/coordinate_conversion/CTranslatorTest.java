/*
 * Projects a point from geographic coordinates to plane X/Y and back to within 1e-9 radians, and
 * checks that local position (0, 0) maps to the plane point of the site given to init.
 */
package atlj.coordinate_conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CTranslatorTest {

	@Test
	public void geographicToStereographicAndBackReturnsThePoint() {
		double siteLat = Math.toRadians(41.8), siteLong = Math.toRadians(12.6);
		CTranslator translator = new CTranslator();
		translator.init(siteLat, siteLong, Math.toRadians(42.0), Math.toRadians(12.0), 100, 0, 0, 0);

		CPoint2D xy = translator.Geographic2XY(Math.toRadians(43.5), Math.toRadians(10.2));
		CGeodesicPoint2D back = translator.XY2Geographic(xy.getX(), xy.getY());
		assertEquals(Math.toRadians(43.5), back.getLatitude(), 1e-9);
		assertEquals(Math.toRadians(10.2), back.getLongitude(), 1e-9);

		CPoint2D site = translator.Geographic2XY(siteLat, siteLong);
		CPoint2D origin = translator.conv_position(0, 0);
		assertEquals(site.getX(), origin.getX(), 1e-9);
		assertEquals(site.getY(), origin.getY(), 1e-9);
	}
}
