/*
 * Holds and encodes a two-target reserved expansion field of category I004: an outer flags byte
 * says which of two target blocks follow, and each target block has its own flags byte saying
 * which of four sub-blocks (latitude/longitude, X/Y coordinates, Mode C, velocity) follow. Every
 * value setter on the outer class forwards to the inner target object, which raises that
 * sub-block's bit, and then raises the target's indicator bit and the presence flag, so one setter
 * call is enough for a value to be serialized. SERIALIZE writes a length byte, the flags byte and
 * each present target in order, and fills in the length byte last. UNSERIALIZE walks the same
 * layout and returns the number of bytes consumed. The presence flag gates both SERIALIZE and
 * print, and clear resets the whole tree to an empty state.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

/**
 * 
 * Class representative for REF (Reserved Expansion Field), a family Item I004
 *
 */
public class Ci004_REF {
    /*
     * REF (Reserved Expansion Field), fixed FX, First Extension. Used in Asterix
     * Family: I004 Version 1
     */

	private boolean presence;

	/**
	 * One-bit indicator, 0 or 1, that Target1 is encoded; it goes to bit 7 of the flags byte and
	 * decides whether Target1 is serialized, parsed and printed.
	 */
	private byte TI1;

	/**
	 * One-bit indicator for Target2, held in bit 6 of the flags byte.
	 */
	private byte TI2;
	/**
	 * Per-target sub-fields and their four presence bits; the outer getters read them whatever TI1
	 * and TI2 hold.
	 */
	private Ci004_REF_Target Target1;
	private Ci004_REF_Target Target2;

	/**
	 * Starts every new object in the cleared, absent state.
	 */
	public Ci004_REF() {
		clear();
	}

	/**
	 * Resets both indicator bits, the presence flag and both targets, so SERIALIZE writes nothing
	 * until a setter is called again.
	 */
	public final void clear() {

        setTI1((byte) 0);
        setTI2((byte) 0);

		// Must come after the two setter calls, because setTI1 and setTI2 themselves set presence
		// to true; in the reverse order a cleared object would still serialize as a two-byte empty
		// field.
		this.presence = false;

		// Fresh targets drop every sub-field and presence bit, because the Target constructor
		// calls its clear.
		Target1 = new Ci004_REF_Target();
		Target2 = new Ci004_REF_Target();
	}

	public byte getTI1() {
		return TI1;
	}

	/**
	 * Also marks the whole field present, which is how setting any target value makes SERIALIZE
	 * emit the field.
	 */
	public void setTI1(byte tI1) {
	    // Only 0 and 1 fit the one-bit field; larger values are passed to Constants.CallException
	    // with the file name and line number taken from stack trace element 1.
	    if(tI1>=2) {
            String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
            exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
            Constants.CallException(exc);
	    }
		presence = true;
        // Masking keeps only bit 0, so a negative byte that passes the check, such as -1, is
        // stored as 1.
        TI1 = (byte) (tI1 & 0x1);
	}

	public byte getTI2() {
		return this.TI2;
	}

	/**
	 * Same check and masking as setTI1, for the second target's indicator bit.
	 */
	public void setTI2(byte tI2) {
        if(tI2>=2) {
            String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
            exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
            Constants.CallException(exc);
        }
		presence = true;
        TI2 = (byte) (tI2 & 0x1);
	}

	/**
	 * Presence getters return the target's own sub-block bits; print uses them to choose which
	 * value lines to emit.
	 */
	public byte getPWT1_presenceXX() {
		return Target1.getPW_presenceXX();

	}

	public byte getPWT2_presenceXX() {
		return Target2.getPW_presenceXX();

	}

	public byte getPCT1_presenceXX() {
		return Target1.getPC_presenceXX();
	}

	public byte getPCT2_presenceXX() {
		return Target2.getPC_presenceXX();
	}

	public byte getMCT1_presenceXX() {
		return Target1.getMC_presenceXX();
	}

	public byte getMCT2_presenceXX() {
		return Target2.getMC_presenceXX();
	}

	public byte getVT1_presenceXX() {
		return Target1.getV_presenceXX();

	}

	public byte getVT2_presenceXX() {
		return Target2.getV_presenceXX();

	}

