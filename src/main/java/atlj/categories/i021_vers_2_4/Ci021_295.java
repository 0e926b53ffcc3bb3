/*
 * Holds a set of one-byte age values, each paired with a presence bit in a variable-length FSPEC,
 * and converts them to and from a byte buffer. Each public setter stores a value and raises its
 * bit, and for bits past the first FSPEC byte it also raises every extension bit (fx0, fx1, fx2)
 * needed to reach that bit's byte. SERIALIZE then writes 1 to 4 FSPEC bytes followed by each
 * flagged value in bit order, starting from the high bit of the first byte. UNSERIALIZE runs the
 * same path backwards: unserializeFspec decodes the flags and extension bits, then one byte is
 * read per raised flag in that same order. The presence field gates SERIALIZE and print; the
 * setters and a completed UNSERIALIZE set it, and clear() resets it.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**
 * Each instance carries both the values and their flags, and the constructor runs clear() so a new
 * instance serializes to nothing until a setter or a decode fills it.
 */
public class Ci021_295 {

	//Data Items
	byte SCC;
	/**
	 * Each data field holds one raw byte copied unchanged to or from the buffer; its position on
	 * the wire comes from its flag bit, not from this declaration order.
	 */
	byte ARA;
	byte ROA;
	byte MET;
	byte TS;
	byte TI;
	byte TAR;
	byte GV;
	byte GVR;
	byte BVR;
	byte MH;
	byte TAS;
	byte AS;
	byte FSA;
	byte ISA;
	byte FL;
	byte GH;
	byte MAM;
	byte TRI;
	byte QI;
	byte M3A;
	byte TRD;
	byte AOS;
	
	//Presence
	boolean presence;
	
	//Fspec Flags
	byte fx0;
	/**
	 * Flags of the first FSPEC byte, from bit 0 (fx0, the extension bit) up to bit 7 (aosFlag);
	 * each holds 0 or 1 and is shifted into place by composeByte1.
	 */
	byte ghFlag;
	byte mamFlag;
	byte triFlag;
	byte qiFlag;
	byte m3aFlag;
	byte trdFlag;
	byte aosFlag;
	
	/**
	 * Second FSPEC byte: fx1 is its extension bit in bit 0, then bvrFlag in bit 1 up to flFlag in
	 * bit 7.
	 */
	byte fx1;
	byte bvrFlag;
	byte mhFlag;
	byte tasFlag;
	byte asFlag;
	byte fsaFlag;
	byte isaFlag;
	byte flFlag;
	
	/**
	 * Third FSPEC byte: fx2 in bit 0, then roaFlag in bit 1 up to gvrFlag in bit 7.
	 */
	byte fx2;
	byte roaFlag;
	byte metFlag;
	byte tsFlag;
	byte tiFlag;
	byte tarFlag;
	byte gvFlag;
	byte gvrFlag;

	/**
	 * Fourth FSPEC byte: fx3 in bit 0, sccFlag in bit 6 and araFlag in bit 7; spare is not written
	 * by composeByte4 and is only zeroed in clearFlags.
	 */
	byte fx3;
	byte spare;	
	byte sccFlag;
	byte araFlag;
	
	/**
	 * 23 equals the count of one-byte data fields, so the values after the FSPEC never take more
	 * than 23 bytes.
	 */
	static int size() {
		return(23);
	}
	
	/**
	 * Zeroes every value and flag and drops presence, so a following SERIALIZE writes nothing and
	 * returns 0, and print returns an empty string.
	 */
	public final void clear() {
		SCC = 0;
		ARA = 0;
		ROA = 0;
		MET = 0;
		TS = 0;
		TI = 0;
		TAR = 0;
		GV = 0;
		GVR = 0;
		BVR = 0;
		MH = 0;
		TAS = 0;
		AS = 0;
		FSA = 0;
		ISA = 0;
		FL = 0;
		GH = 0;
		MAM = 0;
		TRI = 0;
		QI = 0;
		M3A = 0;
		TRD = 0;
		AOS = 0;

		presence = false;
		
		// Flags must be cleared as well; otherwise leftover bits would still choose which bytes
		// SERIALIZE writes and UNSERIALIZE reads.
		clearFlags();
	}
	
