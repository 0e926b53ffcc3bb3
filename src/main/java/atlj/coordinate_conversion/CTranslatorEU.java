/*
 * Converts positions between geodetic coordinates (latitude and longitude in radians, plus
 * height), Earth-centred Cartesian coordinates, and a local Cartesian frame tangent to the
 * ellipsoid at a chosen source site. The static methods need no instance state. setSourceSite must
 * run before the instance methods, because it builds the site's geocentric origin and rotation
 * matrix. A local point is the rotated offset from that origin, and the transposed rotation maps
 * it back.
 */
package atlj.coordinate_conversion;

public class CTranslatorEU {
	// Constants -------------------------------------------------------------------------
	static final int EPOW_0 = 0;
	static final int EPOW_1 = 1;
	static final int EPOW_2 = 2;
	static final int EPOW_3 = 3;
	static final int EPOW_4 = 4;

	/**
	 * Row and column indices into CDoubleMatrix; the 3x1 position vectors only use column ECOL_0.
	 */
	static final int EROW_0 = 0;
	static final int EROW_1 = 1;
	static final int EROW_2 = 2;
	static final int EROW_3 = 3;
	static final int EROW_4 = 4;

	static final int ECOL_0 = 0;
	static final int ECOL_1 = 1;
	static final int ECOL_2 = 2;
	static final int ECOL_3 = 3;
	static final int ECOL_4 = 4;

	/**
	 * In the ellipsoid formulas below, EQ acts as the semi-major axis and E2_CONST as the squared
	 * eccentricity.
	 */
	static final double EQ = 6378137.0;
	static final double E_CONST = 0.0818191908426;
	static final double E2_CONST = 0.0066943799901378;
	static final double DOUBLE_HALF_CONST = 0.5;
	static final double _DOUBLE_2 = 2.0;
	static final double _DOUBLE_4 = 4.0;

	// Private Variables -----------------------------------------------------------------
	// Source site input -----------------------------------------------------------------
	private double latitude;
	private double longitude;
	private double height;
	private double deviationAngle;
	private double conformalRadius;
	// Auxiliary variables ---------------------------------------------------------------
	private double rn;
	private double rm;
	// Internal Arrays (Matrix) ----------------------------------------------------------
	private CDoubleMatrix GRSPosition;
	private CDoubleMatrix rotationMatrix;
	private CDoubleMatrix rotationMatrixTransposed;
	// Variables related to system mode --------------------------------------------------
	private boolean sourceSiteConfigured = false;

	CTranslatorEU() {
		this.latitude = 0;
		this.longitude = 0;
		this.height = 0;
		this.deviationAngle = 0;
		this.conformalRadius = 0;
		// Auxiliary Variables
		this.rn = 0;
		this.rm = 0;
	}

	/**
	 * Standard ellipsoid-to-Cartesian formulas, with rn as the normal radius at alat; Z scales rn
	 * by (1 - e2) because the ellipsoid is flattened along the polar axis. Example: alat = elon =
	 * hei = 0 with rn = EQ gives (EQ, 0, 0).
	 */
	static CPoint3D computeXYZGRS(double alat, double elon, double hei, double rn) {
		double radiusPluHei = rn + hei;
		CPoint3D point = new CPoint3D();
		point.setX(radiusPluHei * Math.cos(alat) * Math.cos(elon));
		point.setY(radiusPluHei * Math.cos(alat) * Math.sin(elon));
		point.setZ((rn * (1 - E2_CONST) + hei) * Math.sin(alat));
		return point;
	}

	/**
	 * Angles are taken in radians, as they go straight into Math.sin and Math.cos. If a matrix
	 * call throws, the stored angles, rn, rm and GRSPosition may already hold the new site while
	 * the rotation matrices keep the previous one; the exception is printed and rethrown.
	 */
	public void setSourceSite(double alat, double elon, double hei, double dev) throws Exception {
		// latitude, longitude, height and deviation angle defining the source site
		this.latitude = alat;
		this.longitude = elon;
		this.height = hei;
		this.deviationAngle = dev;
		//Compute RN and RM at latitude of source
		rn = computeNormal(this.latitude);
		rm = EQ * (1 - DOUBLE_HALF_CONST * E2_CONST * Math.cos(2 * this.latitude));
		//Compute XYZGRS of source site
		CPoint3D grsPosition = computeXYZGRS(this.latitude, this.longitude, this.height, rn);
		GRSPosition = new CDoubleMatrix(3, 1);
		try {
			GRSPosition.setData(EROW_0, ECOL_0, grsPosition.getX());
			GRSPosition.setData(EROW_1, ECOL_0, grsPosition.getY());
			GRSPosition.setData(EROW_2, ECOL_0, grsPosition.getZ());
			//Compute rotation matrix at latitude and longitude of source site
			rotationMatrix = new CDoubleMatrix(3, 3);
			rotationMatrix.setData(EROW_0, ECOL_0, -Math.sin(this.longitude));
			rotationMatrix.setData(EROW_0, ECOL_1, Math.cos(this.longitude));
			rotationMatrix.setData(EROW_0, ECOL_2, 0);

			rotationMatrix.setData(EROW_1, ECOL_0, -Math.sin(this.latitude) * Math.cos(this.longitude));
			rotationMatrix.setData(EROW_1, ECOL_1, -Math.sin(this.latitude) * Math.sin(this.longitude));
			rotationMatrix.setData(EROW_1, ECOL_2, Math.cos(this.latitude));

			rotationMatrix.setData(EROW_2, ECOL_0, Math.cos(this.latitude) * Math.cos(this.longitude));
			rotationMatrix.setData(EROW_2, ECOL_1, Math.cos(this.latitude) * Math.sin(this.longitude));
			rotationMatrix.setData(EROW_2, ECOL_2, Math.sin(this.latitude));
			//Compute transposed rotation matrix at latitude and longitude of source site
			rotationMatrixTransposed = rotationMatrix.transpose();
		} catch (Exception e) {
			e.printStackTrace();
			throw (e);
		}
		//Set ConformalRadius
		conformalRadius = rm;
		sourceSiteConfigured = true;
	}

