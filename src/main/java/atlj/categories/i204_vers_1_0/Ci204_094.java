/*
 * Encodes and decodes one variable-length data item whose first octet is a presence bitmap. Bits 7
 * down to 1 of that octet flag up to seven subfields, and bit 0 is held in FX0. SERIALIZE writes
 * the bitmap through composeVariable_1, then writes each flagged subfield in bit order through its
 * composeFixed_N method. UNSERIALIZE mirrors this: decomposeVariable_1 decodes the flags, and they
 * decide which decomposeFixed_N calls follow. Every step checks against the absolute buffer end
 * maxlen and returns -1 on overrun, otherwise its octet count, which the drivers add up. The
 * public value setters mask their input, raise the matching flag plus presence so the value gets
 * emitted, and print renders the same state as text.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_094 {

    /**
     * FX0 holds bit 0 of the bitmap octet and is ORed in as-is on encode, so it must stay 0 or 1
     * to leave the flag bits above it untouched.
     */
    byte FX0;
    /**
     * Per-subfield presence flags, each expected to be 0 or 1; they fill bits 7 down to 1 of the
     * bitmap octet and gate which compose and decompose steps run.
     */
    byte XP_presenceXX;
    byte  TOS_presenceXX;
    byte  ExtMode1_presenceXX;
    byte  GA_presenceXX;
    byte  POS_presenceXX;
    byte PMN_presenceXX;
    byte SUM_presenceXX;

    /**
     * Gate for SERIALIZE and print: when false, both produce nothing. The value setters and a
     * successful UNSERIALIZE set it, and clear resets it.
     */
    boolean presence;
    /**
     * Single-bit values packed into the one-octet subfield handled by Fixed_1, with M5 at bit 7
     * down to presX at bit 0.
     */
    byte M5;
    byte ID;
    byte DA;
    byte M1;
    byte M2;
    byte M3;
    byte MC;
    byte presX;
    /**
     * PIN, NAT and MIS make up the four-octet Fixed_2 subfield: PIN takes the first two octets,
     * and NAT and MIS take one each.
     */
    short PIN;
    byte NAT;
    byte MIS;

    /**
     * Raw position counts written as three octets each; print scales them by 180/2^23 degrees per
     * unit.
     */
    int Latitude;
    int Longitude;

    /**
     * RES is a 1-bit value stored at bit 14, next to the 14-bit GA, when the two-octet Fixed_4
     * subfield is packed.
     */
    byte RES;
    short GA;
    /**
     * Its setter keeps ExtMode1 to 12 bits, which is why print shows it as four octal digits.
     */
    short ExtMode1 = 0;
    short TOS;
    /**
     * X5 through X1 occupy bits 4 down to 0 of the Fixed_7 octet.
     */
    byte X5;
    byte XC;
    byte X3;
    byte X2;
    byte X1;

    /**
     * Octet counts per subfield, used both for the bounds checks and as each step's return value.
     * A full item ranges from 1 octet (bitmap alone) to 1+1+4+6+2+2+2+1 = 19.
     */
    static int Variable_1_size()
    {
        return 1;
    }
    static int Fixed_1_size()
    {
        return 1;
    }
    static int Fixed_2_size()
    {
        return 4;
    }
    static int Fixed_3_size()
    {
        return 6;
    }
    static int Fixed_4_size()
    {
        return 2;
    }
    static int Fixed_5_size()
    {
        return 2;
    }
    static int Fixed_6_size()
    {
        return 2;
    }
    static int Fixed_7_size()
    {
        return 1;
    }

    /**
     * Starts from the all-zero, absent state, so a new instance serializes to 0 octets until
     * something is set.
     */
    public Ci204_094() {
        clear();
    }

    /**
     * Resets every field, including presence, so afterwards SERIALIZE writes nothing and print
     * returns an empty string. Being final, it cannot be overridden, so the constructor's call
     * always runs this body.
     */
    public  final void clear() {
        SUM_presenceXX = 0;
        PMN_presenceXX  = 0;
        POS_presenceXX = 0;
        GA_presenceXX = 0;
        ExtMode1_presenceXX = 0;
        TOS_presenceXX = 0;
        XP_presenceXX = 0;

FX0 = 0;
presence = false;
M5 = 0;
ID = 0;
DA = 0;
M1 = 0;
M2 = 0;
M3 = 0;
MC = 0;
presX = 0;

PIN = 0;
NAT = 0;
MIS = 0;

Latitude = 0;
Longitude = 0;

RES = 0;
GA = 0;
ExtMode1 = 0;
TOS = 0;

X5 = 0;
XC = 0;
X3 = 0;
X2 = 0;
X1 = 0;
    }


    /**
     * Packs the seven flags into bits 7 to 1 and FX0 into bit 0 of the octet at currentlen.
     * Example: with SUM and POS set and the rest 0, the octet is 0x80 | 0x20 = 0xA0. Flags are
     * shifted without masking, so each must already be 0 or 1.
     */
    int composeVariable_1(byte[] outbuf, int currentlen, int maxlen) {

        // maxlen is an absolute end index, not a remaining count: the write at currentlen is
        // allowed only when currentlen + 1 <= maxlen.
        if ((currentlen + Ci204_094.Variable_1_size()) > maxlen) {
            return Constants.minusOne();
        }

        // The first assignment overwrites the octet, so earlier buffer contents do not leak into
        // the result; the later lines OR onto it.
        outbuf[currentlen] = (byte)(SUM_presenceXX << 7);
        outbuf[currentlen] |= (byte)(PMN_presenceXX << 6);
        outbuf[currentlen] |= (byte)(POS_presenceXX << 5);
        outbuf[currentlen] |= (byte)(GA_presenceXX << 4);
        outbuf[currentlen] |= (byte)(ExtMode1_presenceXX << 3);
        outbuf[currentlen] |= (byte)(TOS_presenceXX << 2);
        outbuf[currentlen] |= (byte)(XP_presenceXX << 1);
        outbuf[currentlen] |= FX0;

        return Variable_1_size();
    }

    int decomposeVariable_1(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Variable_1_size()) > maxlen) {
            return Constants.minusOne();
        }
        // Java widens the byte with sign extension before shifting, so the & 1 is what isolates
        // each bit. For 0xA0, bit 7 gives -1 after >> 7 and 1 after masking.
        SUM_presenceXX = (byte)((inpbuf[currentlen] >> 7) & 1);
        PMN_presenceXX = (byte)((inpbuf[currentlen] >> 6) & 1);
        POS_presenceXX = (byte)((inpbuf[currentlen] >> 5) & 1);
        GA_presenceXX = (byte)((inpbuf[currentlen] >> 4) & 1);
        ExtMode1_presenceXX = (byte)((inpbuf[currentlen] >> 3) & 1);
        TOS_presenceXX = (byte)((inpbuf[currentlen] >> 2) & 1);
        XP_presenceXX = (byte)((inpbuf[currentlen] >> 1) & 1);
        FX0 = (byte)(inpbuf[currentlen] & 1);

        return Variable_1_size();
    }


    int composeFixed_1(byte[] outbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_1_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Same layout and overwrite-then-OR pattern as the bitmap octet, with M5 at bit 7 down to
        // presX at bit 0.
        outbuf[currentlen] = (byte)(M5 << 7);
        outbuf[currentlen] |= (byte)(ID << 6);
        outbuf[currentlen] |= (byte)(DA << 5);
        outbuf[currentlen] |= (byte)(M1 << 4);
        outbuf[currentlen] |= (byte)(M2 << 3);
        outbuf[currentlen] |= (byte)(M3 << 2);
        outbuf[currentlen] |= (byte)(MC << 1);
        outbuf[currentlen] |= presX;

        return Fixed_1_size();
    }

    int decomposeFixed_1(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_1_size()) > maxlen) {
            return Constants.minusOne();
        }
        M5 = (byte)((inpbuf[currentlen] >> 7) & 1);
        ID = (byte)((inpbuf[currentlen] >> 6) & 1);
        DA = (byte)((inpbuf[currentlen] >> 5) & 1);
        M1 = (byte)((inpbuf[currentlen] >> 4) & 1);
        M2 = (byte)((inpbuf[currentlen] >> 3) & 1);
        M3 = (byte)((inpbuf[currentlen] >> 2) & 1);
        MC = (byte)((inpbuf[currentlen] >> 1) & 1);
        presX = (byte)(inpbuf[currentlen] & 1);

        return Fixed_1_size();
    }

    int composeFixed_2(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + Ci204_094.Fixed_2_size()) > maxlen) {
            return Constants.minusOne();
        }


        // PIN fills offsets 0 and 1 through Byte2ToStr. len then jumps to 2, so NAT and MIS land
        // at offsets 2 and 3, matching the four octets Fixed_2_size reports.
        Constants.Byte2ToStr(outbuf,currentlen,PIN);
        len = 2;
        outbuf[currentlen + (len++)] = NAT;
        outbuf[currentlen + (len++)] = MIS;

        return Fixed_2_size();
    }

    int decomposeFixed_2(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + Ci204_094.Fixed_2_size()) > maxlen) {
            return Constants.minusOne();
        }

        PIN = Constants.StrToByte2(inpbuf,currentlen);
        len = 2;
        // NAT and MIS are taken as whole octets without masking, so any upper bits in the input
        // are kept.
        NAT = inpbuf[currentlen + (len++)];
        MIS = inpbuf[currentlen + (len++)];

        return Fixed_2_size();
    }

    int composeFixed_3(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + Ci204_094.Fixed_3_size()) > maxlen) {
            return Constants.minusOne();
        }


        // Latitude goes at offset 0 and Longitude at offset 3, three octets each through
        // Byte3ToStr. len only tracks the offset; the return value comes from Fixed_3_size.
        Constants.Byte3ToStr(outbuf,currentlen,Latitude);
        len += 3;
        Constants.Byte3ToStr(outbuf,currentlen+len,Longitude);
        len += 3;

        return Fixed_3_size();
    }

    int decomposeFixed_3(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + Ci204_094.Fixed_3_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Both values are read with StrToSByte3 from offsets 0 and 3, the reverse of
        // composeFixed_3.
        Latitude = Constants.StrToSByte3(inpbuf,currentlen);
        len += 3;
        Longitude = Constants.StrToSByte3(inpbuf,currentlen+len);

        return Fixed_3_size();
    }

    int composeFixed_4(byte[] outbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_4_size()) > maxlen) {
            return Constants.minusOne();
        }

        // RES is shifted to bit 14 and ORed with GA, which its setter keeps in the low 14 bits, so
        // the two share one 16-bit value. Example: RES=1 and GA=258 give 0x4000 | 0x0102 = 0x4102.
        Constants.Byte2ToStr(outbuf,currentlen,(short) (GA | (RES << 14)));

        return Fixed_4_size();
    }

    int decomposeFixed_4(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_4_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Reads the two octets directly rather than through StrToByte2. Bit 6 of the first octet
        // is RES, its low six bits are the top of GA, and the second octet supplies GA's low eight
        // bits. Example: 0x41 0x02 gives RES=1 and GA=(0x01<<8)|0x02=258. Bit 7 of the first octet
        // is not decoded.
        RES = (byte)((inpbuf[currentlen] & 0x40) >> 6);
        GA = (short)((inpbuf[currentlen] & 0x3f) << 8);
        // The & 0xff strips the sign extension from the cast; without it, an octet such as 0x80
        // would set every upper bit of GA.
        GA |= ((short)inpbuf[currentlen + 1]) & 0xff;

        return Fixed_4_size();
    }

    int composeFixed_5(byte[] outbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_5_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Written as one two-octet value; setExtMode1 has already limited it to the low 12 bits
        // when it was set that way.
        Constants.Byte2ToStr(outbuf,currentlen,ExtMode1);

        return Fixed_5_size();
    }

    int decomposeFixed_5(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_5_size()) > maxlen) {
            return Constants.minusOne();
        }

        ExtMode1 = Constants.StrToByte2(inpbuf,currentlen);

        return Fixed_5_size();
    }

    int composeFixed_6(byte[] outbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_6_size()) > maxlen) {
            return Constants.minusOne();
        }

        // TOS is written as a full 16-bit value without masking; print divides it by 1e6.
        Constants.Byte2ToStr(outbuf,currentlen,TOS);

        return Fixed_6_size();
    }

    int decomposeFixed_6(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_6_size()) > maxlen) {
            return Constants.minusOne();
        }

        TOS = Constants.StrToByte2(inpbuf,currentlen);

        return Fixed_6_size();
    }

    int composeFixed_7(byte[] outbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_7_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Only bits 4 to 0 are filled; bits 7 to 5 stay 0 because the first assignment overwrites
        // the whole octet.
        outbuf[currentlen] = (byte)(X5 << 4);
        outbuf[currentlen] |= (byte)(XC << 3);
        outbuf[currentlen] |= (byte)(X3 << 2);
        outbuf[currentlen] |= (byte)(X2 << 1);
        outbuf[currentlen] |= X1;

        return Fixed_7_size();
    }

    int decomposeFixed_7(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + Ci204_094.Fixed_7_size()) > maxlen) {
            return Constants.minusOne();
        }

        // Bits 7 to 5 of the input octet are not decoded.
        X5 = (byte)((inpbuf[currentlen] >> 4) & 1);
        XC = (byte)((inpbuf[currentlen] >> 3) & 1);
        X3 = (byte)((inpbuf[currentlen] >> 2) & 1);
        X2 = (byte)((inpbuf[currentlen] >> 1) & 1);
        X1 = (byte)(inpbuf[currentlen] & 1);

        return Fixed_7_size();
    }

    /**
     * Writes the item starting at currentlen and returns the octets written, 0 when presence is
     * false, or -1 when any step would pass maxlen. Subfields follow the bitmap's bit order from
     * SUM down to XP, and UNSERIALIZE relies on that order to find each offset. Example: bitmap
     * 0xA0 emits 1 + 1 + 6 = 8 octets. On -1, octets from steps that already succeeded remain in
     * outbuf.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        int len = 0;
        int lastlen = 0;

        // Returning 0 rather than -1 lets a caller add the result to its running length when the
        // item is absent.
        if (!(presence)) {
            return 0;
        }


        lastlen = composeVariable_1(outbuf,currentlen + len,maxlen);
        if (lastlen == -1) {
            return Constants.minusOne();
        }
        len += lastlen;

        if (SUM_presenceXX != 0)
        {
            lastlen = composeFixed_1(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (PMN_presenceXX != 0)
        {
            lastlen = composeFixed_2(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (POS_presenceXX != 0)
        {
            lastlen = composeFixed_3(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (GA_presenceXX != 0)
        {
            lastlen = composeFixed_4(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (ExtMode1_presenceXX != 0)
        {
            lastlen = composeFixed_5(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (TOS_presenceXX != 0)
        {
            lastlen = composeFixed_6(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (XP_presenceXX != 0)
        {
            lastlen = composeFixed_7(outbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        return len;

    }

    /**
     * Reads from currentlen and returns the octets consumed, or -1. The bitmap is decoded first
     * because its flags decide which subfields follow, so each later offset depends on the lengths
     * before it. Fields of subfields absent from the bitmap are not reset and keep their prior
     * values. On -1, fields decoded before the failure are already overwritten.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int len = 0;
        int lastlen = 0;

        lastlen = decomposeVariable_1(inpbuf,currentlen + len,maxlen);
        if (lastlen == -1) {
            return Constants.minusOne();
        }
        len += lastlen;

        if (SUM_presenceXX != 0)
        {
            lastlen = decomposeFixed_1(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (PMN_presenceXX != 0)
        {
            lastlen = decomposeFixed_2(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (POS_presenceXX != 0)
        {
            lastlen = decomposeFixed_3(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (GA_presenceXX != 0)
        {
            lastlen = decomposeFixed_4(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (ExtMode1_presenceXX != 0)
        {
            lastlen = decomposeFixed_5(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (TOS_presenceXX != 0)
        {
            lastlen = decomposeFixed_6(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (XP_presenceXX != 0)
        {
            lastlen = decomposeFixed_7(inpbuf,(currentlen + len),maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        // presence is raised only after every flagged subfield has decoded, so a failed read
        // leaves it as it was.
        presence = true;

        return len;

    }

public byte getSUM_presenceXX(){
return SUM_presenceXX;
}

/**
 * Masks the input to one bit before storing. None of the seven flag setters touch presence; only
 * the value setters below raise it.
 */