	public Ci021_295() {
		clear();
	}
	
	/**
	 * Writes the FSPEC at outbuf[currentlen] and the flagged values right after it, and returns
	 * the total bytes written or Constants.minusOne() when a write would reach maxlen, which acts
	 * as an exclusive end index into outbuf rather than a remaining length. Example: after
	 * setGH(5) and setMH(3), the FSPEC bytes are 0x03 (GH in bit 1 plus fx0) and 0x04 (MH in bit
	 * 2), then come 5 and 3, and the method returns 4.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		// With presence false nothing is written and 0 is returned, so an absent item adds no
		// bytes.
		if(presence) {
			len = serializeFspec(outbuf, currentlen, maxlen);
			// serializeFspec has already written its bytes by this point; this test rejects an
			// FSPEC that ends past maxlen.
			if((currentlen + len) > maxlen) {
				return(Constants.minusOne());
			}
			// Values follow FSPEC bit order, from the high bit of the first byte down to the
			// lowest data bit of the last byte, so AOS comes first and SCC last; UNSERIALIZE reads
			// in the same order, so the two sequences must change together. Each block checks the
			// next index before writing: with currentlen 10, maxlen 12 and a one-byte FSPEC, the
			// first value lands at index 11 and a second would hit 12 and fail.
			if(getAosFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = AOS;
					len++;
				}
			if(getTrdFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TRD;
					len++;
				}
			if(getM3aFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = M3A;
					len++;
				}
			if(getQiFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = QI;
					len++;
				}
			if(getTriFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TRI;
					len++;
				}
			if(getMamFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = MAM;
					len++;
				}
			if(getGhFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = GH;
					len++;
				}
			// FL opens the group for the second FSPEC byte, whose bit 7 it occupies.
			if(getFlFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = FL;
					len++;
				}
			if(getIsaFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = ISA;
					len++;
				}
			if(getFsaFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = FSA;
					len++;
				}
			if(getAsFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = AS;
					len++;
				}
			if(getTasFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TAS;
					len++;
				}
			if(getMhFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = MH;
					len++;
				}
			if(getBvrFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = BVR;
					len++;
				}
			// GVR opens the group for the third FSPEC byte, at its bit 7.
			if(getGvrFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = GVR;
					len++;
				}
			if(getGvFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = GV;
					len++;
				}
			if(getTarFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TAR;
					len++;
				}
			if(getTiFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TI;
					len++;
				}
			if(getTsFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = TS;
					len++;
				}
			if(getMetFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = MET;
					len++;
				}
			if(getRoaFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = ROA;
					len++;
				}				
			// ARA and SCC come from the fourth FSPEC byte, at bits 7 and 6.
			if(getAraFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = ARA;
					len++;
				}
			if(getSccFlag() != 0) {
					if((currentlen + len) >= maxlen) {
						return(Constants.minusOne());
					}
					outbuf[currentlen+len] = SCC;
					len++;
				}				
		}
		// len covers the FSPEC plus the values, so currentlen + len is the index just past this
		// item.
		return(len);
	}
	
	/**
	 * Reads an FSPEC starting at inpbuf[currentlen], then one byte per raised flag in the same
	 * order SERIALIZE writes them, and returns the bytes consumed or Constants.minusOne() when the
	 * data would run to maxlen. Values whose flags are 0 are left untouched, and so are flags in
	 * FSPEC bytes that the extension bits never reach, so they keep any earlier state unless
	 * clear() ran first.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		
		len = unserializeFspec(inpbuf, currentlen, maxlen);
		// The len < 0 test is how a failed FSPEC decode is caught; the second test catches an
		// FSPEC that ends past maxlen.
		if(len < 0 || (currentlen + len) > maxlen) {
			return(Constants.minusOne());
		}
		// Example: input 03 04 05 03 sets fx0 and ghFlag from byte one and mhFlag from byte two,
		// then reads GH = 5 and MH = 3 and returns 4.
		if(getAosFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				AOS = inpbuf[currentlen+len];
				len++;
			}
		if(getTrdFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				TRD = inpbuf[currentlen+len];
				len++;
			}
		if(getM3aFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				M3A = inpbuf[currentlen+len];
				len++;
			}
		if(getQiFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				QI = inpbuf[currentlen+len];
				len++;
			}
		if(getTriFlag() != 0) {
			if((currentlen + len) >= maxlen) {
				return(Constants.minusOne());
			}
			TRI = inpbuf[currentlen+len];
			len++;
		}
		if(getMamFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				MAM = inpbuf[currentlen+len];
				len++;
			}
		if(getGhFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				GH = inpbuf[currentlen+len];
				len++;
			}
		if(getFlFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				FL = inpbuf[currentlen+len];
				len++;
			}
		if(getIsaFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				ISA = inpbuf[currentlen+len];
				len++;
			}
		if(getFsaFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				FSA = inpbuf[currentlen+len];
				len++;
			}
		if(getAsFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				AS = inpbuf[currentlen+len];
				len++;
			}
		if(getTasFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				TAS = inpbuf[currentlen+len];
				len++;
			}
		if(getMhFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				MH = inpbuf[currentlen+len];
				len++;
			}
		if(getBvrFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				BVR = inpbuf[currentlen+len];
				len++;
			}
		if(getGvrFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				GVR = inpbuf[currentlen+len];
				len++;
			}
		if(getGvFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				GV = inpbuf[currentlen+len];
				len++;
			}
		if(getTarFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				TAR = inpbuf[currentlen+len];
				len++;
			}
		if(getTiFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				TI = inpbuf[currentlen+len];
				len++;
			}
		if(getTsFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				TS = inpbuf[currentlen+len];
				len++;
			}
		if(getMetFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				MET = inpbuf[currentlen+len];
				len++;
			}
		if(getRoaFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				ROA = inpbuf[currentlen+len];
				len++;
			}				
		if(getAraFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				ARA = inpbuf[currentlen+len];
				len++;
			}
		if(getSccFlag() != 0) {
				if((currentlen + len) >= maxlen) {
					return(Constants.minusOne());
				}
				SCC = inpbuf[currentlen+len];
				len++;
			}				
		
		// Presence is set only after every flagged byte has been read, so a failed decode leaves
		// it as it was, though fields read before the failure keep their new values.
		presence = true;
		return(len);
	
	}
	
//	===============================
//	Setter and getter methods
//	===============================
	public void setSCC(byte SCC) {
		// Each setter stores the value and calls the matching flag setter, which also raises the
		// extension bits needed to reach that flag's FSPEC byte, then marks the item present.
		this.SCC = SCC;
		setSccFlag();
		presence = true;
	}
	public void setARA(byte ARA) {
		this.ARA = ARA;
		setAraFlag();
		presence = true;
	}
	public void setROA(byte ROA) {
		this.ROA = ROA;
		setRoaFlag();
		presence = true;
	}
	public void setMET(byte MET) {
		this.MET = MET;
		setMetFlag();
		presence = true;
	}
	public void setTS(byte TS) {
		this.TS = TS;
		setTsFlag();
		presence = true;
	}
	public void setTI(byte TI) {
		this.TI = TI;
		setTiFlag();
		presence = true;
	}
	public void setTAR(byte TAR) {
		this.TAR = TAR;
		setTarFlag();
		presence = true;
	}
	public void setGV(byte GV) {
		this.GV = GV;
		setGvFlag();
		presence = true;
	}
	public void setGVR(byte GVR) {
		this.GVR = GVR;
		setGvrFlag();
		presence = true;
	}
	public void setBVR(byte BVR) {
		this.BVR = BVR;
		setBvrFlag();
		presence = true;
	}
	public void setMH(byte MH) {
		this.MH = MH;
		setMhFlag();
		presence = true;
	}
	public void setTAS(byte TAS) {
		this.TAS = TAS;
		setTasFlag();
		presence = true;
	}
	public void setAS(byte AS) {
		this.AS = AS;
		setAsFlag();
		presence = true;
	}
	public void setFSA(byte FSA) {
		this.FSA = FSA;
		setFsaFlag();
		presence = true;
	}
	public void setISA(byte ISA) {
		this.ISA = ISA;
		setIsaFlag();
		presence = true;
	}
	public void setFL(byte FL) {
		this.FL = FL;
		setFlFlag();
		presence = true;
	}
	/**
	 * GH and the other first-byte items need no extension bit, so a record holding only these
	 * items has a one-byte FSPEC.
	 */
	public void setGH(byte GH) {
		this.GH = GH;
		setGhFlag();
		presence = true;
	}
	public void setMAM(byte MAM) {
		this.MAM = MAM;
		setMamFlag();
		presence = true;
	}
	public void setTRI(byte TRI) {
		this.TRI = TRI;
		setTriFlag();
		presence = true;
	}
	public void setQI(byte QI) {
		this.QI = QI;
		setQiFlag();
		presence = true;
	}
	public void setM3A(byte M3A) {
		this.M3A = M3A;
		setM3aFlag();
		presence = true;
	}
	public void setTRD(byte TRD) {
		this.TRD = TRD;
		setTrdFlag();
		presence = true;
	}
	public void setAOS(byte AOS) {
		this.AOS = AOS;
		setAosFlag();
		presence = true;
	}
	
