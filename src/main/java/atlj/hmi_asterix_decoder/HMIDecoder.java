/*
 * Turns a raw byte stream into a list of typed decoded records. getHMIDecodedData validates the
 * stream, lets CAtxDecoder split it into category objects, and maps each one by category number to
 * a record subclass. The coordinate converter is passed on only after setCentrePosition has run.
 * The track output mode, the TCA or TCT choice for category 4, the UAP option and the weather
 * scaling factor are all held between calls.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.CAtxDecoder;
import atlj.categories.CAtxObject;
import atlj.categories.Ci004SafetyNetMessages;
import atlj.categories.Ci008weather;
import atlj.categories.Ci034service;
import atlj.categories.Ci048target;
import atlj.categories.Ci062track;
import atlj.categories.Ci063SensorStatusMessages;
import atlj.categories.Ci065SDPSServiceStatusReport;
import atlj.categories.Ci204RecognizedAirPictures;
import atlj.coordinate_conversion.CTranslator;
import atlj.utilities.Constants;

import java.util.Vector;

public class HMIDecoder {
	public enum i062_output {
	MTK, Bypass
	};

	// This decoder will output either on periodic or on sync mode, so there
	// is only a latest selection that will be processed
	private i062_output output;

	private double systemCenterLatitude;
	private double systemCenterLongitude;
	private int systemCenterHeight;
	/**
	 * False until setCentrePosition; while false, category 62, 4 and 48 records are filled with a
	 * null converter and category 8 records are dropped.
	 */
	boolean validSystemCoord;

	byte SIC;
	byte SAC;
	private CTranslator converter;
	/**
	 * Weather scaling state shared across records and across calls; category 8 messages in
	 * getHMIDecodedData set and clear it.
	 */
	private byte scalingfactor;
	private boolean valscalingfactor;
	private CAtxObject.TCA_TCT TcaTct = CAtxObject.TCA_TCT.TCA;
	private CAtxObject.DecodeSP_config UAP;
	CAtxDecoder atxDecoder;
	/**
	 * Never reset after construction: a validity failure appends to it, while a decoder failure
	 * replaces it.
	 */
	String Error;

	public HMIDecoder() {
		atxDecoder = new CAtxDecoder();
		this.output = i062_output.MTK;
		this.UAP = CAtxObject.DecodeSP_config.DecodeSPRaw;
		systemCenterLatitude = 0.0;
		systemCenterLongitude = 0.0;
		validSystemCoord = false;
		TcaTct = CAtxObject.TCA_TCT.TCA;
		SAC = 0;
		SIC = 0;
		converter = new CTranslator();
		scalingfactor=0;
		valscalingfactor=false;
		Error="";
	}

	public String getError() {
		return Error;
	}
	
	public void setUAP(CAtxObject.DecodeSP_config UAPType) {
		UAP = UAPType;
	}

	public CAtxObject.DecodeSP_config getUAP() {
		return UAP;
	}
	public void setTcaTct(CAtxObject.TCA_TCT TCA) {
		TcaTct = TCA;
	}

	public CAtxObject.TCA_TCT getTcaTct() {
		return TcaTct;
	}



 	public void decodeAsPeriodicService() {
		this.output = i062_output.MTK;
	}

	public void decodeAsSyncronousService() {
		this.output = i062_output.Bypass;
	}

	public i062_output getOutput() {
		return this.output;
	}

	public void setCentrePosition(double Latitude, double Longitude,
			int Height) {
		// Input parameters are in deg, converted to radians (PI / 180)
		validSystemCoord = true;
		systemCenterLatitude = Latitude;
		systemCenterLongitude = Longitude;
		systemCenterHeight = Height;
		// The getters return the degrees as given; only the converter receives radians. The
		// converted pair is passed twice, followed by the height and the fixed values 10000, 0 and
		// 0.
		converter.init(systemCenterLatitude * 0.017453292519943295,
				systemCenterLongitude * 0.017453292519943295,
				systemCenterLatitude * 0.017453292519943295,
				systemCenterLongitude * 0.017453292519943295,
				systemCenterHeight, 10000, 0, 0);
	}

	public double getSystemCenterLatitude() {
		return systemCenterLatitude;
	}

	public double getSystemCenterLongitude() {
		return systemCenterLongitude;
	}

	public int getSystemHeight() {
		return systemCenterHeight;
	}

	public void setSensorSacSic(byte sac, byte sic) {
		SAC = sac;
		SIC = sic;
	}

	public byte getSIC() {
		return SIC;
	}

	public byte getSAC() {
		return SAC;
	}
	/**
	 * Returns an empty vector, with the reason in Error, when the validity check fails or the
	 * decoder yields null. Otherwise records keep the decoder's order, and categories without a
	 * branch below are skipped.
	 */
	public Vector<CAtxDecodedData> getHMIDecodedData(byte[] ASTERIXStream, int maxlen) throws Exception {
		Vector<CAtxDecodedData> item=new Vector<CAtxDecodedData>();
		if (!Constants.CheckAsterixMessageValidity(ASTERIXStream, maxlen)) {
			Error= Error+"CheckAsterixMessageValidity Error: "+Constants.MessageValidityError;
			return item;
		}
		atxDecoder.setAsterixStream(ASTERIXStream, maxlen, UAP);
		Vector<CAtxObject> inputData = atxDecoder.getDecodedAsterixData(); 
		if (inputData==null) {
			Error=atxDecoder.getError();
			return item;
		}
		for (int i = 0; i < inputData.size(); i++) {
			CAtxObject atx = inputData.get(i);
			if (atx.getCategory()== 62) {
				SDPtrack track= new SDPtrack();
				track.setType(CAtxDecodedData.sourceCategories.Cat62);
				if (validSystemCoord) {
					track.fillSDPtrack((Ci062track) atx, SAC,SIC, output,converter);
				}else {
					track.fillSDPtrack((Ci062track) atx, SAC,SIC, output,null);
				}
				item.add(track);
			}else if (atx.getCategory() == 63) {
				SDPSensorStatus sensorStatus= new SDPSensorStatus();
				sensorStatus.setType(CAtxDecodedData.sourceCategories.Cat63);
				sensorStatus.fillSensorStatus((Ci063SensorStatusMessages)atx);
				item.add(sensorStatus);
			}else if (atx.getCategory() == 65) {
				SDPStatus status= new SDPStatus();
				status.setType(CAtxDecodedData.sourceCategories.Cat65);
				status.fillSDPStatus((Ci065SDPSServiceStatusReport)atx);
				item.add(status);
			}else if (atx.getCategory()== 4) {
				// Category 4 alarms become TCAalarm or TCTalarm according to the TcaTct setting
				// made before the call.
				if (TcaTct==CAtxObject.TCA_TCT.TCA) {
					TCAalarm alarm= new TCAalarm();
					alarm.setType(CAtxDecodedData.sourceCategories.Cat04);
					if (validSystemCoord) {
						alarm.fillTCAalarm((Ci004SafetyNetMessages)atx,converter);
					}else {
						alarm.fillTCAalarm((Ci004SafetyNetMessages)atx,null);
					}
					item.add(alarm);
				}else {
					TCTalarm alarm= new TCTalarm();
					alarm.setType(CAtxDecodedData.sourceCategories.Cat04);
					if (validSystemCoord) {
						alarm.fillTCTalarm((Ci004SafetyNetMessages)atx,converter);
					}else {
						alarm.fillTCTalarm((Ci004SafetyNetMessages)atx,null);
					}
					item.add(alarm);
				}
			}else if (atx.getCategory()== 8) {
				if (validSystemCoord) {
					Ci008weather appoWea=(Ci008weather)atx;
					// Item 000 type -2 loads the factor from item 100 and enables it, and -1
					// disables it; any other type is skipped while no factor is enabled, though
					// the -2 and -1 records themselves are still emitted. Example: types -2, 0,
					// -1, 0 in turn emit three Weather records and drop the last.
					if (appoWea.geti008_000().gettype()==-2) {
						scalingfactor=appoWea.geti008_100().getfactor();
						valscalingfactor=true;
					}else if (appoWea.geti008_000().gettype()==-1) {
						valscalingfactor=false;
					}else
						if (!valscalingfactor)
							continue;

					Weather weather= new Weather();
					weather.setType(CAtxDecodedData.sourceCategories.Cat8);
					weather.fillweather((Ci008weather)atx,scalingfactor,converter);
					item.add(weather);
				}
			}else if (atx.getCategory()== 48) {
				MonoradarTarget monoradarTarget= new MonoradarTarget();
				monoradarTarget.setType(CAtxDecodedData.sourceCategories.Cat48);
				if (validSystemCoord) {
					monoradarTarget.fillMonoradarTarget((Ci048target)atx,converter);
				}else {
					monoradarTarget.fillMonoradarTarget((Ci048target)atx,null);
				}
				item.add(monoradarTarget);
			}else if (atx.getCategory()== 34) {
				MonoradarService service= new MonoradarService();
				service.setType(CAtxDecodedData.sourceCategories.Cat34);
				service.fillMonoradarService((Ci034service)atx);
				item.add(service);
			}else if (atx.getCategory()== 204) {
				TBMStructure tbm= new TBMStructure();
				tbm.setType(CAtxDecodedData.sourceCategories.Cat204);
				// Category 204 always gets the converter, even before setCentrePosition; a failure
				// is wrapped and thrown, discarding the records already built in this call.
				try {
					tbm.fillRecognizedAirPicture((Ci204RecognizedAirPictures)atx,converter);
				} catch (Exception e) {
					throw new Exception(e);
				}
				item.add(tbm);
			}
		}
		return item;
	}
}
