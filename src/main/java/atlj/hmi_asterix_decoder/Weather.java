/*
 * Holds one decoded weather message and fills it from a Ci008weather record. fillweather sets
 * messageType from the record's type and reads the rain level. For vector messages it turns each
 * polar or cartesian segment into two end points, converts them to latitude and longitude in
 * degrees through the given CTranslator, and appends one GeoCoord per segment, with linesNumber
 * recording how many were read. stringer prints the type, the rain level and the first linesNumber
 * segments, and equals and hashCode cover all four fields plus the superclass state.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.Ci008weather;
import atlj.coordinate_conversion.CTranslator;

import java.util.Vector;

public class Weather extends CAtxDecodedData {

	/**
	 * 0 means no valid message, 1 and 2 are the types stringer prints as SOP and EOP, and 3 means
	 * a vector message.
	 */
	private byte messageType=0;
	private int rainLevel;
	private int linesNumber;
	/**
	 * Entries are only ever appended by this class's methods. An instance filled twice keeps the
	 * older segments first, while linesNumber holds only the latest count.
	 */
	private Vector<GeoCoord> geoCoordinate;

	public Weather(){
		messageType=0;
		// 8 is the value stringer prints as invalid, so a message without a rain level item shows
		// Rain Level : invalid.
		rainLevel=8;
		linesNumber=0;
		geoCoordinate=new Vector<GeoCoord>();
	}
	
	/**
	 * The Vector reference is shared, not copied, so segments added through either instance appear
	 * in both.
	 */
	public Weather(Weather Copy) {
		 super(Copy);
		 this.messageType=Copy.messageType;
		 this.rainLevel=Copy.rainLevel;
		 this.linesNumber=Copy.linesNumber;
		 this.geoCoordinate=Copy.geoCoordinate;
		}
	
	 @Override
		public int hashCode() {
			final int prime = 31;
			int result = super.hashCode();
			result = prime * result + ((geoCoordinate == null) ? 0 : geoCoordinate.hashCode());
			result = prime * result + linesNumber;
			result = prime * result + messageType;
			result = prime * result + rainLevel;
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (!super.equals(obj))
				return false;
			if (getClass() != obj.getClass())
				return false;
			Weather other = (Weather) obj;
			if (geoCoordinate == null) {
				if (other.geoCoordinate != null)
					return false;
			} else if (!geoCoordinate.equals(other.geoCoordinate))
				return false;
			if (linesNumber != other.linesNumber)
				return false;
			if (messageType != other.messageType)
				return false;
			if (rainLevel != other.rainLevel)
				return false;
			return true;
		}


	 
	public byte getMessageType() {
		return messageType;
	}

	public void setMessageType(byte messageType) {
		this.messageType = messageType;
	}

	public int getRainLevel() {
		return rainLevel;
	}

	public void setRainLevel(int rainLevel) {
		this.rainLevel = rainLevel;
	}

	public int getLinesNumber() {
		return linesNumber;
	}

	public void setLinesNumber(int linesNumber) {
		this.linesNumber = linesNumber;
	}

	/**
	 * num indexes geoCoordinate from 0; an index at or past its size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public float getLatitude1(int num){
		return geoCoordinate.get(num).getLatitude1();
	}
	
	public float getLongitude1(int num){
		return geoCoordinate.get(num).getLongitude1();
	}
	
	public float getLatitude2(int num){
		return geoCoordinate.get(num).getLatitude2();
	}
	
	public float getLongitude2(int num){
		return geoCoordinate.get(num).getLongitude2();
	}
	
	/**
	 * Appends a segment whose X and Y components stay 0 and leaves linesNumber unchanged, so
	 * stringer lists it only if linesNumber is raised to cover it.
	 */
	public void setCoordinate(float Lat1,float Lon1,float Lat2,float Lon2){
		GeoCoord data= new GeoCoord();
		 data.setLatitude1(Lat1);
		 data.setLongitude1(Lon1);
		 data.setLatitude2(Lat2);
		 data.setLongitude2(Lon2);
		geoCoordinate.addElement(data);
		
	}

	
	 /**
	  * A non-static inner class, so each instance is tied to an enclosing Weather object. The
	  * float fields store end points in degrees, and the double fields keep the scaled plane
	  * coordinates of the same points.
	  */
	 class GeoCoord{

		private float latitude1;
		private float longitude1;
		private float latitude2;
		private float longitude2;
		
		/**
		 * These stay 0 unless fillweather sets them; stringer prints them with an NM label.
		 */
		private double x1_component;
		private double x2_component;
		private double y1_component;
		private double y2_component;

		 GeoCoord(){
			// 361 marks an invalid coordinate
			latitude1= 361.0f;
			longitude1=361.0f;
			latitude2= 361.0f;
			longitude2=361.0f;
			
			x1_component=0;
			x2_component=0;
			y1_component=0;
			y2_component=0;
		}

		public float getLatitude1() {
			return latitude1;
		}

		public void setLatitude1(float latitude1) {
			this.latitude1 = latitude1;
		}

		public float getLongitude1() {
			return longitude1;
		}

		public void setLongitude1(float longitude1) {
			this.longitude1= longitude1;
		}

		public float getLatitude2() {
			return latitude2;
		}

		public void setLatitude2(float latitude2) {
			this.latitude2 = latitude2;
		}

		public float getLongitude2() {
			return longitude2;
		}

		public void setLongitude2(float longitude2) {
			this.longitude2 = longitude2;
		}

		public double getX1_component() {
			return x1_component;
		}

		public void setX1_component(double x1_component) {
			this.x1_component = x1_component;
		}

		public double getX2_component() {
			return x2_component;
		}

		public void setX2_component(double x2_component) {
			this.x2_component = x2_component;
		}

		public double getY1_component() {
			return y1_component;
		}

		public void setY1_component(double y1_component) {
			this.y1_component = y1_component;
		}

		public double getY2_component() {
			return y2_component;
		}

		public void setY2_component(double y2_component) {
			this.y2_component = y2_component;
		}

	}
	
	
	
	
	//fill in the value
	public void fillweather(Ci008weather atx, byte factor, CTranslator converterCoord) {

		// Shared by the three segment branches below; each branch overwrites all four for every
		// segment before using them.
		double x1 =0;
		double x2=0;
		double y1=0;
		double y2=0;
		
		// SAC, SIC and time of day are stored through superclass setters before the type check, so
		// they are kept even when the method returns early.
		if (atx.isI008_010_presence()) {
			 setSAC(atx.geti008_010().getSAC());
			 setSIC(atx.geti008_010().getSIC());
		}
			 
		if (atx.isI008_090_presence()) {
			 setAbsoluteTimeOfDay(atx.geti008_090().getTimeOfDay());	 
				}
			
		// Types -1 and -2 end processing at once, so those messages never take a rain level or
		// segments. Types 1, 2 and 4 continue as vector messages, and any other type returns with
		// messageType left as it was.
		if (atx.isI008_000_presence()) {
					if (atx.geti008_000().gettype() == -1) 
						{
								messageType=2;
								return;
						}
					else if ((atx.geti008_000().gettype() == -2)){
							messageType=1;
					       return;
						}
					else if ((atx.geti008_000().gettype() == 1)||(atx.geti008_000().gettype() == 2)||(atx.geti008_000().gettype() == 4)) {
					        	messageType=3;
						}
					else {
							return;
						}
		}		
					
		// Reached only for types 1, 2 and 4, or when the type item is absent.
		if (atx.isI008_020_presence()) {
			 rainLevel=atx.geti008_020().getintensity_level();
		}
					
		// Type 1 carries polar segments: a start and an end range along one azimuth. If the type
		// matches but its item is absent, no branch runs and no segment is added.
		if ((atx.geti008_000().gettype() == 1)&&atx.isI008_034_presence()) {
		  		
		  	  linesNumber=atx.geti008_034().getREP();
				  
			  for (int rep=0;rep<linesNumber;rep++)
				  {
					  // Masking with 0xFF reads the ranges as unsigned values from 0 to 255, so a
					  // raw -1 becomes 255.
					  double start_range=atx.geti008_034().get(rep).getStart_range() & 0xFF;
					  double end_range=atx.geti008_034().get(rep).getEnd_range() & 0xFF;			  
					  double azimuth=atx.geti008_034().get(rep).getAzimuth();
					 
					   // Ranges are scaled by 2^(factor-7): with factor 0, a raw range of 128
					   // gives 1.0, and each step up in factor doubles the result.
					   start_range= start_range * Math.pow(2,(factor-7));
					   end_range= end_range * Math.pow(2,(factor-7));
					   // The 16-bit azimuth covers a full turn, so a raw 16384 gives 90 degrees;
					   // it is then converted to radians for sin and cos.
					   azimuth= 360*azimuth/(Math.pow(2, 16));
									   
					   azimuth= azimuth*Math.PI/180.0f;
					   
					   // Azimuth is measured from the +Y axis toward +X, so at 90 degrees a range
					   // r gives x = r and y of about 0.
					   x1= start_range*Math.sin(azimuth);
					   y1= start_range*Math.cos(azimuth);
					   x2= end_range*Math.sin(azimuth);
					   y2= end_range*Math.cos(azimuth);
					   
					   //Take Latitude Longitude from the XY
					   GeoCoord data= new GeoCoord(); 
					       
					   // Each end point goes through XY2Geographic twice, once for latitude and
					   // once for longitude; the results are radians and are converted to degrees
					   // below.
					   double latitude1= converterCoord.XY2Geographic(x1, y1).getLatitude(); 
					   double longitude1= converterCoord.XY2Geographic(x1, y1).getLongitude();
					   double latitude2= converterCoord.XY2Geographic(x2, y2).getLatitude();
					   double longitude2= converterCoord.XY2Geographic(x2, y2).getLongitude();
					   
					   latitude1 = latitude1 * (180.0f / java.lang.Math.PI);
					   longitude1 = longitude1 * (180.0f / java.lang.Math.PI);
					   latitude2 = latitude2 * (180.0f / java.lang.Math.PI);
					   longitude2 = longitude2 * (180.0f / java.lang.Math.PI);
					   
						data.setLatitude1((float)latitude1);
						data.setLongitude1((float)longitude1);
						data.setLatitude2((float)latitude2);
						data.setLongitude2((float)longitude2);
						
						data.setX1_component(x1);
						data.setX2_component(x2);
						data.setY1_component(y1);
						data.setY2_component(y2);
					   
					   geoCoordinate.addElement(data);
					   
				  }					  
			  return;
		  }
		
		else	if ((atx.geti008_000().gettype() == 2)&&atx.isI008_036_presence()) 
							  
									  {
									  // Type 2 gives horizontal segments: both ends share the same
									  // Y, and the second X is the first plus the unsigned length.
									  linesNumber=atx.geti008_036().getREP();
											  for (int rep=0;rep<linesNumber;rep++)
											  {
												   x1=atx.geti008_036().get(rep).getX_component();		   			  			   
												   y1=atx.geti008_036().get(rep).getY_component();			   
												   // With x 10, y 5 and length 4, the segment runs from
												   // (10, 5) to (14, 5) before scaling.
												   x2=atx.geti008_036().get(rep).getX_component()+ (atx.geti008_036().get(rep).getlenght() & 0xFF);
												   y2=atx.geti008_036().get(rep).getY_component();

												   // Cartesian values use 2^(factor-6), twice the polar
												   // range scale, so with factor 6 the raw values are
												   // kept as they are.
												   x1= x1*Math.pow(2,(factor-6));
												   y1 =y1*Math.pow(2,(factor-6));
												   x2= x2*Math.pow(2,(factor-6));
												   y2= y2*Math.pow(2,(factor-6));

												   GeoCoord data= new GeoCoord(); 
												            
												   double latitude1= converterCoord.XY2Geographic(x1, y1).getLatitude(); 
												   double longitude1= converterCoord.XY2Geographic(x1, y1).getLongitude();
												   double latitude2= converterCoord.XY2Geographic(x2, y2).getLatitude();
												   double longitude2= converterCoord.XY2Geographic(x2, y2).getLongitude();
												   
												   latitude1 = latitude1 * (180.0f / java.lang.Math.PI);
												   longitude1 = longitude1 * (180.0f / java.lang.Math.PI);
												   latitude2 = latitude2 * (180.0f / java.lang.Math.PI);
												   longitude2 = longitude2 * (180.0f / java.lang.Math.PI);
												   
													data.setLatitude1((float)latitude1);
													data.setLongitude1((float)longitude1);
													data.setLatitude2((float)latitude2);
													data.setLongitude2((float)longitude2);
													
													data.setX1_component(x1);
													data.setX2_component(x2);
													data.setY1_component(y1);
													data.setY2_component(y2);
												   
												   geoCoordinate.addElement(data);
												   
											  }
									  
									  return;
									  
								  }
							  
		else	if ((atx.geti008_000().gettype() == 4)&&atx.isI008_038_presence()) 
								  
										  {
										  // Type 4 carries both end points explicitly and uses the
										  // same scaling as type 2.
										  linesNumber=atx.geti008_038().getREP();
												  for (int rep=0;rep<linesNumber;rep++)
												  {
													   x1=atx.geti008_038().get(rep).getx1_component();		   			  			   
													   y1=atx.geti008_038().get(rep).gety1_component();			   
													   x2=atx.geti008_038().get(rep).getx2_component();
													   y2=atx.geti008_038().get(rep).gety2_component();

													   x1= x1*Math.pow(2,(factor-6));
													   y1 =y1*Math.pow(2,(factor-6));
													   x2= x2*Math.pow(2,(factor-6));
													   y2= y2*Math.pow(2,(factor-6));

													   GeoCoord data= new GeoCoord(); 
													            
													   double latitude1= converterCoord.XY2Geographic(x1, y1).getLatitude(); 
													   double longitude1= converterCoord.XY2Geographic(x1, y1).getLongitude();
													   double latitude2= converterCoord.XY2Geographic(x2, y2).getLatitude();
													   double longitude2= converterCoord.XY2Geographic(x2, y2).getLongitude();
													   
													   latitude1 = latitude1 * (180.0f / java.lang.Math.PI);
													   longitude1 = longitude1 * (180.0f / java.lang.Math.PI);
													   latitude2 = latitude2 * (180.0f / java.lang.Math.PI);
													   longitude2 = longitude2 * (180.0f / java.lang.Math.PI);
													   
														data.setLatitude1((float)latitude1);
														data.setLongitude1((float)longitude1);
														data.setLatitude2((float)latitude2);
														data.setLongitude2((float)longitude2);
														
														data.setX1_component(x1);
														data.setX2_component(x2);
														data.setY1_component(y1);
														data.setY2_component(y2);
													   
													   geoCoordinate.addElement(data);
													   
												  }
										  
										  return;
										  
									  }
		  
		  
	  }
			

	/**
	 * Returns right after the message type line for invalid, EOP and SOP messages. A messageType
	 * outside 0 to 3 prints no label and goes on to the rain level.
	 */
	@Override
	public String stringer(){
		
		String result="========== Weather ==========" + System.lineSeparator();
		
		result=result+"Message Type : ";
		if (messageType==0)
			{
			result=result+String.format("invalid" + System.lineSeparator());
			return result;
			}
		else if (messageType==2) {
			result=result+String.format("EOP" + System.lineSeparator());
			return result;
		}
		else if (messageType==1) {
			result=result+String.format("SOP" + System.lineSeparator(),(int)rainLevel);
			return result;
		}
		else if (messageType==3) {
			result=result+"Sequence of Vectors"+ System.lineSeparator();
			}
		
		result=result+"Rain Level : ";
		if (rainLevel==8)
			result=result+String.format("invalid"+ System.lineSeparator());
		else result=result+String.format("%d" + System.lineSeparator(),rainLevel);

		
		// Loops up to linesNumber, not the list size, so a list shorter than linesNumber throws
		// and extra entries in a longer list are left out.
		if (linesNumber!=0) {
			
				result=result+String.format("Lines Number : %d" + System.lineSeparator(),(int)linesNumber);
					for (int i=0;i<linesNumber;i++)
					{
						result=result+String.format("X1 : ");
						result=result+String.format("%f NM   ",geoCoordinate.get(i).getX1_component());
						
						result=result+String.format("Y1 : ");
						result=result+String.format("%f NM" + System.lineSeparator(),geoCoordinate.get(i).getY1_component());
						
						result=result+String.format("X2 : ");
						result=result+String.format("%f NM   ",geoCoordinate.get(i).getX2_component());
						
						result=result+String.format("Y2 : ");
						result=result+String.format("%f NM" + System.lineSeparator(),geoCoordinate.get(i).getY2_component());
						
						result=result+String.format("Latitude1 : ");
						// Float.compare gives 0 only for an exact match, so end points still
						// holding the constructor default of 361 print as invalid.
						if (Float.compare(getLatitude1(i), 361.0f)==0)
						    result=result+"invalid   ";
						    else  result=result+String.format("%f degrees   ",getLatitude1(i));;

						result=result+String.format("Longitude1 : ");
						if (Float.compare(getLongitude1(i), 361.0f)==0)
						    result=result+"invalid"+ System.lineSeparator();
						else result=result+String.format("%f degrees" + System.lineSeparator(),getLongitude1(i));

						result=result+String.format("Latitude2 : ");
						if (Float.compare(getLatitude2(i), 361.0f)==0)
						    result=result+"invalid   ";
						else result=result+String.format("%f degrees   ",getLatitude2(i));

						result=result+String.format("Longitude2 : ");
						if (Float.compare(getLongitude2(i), 361.0f)==0)
						    result=result+"invalid"+ System.lineSeparator();
						else result=result+String.format("%f degrees" + System.lineSeparator(),getLongitude2(i));
						
						result=result+System.lineSeparator();
					}
		
				}
		
				return result;
			
		}

}