	/**
	 * Getters return the raw byte; a value of 0 cannot be told apart from one never set without
	 * checking its flag through the package-private flag getters.
	 */
	public byte getSCC() {
		return(this.SCC);
	}
	public byte getARA() {
		return(this.ARA);
	}
	public byte getROA() {
		return(this.ROA);
	}
	public byte getMET() {
		return(this.MET);
	}
	public byte getTS() {
		return(this.TS);
	}
	public byte getTI() {
		return(this.TI);
	}
	public byte getTAR() {
		return(this.TAR);
	}
	public byte getGV() {
		return(this.GV);
	}
	public byte getGVR() {
		return(this.GVR);
	}
	public byte getBVR() {
		return(this.BVR);
	}
	public byte getMH() {
		return(this.MH);
	}
	public byte getTAS() {
		return(this.TAS);
	}
	public byte getAS() {
		return(this.AS);
	}
	public byte getFSA() {
		return(this.FSA);
	}
	public byte getISA() {
		return(this.ISA);
	}
	public byte getFL() {
		return(this.FL);
	}
	public byte getGH() {
		return(this.GH);
	}
	public byte getMAM() {
		return(this.MAM);
	}
	public byte getTRI() {
		return(this.TRI);
	}
	public byte getQI() {
		return(this.QI);
	}
	public byte getM3A() {
		return(this.M3A);
	}
	public byte getTRD() {
		return(this.TRD);
	}
	public byte getAOS() {
		return(this.AOS);
	}