	public int getLatitudeT1() {
		return Target1.getLatitude();

	}

	/**
	 * Forwarding setters like this one store the value in the target, which raises that target's
	 * sub-block bit, and then raise the TI bit.
	 */
	public void setLatitudeT1(int latitude) {
		Target1.setLatitude(latitude);
		setTI1((byte) 1);
	}

	public int getLatitudeT2() {
		return Target2.getLatitude();

	}

	public void setLatitudeT2(int latitude) {
		Target2.setLatitude(latitude);
		setTI2((byte) 1);
	}

	public int getLongitudeT1() {
		return Target1.getLongitude();

	}

	public void setLongitudeT1(int longitude) {
		Target1.setLongitude(longitude);
		setTI1((byte) 1);
	}

	public int getLongitudeT2() {
		return Target2.getLongitude();

	}

	public void setLongitudeT2(int longitude) {
		Target2.setLongitude(longitude);
		setTI2((byte) 1);
	}

	public int getXCoordinateT1() {
		return Target1.getXCoordinate();

	}

	public void setXCoordinateT1(int xCoordinate) {
		Target1.setXCoordinate(xCoordinate);
		setTI1((byte) 1);
	}

	public int getXCoordinateT2() {
		return Target2.getXCoordinate();

	}

	public void setXCoordinateT2(int xCoordinate) {
		Target2.setXCoordinate(xCoordinate);
		setTI2((byte) 1);
	}

	public int getYCoordinateT1() {
		return Target1.getYCoordinate();

	}

	public void setYCoordinateT1(int yCoordinate) {
		Target1.setYCoordinate(yCoordinate);
		setTI1((byte) 1);

	}

	public int getYCoordinateT2() {
		return Target2.getYCoordinate();

	}

	public void setYCoordinateT2(int yCoordinate) {
		Target2.setYCoordinate(yCoordinate);
		setTI2((byte) 1);

	}

	public byte getValT1() {
		return Target1.getVal();

	}

	public void setValT1(byte val) {
		Target1.setVal(val);
		setTI1((byte) 1);
	}

	public byte getValT2() {
		return Target2.getVal();

	}

	public void setValT2(byte val) {
		Target2.setVal(val);
		setTI2((byte) 1);
	}

	public byte getGT1() {
		return Target1.getG();

	}

	public void setGT1(byte garbled) {
		Target1.setG(garbled);
		setTI1((byte) 1);

	}

	public byte getGT2() {
		return Target2.getG();

	}

	public void setGT2(byte garbled) {
		Target2.setG(garbled);
		setTI2((byte) 1);

	}

	public short getModeCT1() {
		return Target1.getModeC();

	}

	public void setModeCT1(short modeC) {
		Target1.setModeC(modeC);
		setTI1((byte) 1);

	}

	public short getModeCT2() {
		return Target2.getModeC();

	}

	public void setModeCT2(short modeC) {
		Target2.setModeC(modeC);
		setTI2((byte) 1);

	}

	public short getVxT1() {
		return Target1.getVx();

	}

	public void setVxT1(short vx) {
		Target1.setVx(vx);
		setTI1((byte) 1);

	}

	public short getVxT2() {
		return Target2.getVx();

	}

	public void setVxT2(short vx) {
		Target2.setVx(vx);
		setTI2((byte) 1);

	}

	public short getVyT1() {
		return Target1.getVy();

	}

	public void setVyT1(short vy) {
		Target1.setVy(vy);
		setTI1((byte) 1);

	}

	public short getVyT2() {
		return Target2.getVy();

	}

	public void setVyT2(short vy) {
		Target2.setVy(vy);
		setTI2((byte) 1);

	}

