/*
 * Holds one TBM track and fills it from a Ci204RecognizedAirPictures record.
 * fillRecognizedAirPicture reads each optional item only when its presence flag is non-zero, so
 * fields of absent items keep their earlier values or defaults. The position item is converted
 * from scaled geocentric cartesian values to geodetic latitude, longitude and height, and the
 * horizontal velocity is rotated using the site position held by the given CTranslator. stringer
 * renders the current values as labelled lines.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.Ci204RecognizedAirPictures;
import atlj.coordinate_conversion.CPoint3D;
import atlj.coordinate_conversion.CTranslator;
import atlj.coordinate_conversion.CTranslatorEU;

import java.sql.Timestamp;

public class TBMStructure extends CAtxDecodedData{
	
	private int  tbmId;
	/**
	 * Starts at epoch 0 so that stringer works before any update, and so that
	 * fillRecognizedAirPicture, which changes this object in place with setTime, has an object to
	 * change.
	 */
	private Timestamp timestamp = new Timestamp(0);	
	/**
	 * These hold degrees after fillRecognizedAirPicture returns; they hold radians only partway
	 * through that method, while the velocity rotation runs.
	 */
	private double latitude;
	private double longitude;

	private double selectedAltitude;
	private double VxComponent;
	private double VyComponent;
	/**
	 * One call sets at most one of bmb and bma, chosen by the BI flag; the other keeps its earlier
	 * value.
	 */
	private double bmb;
	private double bma;
	
	/**
	 * Filled from the impact point error item, not the launch point, and printed on the Impact
	 * Error line.
	 */
	private double lpMinor;
	private double lPMajor;
	private double lpAngle;

	private double lpxECEF;
	private double lpyECEF;
	private double lpzECEF;
	private int lpTime;

	/**
	 * Copied unscaled from the impact point item; lpInpactTime is the field behind
	 * getLpTrajectoryTime and setLpTrajectoryTime.
	 */
	private double lpxImpactECEF;
	private double lpyImpactECEF;
	private double lpzImpactECEF;
	private int lpInpactTime;
	 
	

	@Override
	public String stringer() {
		String result = "==== TBM Track ====" + System.lineSeparator();
		result += String.format("TBM Id          : %d" + System.lineSeparator(), tbmId);
		result += "Time            : " + timestamp + System.lineSeparator();
		result += String.format("Latitude        : %.5f Degrees" + System.lineSeparator(), latitude);
		result += String.format("Longitude       : %.5f Degrees" + System.lineSeparator(), longitude);
		result += String.format("Altitude        : %.2f m" + System.lineSeparator(), selectedAltitude);
		result += String.format("Vx              : %.4f" + System.lineSeparator(), VxComponent);
		result += String.format("Vy              : %.4f" + System.lineSeparator(), VyComponent);
		result += String.format("BMB             : %.4f" + System.lineSeparator(), bmb);
		result += String.format("BMA             : %.4f" + System.lineSeparator(), bma);
		result += String.format("Launch Point    : X %.1f Y %.1f Z %.1f (ECEF) Time %d" + System.lineSeparator(),
				lpxECEF, lpyECEF, lpzECEF, lpTime);
		result += String.format("Impact Point    : X %.1f Y %.1f Z %.1f (ECEF) Time %d" + System.lineSeparator(),
				lpxImpactECEF, lpyImpactECEF, lpzImpactECEF, lpInpactTime);
		result += String.format("Impact Error    : Minor %.1f Major %.1f Angle %.1f" + System.lineSeparator(),
				lpMinor, lPMajor, lpAngle);
		
		return result;
	}
	
	public Integer getTbmID() {
		return tbmId;
	}

	/**
	 * The Integer argument is unboxed on assignment, so passing null throws NullPointerException.
	 */
	public void setTbmID(Integer tbmId) {
		this.tbmId = tbmId;
	}

	public Timestamp getTimestamp() {
		return timestamp;
	}

	/**
	 * Stores the reference itself, so a later fillRecognizedAirPicture changes the caller's
	 * Timestamp in place. If null is stored here, that call throws NullPointerException whenever
	 * the time item is present.
	 */
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getSelectedAltitude() {
		return selectedAltitude;
	}

	public void setSelectedAltitude(double selectedAltitude) {
		this.selectedAltitude = selectedAltitude;
	}

	public double getVxComponent() {
		return VxComponent;
	}

	public void setVxComponent(double vxComponent) {
		VxComponent = vxComponent;
	}

	public double getVyComponent() {
		return VyComponent;
	}

	public void setVyComponent(double vyComponent) {
		VyComponent = vyComponent;
	}

	public double getBmb() {
		return bmb;
	}

	public void setBmb(double bmb) {
		this.bmb = bmb;
	}

	public double getBma() {
		return bma;
	}

	public void setBma(double bma) {
		this.bma = bma;
	}

	public double getLpMinor() {
		return lpMinor;
	}

	public void setLpMinor(double lpMinor) {
		this.lpMinor = lpMinor;
	}

	public double getlPMajor() {
		return lPMajor;
	}

	public void setlPMajor(double lPMajor) {
		this.lPMajor = lPMajor;
	}

	public double getLpAngle() {
		return lpAngle;
	}

	public void setLpAngle(double lpAngle) {
		this.lpAngle = lpAngle;
	}

	public double getLpxECEF() {
		return lpxECEF;
	}

	public void setLpxECEF(double lpxECEF) {
		this.lpxECEF = lpxECEF;
	}

	public double getLpyECEF() {
		return lpyECEF;
	}

	public void setLpyECEF(double lpyECEF) {
		this.lpyECEF = lpyECEF;
	}

	public double getLpzECEF() {
		return lpzECEF;
	}

	public void setLpzECEF(double lpzECEF) {
		this.lpzECEF = lpzECEF;
	}

	public int getLpTime() {
		return lpTime;
	}

	public void setLpTime(int lpTime) {
		this.lpTime = lpTime;
	}

	public double getLpxImpactECEF() {
		return lpxImpactECEF;
	}

	public void setLpxImpactECEF(double lpxImpactECEF) {
		this.lpxImpactECEF = lpxImpactECEF;
	}

	public double getLpyImpactECEF() {
		return lpyImpactECEF;
	}

	public void setLpyImpactECEF(double lpyImpactECEF) {
		this.lpyImpactECEF = lpyImpactECEF;
	}

	public double getLpzImpactECEF() {
		return lpzImpactECEF;
	}

	public void setLpzImpactECEF(double lpzImpactECEF) {
		this.lpzImpactECEF = lpzImpactECEF;
	}

	public int getLpTrajectoryTime() {
		return lpInpactTime;
	}

	public void setLpTrajectoryTime(int lpTrajectoryTime) {
		this.lpInpactTime = lpTrajectoryTime;
	}

	/**
	 * converterCoord is used only for its site latitude and longitude in the velocity rotation. A
	 * failure of the geodetic conversion is rethrown as a new Exception whose cause is the
	 * original.
	 */
	public void fillRecognizedAirPicture(Ci204RecognizedAirPictures atx ,
											CTranslator converterCoord) throws Exception {
		
		if (atx.get_i204_001_presence() != 0) {
			setTbmID(atx.geti204_001().getNATOTrackNumber());
		}
		if(atx.get_i204_280_presence() != 0) {
			// Timestamp.setTime takes milliseconds since the epoch, so the received update time is
			// divided by 1000 first; for example, 5000000 is stored as 5000 ms.
			timestamp.setTime( atx.geti204_280().getUpdateTime() / 1000);
		}

		if(atx.get_Sp_presence() != 0) {
			
			if(atx.geti204_SP_TBM().getBallisticAccelerationPresence() != 0) {
				// BIV must be non-zero for either value to be taken: BI zero selects BMB and BI
				// non-zero selects BMA. When BIV is zero, neither field changes.
				int bi = atx.geti204_SP_TBM().getBallistcAcceleration().getBI();
				int biv = atx.geti204_SP_TBM().getBallistcAcceleration().getBIV();
				if ((bi == 0)&&(biv !=0)) {
					// A raw BMB of 100 gives about 100 * 0.0586 = 5.86, and a raw BMA of 1000
					// gives 1000 * 0.0003742 = 0.3742.
					bmb = atx.geti204_SP_TBM().getBallistcAcceleration().getBMB() * 0.0586f;
				}else if((bi != 0) && (biv != 0)) {
					bma = atx.geti204_SP_TBM().getBallistcAcceleration().getBMA() * 0.0003742;
				}
			}

			if(atx.geti204_SP_TBM().getLaunchPointPresence() != 0) {
				lpxECEF = atx.geti204_SP_TBM().getLaunchPoint().getLPxEcef();
				lpyECEF = atx.geti204_SP_TBM().getLaunchPoint().getLPyEcef();
				lpzECEF = atx.geti204_SP_TBM().getLaunchPoint().getLPzEcef();
				lpTime  = atx.geti204_SP_TBM().getLaunchPoint().getLPTime();
			}

			if(atx.geti204_SP_TBM().getImpactPointPresence() != 0) {
				lpxImpactECEF = atx.geti204_SP_TBM().getImpactPoint().getIPxEcef();
				lpyImpactECEF = atx.geti204_SP_TBM().getImpactPoint().getIPyEcef();
				lpzImpactECEF = atx.geti204_SP_TBM().getImpactPoint().getIPzEcef();
				lpInpactTime  = atx.geti204_SP_TBM().getImpactPoint().getIPTime();
			}
			if(atx.geti204_SP_TBM().getImpactPointErrorPresence() != 0) {
				lpMinor = atx.geti204_SP_TBM().getImpactPointError().getIPMinorAxis();
				lPMajor = atx.geti204_SP_TBM().getImpactPointError().getIPMajorAxis();
				lpAngle = atx.geti204_SP_TBM().getImpactPointError().getIPAngle();
			}
			if (atx.geti204_SP_TBM().getPositionAndVelocityPresence() != 0) {
				// Raw positions are doubled before conversion, so a raw X of 3,200,000 becomes
				// 6,400,000; the products stay int.
				int xPosition = atx.geti204_SP_TBM().getPositionAndVelocity().getXPosition() * 2;
				int yPosition = atx.geti204_SP_TBM().getPositionAndVelocity().getYPosition() * 2;
				int zPosition = atx.geti204_SP_TBM().getPositionAndVelocity().getZPosition() * 2;
				CPoint3D latLongHei = null ; 
				
				try {
					latLongHei = CTranslatorEU.cartesianGeocentric2Geodetic(xPosition, yPosition, zPosition);
				} catch (Exception e) {
					throw new Exception(e);
				}
				
				// X, Y and Z of the point hold latitude, longitude and height. Latitude and
				// longitude are left in radians here because the sin and cos calls below need
				// radians.
				latitude = latLongHei.getX();
				longitude = latLongHei.getY();
				selectedAltitude = latLongHei.getZ();
				
				int vX = atx.geti204_SP_TBM().getPositionAndVelocity().getXVelocity();
				int vY = atx.geti204_SP_TBM().getPositionAndVelocity().getYVelocity();
				
				// rotate the velocity from the track position frame into the site frame
				double op1 = (Math.sin(latitude) + Math.sin(converterCoord.get_site_lat())) * 
					  		 	    Math.sin(longitude - converterCoord.get_site_long());
				// op1 and op2 give the angle between the track position and the site. When the
				// track sits exactly at the site, op1 is 0 and op2 is cos²(lat) + 1 + sin²(lat) =
				// 2, so beta_speed is 0 and the velocity is unchanged.
				double op2 = (Math.cos(latitude) * Math.cos(converterCoord.get_site_lat())) + 
							 	    (1 + (Math.sin(latitude) * Math.sin(converterCoord.get_site_lat()))) * 
							 	    Math.cos(longitude - converterCoord.get_site_long());
				double beta_speed = Math.atan2(-op1, op2);

				// atan2(vX, vY) measures direction from the Y axis toward X, which matches the
				// sin/cos split below. For example, with vX 3, vY 4 and beta_speed 0, v2D is 5,
				// angle is about 0.6435 rad, and the results are again 3 and 4; only the direction
				// ever changes.
				double v2D = Math.hypot(vX, vY);
				double angle = Math.atan2(vX, vY) + beta_speed;
				
				VxComponent = (v2D * Math.sin(angle));
				VyComponent = (v2D * Math.cos(angle));

				// Converted to degrees only after the rotation, which needs radians; 0.5 rad
				// becomes about 28.648 degrees.
				latitude = latitude * (180/Math.PI);
				longitude = longitude * (180/Math.PI);
				selectedAltitude = latLongHei.getZ();
				
			
			}
			
			
		}
	}
}