	//======================================
	//
	//		PRINT
	//
	//======================================
	public String print() {
		// Builds a text listing of the nonzero ages, in wire order, under a header line.
		String result = "";

		result = String.format(" I021/295, Data Ages "+ System.lineSeparator());

		// The header is built before this test but is dropped when the item is absent, so an
		// absent item prints as an empty string.
		if(presence == false) {
			return("");
		}
		
			// A flagged item whose age is 0 gets no line, because each test checks the value
			// rather than the flag.
			if(getAOS() != 0) {
				result = result + String.format("    (AOS) Aircraft Operational Status age = (%d) "+ System.lineSeparator(), getAOS());		
				}
			if(getTRD() != 0) {
				result = result + String.format("    (TRD) Target Report Descriptor age = (%d) "+ System.lineSeparator(), getTRD());		
				}
			if(getM3A() != 0) {
				result = result + String.format("    (M3A) Mode 3/A Code age = (%d) "+ System.lineSeparator(), getM3A());		
				}
			if(getQI() != 0) {
				result = result + String.format("    (QI) Quality Indicators age = (%d) "+ System.lineSeparator(), getQI());		
				}
			if(getTRI() != 0) {
				result = result + String.format("    (TI) Trajectory Intent age = (%d) "+ System.lineSeparator(), getTRI());		
				}
			if(getMAM() != 0) {
				result = result + String.format("    (MAM) Message Amplitude age = (%d) "+ System.lineSeparator(), getMAM());		
				}
			if(getGH() != 0) {
				result = result + String.format("    (GH) Geometric Height age = (%d) "+ System.lineSeparator(), getGH());		
				}
			if(getFL() != 0) {
				result = result + String.format("    (FL) Flight Level age = (%d) "+ System.lineSeparator(), getFL());		
				}
			if(getISA() != 0) {
				result = result + String.format("    (ISA) Intermediate State Selected Altitude = (%d) "+ System.lineSeparator(), getISA());		
				}
			if(getFSA() != 0) {
				result = result + String.format("    (FSA) Final State Selected Altitude age = (%d) "+ System.lineSeparator(), getFSA());		
				}
			if(getAS() != 0) {
				result = result + String.format("    (AS) Air Speed age = (%d) "+ System.lineSeparator(), getAS());		
				}
			if(getTAS() != 0) {
				result = result + String.format("    (TAS) True Air Speed age = (%d) "+ System.lineSeparator(), getTAS());		
				}
			if(getMH() != 0) {
				result = result + String.format("    (MH) Magnetic Heading age = (%d) "+ System.lineSeparator(), getMH());		
				}
			if(getBVR() != 0) {
				result = result + String.format("    (BVR) Barometric Vertical Rate age = (%d) "+ System.lineSeparator(), getBVR());		
				}
			if(getGVR() != 0) {
				result = result + String.format("    (GVR) Geometric Vertical Rate age = (%d) "+ System.lineSeparator(), getGVR());		
				}
			if(getGV() != 0) {
				result = result + String.format("    (GV) Ground Vector age = (%d) "+ System.lineSeparator(), getGV());		
				}
			if(getTAR() != 0) {
				result = result + String.format("    (TAR) Track Angle Rate age = (%d) "+ System.lineSeparator(), getTAR());		
				}
			
			if(getTI() != 0) {
				result = result + String.format("    (TI) Target Identification age = (%d) "+ System.lineSeparator(), getTI());		
				}
			if(getTS() != 0) {
				result = result + String.format("    (TS) Target Status age = (%d) "+ System.lineSeparator(), getTS());		
				}
			if(getMET() != 0) {
				result = result + String.format("    (MET) Met Information age = (%d) "+ System.lineSeparator(), getMET());		
				}
			if(getROA() != 0) {
				result = result + String.format("    (ROA) Roll Angle age = (%d) "+ System.lineSeparator(), getROA());		
				}
			if(getARA() != 0) {
				result = result + String.format("    (ARA) ACAS Resolution Advisory age = (%d) "+ System.lineSeparator(), getARA());		
				}
			if(getSCC() != 0) {
				result = result + String.format("    (SCC) Surface Capabilities and Characteristics age = (%d) "+ System.lineSeparator(), getSCC());		
				}

		return(result);		
		
	}
	
	
	