	/**
	 * Writes the field from outbuf[currentlen] and returns the bytes written including the leading
	 * length byte, 0 when absent, or Constants.minusOne() when maxlen would be passed. Example:
	 * TI1 only, with only the position set, gives 1 length byte, 1 flags byte and 1 + 8 target
	 * bytes, so 11.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		int lastlen = 0;
		if (!presence)
			return 0;

		// reserve room for the length byte
		len++;

		// Needs room for the length byte and the flags byte, so currentlen + 2 must not exceed
		// maxlen.
		if (currentlen + len + 1 > maxlen)
			return Constants.minusOne();

		// Flags byte at offset 1: TI1 in bit 7, TI2 in bit 6, lower six bits zero.
		outbuf[currentlen + len] = 0;
		outbuf[currentlen + len] |= TI1 << 7;
		outbuf[currentlen + len] |= TI2 << 6;
		len++;

		// Each target is written directly after the previous one; on overflow minusOne is passed
		// up, and bytes already written stay in outbuf.
		if (TI1 == 1) {

			lastlen = Target1.SERIALIZE(outbuf, currentlen + len, maxlen);
			
			if (lastlen == Constants.minusOne())
				return Constants.minusOne();
			
			len += lastlen;

		}
		if (TI2 == 1) {

			lastlen = Target2.SERIALIZE(outbuf, currentlen + len, maxlen);
			
			if (lastlen == Constants.minusOne())
				return Constants.minusOne();
			
			len += lastlen;

		}

		// The length byte is filled last because only now is the total known; it counts itself,
		// and the cast keeps only the low 8 bits.
		outbuf[currentlen] = (byte) len;
		return len;

	}

	/**
	 * Parses the layout SERIALIZE writes, starting at inpbuf[currentlen], and returns the bytes
	 * consumed including the length byte, or Constants.minusOne() when data would run past maxlen.
	 * The length byte is skipped, not read; the size comes from the flags.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        // Requires the length byte and the flags byte to lie inside maxlen before any read.
        if (currentlen + len + 2 > maxlen) {
            return Constants.minusOne();
        }

        len++;
        // TI1 and TI2 are read straight into the fields, not through the setters, so no range
        // check or CallException runs here.
        TI1 = (byte) ((inpbuf[currentlen + len] >> 7) & 1 );
        TI2 = (byte) ((inpbuf[currentlen + len] >> 6) & 1 );
        len++;

        // A target whose bit is 0 is not parsed and keeps the values it held before this call.
        if (TI1 == 1) {
            lastlen = Target1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);

            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }

            len += lastlen;
        }

        if (TI2 == 1) {
            lastlen = Target2.UNSERIALIZE(inpbuf, currentlen + len, maxlen);

            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }

            len += lastlen;

        }

        // Set only after both targets parsed; an early minusOne return leaves presence as it was.
        presence  = true;

        return len;
	}

	/**
	 * Returns an empty string when absent; otherwise a header line, then for each target whose TI
	 * bit is 1 its four presence bits and the raw values of each present sub-block, most in hex,
	 * with their LSB noted in the text.
	 */
	public String print() {
		if (!presence)
			return "";
		String result = "  I004 / REF (Reserved Expansion Field)"
				+ System.lineSeparator();

		if (TI1 == 1) {
			result += String.format(
					"  Information Target 1 is Present " + System.lineSeparator());

			result += String.format(
					"     PW1: %d   PC1: %d   MC1: %d  V1: %d" + System.lineSeparator(),
					getPWT1_presenceXX(), getPCT1_presenceXX(),
					getMCT1_presenceXX(), getVT1_presenceXX());

			if (getPWT1_presenceXX() == 1) {
				result += String.format(
						"     Latitude 0x%x (LSB = 180/2^25 degrees)" + System.lineSeparator(),
						getLatitudeT1());
				result += String.format(
						"     Longitude 0x%x (LSB = 180/2^25 degrees)" + System.lineSeparator(),
						getLongitudeT1());
			}

			if (getPCT1_presenceXX() == 1) {
				result += String.format(
						"     X 0x%x (LSB = 0.5m)" + System.lineSeparator(),
						getXCoordinateT1());
				result += String.format(
						"     Y 0x%x (LSB = 0.5m degrees)" + System.lineSeparator(),
						getYCoordinateT1());
			}

			if (getMCT1_presenceXX() == 1) {
				result += String.format(
						"     Mode C Validity %d "+System.lineSeparator(),
                        getValT1());
				result += String.format(
						"     Mode C Garbled %d "+System.lineSeparator(),
                        getGT1());
				result += String.format(
						"     Mode C 0x%x (LSB = 1/4 FL)" + System.lineSeparator(),
						getModeCT1());
			}

			if (getVT1_presenceXX() == 1) {
				result += String.format(
						"     Vx 0x%x (LSB = 0.25 m/s)" + System.lineSeparator(),
						getVxT1());
				result += String.format(
						"     Vy 0x%x (LSB = 0.25 m/s)" + System.lineSeparator(),
						getVyT1());
			}

		}

		if (TI2 == 1) {
			result += String.format(
					"  Information Target 2 is Present "+System.lineSeparator());

			result += String.format(
					 "     PW2: %d   PC2: %d   MC2: %d  V2: %d"+System.lineSeparator()
					, getPWT2_presenceXX(), getPCT2_presenceXX(),
					getMCT2_presenceXX(), getVT2_presenceXX());

			if (getPWT2_presenceXX() == 1) {
				result += String.format(
						"     Latitude 0x%x (LSB = 180/2^25 degrees)" + System.lineSeparator(),
						getLatitudeT2());
				result += String.format(
						"     Longitude 0x%x (LSB = 180/2^25 degrees)" + System.lineSeparator(),
						getLongitudeT2());
			}

			if (getPCT2_presenceXX() == 1) {
				result += String.format(
						"     X 0x%x (LSB = 0.5m)" + System.lineSeparator(),
						getXCoordinateT2());
				result += String.format(
						"     Y 0x%x (LSB = 0.5m degrees)" + System.lineSeparator(),
						getYCoordinateT2());
			}

			if (getMCT2_presenceXX() == 1) {
                result += String.format(
                        "     Mode C Validity %d "+System.lineSeparator(),
                        getValT2());
                result += String.format(
                        "     Mode C Garbled %d "+System.lineSeparator(),
                        getGT2());
				result += String.format(
						"     Mode C 0x%x (LSB = 1/4 FL)" + System.lineSeparator(),
						getModeCT2());
			}

			if (getVT2_presenceXX() == 1) {
				result += String.format(
						"     Vx 0x%x (LSB = 0.25 m/s)" + System.lineSeparator(),
						getVxT2());
				result += String.format(
						"     Vy 0x%x (LSB = 0.25 m/s)" + System.lineSeparator(),
						getVyT2());
			}

		}

		return result;
	}
	
