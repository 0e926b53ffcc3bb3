/*
 * Holds up to 31 one-byte age values and converts them to and from a compact byte form. That form
 * is a chain of one to five presence octets, followed by one byte per present value in bit order;
 * each octet holds up to seven presence bits (three in the last) plus an extension bit in bit 0.
 * Each setter stores a value, raises its presence bit and every extension flag needed to reach its
 * octet, and marks the object present. SERIALIZE writes that layout through the composeVariable_n
 * helpers and UNSERIALIZE reads it back through the decomposeVariable_n helpers. Both take a
 * buffer, a start offset and an exclusive end bound, and return the bytes handled or the failure
 * value from Constants.minusOne(). print renders the presence bits and each present value as text.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

///<summary>
///Track Data Ages - Class
///</summary>
public class Ci062_295 {
    /// Constructor
    public Ci062_295()
    {
        // Starting from clear() means a new object has every presence bit, extension flag and
        // value at zero and presence false, so SERIALIZE writes nothing and print returns an empty
        // string until a setter or UNSERIALIZE runs.
        clear();
    }
    /// Clears all the ages.
    public final void clear ()
    {
        // Every field is reset, not just the presence bits, so a getter called after clear()
        // returns 0 rather than a value from earlier use. Apart from UNSERIALIZE, clear() is the
        // only place that lowers a presence bit or extension flag back to 0.
        MFL_presenceXX=(byte)((byte)'\0');
        MD1_presenceXX=(byte)((byte)'\0');
        MD2_presenceXX=(byte)((byte)'\0');
        MDA_presenceXX=(byte)((byte)'\0');
        MD4_presenceXX=(byte)((byte)'\0');
        MD5_presenceXX=(byte)((byte)'\0');
        MHG_presenceXX=(byte)((byte)'\0');
        // FX0 is reset with the others so that a cleared object encodes to a single octet once
        // presence is raised again, rather than to a chain left over from before.
        FX0=(byte)((byte)'\0');
        IAS_presenceXX=(byte)((byte)'\0');
        TAS_presenceXX=(byte)((byte)'\0');
        SAL_presenceXX=(byte)((byte)'\0');
        FSS_presenceXX=(byte)((byte)'\0');
        TID_presenceXX=(byte)((byte)'\0');
        COM_presenceXX=(byte)((byte)'\0');
        SAB_presenceXX=(byte)((byte)'\0');
        FX1=(byte)((byte)'\0');
        ACS_presenceXX=(byte)((byte)'\0');
        BVR_presenceXX=(byte)((byte)'\0');
        GVR_presenceXX=(byte)((byte)'\0');
        RAN_presenceXX=(byte)((byte)'\0');
        TAR_presenceXX=(byte)((byte)'\0');
        TAN_presenceXX=(byte)((byte)'\0');
        GSP_presenceXX=(byte)((byte)'\0');
        FX2=(byte)((byte)'\0');
        VUN_presenceXX=(byte)((byte)'\0');
        MET_presenceXX=(byte)((byte)'\0');
        EMC_presenceXX=(byte)((byte)'\0');
        POS_presenceXX=(byte)((byte)'\0');
        GAL_presenceXX=(byte)((byte)'\0');
        PUN_presenceXX=(byte)((byte)'\0');
        MB_presenceXX=(byte)((byte)'\0');
        FX3=(byte)((byte)'\0');
        // Written as a plain 0 instead of the character form, but the stored value is the same
        // zero as for every other field.
        IAR_presenceXX=(byte)0;
        MAC_presenceXX=(byte)((byte)'\0');
        BPS_presenceXX=(byte)((byte)'\0');
        FX4=(byte)((byte)'\0');
        MFL=(byte)((byte)'\0');
        MD1=(byte)((byte)'\0');
        MD2=(byte)((byte)'\0');
        MDA=(byte)((byte)'\0');
        MD4=(byte)((byte)'\0');
        MD5=(byte)((byte)'\0');
        MHG=(byte)((byte)'\0');
        IAS=(byte)((byte)'\0');
        TAS=(byte)((byte)'\0');
        SAL=(byte)((byte)'\0');
        FSS=(byte)((byte)'\0');
        TID=(byte)((byte)'\0');
        COM=(byte)((byte)'\0');
        SAB=(byte)((byte)'\0');
        ACS=(byte)((byte)'\0');
        BVR=(byte)((byte)'\0');
        GVR=(byte)((byte)'\0');
        RAN=(byte)((byte)'\0');
        TAR=(byte)((byte)'\0');
        TAN=(byte)((byte)'\0');
        GSP=(byte)((byte)'\0');
        VUN=(byte)((byte)'\0');
        MET=(byte)((byte)'\0');
        EMC=(byte)((byte)'\0');
        POS=(byte)((byte)'\0');
        GAL=(byte)((byte)'\0');
        PUN=(byte)((byte)'\0');
        MB=(byte)((byte)'\0');
        IAR=(byte)((byte)'\0');
        MAC=(byte)((byte)'\0');
        BPS=(byte)((byte)'\0');
        // Dropping presence is what makes SERIALIZE return 0 without touching the buffer and print
        // return an empty string.
        presence=(boolean)false;
    }

    /**
     * Every presence octet and every value byte in this item is one byte wide, so this 1 is the
     * step used in all bound checks and the length each compose or decompose helper reports.
     */
    static int size ()
    {
        return 1;
    }

    /**
     * Packs the seven presence bits of the first group into one octet, most significant bit first,
     * with FX0 in bit 0. For example, if MFL and MHG are present and FX0 is 1, the octet is
     * 0x80|0x02|0x01 = 0x83. The packing relies on each presence byte being 0 or 1; a 2 shifted by
     * 6 would land in bit 7.
     */
    int composeVariable_1 (byte[] outbuf, int currentlen, int maxlen)
    {
        // maxlen is an exclusive end: with currentlen 9 and maxlen 10, 9+1>10 is false and index 9
        // is written, while currentlen 10 fails before any write.
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        // The first store uses = rather than |=, so whatever the buffer held at this index is
        // replaced before the remaining bits are ORed in.
        outbuf[currentlen]=(byte)(MFL_presenceXX<<7);
        outbuf[currentlen]|=(byte)(MD1_presenceXX<<6);
        outbuf[currentlen]|=(byte)(MD2_presenceXX<<5);
        outbuf[currentlen]|=(byte)(MDA_presenceXX<<4);
        outbuf[currentlen]|=(byte)(MD4_presenceXX<<3);
        outbuf[currentlen]|=(byte)(MD5_presenceXX<<2);
        outbuf[currentlen]|=(byte)(MHG_presenceXX<<1);
        // FX0 goes into bit 0; when it is 1 it tells a reader that a second presence octet follows
        // this one.
        outbuf[currentlen]|=(byte)(FX0);
        return size();
    }

    /**
     * Reverses composeVariable_1 by pulling each bit of the octet at currentlen into its presence
     * byte. Every field it sets ends up as 0 or 1.
     */
    int decomposeVariable_1 (byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen) return Constants.minusOne();
        // The byte is sign-extended to int before the shift, so the mask is needed: for 0x80
        // (-128), -128>>7 gives -1, and -1 & 1 gives 1.
        MFL_presenceXX=(byte)(inpbuf[currentlen]>>7 & (byte)1);
        MD1_presenceXX=(byte)(inpbuf[currentlen]>>6 & (byte)1);
        MD2_presenceXX=(byte)(inpbuf[currentlen]>>5 & (byte)1);
        MDA_presenceXX=(byte)(inpbuf[currentlen]>>4 & (byte)1);
        MD4_presenceXX=(byte)(inpbuf[currentlen]>>3 & (byte)1);
        MD5_presenceXX=(byte)(inpbuf[currentlen]>>2 & (byte)1);
        MHG_presenceXX=(byte)(inpbuf[currentlen]>>1 & (byte)1);
        // The extension bit read here is what UNSERIALIZE tests to decide whether to read a second
        // presence octet.
        FX0=(byte)(inpbuf[currentlen] & (byte)1);
        return size();
    }

    /**
     * Same packing as the first octet, but for the second group of seven presence bits, with FX1
     * in bit 0 announcing a third octet.
     */
    int composeVariable_2 (byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        outbuf[currentlen]=(byte)(IAS_presenceXX<<7);
        outbuf[currentlen]|=(byte)(TAS_presenceXX<<6);
        outbuf[currentlen]|=(byte)(SAL_presenceXX<<5);
        outbuf[currentlen]|=(byte)(FSS_presenceXX<<4);
        outbuf[currentlen]|=(byte)(TID_presenceXX<<3);
        outbuf[currentlen]|=(byte)(COM_presenceXX<<2);
        outbuf[currentlen]|=(byte)(SAB_presenceXX<<1);
        outbuf[currentlen]|=(byte)(FX1);
        return size();
    }

    /**
     * Unpacks the second presence octet into its seven presence bytes and FX1, using the same
     * shift-and-mask scheme as decomposeVariable_1.
     */
    int decomposeVariable_2 (byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen) return Constants.minusOne();
        IAS_presenceXX=(byte)(inpbuf[currentlen]>>7 & (byte)1);
        TAS_presenceXX=(byte)(inpbuf[currentlen]>>6 & (byte)1);
        SAL_presenceXX=(byte)(inpbuf[currentlen]>>5 & (byte)1);
        FSS_presenceXX=(byte)(inpbuf[currentlen]>>4 & (byte)1);
        TID_presenceXX=(byte)(inpbuf[currentlen]>>3 & (byte)1);
        COM_presenceXX=(byte)(inpbuf[currentlen]>>2 & (byte)1);
        SAB_presenceXX=(byte)(inpbuf[currentlen]>>1 & (byte)1);
        // FX1 read here decides in UNSERIALIZE whether the third presence octet is decoded.
        FX1=(byte)(inpbuf[currentlen] & (byte)1);
        return size();
    }

    /**
     * Packs the third group of presence bits, with FX2 in bit 0 announcing a fourth octet.
     */
    int composeVariable_3 (byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        outbuf[currentlen]=(byte)(ACS_presenceXX<<7);
        outbuf[currentlen]|=(byte)(BVR_presenceXX<<6);
        outbuf[currentlen]|=(byte)(GVR_presenceXX<<5);
        outbuf[currentlen]|=(byte)(RAN_presenceXX<<4);
        outbuf[currentlen]|=(byte)(TAR_presenceXX<<3);
        outbuf[currentlen]|=(byte)(TAN_presenceXX<<2);
        outbuf[currentlen]|=(byte)(GSP_presenceXX<<1);
        outbuf[currentlen]|=(byte)(FX2);
        return size();
    }

    /**
     * Unpacks the third presence octet. The sign extension of a set bit 7 is removed by the mask
     * just as in the first octet.
     */
    int decomposeVariable_3 (byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen) return Constants.minusOne();
        ACS_presenceXX=(byte)(inpbuf[currentlen]>>7 & (byte)1);
        BVR_presenceXX=(byte)(inpbuf[currentlen]>>6 & (byte)1);
        GVR_presenceXX=(byte)(inpbuf[currentlen]>>5 & (byte)1);
        RAN_presenceXX=(byte)(inpbuf[currentlen]>>4 & (byte)1);
        TAR_presenceXX=(byte)(inpbuf[currentlen]>>3 & (byte)1);
        TAN_presenceXX=(byte)(inpbuf[currentlen]>>2 & (byte)1);
        GSP_presenceXX=(byte)(inpbuf[currentlen]>>1 & (byte)1);
        // FX2 gates the fourth octet in UNSERIALIZE.
        FX2=(byte)(inpbuf[currentlen] & (byte)1);
        return size();
    }

    /**
     * Packs the fourth group of presence bits, with FX3 in bit 0 announcing the fifth and last
     * octet.
     */
    int composeVariable_4 (byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        outbuf[currentlen]=(byte)(VUN_presenceXX<<7);
        outbuf[currentlen]|=(byte)(MET_presenceXX<<6);
        outbuf[currentlen]|=(byte)(EMC_presenceXX<<5);
        outbuf[currentlen]|=(byte)(POS_presenceXX<<4);
        outbuf[currentlen]|=(byte)(GAL_presenceXX<<3);
        outbuf[currentlen]|=(byte)(PUN_presenceXX<<2);
        outbuf[currentlen]|=(byte)(MB_presenceXX<<1);
        outbuf[currentlen]|=(byte)(FX3);
        return size();
    }

    /**
     * Unpacks the fourth presence octet into its seven presence bytes and FX3.
     */
    int decomposeVariable_4 (byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen) return Constants.minusOne();
        VUN_presenceXX=(byte)(inpbuf[currentlen]>>7 & (byte)1);
        MET_presenceXX=(byte)(inpbuf[currentlen]>>6 & (byte)1);
        EMC_presenceXX=(byte)(inpbuf[currentlen]>>5 & (byte)1);
        POS_presenceXX=(byte)(inpbuf[currentlen]>>4 & (byte)1);
        GAL_presenceXX=(byte)(inpbuf[currentlen]>>3 & (byte)1);
        PUN_presenceXX=(byte)(inpbuf[currentlen]>>2 & (byte)1);
        MB_presenceXX=(byte)(inpbuf[currentlen]>>1 & (byte)1);
        FX3=(byte)(inpbuf[currentlen] & (byte)1);
        return size();
    }

    /**
     * The fifth octet uses only bits 7, 6 and 5 for presence and bit 0 for FX4, so bits 4 to 1 are
     * always written as zero. For example, MAC alone gives 0x40.
     */
    int composeVariable_5 (byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        // Plain assignment clears any stale bits in this byte, which matters because bits 4 to 1
        // are never ORed in afterwards.
        outbuf[currentlen]=(byte)(IAR_presenceXX<<7);
        outbuf[currentlen]|=(byte)(MAC_presenceXX<<6);
        outbuf[currentlen]|=(byte)(BPS_presenceXX<<5);
        outbuf[currentlen]|=(byte)(FX4);
        return size();
    }

    /**
     * Reads bits 7, 6, 5 and 0 of the fifth octet; bits 4 to 1 are not stored anywhere.
     */
    int decomposeVariable_5 (byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen+size()>maxlen) return Constants.minusOne();
        IAR_presenceXX=(byte)(inpbuf[currentlen]>>7 & (byte)1);
        MAC_presenceXX=(byte)(inpbuf[currentlen]>>6 & (byte)1);
        BPS_presenceXX=(byte)(inpbuf[currentlen]>>5 & (byte)1);
        // Decoding stops at the fifth octet whatever FX4 holds, because neither UNSERIALIZE nor
        // SERIALIZE branches on FX4.
        FX4=(byte)(inpbuf[currentlen] & (byte)1);
        return size();
    }

    /// composes the Data in outbuf from currentlen to maxlen
    public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen)
    {
        
	  // Writes the presence octets first and then one value byte per set presence bit, in the same
	  // bit order that UNSERIALIZE reads. totlen counts every byte written so far and is added to
	  // currentlen for each write position.
	  int len=0;
        int totlen=0;
        // An object that has never been set returns 0 with the buffer untouched, so a caller can
        // invoke this for every item and simply add the result.
        if(!presence) return 0;
        if (currentlen+size()>maxlen)
            return Constants.minusOne();
        // The first presence octet is written whenever presence is true, even if all its bits are
        // 0, so the smallest encoding is one byte.
        len=composeVariable_1(outbuf,currentlen+totlen,maxlen);
        if (len==-1)
        return Constants.minusOne();
        totlen+=len;
        // The extension flags form a chain: an octet is emitted only when the flag in the octet
        // before it is 1. The setters raise every lower flag too, so the chain always reaches the
        // octet holding the bit that was set.
        if (FX0 == 1) {
            // The helper called next repeats the bound check at its own offset, currentlen+totlen,
            // and that check is what stops a write past maxlen.
            if (currentlen+size()>maxlen)
                return Constants.minusOne();
            len=composeVariable_2(outbuf,currentlen+totlen,maxlen);
            if (len==-1)
            return Constants.minusOne();
            totlen+=len;
        }
        if (FX1 == 1) {
            if (currentlen+size()>maxlen)
                return Constants.minusOne();
            len=composeVariable_3(outbuf,currentlen+totlen,maxlen);
            if (len==-1)
            return Constants.minusOne();
            totlen+=len;
        }
        if (FX2 == 1) {
            if (currentlen+size()>maxlen)
                return Constants.minusOne();
            len=composeVariable_4(outbuf,currentlen+totlen,maxlen);
            if (len==-1)
            return Constants.minusOne();
            totlen+=len;
        }
        if (FX3 == 1) {
            if (currentlen+size()>maxlen)
                return Constants.minusOne();
            len=composeVariable_5(outbuf,currentlen+totlen,maxlen);
            if (len==-1)
            return Constants.minusOne();
            totlen+=len;
        }
        // Value bytes start here, right after the last presence octet, in the order first octet
        // bit 7 down to bit 1, then the next octet. Changing this order would break agreement with
        // UNSERIALIZE.
        if (MFL_presenceXX==1) {
           //bit 8
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MFL;
            totlen++;
        }
        if (MD1_presenceXX==1) {
           //bit 7
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MD1;
            totlen++;
        }
        if (MD2_presenceXX==1) {
           //bit 6
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MD2;
            totlen++;
        }
        if (MDA_presenceXX==1) {
           //bit 5
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MDA;
            totlen++;
        }
        if (MD4_presenceXX==1) {
           //bit 4
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MD4;
            totlen++;
        }
        if (MD5_presenceXX==1) {
           //bit 3
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MD5;
            totlen++;
        }
        if (MHG_presenceXX==1) {
           //bit 2
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MHG;
            totlen++;
        }
        // Values from the second octet's group follow all values from the first group, whatever
        // their bit positions.
        if (IAS_presenceXX==1) {
           //bit 8
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=IAS;
            totlen++;
        }
        if (TAS_presenceXX==1) {
           //bit 7
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=TAS;
            totlen++;
        }
        if (SAL_presenceXX==1) {
           //bit 6
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=SAL;
            totlen++;
        }
        if (FSS_presenceXX==1) {
           //bit 5
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=FSS;
            totlen++;
        }
        if (TID_presenceXX==1) {
           //bit 4
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=TID;
            totlen++;
        }
        if (COM_presenceXX==1) {
           //bit 3
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=COM;
            totlen++;
        }
        if (SAB_presenceXX==1) {
           //bit 2
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=SAB;
            totlen++;
        }
        // The third group's values come after every second-group value.
        if (ACS_presenceXX==1) {
           //bit 8
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=ACS;
            totlen++;
        }
        if (BVR_presenceXX==1) {
           //bit 7
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=BVR;
            totlen++;
        }
        if (GVR_presenceXX==1) {
           //bit 6
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=GVR;
            totlen++;
        }
        if (RAN_presenceXX==1) {
           //bit 5
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=RAN;
            totlen++;
        }
        if (TAR_presenceXX==1) {
           //bit 4
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=TAR;
            totlen++;
        }
        if (TAN_presenceXX==1) {
           //bit 3
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=TAN;
            totlen++;
        }
        if (GSP_presenceXX==1) {
           //bit 2
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=GSP;
            totlen++;
        }
        // The fourth group's values come after every third-group value.
        if (VUN_presenceXX==1) {
           //bit 8
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=VUN;
            totlen++;
        }
        if (MET_presenceXX==1) {
           //bit 7
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MET;
            totlen++;
        }
        if (EMC_presenceXX==1) {
           //bit 6
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=EMC;
            totlen++;
        }
        if (POS_presenceXX==1) {
           //bit 5
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=POS;
            totlen++;
        }
        if (GAL_presenceXX==1) {
           //bit 4
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=GAL;
            totlen++;
        }
        if (PUN_presenceXX==1) {
           //bit 3
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=PUN;
            totlen++;
        }
        if (MB_presenceXX==1) {
           //bit 2
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MB;
            totlen++;
        }
        // The fifth group's three values end the encoding; no value byte corresponds to FX4 or to
        // the unused bits 4 to 1.
        if (IAR_presenceXX==1) {
           //bit 8
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=IAR;
            totlen++;
        }
        if (MAC_presenceXX==1) {
           //bit 7
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=MAC;
            totlen++;
        }
        if (BPS_presenceXX==1) {
           //bit 6
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            outbuf[currentlen+totlen]=BPS;
            totlen++;
        }
        // The result is the octet count plus the value count. For example, after only setTAS the
        // output is 0x01, 0x40 and the TAS byte, so 3 is returned. After only setBPS it is four
        // octets of 0x01, then 0x20 and the BPS byte, so 6 is returned.
        return totlen;
    }

    /// decomposes the Data from outbuf in currentlen to maxlen
    public int UNSERIALIZE (byte[] outbuf, int currentlen, int maxlen)
    {
        // Despite its name, outbuf is the source here: the layout written by SERIALIZE is read
        // from index currentlen onward, and nothing before maxlen is assumed to belong to this
        // item beyond what the bits announce.
        int len=0;
        int totlen=0;
        // Unlike SERIALIZE, there is no early exit on presence; at least one octet is always
        // consumed, so an input that ends at currentlen fails.
        if (currentlen+size()>maxlen) return Constants.minusOne();
        len=decomposeVariable_1(outbuf,currentlen+totlen,maxlen);
        if (len==-1) return Constants.minusOne();
        totlen+=len;
        // FX0 was just read from the input, so the input alone, not any setter history, decides
        // how many presence octets follow.
        if (FX0 == 1) {
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            len=decomposeVariable_2(outbuf,currentlen+totlen,maxlen);
            if (len==-1) return Constants.minusOne();
            totlen+=len;
        }
        if (FX1 == 1) {
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            len=decomposeVariable_3(outbuf,currentlen+totlen,maxlen);
            if (len==-1) return Constants.minusOne();
            totlen+=len;
        }
        if (FX2 == 1) {
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            len=decomposeVariable_4(outbuf,currentlen+totlen,maxlen);
            if (len==-1) return Constants.minusOne();
            totlen+=len;
        }
        if (FX3 == 1) {
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            len=decomposeVariable_5(outbuf,currentlen+totlen,maxlen);
            if (len==-1) return Constants.minusOne();
            totlen+=len;
        }
        // Value bytes are consumed in the same group and bit order SERIALIZE writes them, one byte
        // per presence bit that is 1.
        if (MFL_presenceXX==1) {
           //first bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            // A value whose presence bit is 0 is left as it was, so its getter may still return an
            // older value unless clear() ran first.
            MFL=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MD1_presenceXX==1) {
           //second bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MD1=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MD2_presenceXX==1) {
           //third bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MD2=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MDA_presenceXX==1) {
           //fourth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MDA=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MD4_presenceXX==1) {
           //fith bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MD4=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MD5_presenceXX==1) {
           //sixth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MD5=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MHG_presenceXX==1) {
           //seventh bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MHG=outbuf[currentlen+totlen];
            totlen++;
        }
        // Second-group values follow all first-group values in the input, mirroring the order in
        // SERIALIZE.
        if (IAS_presenceXX==1) {
           //first bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            IAS=outbuf[currentlen+totlen];
            totlen++;
        }
        if (TAS_presenceXX==1) {
           //second bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            TAS=outbuf[currentlen+totlen];
            totlen++;
        }
        if (SAL_presenceXX==1) {
           //third bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            SAL=outbuf[currentlen+totlen];
            totlen++;
        }
        if (FSS_presenceXX==1) {
           //fourth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            FSS=outbuf[currentlen+totlen];
            totlen++;
        }
        if (TID_presenceXX==1) {
           //fith bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            TID=outbuf[currentlen+totlen];
            totlen++;
        }
        if (COM_presenceXX==1) {
           //sixth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            COM=outbuf[currentlen+totlen];
            totlen++;
        }
        if (SAB_presenceXX==1) {
           //seventh bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            SAB=outbuf[currentlen+totlen];
            totlen++;
        }
        // Third-group values are read only after every second-group value.
        if (ACS_presenceXX==1) {
           //first bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            ACS=outbuf[currentlen+totlen];
            totlen++;
        }
        if (BVR_presenceXX==1) {
           //second bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            BVR=outbuf[currentlen+totlen];
            totlen++;
        }
        if (GVR_presenceXX==1) {
           //third bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            GVR=outbuf[currentlen+totlen];
            totlen++;
        }
        if (RAN_presenceXX==1) {
           //fourth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            RAN=outbuf[currentlen+totlen];
            totlen++;
        }
        if (TAR_presenceXX==1) {
           //fith bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            TAR=outbuf[currentlen+totlen];
            totlen++;
        }
        if (TAN_presenceXX==1) {
           //sixth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            TAN=outbuf[currentlen+totlen];
            totlen++;
        }
        if (GSP_presenceXX==1) {
           //seventh bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            GSP=outbuf[currentlen+totlen];
            totlen++;
        }
        // Fourth-group values are read only after every third-group value.
        if (VUN_presenceXX==1) {
           //first bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            VUN=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MET_presenceXX==1) {
           //second bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MET=outbuf[currentlen+totlen];
            totlen++;
        }
        if (EMC_presenceXX==1) {
           //third bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            EMC=outbuf[currentlen+totlen];
            totlen++;
        }
        if (POS_presenceXX==1) {
           //fourth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            POS=outbuf[currentlen+totlen];
            totlen++;
        }
        if (GAL_presenceXX==1) {
           //fith bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            GAL=outbuf[currentlen+totlen];
            totlen++;
        }
        if (PUN_presenceXX==1) {
           //sixth bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            PUN=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MB_presenceXX==1) {
           //seventh bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MB=outbuf[currentlen+totlen];
            totlen++;
        }
        // The fifth group's values are the last bytes this item consumes.
        if (IAR_presenceXX==1) {
           //first bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            IAR=outbuf[currentlen+totlen];
            totlen++;
        }
        if (MAC_presenceXX==1) {
           //second bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            MAC=outbuf[currentlen+totlen];
            totlen++;
        }
        if (BPS_presenceXX==1) {
           //third bit
            if (currentlen+totlen+size()>maxlen) return Constants.minusOne();
            BPS=outbuf[currentlen+totlen];
            totlen++;
        }
        // presence is raised only after every announced byte was read within maxlen. On any
        // earlier failure the method returns before this line, with some fields already
        // overwritten.
        presence=true;
        // The result is the number of bytes consumed, so a caller can advance its offset by it.
        // For example, the three bytes 0x01, 0x40 and 0x0A give 3, with TAS holding 10.
        return totlen;
    }

    /**
     * Getters return the stored byte without looking at its presence bit.
     */
    public byte getMFL() {
        return MFL;
    }
    /// MFL: Measured Flight Level Age
    public void setMFL(byte mFL) {
        // The presence bit makes SERIALIZE emit this value and print show it. No extension flag is
        // needed because MFL sits in the first octet, which is always written.
        MFL = mFL;
        MFL_presenceXX = 1;
        // Raising presence lets SERIALIZE write anything at all; without it the method returns 0
        // even with bits set.
        presence=true;
    }

    public byte getMD1() {
        return MD1;
    }
    /// MD1: Mode 1 Age
    public void setMD1(byte mD1) {
        MD1 = mD1;
        MD1_presenceXX = 1;
        presence=true;
    }

    public byte getMD2() {
        return MD2;
    }
    /// MD2: Mode 2 Age
    public void setMD2(byte mD2) {
        MD2 = mD2;
        MD2_presenceXX = 1;
        presence=true;
    }

    public byte getMDA() {
        return MDA;
    }
    /// MDA: Mode 3/A Age
    public void setMDA(byte mDA) {
        MDA = mDA;
        MDA_presenceXX = 1;
        presence=true;
    }

    public byte getMD4() {
        return MD4;
    }
    /// MD4: Mode 4 Age
    public void setMD4(byte mD4) {
        MD4 = mD4;
        MD4_presenceXX = 1;
        presence=true;
    }

    public byte getMD5() {
        return MD5;
    }
    /// MD5: Mode 5 Age
    public void setMD5(byte mD5) {
        MD5 = mD5;
        MD5_presenceXX = 1;
        presence=true;
    }

    public byte getMHG() {
        return MHG;
    }
    /// MHG: Magnetic Heading Age
    public void setMHG(byte mHG) {
        MHG = mHG;
        MHG_presenceXX = 1;
        presence=true;
    }

    public byte getIAS() {
        return IAS;
    }
    /// IAS: Indicated Airspeed / Mach Nb age
    public void setIAS(byte iAS) {
        // IAS lives in the second octet, so FX0 must be 1 for the first octet to announce it;
        // otherwise SERIALIZE would stop after one octet and drop IAS.
        IAS = iAS;
        IAS_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getTAS() {
        return TAS;
    }
    /// TAS: True Airspeed Age
    public void setTAS(byte tAS) {
        TAS = tAS;
        TAS_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getSAL() {
        return SAL;
    }
    /// SAL: Selected Altitude Age
    public void setSAL(byte sAL) {
        SAL = sAL;
        SAL_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getFSS() {
        return FSS;
    }
    /// FSS: Final State Selected Altitude Age
    public void setFSS(byte fSS) {
        FSS = fSS;
        FSS_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getTID() {
        return TID;
    }
    /// TID: Trajectory Intent Age
    public void setTID(byte tID) {
        TID = tID;
        TID_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getCOM() {
        return COM;
    }
    /// COM: Communication/ACAS Capability and Flight Status Age
    public void setCOM(byte cOM) {
        COM = cOM;
        COM_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getSAB() {
        return SAB;
    }
    /// SAB: Status Reported by ADS-B Age
    public void setSAB(byte sAB) {
        SAB = sAB;
        SAB_presenceXX = 1;
        FX0 = 1;
        presence=true;
    }

    public byte getACS() {
        return ACS;
    }
    /// ACS: ACAS Resolution Advisory Report Age
    public void setACS(byte aCS) {
        ACS = aCS;
        ACS_presenceXX = 1;
        // Third-octet items need both FX0 and FX1, so that the first and second octets are both
        // written on the way to the third.
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getBVR() {
        return BVR;
    }
    /// BVR: Barometric Vertical Rate Age
    public void setBVR(byte bVR) {
        BVR = bVR;
        BVR_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getGVR() {
        return GVR;
    }
    /// GVR: Geometrical Vertical Rate Age
    public void setGVR(byte gVR) {
        GVR = gVR;
        GVR_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getRAN() {
        return RAN;
    }
    /// RAN: Roll Angle Age
    public void setRAN(byte rAN) {
        RAN = rAN;
        RAN_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getTAR() {
        return TAR;
    }
    /// TAR: Track Angle Rate Age
    public void setTAR(byte tAR) {
        TAR = tAR;
        TAR_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getTAN() {
        return TAN;
    }
    /// TAN: Track Angle Age
    public void setTAN(byte tAN) {
        TAN = tAN;
        TAN_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getGSP() {
        return GSP;
    }
    /// GSP: Ground Speed Age
    public void setGSP(byte gSP) {
        GSP = gSP;
        GSP_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        presence=true;
    }

    public byte getVUN() {
        return VUN;
    }
    ///  VUN: Velocity Uncertainty Age
    public void setVUN(byte vUN) {
        VUN = vUN;
        VUN_presenceXX = 1;
        // Fourth-octet items raise FX0, FX1 and FX2. For example, setVUN alone encodes as 0x01,
        // 0x01, 0x01, 0x80 followed by the VUN byte.
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getMET() {
        return MET;
    }
    /// MET: Meteorological Data Age
    public void setMET(byte mET) {
        MET = mET;
        MET_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getEMC() {
        return EMC;
    }
    /// EMC: Emitter Category Age
    public void setEMC(byte eMC) {
        EMC = eMC;
        EMC_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getPOS() {
        return POS;
    }
    /// POS: Position Age
    public void setPOS(byte pOS) {
        POS = pOS;
        POS_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getGAL() {
        return GAL;
    }
    /// GAL: Geometric Altitude Age
    public void setGAL(byte gAL) {
        GAL = gAL;
        GAL_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getPUN() {
        return PUN;
    }
    /// PUN: Position Uncertainty Age
    public void setPUN(byte pUN) {
        PUN = pUN;
        PUN_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getMB() {
        return MB;
    }
    /// MB: Mode S MB Data Age
    public void setMB(byte mB) {
        MB = mB;
        MB_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence=true;
    }

    public byte getIAR() {
        return IAR;
    }
    /// IAR: Indicated Airspeed Data Age
    public void setIAR(byte iAR) {
        IAR = iAR;
        IAR_presenceXX = 1;
        // Fifth-octet items raise FX0 through FX3. FX4 is set by no setter, so the fifth octet
        // always ends with bit 0 clear when built this way.
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence=true;
    }

    public byte getMAC() {
        return MAC;
    }
    /// MAC: Mach Number Data Age
    public void setMAC(byte mAC) {
        MAC = mAC;
        MAC_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence=true;
    }

    public byte getBPS() {
        return BPS;
    }
    /// BPS: Barometric Pressure Setting Data Age
    public void setBPS(byte bPS) {
        BPS = bPS;
        BPS_presenceXX = 1;
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence=true;
    }

    public String print()
    {
        // An object that was never set or decoded prints as an empty string, so a caller can
        // concatenate every item's output without checks.
        if(!presence) return "";
        String result;
        // The output is a header, then one line of 0/1 presence bits per octet reached through the
        // extension flags, then a titled block for each value whose bit is 1.
        result=String.format(" I062/295 (Track Data Ages)"+System.lineSeparator());
        // The presence bytes print as 0 or 1 under %d, giving a bit map of the first octet; the FX
        // bits themselves are not printed.
        result+=String.format("    MFL: %d   MD1: %d   MD2: %d   MDA: %d   MD4: %d   MD5: %d   MHG: %d  "+System.lineSeparator(),MFL_presenceXX,MD1_presenceXX,MD2_presenceXX,MDA_presenceXX,MD4_presenceXX,MD5_presenceXX,MHG_presenceXX);
        // Each later bit line appears only if the flag announcing that octet is 1, matching which
        // octets SERIALIZE would write.
        if (FX0==1) result+=String.format("    IAS : %d   TAS: %d   SAL: %d   FSS: %d   TID: %d   COM: %d   SAB: %d  "+System.lineSeparator(),IAS_presenceXX,TAS_presenceXX,SAL_presenceXX,FSS_presenceXX,TID_presenceXX,COM_presenceXX,SAB_presenceXX);
        if (FX1==1) result+=String.format("    ACS : %d   BVR: %d   GVR: %d   RAN: %d   TAR: %d   TAN: %d   GSP: %d  "+System.lineSeparator(),ACS_presenceXX,BVR_presenceXX,GVR_presenceXX,RAN_presenceXX,TAR_presenceXX,TAN_presenceXX,GSP_presenceXX);
        if (FX2==1) result+=String.format("    VUN : %d   MET: %d   EMC: %d   POS: %d   GAL: %d   PUN: %d   MB : %d  "+System.lineSeparator(),VUN_presenceXX,MET_presenceXX,EMC_presenceXX,POS_presenceXX,GAL_presenceXX,PUN_presenceXX,MB_presenceXX);
        if (FX3==1) result+=String.format("    IAR : %d   MAC: %d   BPS: %d"+System.lineSeparator(),IAR_presenceXX,MAC_presenceXX,BPS_presenceXX);
        if (MFL_presenceXX==1)
        {
            result+=String.format("  Measured Flight Level Age"+System.lineSeparator());
            // The stored byte is printed as a raw count, and the label gives its unit. For
            // example, a value of 10 is shown as 10 and, at 1/4 s per unit, stands for 2.5 s.
            result+=String.format("    Measured Flight Level Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MFL);
        }
        if (MD1_presenceXX==1)
        {
            result+=String.format("  Mode 1 Age"+System.lineSeparator());
            result+=String.format("    Mode 1 Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MD1);
        }
        if (MD2_presenceXX==1)
        {
            result+=String.format("  Mode 2 Age"+System.lineSeparator());
            result+=String.format("    Mode 2 Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MD2);
        }
        if (MDA_presenceXX==1)
        {
            result+=String.format("  Mode 3/A Age"+System.lineSeparator());
            result+=String.format("    Mode 3/A Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MDA);
        }
        if (MD4_presenceXX==1)
        {
            result+=String.format("  Mode 4 Age"+System.lineSeparator());
            result+=String.format("    Mode 4 Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MD4);
        }
        if (MD5_presenceXX==1)
        {
            result+=String.format("  Mode 5 Age"+System.lineSeparator());
            result+=String.format("    Mode 5 Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MD5);
        }
        if (MHG_presenceXX==1)
        {
            result+=String.format("  Magnetic Heading Age"+System.lineSeparator());
            result+=String.format("    Magnetic Heading Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MHG);
        }
        if (IAS_presenceXX==1)
        {
            result+=String.format("  Indicated Airspeed / Mach Nb age"+System.lineSeparator());
            // Blocks appear in the same group and bit order as the value bytes in the encoding, so
            // the text can be compared byte by byte with a buffer.
            result+=String.format("    Indicated Airspeed / Mach Nb age: %d   (LSB= 1/4 s)"+System.lineSeparator(),IAS);
        }
        if (TAS_presenceXX==1)
        {
            result+=String.format("  True Airspeed Age"+System.lineSeparator());
            result+=String.format("    True Airspeed Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),TAS);
        }
        if (SAL_presenceXX==1)
        {
            result+=String.format("  Selected Altitude Age"+System.lineSeparator());
            result+=String.format("    Selected Altitude Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),SAL);
        }
        if (FSS_presenceXX==1)
        {
            result+=String.format("  Final State Selected Altitude Age"+System.lineSeparator());
            result+=String.format("    Final State Selected Altitude Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),FSS);
        }
        if (TID_presenceXX==1)
        {
            result+=String.format("  Trajectory Intent Age"+System.lineSeparator());
            result+=String.format("    Trajectory Intent Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),TID);
        }
        if (COM_presenceXX==1)
        {
            result+=String.format("  Communication/ACAS Capability and Flight Status Age"+System.lineSeparator());
            result+=String.format("    Communication/ACAS Capability and Flight Status Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),COM);
        }
        if (SAB_presenceXX==1)
        {
            result+=String.format("  Status Reported by ADS-B Age"+System.lineSeparator());
            result+=String.format("    Status Reported by ADS-B Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),SAB);
        }
        if (ACS_presenceXX==1)
        {
            result+=String.format("  ACAS Resolution Advisory Report Age"+System.lineSeparator());
            result+=String.format("    ACAS Resolution Advisory Report Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),ACS);
        }
        if (BVR_presenceXX==1)
        {
            result+=String.format("  Barometric Vertical Rate Age"+System.lineSeparator());
            result+=String.format("    Barometric Vertical Rate Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),BVR);
        }
        if (GVR_presenceXX==1)
        {
            result+=String.format("  Geometrical Vertical Rate Age"+System.lineSeparator());
            result+=String.format("    Geometrical Vertical Rate Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),GVR);
        }
        if (RAN_presenceXX==1)
        {
            result+=String.format("  Roll Angle Age"+System.lineSeparator());
            result+=String.format("    Roll Angle Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),RAN);
        }
        if (TAR_presenceXX==1)
        {
            result+=String.format("  Track Angle Rate Age"+System.lineSeparator());
            result+=String.format("    Track Angle Rate Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),TAR);
        }
        if (TAN_presenceXX==1)
        {
            result+=String.format("  Track Angle Age"+System.lineSeparator());
            result+=String.format("    Track Angle Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),TAN);
        }
        if (GSP_presenceXX==1)
        {
            result+=String.format("  Ground Speed Age"+System.lineSeparator());
            result+=String.format("    Ground Speed Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),GSP);
        }
        if (VUN_presenceXX==1)
        {
            result+=String.format("  Velocity Uncertainty Age"+System.lineSeparator());
            result+=String.format("    Velocity Uncertainty Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),VUN);
        }
        if (MET_presenceXX==1)
        {
            result+=String.format("  Meteorological Data Age"+System.lineSeparator());
            result+=String.format("    Meteorological Data Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MET);
        }
        if (EMC_presenceXX==1)
        {
            result+=String.format("  Emitter Category Age"+System.lineSeparator());
            result+=String.format("    Emitter Category Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),EMC);
        }
        if (POS_presenceXX==1)
        {
            result+=String.format("  Position Age"+System.lineSeparator());
            result+=String.format("    Position Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),POS);
        }
        if (GAL_presenceXX==1)
        {
            result+=String.format("  Geometric Altitude Age"+System.lineSeparator());
            result+=String.format("    Geometric Altitude Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),GAL);
        }
        if (PUN_presenceXX==1)
        {
            result+=String.format("  Position Uncertainty Age"+System.lineSeparator());
            result+=String.format("    Position Uncertainty Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),PUN);
        }
        if (MB_presenceXX==1)
        {
            result+=String.format("  Mode S MB Data Age"+System.lineSeparator());
            result+=String.format("    Mode S MB Data Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MB);
        }
        if (IAR_presenceXX==1)
        {
            result+=String.format("  Indicated Airspeed Data Age"+System.lineSeparator());
            result+=String.format("    Indicated Airspeed Data Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),IAR);
        }
        if (MAC_presenceXX==1)
        {
            result+=String.format("  Mach Number Data Age"+System.lineSeparator());
            result+=String.format("    Mach Number Data Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),MAC);
        }
        if (BPS_presenceXX==1)
        {
            result+=String.format("  Barometric Pressure Setting Data Age"+System.lineSeparator());
            result+=String.format("    Barometric Pressure Setting Data Age: %d   (LSB= 1/4 s)"+System.lineSeparator(),BPS);
        }
        // result always starts with the header line when presence is true, even if no presence bit
        // is 1.
        return result;
    }

    // Data members Definition:
    byte MFL_presenceXX;
    /**
     * Each *_presenceXX byte holds 0 or 1 and maps to one bit of a presence octet. A 1 means its
     * value byte is part of the encoding.
     */
    byte MD1_presenceXX;
    byte MD2_presenceXX;
    byte MDA_presenceXX;
    byte MD4_presenceXX;
    byte MD5_presenceXX;
    byte MHG_presenceXX;
    /**
     * FX0 to FX3 are the bit-0 extension flags of octets one to four; a 1 means the next presence
     * octet is written and read.
     */
    byte FX0;
    byte IAS_presenceXX;
    byte TAS_presenceXX;
    byte SAL_presenceXX;
    byte FSS_presenceXX;
    byte TID_presenceXX;
    byte COM_presenceXX;
    byte SAB_presenceXX;
    byte FX1;
    byte ACS_presenceXX;
    byte BVR_presenceXX;
    byte GVR_presenceXX;
    byte RAN_presenceXX;
    byte TAR_presenceXX;
    byte TAN_presenceXX;
    byte GSP_presenceXX;
    byte FX2;
    byte VUN_presenceXX;
    byte MET_presenceXX;
    byte EMC_presenceXX;
    byte POS_presenceXX;
    byte GAL_presenceXX;
    byte PUN_presenceXX;
    byte MB_presenceXX;
    byte FX3;
    byte IAR_presenceXX;
    byte MAC_presenceXX;
    byte BPS_presenceXX;
    /**
     * FX4 is stored from bit 0 of the fifth octet by decomposeVariable_5 and written back by
     * composeVariable_5, but no code here branches on it.
     */
    byte FX4;
    /**
     * The value bytes hold the raw ages, one per presence bit, copied to and from the buffer
     * unchanged.
     */
    byte MFL;
    byte MD1;
    byte MD2;
    byte MDA;
    byte MD4;
    byte MD5;
    byte MHG;
    byte IAS;
    byte TAS;
    byte SAL;
    byte FSS;
    byte TID;
    byte COM;
    byte SAB;
    byte ACS;
    byte BVR;
    byte GVR;
    byte RAN;
    byte TAR;
    byte TAN;
    byte GSP;
    byte VUN;
    byte MET;
    byte EMC;
    byte POS;
    byte GAL;
    byte PUN;
    byte MB;
    byte IAR;
    byte MAC;
    byte BPS;
    /**
     * presence is true after any setter or a successful UNSERIALIZE, and is false only after
     * clear(); SERIALIZE and print test it first.
     */
    boolean presence;

}