	//======================================
	//
	//		Clear Flags for FSPEC
	//
	//======================================
	final void clearFlags() {
		// Zeroing fx0, fx1 and fx2 shrinks the next FSPEC back to one byte; the flag setters only
		// ever raise bits, so apart from decoding an FSPEC this is where flags return to 0.
		fx0 = 0;
		ghFlag = 0;
		mamFlag = 0;
		triFlag = 0;
		qiFlag = 0;
		m3aFlag = 0;
		trdFlag = 0;
		aosFlag = 0;
		fx1 = 0;
		bvrFlag = 0;
		mhFlag = 0;
		tasFlag = 0;
		asFlag = 0;
		fsaFlag = 0;
		isaFlag = 0;
		flFlag = 0;
		fx2 = 0;
		roaFlag = 0;
		metFlag = 0;
		tsFlag = 0;
		tiFlag = 0;
		tarFlag = 0;
		gvFlag = 0;
		gvrFlag = 0;
		fx3 = 0;
		spare = 0;
		sccFlag = 0;
		araFlag = 0;
	}
	
	
	//======================================
	//
	//		FSPEC HANDLING
	//
	//======================================
	static int fspecSize() {
		// Four is the longest FSPEC that serializeFspec can produce, reached when fx0, fx1 and fx2
		// are all set.
		return(4);
	}
	
	
	