	/**
	 * One target's sub-fields and four presence bits; each value setter raises its block's bit,
	 * and SERIALIZE and UNSERIALIZE handle a flags byte followed only by the blocks whose bits are
	 * set, in the fixed order position, coordinates, Mode C, velocity.
	 */
	class Ci004_REF_Target {
	    byte PW_presenceXX;
        byte PC_presenceXX;
        byte MC_presenceXX;
        byte V_presenceXX;
        /**
         * Copied to and from bit 0 of the target flags byte; no setter changes it, so it stays 0
         * unless a parse read a 1.
         */
        byte FX0;
        int Latitude;
        int Longitude;
        int XCoordinate;
        int YCoordinate;
        byte Val;
        byte garbled;
        short ModeC;
        short Vx;
        short Vy;

        Ci004_REF_Target() {
            clear();
        }

        /**
         * Zeros all values and presence bits, so a fresh target serializes as a single zero flags
         * byte.
         */
        public final void clear() {
            Latitude  = 0;
            Longitude = 0;
            XCoordinate = 0;
            YCoordinate = 0;
            Val    = 0;
            garbled		 = 0;
            ModeC   = 0;
            Vx     = 0;
            Vy     = 0;
            PW_presenceXX = 0;
            PC_presenceXX = 0;
            MC_presenceXX = 0;
            V_presenceXX = 0;
            FX0 = 0;
        }

		byte getPW_presenceXX() {
			return PW_presenceXX;
		}

		void setPW_presenceXX(byte pW) {
            if(PW_presenceXX>=2) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }
			PW_presenceXX = (byte) (pW & 0x1);
		}

		byte getPC_presenceXX() {
			return PC_presenceXX;
		}