public void setSUM_presenceXX(byte SUM_presenceXX){
this.SUM_presenceXX = (byte)(SUM_presenceXX & 1);
}
public byte getPMN_presenceXX(){
return PMN_presenceXX;
}

public void setPMN_presenceXX(byte PMN_presenceXX){
this.PMN_presenceXX = PMN_presenceXX;
}
public byte getPOS_presenceXX(){
return POS_presenceXX;
}

public void setPOS_presenceXX(byte POS_presenceXX){
this.POS_presenceXX = POS_presenceXX;
}
public byte getGA_presenceXX(){
return GA_presenceXX;
}

public void setGA_presenceXX(byte GA_presenceXX){
this.GA_presenceXX = GA_presenceXX;
}
public byte getExtMode1_presenceXX(){
return ExtMode1_presenceXX;
}

public void setExtMode1_presenceXX(byte ExtMode1_presenceXX){
this.ExtMode1_presenceXX = ExtMode1_presenceXX;
}
public byte getTOS_presenceXX(){
return TOS_presenceXX;
}

public void setTOS_presenceXX(byte TOS_presenceXX){
this.TOS_presenceXX = TOS_presenceXX;
}
public byte getXP_presenceXX(){
return XP_presenceXX;
}

public void setXP_presenceXX(byte XP_presenceXX){
this.XP_presenceXX = XP_presenceXX;
}
public byte getM5(){
return M5;
}