	/**
	 * Inverse of the geocentric-to-local step: rotate back, then add the site origin, so local (0,
	 * 0, 0) maps to GRSPosition.
	 */
	CDoubleMatrix cartesianLocal2CartesianGeocentric(CDoubleMatrix positionLocal) throws Exception {
		// Convert LocalPosition in GRS
		CDoubleMatrix positionGeocentric = rotationMatrixTransposed.multiply(positionLocal).add(GRSPosition);
		return positionGeocentric;
	}

	CPoint3D cartesianGeocentric2CartesianLocal(CDoubleMatrix positionGeocentric) throws Exception {
		CDoubleMatrix cartesianLocalMatrix = rotationMatrix.multiply(positionGeocentric.subtract(GRSPosition));
		CPoint3D cartesianLocal = new CPoint3D(cartesianLocalMatrix.getData(EROW_0, ECOL_0), cartesianLocalMatrix.getData(EROW_1, ECOL_0),
				cartesianLocalMatrix.getData(EROW_2, ECOL_0));
		return cartesianLocal;
	}

	/**
	 * Packs the coordinates into a 3x1 column for the matrix overload; the result carries latitude
	 * in X and longitude in Y, both in radians, plus height.
	 */
	public static CPoint3D cartesianGeocentric2Geodetic(double xGrs, double yGrs, double zGrs) throws Exception {
		CGeodesicPoint3D point = null;
		try {
			CDoubleMatrix positionGeocentric = new CDoubleMatrix(3, 1);
			positionGeocentric.setData(EROW_0, ECOL_0, xGrs);
			positionGeocentric.setData(EROW_1, ECOL_0, yGrs);
			positionGeocentric.setData(EROW_2, ECOL_0, zGrs);
			point = cartesianGeocentric2Geodetic(positionGeocentric);
		} catch (Exception e) {
			e.printStackTrace();
			throw (e);
		}
		return point;
	}

	/**
	 * Latitude solves tan(fi) by the step tanFi' = z/p + (e2·EQ/p)·tanFi/sqrt(1 + (1 -
	 * e2)·tanFi²), starting from z/(p(1 - e2)), where p is the distance from the polar axis.
	 * Example: (EQ, 0, 0) gives z/p = 0, three zero estimates, a zero Aitken denominator, fi = 0
	 * and height EQ - computeNormal(0) = 0.
	 */
	static CGeodesicPoint3D cartesianGeocentric2Geodetic(CDoubleMatrix positionGeocentric) throws Exception {
		//Internal Variables
		double stereoRadius = 0;
		double zOverRadius = 0;
		double eccentricTerm = 0;
		double tanFi0 = 0;
		double tanFi1 = 0;
		double tanFi2 = 0;
		double tanFi = 0;
		double fi = 0;
		//Output Variables
		CGeodesicPoint3D point = new CGeodesicPoint3D();
		
		//Evaluate Y in radians
		point.setY(Math.atan2(positionGeocentric.getData(EROW_1, ECOL_0), positionGeocentric.getData(EROW_0, ECOL_0)));

		stereoRadius = Math.hypot(positionGeocentric.getData(EROW_0, ECOL_0), positionGeocentric.getData(EROW_1, ECOL_0));
		// For a point on the polar axis stereoRadius is 0, and these double divisions produce
		// infinity or NaN, which flow into the result.
		zOverRadius = positionGeocentric.getData(EROW_2, ECOL_0) / stereoRadius;
		eccentricTerm = E2_CONST * (EQ / stereoRadius);
		//Iterations (3) to evaluate Latitude (fi) in radians
		tanFi0 = zOverRadius / (1 - E2_CONST);
		tanFi1 = zOverRadius + (eccentricTerm * tanFi0) / (Math.sqrt(1 + (1 - E2_CONST) * tanFi0 * tanFi0));
		tanFi2 = zOverRadius + (eccentricTerm * tanFi1) / (Math.sqrt(1 + (1 - E2_CONST) * tanFi1 * tanFi1));
		// Aitken delta-squared extrapolation of the three estimates, used in place of further
		// iterations. When the three estimates agree the denominator is 0 and tanFi2 is kept.
		double aitkenDenominator = tanFi2 - (_DOUBLE_2 * tanFi1) + tanFi0;
		tanFi = (aitkenDenominator == 0) ? tanFi2 : tanFi0 - ((tanFi1 - tanFi0) * (tanFi1 - tanFi0)) / aitkenDenominator;
		fi = Math.atan(tanFi);
		// Evaluate height in meters
		if (Math.abs(fi) < (Math.PI / _DOUBLE_4)) {
			point.setHeight((stereoRadius / Math.cos(fi)) - (computeNormal(fi)));
		} else {
			point.setHeight((positionGeocentric.getData(EROW_2, ECOL_0) / Math.sin(fi)) - ((1 - E2_CONST) * computeNormal(fi)));
		}
		point.setX(fi);
		return point;
	}

