/*
 * Packs and unpacks a track status data item of one or two bytes, in which each named field
 * occupies a fixed bit range. Each inner class holds the fields of one byte and converts them to
 * and from that byte. The outer class owns one instance of each, plus two flags that decide which
 * bytes SERIALIZE writes. The public setters raise those flags, and any second-byte setter also
 * raises the first byte's FX bit. UNSERIALIZE always reads the first byte and reads the second
 * only when that FX bit is 1, while print renders every field of both bytes as text.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/** I048_170; 
    Track Status;
 * */
public class Ci048_170 {
    /**
     * @class Octet1
     * @brief First octet of the Track Status item.
     * */
    class Ci048_170_Octet1
    {
        /** Confirmed vs Tentative Track; */
        byte CNF; // 1
        /** Type of Report; */
        byte RAD; // 2
        /** Confidence in plot to track association; */
        byte DOU; // 1
        /** Horizontal Man. sensed; */
        byte MAH; // 1
        /** Vertical Rate of change; */
        byte CDM; // 2
        /**
         * Lowest bit of the byte; when it is 1, the outer UNSERIALIZE goes on to decode a second
         * byte.
         */
        byte FX0; // 1                            /**< Extension bit */

        /**
         * The byte is always one byte long, and both bounds checks below rely on this.
         */
        int size() { return 1; }
        //empty constructor
        Ci048_170_Octet1() { clear(); }
        /**
         * Zero is below every bit limit, so these setter calls never reach the exception branch.
         */
        final void clear()
        {
            setCNF((byte)0);
            setRAD((byte)0);
            setDOU((byte)0);
            setMAH((byte)0);
            setCDM((byte)0);
            setFX0((byte)0);
        }
        /**
         * Writes this byte at outbuf[currentlen] and returns 1, or returns Constants.minusOne()
         * without writing when the byte would pass maxlen.
         */
        int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
        {
            if(currentlen+size()>maxlen)
            {
                return Constants.minusOne();
            }
            int len = 0;
            int lastlen = 0;
            // Plain assignment clears whatever the buffer held there, and the following |= lines
            // then merge the other fields into the same byte.
            outbuf[currentlen+lastlen] = (byte) (this.CNF << 7 & 0x80);
            outbuf[currentlen+lastlen] |= ((this.RAD << 5) & 0x60);
            outbuf[currentlen+lastlen] |= ((this.DOU << 4) & 0x10);
            outbuf[currentlen+lastlen] |= ((this.MAH << 3) & 0x08);
            // Example: CNF=1, RAD=2, DOU=0, MAH=1, CDM=1, FX0=1 gives 0x80|0x40|0x08|0x02|0x01 =
            // 0xCB.
            outbuf[currentlen+lastlen] |= ((this.CDM << 1) & 0x06);
            outbuf[currentlen+lastlen] |= ((this.FX0 << 0) & 0x01);
            lastlen++;
            len += lastlen;
            return len;
        }
		/**
		 * Decodes the single byte at inpbuf[currentlen] into the six fields and returns 1, or
		 * returns Constants.minusOne() when that byte lies past maxlen.
		 */
		public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
		{
			if(currentlen+size()>maxlen)
			{
				return Constants.minusOne();
			}
			int len = 0;
			int lastlen = 0;
			this.CNF = 0;
			// The byte is sign-extended before the shift, so each field is masked after shifting;
			// 0xCB shifts right by 7 to -1, and -1 & 0x01 gives CNF=1.
			this.CNF |= ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			this.RAD = 0;
			this.RAD |= ((inpbuf[currentlen+lastlen] >> 5) & 0x03);
			this.DOU = 0;
			this.DOU |= ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			this.MAH = 0;
			this.MAH |= ((inpbuf[currentlen+lastlen] >> 3) & 0x01);
			this.CDM = 0;
			this.CDM |= ((inpbuf[currentlen+lastlen] >> 1) & 0x03);
			this.FX0 = 0;
			this.FX0 |= ((inpbuf[currentlen+lastlen] >> 0) & 0x01);
			lastlen++;
			if((currentlen+lastlen) > maxlen)
			{
				return Constants.minusOne();
			}
			len += lastlen;
			return len;
		}
        byte getCNF()
        {
            return this.CNF;
        }
        /**
         * Values of 2 or more are reported through Constants.CallException, and the stored value
         * is then masked to one bit; every setter below follows the same pattern with its own
         * width.
         */
        void setCNF(byte CNF)
        {
            if(CNF >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.CNF = (byte)(CNF & ((1 << 1)-1));
        }
        byte getRAD()
        {
            return this.RAD;
        }
        void setRAD(byte RAD)
        {
            if(RAD >= (1 << 2))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.RAD = (byte)(RAD & ((1 << 2)-1));
        }
        byte getDOU()
        {
            return this.DOU;
        }
        void setDOU(byte DOU)
        {
            if(DOU >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.DOU = (byte)(DOU & ((1 << 1)-1));
        }
        byte getMAH()
        {
            return this.MAH;
        }
        void setMAH(byte MAH)
        {
            if(MAH >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.MAH = (byte)(MAH & ((1 << 1)-1));
        }
        byte getCDM()
        {
            return this.CDM;
        }
        void setCDM(byte CDM)
        {
            if(CDM >= (1 << 2))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.CDM = (byte)(CDM & ((1 << 2)-1));
        }
        byte getFX0()
        {
            return this.FX0;
        }
        /**
         * The outer second-byte setters call this with 1, which signals that an extent byte
         * follows.
         */
        void setFX0(byte FX0)
        {
            if(FX0 >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.FX0 = (byte)(FX0 & ((1 << 1)-1));
        }
    };

    /**
     * @class Octet2
     * @brief First extent of the Track Status item.
     * */
    class Ci048_170_Octet2
    {
        /** End of Track Lifetime; */
        byte TRE; // 1
        /** Ghost Target; */
        byte GHO; // 1
        /** Track from cluster network; */
        byte SUP; // 1
        /** Type of Correction; */
        byte TCC; // 1
        /** Spare Bits; */
        byte Spare0; // 3
        /** Extension bit; */
        byte FX0; // 1

        int size() { return 1; }
        //empty constructor
        Ci048_170_Octet2() { clear(); }
        final void clear()
        {
            setTRE((byte)0);
            setGHO((byte)0);
            setSUP((byte)0);
            setTCC((byte)0);
            setSpare0((byte)0);
            setFX0((byte)0);
        }
        /**
         * Layout is TRE in bit 7, GHO in bit 6, SUP in bit 5, TCC in bit 4, spare in bits 3 to 1
         * and FX in bit 0; TRE=1 and TCC=1 with the rest zero give 0x90.
         */
        int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
        {
            if(currentlen+size()>maxlen)
            {
                return Constants.minusOne();
            }
            int len = 0;
            int lastlen = 0;
            outbuf[currentlen+lastlen] = (byte) (this.TRE << 7 & 0x80);
            outbuf[currentlen+lastlen] |= ((this.GHO << 6) & 0x40);
            outbuf[currentlen+lastlen] |= ((this.SUP << 5) & 0x20);
            outbuf[currentlen+lastlen] |= ((this.TCC << 4) & 0x10);
            // Spare bits are written back as stored, so a decoded byte re-encodes to the same
            // value.
            outbuf[currentlen+lastlen] |= ((this.Spare0 << 1) & 0x0E);
            outbuf[currentlen+lastlen] |= ((this.FX0 << 0) & 0x01);
            lastlen++;
            len += lastlen;
            return len;
        }
		/**
		 * Same one-byte decode as the first byte; the three spare bits are kept rather than
		 * dropped.
		 */
		public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
		{
			if(currentlen+size()>maxlen)
			{
				return Constants.minusOne();
			}
			int len = 0;
			int lastlen = 0;
			this.TRE = 0;
			this.TRE |= ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			this.GHO = 0;
			this.GHO |= ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			this.SUP = 0;
			this.SUP |= ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			this.TCC = 0;
			this.TCC |= ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			this.Spare0 = 0;
			this.Spare0 |= ((inpbuf[currentlen+lastlen] >> 1) & 0x07);
			this.FX0 = 0;
			this.FX0 |= ((inpbuf[currentlen+lastlen] >> 0) & 0x01);
			lastlen++;
			if((currentlen+lastlen) > maxlen)
			{
				return Constants.minusOne();
			}
			len += lastlen;
			return len;
		}
        byte getTRE()
        {
            return this.TRE;
        }
        void setTRE(byte TRE)
        {
            if(TRE >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.TRE = (byte)(TRE & ((1 << 1)-1));
        }
        byte getGHO()
        {
            return this.GHO;
        }
        void setGHO(byte GHO)
        {
            if(GHO >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.GHO = (byte)(GHO & ((1 << 1)-1));
        }
        byte getSUP()
        {
            return this.SUP;
        }
        void setSUP(byte SUP)
        {
            if(SUP >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.SUP = (byte)(SUP & ((1 << 1)-1));
        }
        byte getTCC()
        {
            return this.TCC;
        }
        void setTCC(byte TCC)
        {
            if(TCC >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.TCC = (byte)(TCC & ((1 << 1)-1));
        }
        byte getSpare0()
        {
            return this.Spare0;
        }
        /**
         * Spare is three bits wide, so the limit here is 8 rather than 2.
         */
        void setSpare0(byte Spare0)
        {
            if(Spare0 >= (1 << 3))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.Spare0 = (byte)(Spare0 & ((1 << 3)-1));
        }
        byte getFX0()
        {
            return this.FX0;
        }
        /**
         * The outer UNSERIALIZE stops after this byte whatever value this FX bit holds.
         */
        void setFX0(byte FX0)
        {
            if(FX0 >= (1 << 1))
            {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName();
                exc += " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.FX0 = (byte)(FX0 & ((1 << 1)-1));
        }
    };

    //When not set, no data for Octet1 are sent;
    boolean serializeOctet1;
    /**
     * Always non-null after construction, because clear() builds it; serializeOctet1 alone decides
     * whether it is written.
     */
    Ci048_170_Octet1 octet1; // 1
    //When not set, no data for Octet2 are sent;
    boolean serializeOctet2;
    /**
     * Decoded only when octet1's FX0 is 1; otherwise it keeps the values it had before decoding.
     */
    Ci048_170_Octet2 octet2; // 1

    public Ci048_170()
    {
        clear();
    }
    /**
     * Replaces both bytes with zeroed instances and lowers both flags, so a following SERIALIZE
     * writes nothing and returns 0.
     */
    public final void clear()
    {
        this.octet1 = new Ci048_170_Octet1();
        this.octet2 = new Ci048_170_Octet2();
        this.serializeOctet1 = false;
        this.octet1.clear();
        this.serializeOctet2 = false;
        this.octet2.clear();
    }
    /**
     * Writes octet1 and then octet2, each only if its flag is set, and returns the byte count: 0,
     * 1 or 2. Any failed part returns Constants.minusOne(), and bytes already written stay in the
     * buffer.
     */
    public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
    {
        int len = 0;
        int lastlen = 0;
        if(serializeOctet1)
        {
            lastlen = octet1.SERIALIZE(outbuf,currentlen,maxlen);
            if((currentlen + lastlen) > maxlen || lastlen < 0)
            {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if(serializeOctet2)
        {
            // octet2 is placed after whatever octet1 wrote, at currentlen+len.
            lastlen = octet2.SERIALIZE(outbuf,currentlen+len,maxlen);
            if((currentlen + lastlen) > maxlen || lastlen < 0)
            {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        return len;
    }
    /**
     * Reads the first byte unconditionally and a second byte only if the first byte's FX bit is
     * set. It returns 1 or 2 on success, and the failure value if either read lies past maxlen.
     */
    public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
    {
        int len = 0;
        int lastlen = 0;
			lastlen = octet1.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
		 	if(lastlen == -1)
			{
			return Constants.minusOne();
			}
			// Marking the decoded byte for output lets a decoded item be re-serialized without
			// further setter calls.
			serializeOctet1 = true;
		len += lastlen;
		// Example: a first byte of 0xCB ends in 1, so the byte at currentlen+1 is decoded as
		// octet2 and the method returns 2.
		if((octet1.FX0 & 0x1) == (0x1))
		{
			lastlen = octet2.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
		 	if(lastlen == -1)
			{
				return Constants.minusOne();
			}
			serializeOctet2 = true;
			len += lastlen;
		} //end if FX
        
        return len;
    }
    public byte getCNF()
    {
        return octet1.getCNF();
    }
    /**
     * First-byte setters mark only octet1 for output and leave its FX bit alone, so an item built
     * this way encodes to one byte.
     */
    public void setCNF(byte CNF)
    {
            octet1.setCNF(CNF);
			serializeOctet1 = true;
    }
    public byte getRAD()
    {
        return octet1.getRAD();
    }
    public void setRAD(byte RAD)
    {
            octet1.setRAD(RAD);
			serializeOctet1 = true;
    }
    public byte getDOU()
    {
        return octet1.getDOU();
    }
    public void setDOU(byte DOU)
    {
            octet1.setDOU(DOU);
			serializeOctet1 = true;
    }
    public byte getMAH()
    {
        return octet1.getMAH();
    }
    public void setMAH(byte MAH)
    {
            octet1.setMAH(MAH);
			serializeOctet1 = true;
    }
    public byte getCDM()
    {
        return octet1.getCDM();
    }
    public void setCDM(byte CDM)
    {
            octet1.setCDM(CDM);
			serializeOctet1 = true;
    }
    public byte getTRE()
    {
        return octet2.getTRE();
    }
    /**
     * Besides storing TRE, this marks both bytes for output and sets octet1's FX bit, so the
     * encoded extent is always preceded by a first byte announcing it; GHO, SUP and TCC below do
     * the same.
     */
    public void setTRE(byte TRE)
    {
            octet2.setTRE(TRE);
			serializeOctet2 = true;
			octet1.setFX0((byte)1);
			serializeOctet1 = true;
    }
    public byte getGHO()
    {
        return octet2.getGHO();
    }
    public void setGHO(byte GHO)
    {
            octet2.setGHO(GHO);
			serializeOctet2 = true;
			octet1.setFX0((byte)1);
			serializeOctet1 = true;
    }
    public byte getSUP()
    {
        return octet2.getSUP();
    }
    public void setSUP(byte SUP)
    {
            octet2.setSUP(SUP);
			serializeOctet2 = true;
			octet1.setFX0((byte)1);
			serializeOctet1 = true;
    }
    public byte getTCC()
    {
        return octet2.getTCC();
    }
    public void setTCC(byte TCC)
    {
            octet2.setTCC(TCC);
			serializeOctet2 = true;
			octet1.setFX0((byte)1);
			serializeOctet1 = true;
    }
    /**
     * Builds a multi-line description with a header line and then one line per field. Each line
     * shows the field's bit pattern, a text chosen by its value, and the value itself. Lines for
     * the second byte are produced whether or not serializeOctet2 is set, so after clear() they
     * show zeros.
     */
    public String print()
	{
		String result;
		result = String.format(" I048/170, Track Status "+System.lineSeparator());
		switch(octet1.getCNF())
		{
			case 0: 
				result += String.format("    0... .... = CNF: Confirmed Track (%d)"+System.lineSeparator(),octet1.getCNF());
				break;
			case 1: 
				result += String.format("    1... .... = CNF: Tentative Track (%d)"+System.lineSeparator(),octet1.getCNF());
				break;
			default:
		}
		switch(octet1.getRAD())
		{
			case 0: 
				result += String.format("    .00. .... = RAD: Combined Track (%d)"+System.lineSeparator(),octet1.getRAD());
				break;
			case 1: 
				result += String.format("    .01. .... = RAD: PSR Track (%d)"+System.lineSeparator(),octet1.getRAD());
				break;
			case 2: 
				result += String.format("    .10. .... = RAD: SSR/ModeS Track (%d)"+System.lineSeparator(),octet1.getRAD());
				break;
			case 3: 
				result += String.format("    .11. .... = RAD: Invalid (%d)"+System.lineSeparator(),octet1.getRAD());
				break;
			default:
		}
		switch(octet1.getDOU())
		{
			case 0: 
				result += String.format("    ...0 .... = DOU: Normal confidence (%d)"+System.lineSeparator(),octet1.getDOU());
				break;
			case 1: 
				result += String.format("    ...1 .... = DOU: Low confidence in plot to track association (%d)"+System.lineSeparator(),octet1.getDOU());
				break;
			default:
		}
		switch(octet1.getMAH())
		{
			case 0: 
				result += String.format("    .... 0... = MAH: No horizontal man. sensed (%d)"+System.lineSeparator(),octet1.getMAH());
				break;
			case 1: 
				result += String.format("    .... 1... = MAH: Horizontal manoeuvring sensed (%d)"+System.lineSeparator(),octet1.getMAH());
				break;
			default:
		}
		switch(octet1.getCDM())
		{
			case 0: 
				result += String.format("    .... .00. = CDM: Maintaining (%d)"+System.lineSeparator(),octet1.getCDM());
				break;
			case 1: 
				result += String.format("    .... .01. = CDM: Climbing (%d)"+System.lineSeparator(),octet1.getCDM());
				break;
			case 2: 
				result += String.format("    .... .10. = CDM: Descending (%d)"+System.lineSeparator(),octet1.getCDM());
				break;
			case 3: 
				result += String.format("    .... .11. = CDM: Invalid (%d)"+System.lineSeparator(),octet1.getCDM());
				break;
			default:
		}
		// The FX line of the first byte tells the reader whether the second-byte lines that follow
		// come from decoded data.
		switch(octet1.getFX0())
		{
			case 0: 
				result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(),octet1.getFX0());
				break;
			case 1: 
				result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(),octet1.getFX0());
				break;
			default:
		}
		switch(octet2.getTRE())
		{
			case 0: 
				result += String.format("    0... .... = TRE: Track still alive (%d)"+System.lineSeparator(),octet2.getTRE());
				break;
			case 1: 
				result += String.format("    1... .... = TRE: Last report for a track (%d)"+System.lineSeparator(),octet2.getTRE());
				break;
			default:
		}
		switch(octet2.getGHO())
		{
			case 0: 
				result += String.format("    .0.. .... = GHO: True target track (%d)"+System.lineSeparator(),octet2.getGHO());
				break;
			case 1: 
				result += String.format("    .1.. .... = GHO: Ghost target track (%d)"+System.lineSeparator(),octet2.getGHO());
				break;
			default:
		}
		switch(octet2.getSUP())
		{
			case 0: 
				result += String.format("    ..0. .... = SUP: Track from cluster network - NO (%d)"+System.lineSeparator(),octet2.getSUP());
				break;
			case 1: 
				result += String.format("    ..1. .... = SUP: Track from cluster network - YES (%d)"+System.lineSeparator(),octet2.getSUP());
				break;
			default:
		}
		switch(octet2.getTCC())
		{
			case 0: 
				result += String.format("    ...0 .... = TCC: Radar plane (%d)"+System.lineSeparator(),octet2.getTCC());
				break;
			case 1: 
				result += String.format("    ...1 .... = TCC: Slant range correction (%d)"+System.lineSeparator(),octet2.getTCC());
				break;
			default:
		}
				// The spare bits have no value table, so this line is always emitted with the
				// stored number.
				result += String.format("    .... 000. = spare:  (%d)"+System.lineSeparator(),octet2.getSpare0());
		switch(octet2.getFX0())
		{
			case 0: 
				result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(),octet2.getFX0());
				break;
			case 1: 
				result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(),octet2.getFX0());
				break;
			default:
		}
		return result;
	}
};