/**
 * Each value setter masks its input to the field's bit width, then raises the owning subfield's
 * flag and presence so SERIALIZE will emit it. For example, setM5(3) stores 1 and sets
 * SUM_presenceXX.
 */
public void setM5(byte M5){
this.M5 = (byte)(M5 & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getID(){
return ID;
}

public void setID(byte ID){
this.ID = (byte)(ID & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getDA(){
return DA;
}

public void setDA(byte DA){
this.DA = (byte)(DA & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getM1(){
return M1;
}

public void setM1(byte M1){
this.M1 = (byte)(M1 & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getM2(){
return M2;
}

public void setM2(byte M2){
this.M2 = (byte)(M2 & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getM3(){
return M3;
}

public void setM3(byte M3){
this.M3 = (byte)(M3 & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getMC(){
return MC;
}

public void setMC(byte MC){
this.MC = (byte)(MC & 1);
SUM_presenceXX = 1;
presence = true;
}
public byte getX(){
return presX;
}

public void setX(byte presX){
this.presX = (byte)(presX & 1);
SUM_presenceXX = 1;
presence = true;
}
public short getPIN(){
return PIN;
}

/**
 * PIN keeps 14 bits, so 0xFFFF becomes 0x3FFF. NAT below keeps 5 bits and MIS keeps 6.
 */
public void setPIN(short PIN){
this.PIN = (short)(PIN & ((short)0x3fff));
PMN_presenceXX = 1;
presence = true;
}
public byte getNAT(){
return NAT;
}

public void setNAT(byte NAT){
this.NAT = (byte)(NAT & (byte)0x1f);
PMN_presenceXX = 1;
presence = true;
}
public byte getMIS(){
return MIS;
}

public void setMIS(byte MIS){
this.MIS = (byte)(MIS & (byte)0x3f);
PMN_presenceXX = 1;
presence = true;
}
public int getLatitude(){
return Latitude;
}

/**
 * Latitude and Longitude are stored unmasked; composeFixed_3 writes three octets of each.
 */
public void setLatitude(int Latitude){
this.Latitude = Latitude;
POS_presenceXX = 1;
presence = true;
}
public int getLongitude(){
return Longitude;
}

public void setLongitude(int Longitude){
this.Longitude = Longitude;
POS_presenceXX = 1;
presence = true;
}
public byte getRES(){
return RES;
}

/**
 * Any nonzero input becomes 1, so RES reaches bit 14 in composeFixed_4 as a single bit.
 */
public void setRES(byte RES){
if (RES != 0) {
    this.RES = (byte) 1;
} else {
    this.RES = (byte) 0;
}
GA_presenceXX = 1;
presence = true;
}
public short getGA(){
return GA;
}

/**
 * Masked to 14 bits so it cannot collide with RES at bit 14 during packing.
 */
public void setGA(short GA){
this.GA = (short)(GA & ((short)0x3fff));
GA_presenceXX = 1;
presence = true;
}
public short getExtMode1(){
return ExtMode1;
}

/**
 * Kept to 12 bits, so 0x1FFF becomes 0x0FFF, which print shows as octal 7777.
 */
public void setExtMode1(short ExtMode1){
this.ExtMode1 = (short)(ExtMode1 & ((short)0x0fff));
ExtMode1_presenceXX = 1;
presence = true;
}
public short getTOS(){
return TOS;
}

/**
 * Stored as a full signed short with no masking.
 */
public void setTOS(short TOS){
this.TOS = TOS;
TOS_presenceXX = 1;
presence = true;
}
public byte getX5(){
return X5;
}

/**
 * Masks the input to one bit and raises XP_presenceXX, so SERIALIZE emits the Fixed_7 octet.
 */
public void setX5(byte X5){
this.X5 = (byte)(X5 & 1);
XP_presenceXX = 1;
presence = true;
}
public byte getXC(){
return XC;
}

public void setXC(byte XC){
this.XC = (byte)(XC & 1);
XP_presenceXX = 1;
presence = true;
}
public byte getX3(){
return X3;
}

public void setX3(byte X3){
this.X3 = (byte)(X3 & 1);
XP_presenceXX = 1;
presence = true;
}
public byte getX2(){
return X2;
}

public void setX2(byte X2){
this.X2 = (byte)(X2 & 1);
XP_presenceXX = 1;
presence = true;
}
public byte getX1(){
return X1;
}

public void setX1(byte X1){
this.X1 = (byte)(X1 & 1);
XP_presenceXX = 1;
presence = true;
}

    /**
     * Builds a text dump that is empty when presence is false. Otherwise it holds a header, the
     * seven flags, then one block per flagged subfield, in the same order SERIALIZE uses.
     */
    public String print() {
        String result="";

        if (!presence) {
            return result;
        }
        result = new StringBuilder(" I062/110 Mode 5 Data reports & Extended Mode 1 Code").append(System.lineSeparator()).toString();
        result = result + new StringBuilder("   Primary Subfield").append(System.lineSeparator()).toString();
        result = result + String.format(new StringBuilder("     SUM: %d   PMN: %d   POS: %d   GA : %d   ExtMode1: %d   TOS: %d   XP : %d  ").append(System.lineSeparator()).toString(), SUM_presenceXX, PMN_presenceXX, POS_presenceXX, GA_presenceXX, ExtMode1_presenceXX, TOS_presenceXX, XP_presenceXX);

        if (SUM_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Mode 5 Summary").append(System.lineSeparator()).toString());
            result = result + String.format(new StringBuilder("     M5 : %d   ID : %d   DA : %d   M1 : %d   M2 : %d   M3 : %d   MC : %d   X  : %d  ").append(System.lineSeparator()).toString(), M5,ID,DA,M1,M2,M3,MC,presX);
        }
        if (PMN_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Mode 5 PIN /National Origin/ Mission Code").append(System.lineSeparator()).toString());
            result = result + String.format(new StringBuilder("     PIN Code : 0x%04X   ").append(System.lineSeparator()).toString(), PIN);
            result = result + String.format(new StringBuilder("     National Origin: 0x%02X   ").append(System.lineSeparator()).toString(), NAT);
            result = result + String.format(new StringBuilder("     Mission code   : 0x%02X   ").append(System.lineSeparator()).toString(), MIS);
        }
        if (POS_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Mode 5 Reported Position").append(System.lineSeparator()).toString());
            // Scales the raw count by 180/8388608 (2^23) to get degrees; a value of 2097152 gives
            // 45.000000.
            result = result + String.format(new StringBuilder("     Latitude : 0x%08X (LSB = 180/2^23)    Latitude : %10.6f (deg)").append(System.lineSeparator()).toString(), Latitude, (Latitude * 180.0)/8388608.0);
            result = result + String.format(new StringBuilder("     Longitude: 0x%08X (LSB = 180/2^23)    Longitude: %10.6f (deg)").append(System.lineSeparator()).toString(), Longitude, (Longitude * 180.0)/8388608.0);
        }
        if (GA_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Mode 5 GNSS-derived Altitude").append(System.lineSeparator()).toString());
            result = result + String.format(new StringBuilder("     Resolution : %d").append(System.lineSeparator()).toString(), RES);
            result = result + String.format(new StringBuilder("     GNSS-derived Altitude: 0x%6d").append(System.lineSeparator()).toString(), GA);
        }
        if (ExtMode1_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Extended Mode 1 Code in Octal Representation").append(System.lineSeparator()).toString());
            // %04o prints the 12-bit code as four octal digits, each covering three bits.
            result = result + String.format(new StringBuilder("     Mode 1 : %04o").append(System.lineSeparator()).toString(), ExtMode1);
        }
        if (TOS_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  Time Offset for POS and GA").append(System.lineSeparator()).toString());
            // Divides by 1e6 before printing; TOS=25000 shows as 0.025000.
            result = result + String.format(new StringBuilder("     TOS   : %f").append(System.lineSeparator()).toString(), (double)TOS/1.0e6);
        }
        if (XP_presenceXX != 0) {
            result = result + String.format(new StringBuilder("  X Pulse Presence").append(System.lineSeparator()).toString());
            result = result + String.format(new StringBuilder("    X5 : %d   XC : %d   X3 : %d   X2 : %d   X1 : %d  ").append(System.lineSeparator()).toString(), X5,XC,X3,X2,X1);
        }
        return result;
    }

}
