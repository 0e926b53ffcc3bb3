/*
 * Encodes and decodes a record of up to four optional subfields, each made of signed 16-bit
 * big-endian values, behind a one-byte presence mask. The outer class owns one instance of each
 * inner subfield class and a boolean per subfield saying whether it will be written. Its public
 * setters store a value, raise that boolean and set the matching mask bit, which keeps mask and
 * flags in step. SERIALIZE writes the mask and then each flagged subfield in the order DOP, SDC,
 * SDH, SDW. UNSERIALIZE reads the mask and then only the subfields whose bits are set, in that
 * same order.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF_PA {
    
    ///Subfield: REF Fspec class
    class Ci020_REF_PA_Fspec {
        /**
         * Each presence field holds 0 or 1. SERIALIZE and the outer class test for exactly 1, so
         * any other stored value counts as absent.
         */
        byte DOP_presence;
        byte SDC_presence;
        byte SDH_presence;
        byte SDW_presence;
        
        Ci020_REF_PA_Fspec() { clear(); }
        
        ///Return size of subfield
        int size() { return 1; }
        
        /**
         * Only clear() puts presence back to 0. UNSERIALIZE only raises fields whose bits are set
         * in the input, so an object decoded twice without clear() keeps the earlier 1s.
         */
        final void clear() {
            DOP_presence = 0;
            SDC_presence = 0;
            SDH_presence = 0;
            SDW_presence = 0;
        }
        
        ///Serialize this subfield to byte array where it will be contained in
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            //Overflow will appear
            if(currentlen + this.size() > maxlen) { return Constants.minusOne();  }
            // The byte is zeroed first so that only the top four bits can be 1, and the low four
            // bits are always written as 0. For example, with DOP and SDH present the byte is
            // 0b10100000, which is 0xA0.
            outbuf[currentlen] = 0;
            if(DOP_presence == 1) outbuf[currentlen] |= 0b10000000;
            if(SDC_presence == 1) outbuf[currentlen] |= 0b01000000;
            if(SDH_presence == 1) outbuf[currentlen] |= 0b00100000;
            if(SDW_presence == 1) outbuf[currentlen] |= 0b00010000;
            //Return total length of this field
            return this.size();
        }
        
        ///Unserialize this subfield from byte array where it's contained in
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            //Overflow will happen
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            //Extracting DOP_presence from bitmask 0b10000000
            if( (inpbuf[currentlen] & 0b10000000) != 0) DOP_presence = 1;
            //Extracting SDC_presence from bitmask 0b01000000
            if( (inpbuf[currentlen] & 0b01000000) != 0) SDC_presence = 1;
            //Extracting SDH_presence from bitmask 0b00100000
            if( (inpbuf[currentlen] & 0b00100000) != 0) SDH_presence = 1;
            //Extracting SDW_presence from bitmask 0b00010000
            if( (inpbuf[currentlen] & 0b00010000) != 0) SDW_presence = 1;
            //Return size of field
            return this.size();
        }
        
        byte getDOP_presence() {  return DOP_presence; }
        
        void setDOP_presence(byte DOP_presence) {
            // Values of 2 and above are passed to Constants.CallException with a message built
            // from the current stack trace. If that call returns, the assignment below still runs.
            // The outer setters only ever pass 1.
            if(DOP_presence >= 2) {
                Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                        + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
            }
            this.DOP_presence = DOP_presence;
        }
        byte getSDC_presence() {  return SDC_presence; }
        
        void setSDC_presence(byte SDC_presence) {
            if(SDC_presence >= 2) {
                Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                        + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
            }
            this.SDC_presence = SDC_presence;
        }
        byte getSDH_presence() {  return SDH_presence; }
        
        void setSDH_presence(byte SDH_presence) {
            if(SDH_presence >= 2) {
                Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                        + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
            }
            this.SDH_presence = SDH_presence;
        }
        byte getSDW_presence() {  return SDW_presence; }
        
        void setSDW_presence(byte SDW_presence) {
            if(SDW_presence >= 2) {
                Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                        + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
            }
            this.SDW_presence = SDW_presence;
        }
    }

    ///Subfield: DOP of Position
    class Ci020_REF_PA_DOP {
        /**
         * Each component is written as two bytes, high byte first, so this subfield always
         * occupies six bytes.
         */
        private short DOPx;
        private short DOPy;
        private short DOPxy;
        
        Ci020_REF_PA_DOP() { clear(); }
        
        ///Return size of subfield
        int size() { return 6; }
        
        final void clear() {
            DOPx = 0;
            DOPy = 0;
            DOPxy = 0;
        }
        
        ///Serialize this subfield to byte array, big-endian
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            // maxlen is an absolute end offset in the buffer, not a count of free bytes, because
            // it is compared with currentlen plus size. For example, currentlen 10 with maxlen 15
            // fails here because 10 + 6 = 16 > 15, and no byte is written.
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // Each value is split into its high byte (shifted right by 8) and its low byte, high
            // byte first. For example, DOPx = 0x1234 writes 0x12 then 0x34, and DOPx = -2 (0xFFFE)
            // writes 0xFF then 0xFE.
            outbuf[currentlen + lastlen++] = (byte)((DOPx >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(DOPx & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((DOPy >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(DOPy & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((DOPxy >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(DOPxy & 0xff);
            return this.size();
        }
        
        ///Unserialize this subfield from byte array, big-endian
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            // The bound is checked before any byte is read, so a failure leaves all three
            // components unchanged.
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // The high byte is shifted and masked to 0xff00, and the low byte is masked with 0xff
            // before the OR. Without the low mask, a byte of 0x80 or more would sign-extend and
            // set every high bit. For example, bytes 0xFF and 0xFE give 0xFF00 | 0x00FE = 0xFFFE,
            // which reads back as -2.
            DOPx = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            DOPx |= inpbuf[currentlen + lastlen++] & 0xff;
            DOPy = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            DOPy |= inpbuf[currentlen + lastlen++] & 0xff;
            DOPxy = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            DOPxy |= inpbuf[currentlen + lastlen++] & 0xff;
            return this.size();
        }
        
        short getDOPx() { return DOPx; }
        void setDOPx(short DOPx) { this.DOPx = DOPx; }
        short getDOPy() { return DOPy; }
        void setDOPy(short DOPy) { this.DOPy = DOPy; }
        short getDOPxy() { return DOPxy; }
        void setDOPxy(short DOPxy) { this.DOPxy = DOPxy; }
    }

    ///Subfield: Standard Deviation of Position (Cartesian)
    class Ci020_REF_PA_SDC {
        private short SDCx;
        private short SDCy;
        private short SDCxy;
        
        Ci020_REF_PA_SDC() { clear(); }
        
        ///Return size of subfield
        int size() { return 6; }
        
        final void clear() {
            SDCx = 0;
            SDCy = 0;
            SDCxy = 0;
        }
        
        ///Serialize this subfield to byte array, big-endian
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // Uses the same big-endian layout as DOP: six bytes in the order SDCx, SDCy, SDCxy.
            outbuf[currentlen + lastlen++] = (byte)((SDCx >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDCx & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((SDCy >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDCy & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((SDCxy >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDCxy & 0xff);
            return this.size();
        }
        
        ///Unserialize this subfield from byte array, big-endian
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // Decoding masks both bytes exactly as DOP does, so negative values round-trip.
            SDCx = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDCx |= inpbuf[currentlen + lastlen++] & 0xff;
            SDCy = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDCy |= inpbuf[currentlen + lastlen++] & 0xff;
            SDCxy = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDCxy |= inpbuf[currentlen + lastlen++] & 0xff;
            return this.size();
        }
        
        short getSDCx() { return SDCx; }
        void setSDCx(short SDCx) { this.SDCx = SDCx; }
        short getSDCy() { return SDCy; }
        void setSDCy(short SDCy) { this.SDCy = SDCy; }
        short getSDCxy() { return SDCxy; }
        void setSDCxy(short SDCxy) { this.SDCxy = SDCxy; }
    }

    ///Subfield: Standard Deviation of Geometric Height (WGS-84)
    class Ci020_REF_PA_SDH {
        /**
         * A single 16-bit value, so this subfield is two bytes long.
         */
        private short STD_GH;
        
        Ci020_REF_PA_SDH() { clear(); }
        
        ///Return size of subfield
        int size() { return 2; }
        
        final void clear() {
            STD_GH = 0;
        }
        
        ///Serialize this subfield to byte array, big-endian
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            outbuf[currentlen + lastlen++] = (byte)((STD_GH >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(STD_GH & 0xff);
            return this.size();
        }
        
        ///Unserialize this subfield from byte array, big-endian
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            STD_GH = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            STD_GH |= inpbuf[currentlen + lastlen++] & 0xff;
            return this.size();
        }
        
        short getSTD_GH() { return STD_GH; }
        void setSTD_GH(short STD_GH) { this.STD_GH = STD_GH; }
    }

    ///Subfield: Standard Deviation of Position (WGS-84)
    class Ci020_REF_PA_SDW {
        private short SDWLat;
        private short SDWLon;
        private short SDWCoov;
        
        Ci020_REF_PA_SDW() { clear(); }
        
        ///Return size of subfield
        int size() { return 6; }
        
        final void clear() {
            SDWLat = 0;
            SDWLon = 0;
            SDWCoov = 0;
        }
        
        ///Serialize this subfield to byte array, big-endian
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // Six bytes, high byte first, in the order SDWLat, SDWLon, SDWCoov.
            outbuf[currentlen + lastlen++] = (byte)((SDWLat >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDWLat & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((SDWLon >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDWLon & 0xff);
            outbuf[currentlen + lastlen++] = (byte)((SDWCoov >> 8) & 0xff);
            outbuf[currentlen + lastlen++] = (byte)(SDWCoov & 0xff);
            return this.size();
        }
        
        ///Unserialize this subfield from byte array, big-endian
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int lastlen = 0;
            if(currentlen + this.size() > maxlen) { return Constants.minusOne(); }
            // Decoding is the same as in DOP, and the 0xff mask on the low byte is needed for the
            // same reason.
            SDWLat = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDWLat |= inpbuf[currentlen + lastlen++] & 0xff;
            SDWLon = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDWLon |= inpbuf[currentlen + lastlen++] & 0xff;
            SDWCoov = (short)((inpbuf[currentlen + lastlen++] << 8) & 0xff00);
            SDWCoov |= inpbuf[currentlen + lastlen++] & 0xff;
            return this.size();
        }
        
        short getSDWLat() { return SDWLat; }
        void setSDWLat(short SDWLat) { this.SDWLat = SDWLat; }
        short getSDWLon() { return SDWLon; }
        void setSDWLon(short SDWLon) { this.SDWLon = SDWLon; }
        short getSDWCoov() { return SDWCoov; }
        void setSDWCoov(short SDWCoov) { this.SDWCoov = SDWCoov; }
    }

/**
 * Each serialize_ flag decides whether SERIALIZE writes that part, and serialize_Fspec gates the
 * whole record. The subfield objects are created once here and then reused, reset only through
 * clear().
 */
private boolean serialize_Fspec;
private Ci020_REF_PA_Fspec Fspec = new Ci020_REF_PA_Fspec();
private boolean serialize_DOP;
private Ci020_REF_PA_DOP DOP = new Ci020_REF_PA_DOP();
private boolean serialize_SDC;
private Ci020_REF_PA_SDC SDC = new Ci020_REF_PA_SDC();
private boolean serialize_SDH;
private Ci020_REF_PA_SDH SDH = new Ci020_REF_PA_SDH();
private boolean serialize_SDW;
private Ci020_REF_PA_SDW SDW = new Ci020_REF_PA_SDW();

public Ci020_REF_PA() {
	
	// Because the object starts cleared, it serializes to zero bytes until a setter or UNSERIALIZE
	// raises serialize_Fspec.
	clear();
}
/**
 * Resets every flag and every value to zero. Call it before decoding into an object that already
 * holds data, because UNSERIALIZE only turns flags and presence bits on and never off.
 */
public final void clear() {

	//Field: Fspec
	serialize_Fspec = false;
	Fspec.clear();
	//Field: DOP
	serialize_DOP = false;
	DOP.clear();
	//Field: SDC
	serialize_SDC = false;
	SDC.clear();
	//Field: SDH
	serialize_SDH = false;
	SDH.clear();
	//Field: SDW
	serialize_SDW = false;
	SDW.clear();
}

/**Serialize this subcategory to DataBlock field, return length of serialized subcategory
*/
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
	int len = 0;
	int lastlen = 0;

	// An absent record returns 0 rather than the failure value, so it costs no bytes in the
	// enclosing buffer.
	if( serialize_Fspec == false) { return 0; }

	//Field: Fspec
	lastlen = Fspec.SERIALIZE(outbuf, currentlen + len, maxlen);
	// The mask bits come from the presence fields, while the subfields below are chosen by the
	// serialize_ flags. The public setters set both together, which keeps the mask matching the
	// bytes that follow it.
	if(lastlen == Constants.minusOne()) return Constants.minusOne();
	//Add len of field saved
	len += lastlen;

	//Field: DOP
	if( serialize_DOP ) {

		// Each subfield is written at currentlen + len, directly after the previous one, and
		// checked against the same absolute maxlen. For example, the mask plus DOP and SDH takes 1
		// + 6 + 2 = 9 bytes, and with all four present the record is 21 bytes.
		lastlen = DOP.SERIALIZE(outbuf, currentlen + len, maxlen);
		// On failure the method returns at once. Bytes already written for the mask and earlier
		// subfields stay in outbuf, and the caller receives only the failure value, not the
		// partial length.
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		len += lastlen;
	}

	//Field: SDC
	if( serialize_SDC ) {

		// This order must match UNSERIALIZE, which reads subfields in the same sequence using the
		// mask. Swapping two blocks here would make decoded values land in the wrong subfield.
		lastlen = SDC.SERIALIZE(outbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		len += lastlen;
	}

	//Field: SDH
	if( serialize_SDH ) {

		lastlen = SDH.SERIALIZE(outbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		len += lastlen;
	}

	//Field: SDW
	if( serialize_SDW ) {

		lastlen = SDW.SERIALIZE(outbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		len += lastlen;
	}

	//Return total len of serialized fields
	return len;
}

/**Unserialize this subcategory, return length of unserialized subcategory
*/
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	int len = 0;
	int lastlen = 0;

	//Field: Fspec
	lastlen = Fspec.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
	// A buffer too short for the mask byte fails here, before any flag is changed.
	if( lastlen == Constants.minusOne()) return Constants.minusOne();
	// serialize_Fspec is raised even when the mask has no bits set, so a decoded empty mask
	// serializes again as that single byte.
	serialize_Fspec = true;
	//Add len of field saved
	len += lastlen;

	//Field: DOP
	if( Fspec.getDOP_presence() == 1) {

		// A subfield is read only when its bit is 1, at the offset just after the previous one. An
		// absent subfield consumes no bytes and keeps its old values and flag.
		lastlen = DOP.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		// The flag is raised only after a successful read. A failed read leaves this subfield's
		// values and flag unchanged, although the mask and earlier subfields have already been
		// updated.
		serialize_DOP = true;
		len += lastlen;
	}

	//Field: SDC
	if( Fspec.getSDC_presence() == 1) {

		lastlen = SDC.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		serialize_SDC = true;
		len += lastlen;
	}

	//Field: SDH
	if( Fspec.getSDH_presence() == 1) {

		lastlen = SDH.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		serialize_SDH = true;
		len += lastlen;
	}

	//Field: SDW
	if( Fspec.getSDW_presence() == 1) {

		lastlen = SDW.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		if( lastlen == Constants.minusOne()) return Constants.minusOne();
		serialize_SDW = true;
		len += lastlen;
	}

	//Return total len of serialized fields
	return len;
}

/*******
*
* STRUCTURE FIELD ACCESS
*
*******/

public short getDOPx() {
// Getters return the stored value whether or not the subfield is present. That value is 0 after
// clear(), or whatever an earlier set or decode left.
return DOP.getDOPx();
}
public void setDOPx(short DOPx) {
	DOP.setDOPx(DOPx);
// Setting one component marks the whole subfield present. Its other two components are then
// written with whatever they hold, which is 0 after clear().
serialize_DOP = true;
// A presence of 1 always passes the bit-limit check in the Fspec setter.
Fspec.setDOP_presence((byte)(1));
serialize_Fspec = true;
}

public short getDOPy() {
return DOP.getDOPy();
}
public void setDOPy(short DOPy) {
	DOP.setDOPy(DOPy);
serialize_DOP = true;
Fspec.setDOP_presence((byte)(1));
serialize_Fspec = true;
}

public short getDOPxy() {
return DOP.getDOPxy();
}
public void setDOPxy(short DOPxy) {
	DOP.setDOPxy(DOPxy);
serialize_DOP = true;
Fspec.setDOP_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDCx() {
return SDC.getSDCx();
}
public void setSDCx(short SDPx) {
	SDC.setSDCx(SDPx);
serialize_SDC = true;
Fspec.setSDC_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDCy() {
return SDC.getSDCy();
}
public void setSDCy(short SDPy) {
	SDC.setSDCy(SDPy);
serialize_SDC = true;
Fspec.setSDC_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDCxy() {
return SDC.getSDCxy();
}
public void setSDCxy(short SDCxy) {
	SDC.setSDCxy(SDCxy);
serialize_SDC = true;
Fspec.setSDC_presence((byte)(1));
serialize_Fspec = true;
}

public short getSTD_GH() {
return SDH.getSTD_GH();
}
public void setSTD_GH(short STD_GH) {
	// Follows the same pattern for the single-value subfield: storing the value marks SDH present
	// in both the flag and the mask.
	SDH.setSTD_GH(STD_GH);
serialize_SDH = true;
Fspec.setSDH_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDWLat() {
return SDW.getSDWLat();
}
public void setSDWLat(short SDWLat) {
	SDW.setSDWLat(SDWLat);
serialize_SDW = true;
// Any one of the three SDW setters is enough to emit all six SDW bytes on the next SERIALIZE.
Fspec.setSDW_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDWLon() {
return SDW.getSDWLon();
}
public void setSDWLon(short SDWLon) {
	SDW.setSDWLon(SDWLon);
serialize_SDW = true;
Fspec.setSDW_presence((byte)(1));
serialize_Fspec = true;
}

public short getSDWCoov() {
return SDW.getSDWCoov();
}
public void setSDWCoov(short SDWCoov) {
	SDW.setSDWCoov(SDWCoov);
serialize_SDW = true;
Fspec.setSDW_presence((byte)(1));
serialize_Fspec = true;
}

public String print() {
	String result;
	// Returns an empty string whenever SERIALIZE would write nothing.
	if( !serialize_Fspec ) { return ""; }

	result = "   PA " + "Position Accuracy   ";
	result += System.lineSeparator();

	//Field: DOP
	if( Fspec.getDOP_presence() == 1) {
		result += String.format("    DOP of Position" + System.lineSeparator());
		result += String.format("     DOP-x:  %d (LSB=0.25)" + System.lineSeparator(), getDOPx());
		result += String.format("     DOP-y:  %d (LSB=0.25)" + System.lineSeparator(), getDOPy());
		result += String.format("     DOP-xy: %d (LSB=0.25)" + System.lineSeparator(), getDOPxy());
	}
	//Field: SDC
	if( Fspec.getSDC_presence() == 1) {
		result += String.format("    Standard Deviation of Position (Cartesian)" + System.lineSeparator());
		result += String.format("     SDC-x:  %d (LSB=0.25m)" + System.lineSeparator(), getSDCx());
		result += String.format("     SDC-y:  %d (LSB=0.25m)" + System.lineSeparator(), getSDCy());
		result += String.format("     COV-xy: %d (LSB=0.25m)" + System.lineSeparator(), getSDCxy());
	}
	//Field: SDH
	if( Fspec.getSDH_presence() == 1) {
		result += String.format("    Standard Deviation of Geometric Height (WGS-84)" + System.lineSeparator());
		result += String.format("     SDH: %d (LSB=1 ft)" + System.lineSeparator(), getSTD_GH());
	}
	//Field: SDW
	if( Fspec.getSDW_presence() == 1) {
		result += String.format("    Standard Deviation of Position (WGS-84)" + System.lineSeparator());
		result += String.format("     SDW Latitude Component: %d (LSB=180/2^25 deg)" + System.lineSeparator(), getSDWLat());
		result += String.format("     SDW Longitude Component: %d (LSB=180/2^25 deg)" + System.lineSeparator(), getSDWLon());
		result += String.format("     COV-WGS: %d (LSB=180/2^25 deg)" + System.lineSeparator(), getSDWCoov());
	}
	// Sections appear in wire order, each header followed by its indented values.
	return result;
}
};