	/**
	 * Puts the extension bit in bit 0 and ORs each flag into its bit; the compound |= narrows the
	 * int back to a byte, so aosFlag << 7 lands in the buffer as 0x80.
	 */
	void composeByte1(byte[] outbuf, int currentlen, int maxlen) {
		outbuf[currentlen] = fx0;
		outbuf[currentlen] |= ghFlag << 1;
		outbuf[currentlen] |= mamFlag << 2;
		outbuf[currentlen] |= triFlag << 3;
		outbuf[currentlen] |= qiFlag << 4;
		outbuf[currentlen] |= m3aFlag << 5;
		outbuf[currentlen] |= trdFlag << 6;
		outbuf[currentlen] |= aosFlag << 7;
	}
	
	void composeByte2(byte[] outbuf, int currentlen, int maxlen) {
		outbuf[currentlen] = fx1;
		outbuf[currentlen] |= bvrFlag << 1;
		outbuf[currentlen] |= mhFlag << 2;
		outbuf[currentlen] |= tasFlag << 3;
		outbuf[currentlen] |= asFlag << 4;
		outbuf[currentlen] |= fsaFlag << 5;
		outbuf[currentlen] |= isaFlag << 6;
		outbuf[currentlen] |= flFlag << 7;
	}
	
	void composeByte3(byte[] outbuf, int currentlen, int maxlen) {
		outbuf[currentlen] = fx2;
		outbuf[currentlen] |= roaFlag << 1;
		outbuf[currentlen] |= metFlag << 2;
		outbuf[currentlen] |= tsFlag << 3;
		outbuf[currentlen] |= tiFlag << 4;
		outbuf[currentlen] |= tarFlag << 5;
		outbuf[currentlen] |= gvFlag << 6;
		outbuf[currentlen] |= gvrFlag << 7;
	}
	
	/**
	 * Only bits 0, 6 and 7 are filled; bits 1 to 5 stay 0 because nothing is ORed into them.
	 */
	void composeByte4(byte[] outbuf, int currentlen, int maxlen) {
		outbuf[currentlen] = fx3;
		outbuf[currentlen] |= sccFlag << 6;
		outbuf[currentlen] |= araFlag << 7;
	}
	
	
	/**
	 * Java sign-extends the byte before >>, so the & 0x01 mask is what keeps each result at 0 or
	 * 1, including bit 7 of a negative byte.
	 */
	void decomposeByte1(byte[] outbuf, int currentlen, int maxlen) {
		fx0 = (byte) (outbuf[currentlen] & 0x01);
		ghFlag = (byte) ((outbuf[currentlen] >> 1) & 0x01);
		mamFlag = (byte) ((outbuf[currentlen] >> 2) & 0x01);
		triFlag = (byte) ((outbuf[currentlen] >> 3) & 0x01);
		qiFlag = (byte) ((outbuf[currentlen] >> 4) & 0x01);
		m3aFlag = (byte) ((outbuf[currentlen] >> 5) & 0x01);
		trdFlag = (byte) ((outbuf[currentlen] >> 6) & 0x01);
		aosFlag = (byte) ((outbuf[currentlen] >> 7) & 0x01);
	}
	
