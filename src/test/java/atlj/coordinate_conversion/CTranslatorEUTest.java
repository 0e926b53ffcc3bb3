/*
 * Converts three geodetic points to geocentric Cartesian and back, and through a local Cartesian
 * frame around a site and back, checking each result matches the start within 1e-9 radians and
 * 1e-3 metres.
 */
package atlj.coordinate_conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CTranslatorEUTest {

	/** Latitude, longitude (degrees) and height (m): at height 0 at 45°N and on the equator, then one above both. */
	private static final double[][] POINTS = { { 45, 7, 0 }, { 0, -20, 300 }, { 52.3, 4.8, 10000 } };

	private static void assertGeodetic(double[] expected, CPoint3D geodetic) {
		// The geodetic result holds latitude in X and longitude in Y, both in radians, and the
		// height in metres in Z.
		assertEquals(Math.toRadians(expected[0]), geodetic.getX(), 1e-9);
		assertEquals(Math.toRadians(expected[1]), geodetic.getY(), 1e-9);
		assertEquals(expected[2], geodetic.getZ(), 1e-3);
	}

	@Test
	public void geodeticToGeocentricAndBackReturnsThePoint() throws Exception {
		for (double[] p : POINTS) {
			CPoint3D xyz = CTranslatorEU.geodetic2CartesianGeocentric(Math.toRadians(p[0]), Math.toRadians(p[1]), p[2]);
			assertGeodetic(p, CTranslatorEU.cartesianGeocentric2Geodetic(xyz.getX(), xyz.getY(), xyz.getZ()));
		}
	}

	@Test
	public void geodeticToLocalAndBackReturnsThePoint() throws Exception {
		CTranslatorEU translator = new CTranslatorEU();
		// The local frame is placed at 45.2° N, 7.4° E and 250 m, near the first point.
		translator.setSourceSite(Math.toRadians(45.2), Math.toRadians(7.4), 250, 0);
		for (double[] p : POINTS) {
			CPoint3D local = translator.geodetic2CartesianLocal(Math.toRadians(p[0]), Math.toRadians(p[1]), p[2]);
			CPoint3D xyz = translator.cartesianLocal2CartesianGeocentric(local.getX(), local.getY(), local.getZ());
			assertGeodetic(p, CTranslatorEU.cartesianGeocentric2Geodetic(xyz.getX(), xyz.getY(), xyz.getZ()));
		}
	}
}
