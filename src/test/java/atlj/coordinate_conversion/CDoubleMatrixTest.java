/*
 * Checks that a 3 by 3 matrix times its inverse gives the identity to within 1e-12.
 */
package atlj.coordinate_conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CDoubleMatrixTest {

	@Test
	public void inverseTimesMatrixIsTheIdentity() throws Exception {
		// a zero first pivot makes the elimination swap rows
		double[][] values = { { 0, 2, 1 }, { 3, -1, 4 }, { 5, 2, -2 } };
		// The determinant of these values is 63, so the inverse exists.
		CDoubleMatrix matrix = new CDoubleMatrix(3, 3);
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
				matrix.setData(r, c, values[r][c]);

		CDoubleMatrix product = matrix.inverse().multiply(matrix);
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
				assertEquals(r == c ? 1.0 : 0.0, product.getData(r, c), 1e-12);
	}
}
