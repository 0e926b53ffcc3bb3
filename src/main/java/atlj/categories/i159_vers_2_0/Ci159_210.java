/*
 * Holds a four-octet track quality item made of four 8-bit values, X, Y, V and H, which are
 * written and read in that fixed order. Any setter or UNSERIALIZE marks the item for output, and
 * SERIALIZE writes nothing until one of them has run. print renders all four values whether or not
 * the item is marked.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_210 {

	byte SigmaX; /* 8 bits */
	byte SigmaY; /* 8 bits */

	byte SigmaV; /* 8 bits */
	byte SigmaH; /* 8 bits */
	
	
	boolean serialize_fixed;

    static int size() {
        return 4;
    }

    public Ci159_210() {
        clear();
    }

    /**
     * Each setter sets serialize_fixed to true, so the false assignment must stay after the setter
     * calls or a cleared item would still be serialized.
     */
    public final void clear() {

        setSigmaX((byte) 0);
        setSigmaY((byte) 0);
        setSigmaV((byte) 0);
        setSigmaH((byte) 0);
        
        

        serialize_fixed = false;
    }

    /**
     * Returns 0 when no value was set, Constants.minusOne() when the four octets would pass
     * maxlen, and otherwise 4.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!this.serialize_fixed) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;

        outbuf[currentlen + lastlen++] = SigmaX;
        outbuf[currentlen + lastlen++] = SigmaY;
        outbuf[currentlen + lastlen++] = SigmaV;
        outbuf[currentlen + lastlen++] = SigmaH;
        
        len += lastlen;

        return len;
    }

    /**
     * Needs currentlen + 4 to be within maxlen; the octets are copied unchanged, and the item is
     * then marked for output.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;

        SigmaX = (byte) inpbuf[currentlen + lastlen++];
        SigmaY = (byte) inpbuf[currentlen + lastlen++];
        SigmaV = (byte) inpbuf[currentlen + lastlen++];
        SigmaH = (byte) inpbuf[currentlen + lastlen++];
        
        len += lastlen;

        serialize_fixed = true;

        return len;
    }


	public byte getSigmaX() {
		return SigmaX;
	}


	public void setSigmaX(byte sigmaX) {
		SigmaX = sigmaX;
		serialize_fixed = true;
	}


	public byte getSigmaY() {
		return SigmaY;
	}


	public void setSigmaY(byte sigmaY) {
		SigmaY = sigmaY;
		serialize_fixed = true;
	}


	public byte getSigmaV() {
		return SigmaV;
	}


	public void setSigmaV(byte sigmaV) {
		SigmaV = sigmaV;
		serialize_fixed = true;
	}


	public byte getSigmaH() {
		return SigmaH;
	}


	public void setSigmaH(byte sigmaH) {
		SigmaH = sigmaH;
		serialize_fixed = true;
	}

    public String print()
    {
    	String result;
    	
    	// The values print as signed bytes, so an octet of 200 shows as -56.
    	result = String.format(" I159/210, Track Quality " + System.lineSeparator());
    	result += String.format("    X: (%d)" + System.lineSeparator(), getSigmaX());
    	result += String.format("    Y: (%d)" + System.lineSeparator(), getSigmaY());
    	result += String.format("    V: (%d)" + System.lineSeparator(), getSigmaV());
    	result += String.format("    H: (%d)" + System.lineSeparator(), getSigmaH());

        return result;
    }
}