	void decomposeByte2(byte[] outbuf, int currentlen, int maxlen) {
		fx1 = (byte) (outbuf[currentlen] & 0x01);
		bvrFlag = (byte) ((outbuf[currentlen] >> 1) & 0x01);
		mhFlag = (byte) ((outbuf[currentlen] >> 2) & 0x01);
		tasFlag = (byte) ((outbuf[currentlen] >> 3) & 0x01);
		asFlag = (byte) ((outbuf[currentlen] >> 4) & 0x01);
		fsaFlag = (byte) ((outbuf[currentlen] >> 5) & 0x01);
		isaFlag = (byte) ((outbuf[currentlen] >> 6) & 0x01);
		flFlag = (byte) ((outbuf[currentlen] >> 7) & 0x01);
	}
	
	void decomposeByte3(byte[] outbuf, int currentlen, int maxlen) {
		fx2 = (byte) (outbuf[currentlen] & 0x01);
		roaFlag = (byte) ((outbuf[currentlen] >> 1) & 0x01);
		metFlag = (byte) ((outbuf[currentlen] >> 2) & 0x01);
		tsFlag = (byte) ((outbuf[currentlen] >> 3) & 0x01);
		tiFlag = (byte) ((outbuf[currentlen] >> 4) & 0x01);
		tarFlag = (byte) ((outbuf[currentlen] >> 5) & 0x01);
		gvFlag = (byte) ((outbuf[currentlen] >> 6) & 0x01);
		gvrFlag = (byte) ((outbuf[currentlen] >> 7) & 0x01);
	}
	
	/**
	 * Only bits 0, 6 and 7 are read; the other bits of this byte are ignored.
	 */
	void decomposeByte4(byte[] outbuf, int currentlen, int maxlen) {
		fx3 = (byte) (outbuf[currentlen] & 0x01);
		sccFlag = (byte) ((outbuf[currentlen] >> 6) & 0x01);
		araFlag = (byte) ((outbuf[currentlen] >> 7) & 0x01);
	}
	
	
	
	
	
	/**
	 * Always writes the first FSPEC byte, then writes each further byte only while the previous
	 * byte's extension bit is set, so the FSPEC is 1 to 4 bytes long. With only setROA called, fx0
	 * and fx1 are 1 and fx2 is 0, giving 3 bytes.
	 */
	int serializeFspec(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		
		composeByte1(outbuf, currentlen + len, maxlen);
		len++;
		
		if(fx0 != 0) {
			composeByte2(outbuf, currentlen + len, maxlen);
			len++;
			
			if(fx1 != 0) {
				composeByte3(outbuf, currentlen + len, maxlen);
				len++;
				
				if(fx2 != 0) {
					composeByte4(outbuf, currentlen + len, maxlen);
					len++;
				}
			}			
		}
		
		if(len > maxlen) {
			return(Constants.minusOne()); 
		}
		
		return(len);
	}


	/**
	 * Mirrors serializeFspec: the extension bit just decoded from one byte decides whether the
	 * next byte is also FSPEC, so the length comes from the input rather than from flags set
	 * before.
	 */
	int unserializeFspec(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		
		decomposeByte1(inpbuf, currentlen + len, maxlen);
		len++;
		
		if(fx0 != 0) {
			decomposeByte2(inpbuf, currentlen + len, maxlen);
			len++;
			
			if(fx1 != 0) {
				decomposeByte3(inpbuf, currentlen + len, maxlen);
				len++;
				
				if(fx2 != 0) {
					decomposeByte4(inpbuf, currentlen + len, maxlen);
					len++;
				}
			}			
		}
		
		if(len > maxlen) {
			return(Constants.minusOne()); 
		}
		
		return(len);
	}


	
	//				Getter methods
	byte getFx3() {
		// Package-private flag getters that SERIALIZE and UNSERIALIZE read to decide which value
		// bytes to move.
		return(this.fx3);
	}
	
	byte getSccFlag() {
		return(this.sccFlag);
	}
	
	byte getAraFlag() {
		return(this.araFlag);
	}
	
	byte getFx2() {
		return(this.fx2);
	}
	
	
	byte getRoaFlag() {
		return(this.roaFlag);
	}
	
	byte getMetFlag() {
		return(this.metFlag);
	}
	
	byte getTsFlag() {
		return(this.tsFlag);
	}
	
	byte getTiFlag() {
		return(this.tiFlag);
	}
	
