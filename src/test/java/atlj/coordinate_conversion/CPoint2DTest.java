/*
 * Checks that the copy constructors of the plane and geodesic point types put each coordinate of
 * the source into the matching field, using distinct values so a swap would show.
 */
package atlj.coordinate_conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CPoint2DTest {

	@Test
	public void copiesKeepEachCoordinateInItsOwnField() {
		CPoint2D plane = new CPoint2D(new CPoint2D(1, 2));
		assertEquals(1, plane.getX(), 0);
		assertEquals(2, plane.getY(), 0);

		CGeodesicPoint2D geodesic = new CGeodesicPoint2D(new CGeodesicPoint2D(0.7, 0.1));
		assertEquals(0.7, geodesic.getLatitude(), 0);
		assertEquals(0.1, geodesic.getLongitude(), 0);

		CGeodesicPoint3D geodesic3D = new CGeodesicPoint3D(new CGeodesicPoint3D(0.7, 0.1, 500));
		assertEquals(0.7, geodesic3D.getX(), 0);
		assertEquals(0.1, geodesic3D.getY(), 0);
		assertEquals(500, geodesic3D.getHeight(), 0);
	}
}