	/**
	 * Needs setSourceSite first; chains the static geodetic-to-geocentric step with the instance
	 * geocentric-to-local step.
	 */
	public CPoint3D geodetic2CartesianLocal(double alat, double elon, double hei) throws Exception {
		CPoint3D positionGeocentric = geodetic2CartesianGeocentric(alat, elon, hei);
		CPoint3D cartesianLocal = cartesianGeocentric2CartesianLocal(positionGeocentric.getX(), positionGeocentric.getY(), positionGeocentric.getZ());
		return cartesianLocal;
	}

	/**
	 * Needs no source site, since the normal radius is taken at the point's own latitude.
	 */
	public static CPoint3D geodetic2CartesianGeocentric(double alat, double elon, double hei) {
		double granNormale = computeNormal(alat);
		CPoint3D cartesianGeocentric = computeXYZGRS(alat, elon, hei, granNormale);
		return cartesianGeocentric;
	}

	public CPoint3D cartesianGeocentric2CartesianLocal(double xGrs, double yGrs, double zGrs) throws Exception {
		CDoubleMatrix cartesianGeocentric = new CDoubleMatrix(3, 1);
		CPoint3D cartesianLocal = null;
		try {
			cartesianGeocentric.setData(EROW_0, ECOL_0, xGrs);
			cartesianGeocentric.setData(EROW_1, ECOL_0, yGrs);
			cartesianGeocentric.setData(EROW_2, ECOL_0, zGrs);
			cartesianLocal = cartesianGeocentric2CartesianLocal(cartesianGeocentric);
		} catch (Exception e) {
			System.out.printf(new StringBuilder().append("ERROR IN cartesianGeocentric2CartesianLocal").append(System.lineSeparator()).toString());
			e.printStackTrace();
			throw (e);
		}
		return cartesianLocal;
	}

	public CPoint3D cartesianLocal2CartesianGeocentric(double xLocal, double yLocal, double zLocal) throws Exception {
		CDoubleMatrix cartesianLocal = new CDoubleMatrix(3, 1);
		CPoint3D cartesianGeocentric = null;
		try {
			cartesianLocal.setData(EROW_0, ECOL_0, xLocal);
			cartesianLocal.setData(EROW_1, ECOL_0, yLocal);
			cartesianLocal.setData(EROW_2, ECOL_0, zLocal);
			CDoubleMatrix cartesianGeocentricMatrix = cartesianLocal2CartesianGeocentric(cartesianLocal);
			cartesianGeocentric = new CPoint3D(cartesianGeocentricMatrix.getData(EROW_0, ECOL_0), cartesianGeocentricMatrix.getData(EROW_1, ECOL_0),
					cartesianGeocentricMatrix.getData(EROW_2, ECOL_0));
		} catch (Exception e) {
			e.printStackTrace();
			throw (e);
		}
		return cartesianGeocentric;
	}

	/**
	 * Normal radius EQ / sqrt(1 - e2·sin²(lat)); it equals EQ at the equator and grows toward the
	 * poles.
	 */
	static double computeNormal(double latitude) {
		final double sinLatitude = Math.sin(latitude);
		return EQ / Math.sqrt(1 - E2_CONST * sinLatitude * sinLatitude);
	}

	/**
	 * Returns a new CDoubleMatrix built from the stored rotation rather than the field itself;
	 * valid only after setSourceSite.
	 */
	public CDoubleMatrix getRotationMatrix() {
		return new CDoubleMatrix(this.rotationMatrix);
	}

	public CDoubleMatrix getRotationMatrixTransposed() {
		return new CDoubleMatrix(this.rotationMatrixTransposed);
	}
}// end_of_file