	byte getTarFlag() {
		return(this.tarFlag);
	}
	
	byte getGvFlag() {
		return(this.gvFlag);
	}
	
	byte getGvrFlag() {
		return(this.gvrFlag);
	}
	
	byte getFx1() {
		return(this.fx1);
	}
	
	byte getBvrFlag() {
		return(this.bvrFlag);
	}
	
	byte getMhFlag() {
		return(this.mhFlag);
	}
	
	byte getTasFlag() {
		return(this.tasFlag);
	}
	
	byte getAsFlag() {
		return(this.asFlag);
	}
	
	byte getFsaFlag() {
		return(this.fsaFlag);
	}
	
	byte getIsaFlag() {
		return(this.isaFlag);
	}
	
	byte getFlFlag() {
		return(this.flFlag);
	}
	
	byte getFx0() {
		return(this.fx0);
	}
	
	byte getGhFlag() {
		return(this.ghFlag);
	}
	
	byte getMamFlag() {
		return(this.mamFlag);
	}
	
	byte getTriFlag() {
		return(this.triFlag);
	}
	
	byte getQiFlag() {
		return(this.qiFlag);
	}
	
	byte getM3aFlag() {
		return(this.m3aFlag);
	}
	
	byte getTrdFlag() {
		return(this.trdFlag);
	}
	
	byte getAosFlag() {
		return(this.aosFlag);
	}


	//===================================
	//		Flag Setter Methods
	//===================================
	void setFx3() {
		this.fx3 = 1;
	}
	
	/**
	 * A fourth-byte flag raises fx0, fx1 and fx2 so that serializeFspec reaches byte four; fx3
	 * stays 0, which ends the FSPEC there.
	 */
	void setSccFlag() {
		this.sccFlag = 1;
		this.fx2 = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setAraFlag() {
		this.araFlag = 1;
		this.fx2 = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setFx2() {
		this.fx2 = 1;
	}
	
	
	/**
	 * Third-byte flags raise fx0 and fx1 but leave fx2 alone, so the FSPEC stops at three bytes
	 * unless a fourth-byte flag is also set.
	 */
	void setRoaFlag() {
		this.roaFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setMetFlag() {
		this.metFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setTsFlag() {
		this.tsFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setTiFlag() {
		this.tiFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setTarFlag() {
		this.tarFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setGvFlag() {
		this.gvFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setGvrFlag() {
		this.gvrFlag = 1;
		this.fx1 = 1;
		this.fx0 = 1;
	}
	
	void setFx1() {
		this.fx1 = 1;
	}
	
	/**
	 * Second-byte flags need only fx0 to make serializeFspec emit byte two.
	 */
	void setBvrFlag() {
		this.bvrFlag = 1;
		this.fx0 = 1;
	}
	
	void setMhFlag() {
		this.mhFlag = 1;
		this.fx0 = 1;
	}
	
	void setTasFlag() {
		this.tasFlag = 1;
		this.fx0 = 1;
	}
	
	void setAsFlag() {
		this.asFlag = 1;
		this.fx0 = 1;
	}
	
	void setFsaFlag() {
		this.fsaFlag = 1;
		this.fx0 = 1;
	}
	
	void setIsaFlag() {
		this.isaFlag = 1;
		this.fx0 = 1;
	}
	
	void setFlFlag() {
		this.flFlag = 1;
		this.fx0 = 1;
	}
	
	void setFx0() {
		this.fx0 = 1;
	}
	
	/**
	 * First-byte flags touch no extension bit, since byte one is always written.
	 */
	void setGhFlag() {
		this.ghFlag = 1;
	}
	
	void setMamFlag() {
		this.mamFlag = 1;
	}
	
	void setTriFlag() {
		this.triFlag = 1;
	}
	
	void setQiFlag() {
		this.qiFlag = 1;
	}
	
	void setM3aFlag() {
		this.m3aFlag = 1;
	}
	
	void setTrdFlag() {
		this.trdFlag = 1;
	}
	
	void setAosFlag() {
		this.aosFlag = 1;
	}

}