		void setPC_presenceXX(byte pC) {
            if(PC_presenceXX>=2) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }
			PC_presenceXX = pC;
		}

		byte getMC_presenceXX() {
			return MC_presenceXX;
		}

		void setMC_presenceXX(byte mC) {
            if(MC_presenceXX>=2) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }
			MC_presenceXX = (byte) (mC & 0x1);
		}

		byte getV_presenceXX() {
			return V_presenceXX;
		}

		void setV_presenceXX(byte validity) {
            if(V_presenceXX>=2) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }
			V_presenceXX = (byte) ( (validity) & 0x1);
		}

		int getLatitude() {
			return Latitude;
		}

		/**
		 * Latitude and Longitude share one presence bit, so setting either one sends both in the
		 * 8-byte position block, the other at its current value (0 after clear).
		 */
		void setLatitude(int latitude) {
			Latitude = latitude;
			setPW_presenceXX((byte) 1);
		}

		int getLongitude() {
			return Longitude;
		}

		void setLongitude(int longitude) {
			Longitude = longitude;
			setPW_presenceXX((byte) 1);
		}
		
        public int getXCoordinate() {
            return XCoordinate;
        }

        /**
         * Accepts the signed 24-bit range -0x800000 to 0x7fffff; values outside it are reported
         * through Constants.CallException.
         */
        public void setXCoordinate(int xCoordinate) {
            if (xCoordinate > 0x7fffff || xCoordinate < -0x800000) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }

            // Stores the 24-bit two's-complement pattern, so the getter returns it unsigned:
            // setting -1 stores 0xffffff, read back as 16777215, the same form UNSERIALIZE
            // produces.
            XCoordinate = xCoordinate & 0xffffff;
            setPC_presenceXX((byte) 1);
        }
        
        public int getYCoordinate() {
            return YCoordinate;
            
        }
        
        public void setYCoordinate(int yCoordinate) {
            if (yCoordinate > 0x7fffff || yCoordinate < -0x800000) {
                String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
                exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
                Constants.CallException(exc);
            }

            YCoordinate = yCoordinate & 0xffffff;
            setPC_presenceXX((byte) 1);
            
        }
        

		
		byte getVal() {
			return Val;
		}
		
        void setVal(byte val) {
          if(val>=2) {
              String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
              exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
              Constants.CallException(exc);
          }
          Val = (byte) (val & 0x1);
          setMC_presenceXX( (byte) 1);
        }

        byte getG() {
            return garbled;
        }

        void setG(byte garbled) {
          if(garbled>=2) {
              String exc = "Exceeded bit limit in file ".concat(Thread.currentThread().getStackTrace()[1].getFileName()).concat(" at line ");
              exc = exc.concat(Integer.toString(Thread.currentThread().getStackTrace()[1].getLineNumber()));
              Constants.CallException(exc);
          }
          this.garbled = (byte) (garbled & 0x1);
          setMC_presenceXX( (byte) 1);
        }

		short getModeC() {
			return ModeC;
		}

		/**
		 * Stored as given; SERIALIZE writes only the low 14 bits, so 0x4001 goes out, and parses
		 * back, as 0x0001.
		 */
		void setModeC(short modeC) {
			ModeC = modeC;
			setMC_presenceXX((byte) 1);
		}

		short getVx() {
			return Vx;
		}

		/**
		 * Vx and Vy share the velocity bit, so both are written whenever either one is set.
		 */
		void setVx(short vx) {
			Vx = vx;
			setV_presenceXX((byte) 1);
		}

		short getVy() {
			return Vy;
		}

		void setVy(short vy) {
			Vy = vy;
			setV_presenceXX((byte) 1);
		}
		
		/**
		 * Writes the target flags byte at outbuf[currentlen], then each present block, and returns
		 * the bytes written or Constants.minusOne() when a block would pass maxlen. At most 1 + 8
		 * + 6 + 2 + 4 = 21 bytes.
		 */
		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		    int len = 0;
	        
	        // empty first xtension byte
	        
	        if (currentlen + 1 > maxlen) {
                 return Constants.minusOne();
	        }
	        
            // Flags byte layout: PW bit 7, PC bit 6, MC bit 5, V bit 4, FX0 bit 0; bits 3 to 1
            // stay 0.
            outbuf[currentlen + len] = 0;
            
            outbuf[currentlen + len] |= (byte) (PW_presenceXX << 7);
            outbuf[currentlen + len] |= (byte) (PC_presenceXX << 6);
            outbuf[currentlen + len] |= (byte) (MC_presenceXX << 5);
            outbuf[currentlen + len] |= (byte) (V_presenceXX << 4);
                
            outbuf[currentlen + len] |= FX0;
            
            len++;
            
	        // go into serialized childrens
            if (getPW_presenceXX() != 0) {
                // check available space
                if (currentlen + len + 8 > maxlen) {
                    // Each block's space is checked before any of its bytes are written, so no
                    // block is half written, though earlier blocks stay in outbuf on failure.
                    return Constants.minusOne();
                }

                // Position block: latitude, then longitude, each as all four bytes of the int,
                // most significant first.
                outbuf[currentlen + (len++)] = (byte) (Latitude >> 24);
                outbuf[currentlen + (len++)] = (byte) (Latitude >> 16);
                outbuf[currentlen + (len++)] = (byte) (Latitude >> 8);
                outbuf[currentlen + (len++)] = (byte) Latitude;

                outbuf[currentlen + (len++)] = (byte) (Longitude >> 24);
                outbuf[currentlen + (len++)] = (byte) (Longitude >> 16);
                outbuf[currentlen + (len++)] = (byte) (Longitude >> 8);
                outbuf[currentlen + (len++)] = (byte) Longitude;
            }

            if (getPC_presenceXX() != 0) {
                if (currentlen + len + 6 > maxlen) {
                    return Constants.minusOne();
                }

                // Only the low 24 bits go out, three bytes per coordinate, matching the masked
                // form the setters keep.
                outbuf[currentlen + (len++)] = (byte) ((XCoordinate >> 16) & 0xff);
                outbuf[currentlen + (len++)] = (byte) ((XCoordinate >> 8) & 0xff);
                outbuf[currentlen + (len++)] = (byte) (XCoordinate & 0xff);

                outbuf[currentlen + (len++)] = (byte) ((YCoordinate >> 16) & 0xff);
                outbuf[currentlen + (len++)] = (byte) ((YCoordinate >> 8) & 0xff);
                outbuf[currentlen + (len++)] = (byte) (YCoordinate & 0xff);
            }

            if (getMC_presenceXX() != 0) {
                if (currentlen + len + 2 > maxlen) {
                    return Constants.minusOne();
                }

                outbuf[currentlen + len] = 0;
                outbuf[currentlen + len] |= (byte) (Val << 7);
                outbuf[currentlen + len] |= (byte) (garbled << 6);
                // The first Mode C byte packs Val into bit 7, garbled into bit 6 and ModeC bits 13
                // to 8 into bits 5 to 0; Val 1, garbled 0, ModeC 0x0123 gives 0x81, then 0x23.
                outbuf[currentlen + (len++)] |= (byte) ((ModeC >> 8) & 0x3f);

                outbuf[currentlen + len] = 0;
                outbuf[currentlen + (len++)] |= (byte) (ModeC & 0xff);
            }

            if (getV_presenceXX() != 0) {
                if (currentlen + len + 4 > maxlen) {
                    return Constants.minusOne();
                }

                // Velocity block: Vx, then Vy, each as 16-bit big-endian.
                outbuf[currentlen + (len++)] = (byte) ((Vx >> 8) & 0xff);
                outbuf[currentlen + (len++)] = (byte) (Vx & 0xff);
                outbuf[currentlen + (len++)] = (byte) ((Vy >> 8) & 0xff);
                outbuf[currentlen + (len++)] = (byte) (Vy & 0xff);
            }
	        
	        return len;
		}
		
		/**
		 * Reads the flags byte, then each block whose bit is set, and returns the bytes consumed
		 * or Constants.minusOne() when a block would pass maxlen; values of blocks whose bit is 0
		 * are left untouched.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int len  = 0;
            
            if (currentlen + 1 > maxlen) {
                return Constants.minusOne();
            }
            
            // Presence bits are assigned directly, not through the setters, so a parse replaces
            // any bits set earlier.
            PW_presenceXX = 0;
            PW_presenceXX |= (byte) ((inpbuf[currentlen] >> 7) & 0x1);
            PC_presenceXX = 0;
            PC_presenceXX |= (byte) ((inpbuf[currentlen] >> 6) & 0x1);
            MC_presenceXX = 0;
            MC_presenceXX |= (byte) ((inpbuf[currentlen] >> 5) & 0x1);
            V_presenceXX = 0;
            V_presenceXX |= (byte) ((inpbuf[currentlen] >> 4) & 0x1);
            FX0 = 0;
            // Only bit 0 of the flags byte is kept in FX0; bits 3 to 1 are ignored.
            FX0 |= (byte) (inpbuf[currentlen] & 0x1);
            len++;


            if (getPW_presenceXX() != 0) {

                if (currentlen + len + 8 > maxlen) {
                    return Constants.minusOne();
                }

                // Each byte is masked with 0xff before shifting so Java's signed bytes do not
                // sign-extend into higher bits; the top byte lands in bits 31 to 24, giving a
                // signed 32-bit result.
                Latitude = (inpbuf[currentlen + (len++)] & 0xff) << 24;
                Latitude |= (inpbuf[currentlen + (len++)] & 0xff) << 16;
                Latitude |= (inpbuf[currentlen + (len++)] & 0xff) << 8;
                Latitude |= inpbuf[currentlen + (len++)] & 0xff;

                Longitude = (inpbuf[currentlen + (len++)] & 0xff) << 24;
                Longitude |= (inpbuf[currentlen + (len++)] & 0xff) << 16;
                Longitude |= (inpbuf[currentlen + (len++)] & 0xff) << 8;
                Longitude |= inpbuf[currentlen + (len++)] & 0xff;
            }

            if (getPC_presenceXX() != 0) {
                if (currentlen + len + 6 > maxlen) {
                    return Constants.minusOne();
                }

                // Coordinates are rebuilt as unsigned 24-bit values, 0 to 0xffffff, with no sign
                // extension.
                XCoordinate = 0;
                XCoordinate |= (inpbuf[currentlen + (len++)] & 0xff) << 16;
                XCoordinate |= (inpbuf[currentlen + (len++)] & 0xff) << 8;
                XCoordinate |= inpbuf[currentlen + (len++)] & 0xff;
                YCoordinate = 0;
                YCoordinate |= (inpbuf[currentlen + (len++)] & 0xff) << 16;
                YCoordinate |= (inpbuf[currentlen + (len++)] & 0xff) << 8;
                YCoordinate |= inpbuf[currentlen + (len++)] & 0xff;
            }

            if (getMC_presenceXX() != 0) {
                if (currentlen + len + 2 > maxlen) {
                    return Constants.minusOne();
                }
                
                // Val and garbled come from bits 7 and 6 of the first Mode C byte, which is read
                // again below for the high ModeC bits.
                Val = (byte) ( (inpbuf[currentlen + len] >> 7) & 0x1);
                garbled = (byte) ( (inpbuf[currentlen + len] >> 6) & 0x1);

                ModeC = 0;
                // Shifting left by 10 and then right by 2 puts the low six bits at bits 13 to 8:
                // first byte 0x95 gives 0x15 << 8 = 0x1500, and a second byte of 0x40 makes ModeC
                // 0x1540, never negative.
                ModeC |= ((inpbuf[currentlen + (len++)] & 0x3f) << 10) >> 2;
                ModeC |= inpbuf[currentlen + (len++)] & 0xff;
            }

            if (getV_presenceXX() != 0) {
                if (currentlen + len + 4 > maxlen) {
                    return Constants.minusOne();
                }

                // Casting the high byte to short makes the result signed: bytes 0xff, 0xfe give
                // (short) 0xff00 | 0xfe = -2.
                Vx = (short) ((inpbuf[currentlen + (len++)] & 0xff) << 8);
                Vx |= inpbuf[currentlen + (len++)] & 0xff;
                Vy = (short) ((inpbuf[currentlen + (len++)] & 0xff) << 8);
                Vy |= inpbuf[currentlen + (len++)] & 0xff;
            }
            
            // The count includes the flags byte, so the caller can advance by it to the next
            // target.
            return len;

		}
		
	}
}
