/*
 * Packs and unpacks a one- or two-octet field of single-bit flags, and renders it as text under
 * the heading "I020/020, Target Report Descriptor". The outer class owns two inner extent objects,
 * one per octet, and two flags that record which octets are present. Setters and UNSERIALIZE raise
 * those flags, SERIALIZE writes only the flagged octets, and print reads the flags to decide what
 * to show. The lowest bit of the first octet links the two: when it is 1, a second octet follows.
 * clear() resets both octets and both flags, and the constructor runs it.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_020 {

    /**
     * Presence flags: SERIALIZE writes an octet only when its flag is true, and print returns an
     * empty string while serialize_extent1 is false; both start false after clear().
     */
    boolean serialize_extent1, serialize_extent2;
    /**
     * Always replaced in clear(), so these references are never null once the constructor returns.
     */
    Ci020_020_Extent1 extent1;
    Ci020_020_Extent2 extent2;

    public Ci020_020() {
        clear();
    }

    /**
     * Builds fresh extent objects and drops both presence flags, so a reused instance serializes
     * nothing until a setter or UNSERIALIZE marks an octet again.
     */
    public final void clear() {
        extent1 = new Ci020_020_Extent1();
        extent2 = new Ci020_020_Extent2();
        serialize_extent1 = serialize_extent2 = false;
        extent1.clear();
        extent2.clear();
    }

    /**
     * Writes the first octet at outbuf[currentlen], then the second right after it, and returns
     * the number of bytes written: 0, 1 or 2. The caller must keep maxlen no larger than
     * outbuf.length, because only maxlen is checked before writing.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;

        if (serialize_extent1) {
            lastlen = extent1.SERIALIZE(outbuf, currentlen+len, maxlen);
            // A negative result, or one that would pass maxlen, fails the whole call with
            // Constants.minusOne(). Bytes already written stay in outbuf.
            if (currentlen+lastlen>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (serialize_extent2) {
            // Offset currentlen+len puts the second octet right after the first. For example, with
            // currentlen 5 and maxlen 6, the first octet goes to index 5 and this call fails at
            // index 6 because 6+1>6.
            lastlen = extent2.SERIALIZE(outbuf, currentlen+len, maxlen);
            if (currentlen+lastlen>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        return len;
    }

    /**
     * Always reads the first octet at inpbuf[currentlen], then reads a second octet if the first
     * one asks for it. Returns the number of bytes consumed (1 or 2), or Constants.minusOne() when
     * the input ends before maxlen allows another byte.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        len+=lastlen;
        // The first octet is mandatory, so it is read without looking at the presence flags.
        lastlen = extent1.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
        if (lastlen==-1) return Constants.minusOne();
        // Decoding replaces the presence state, so a following SERIALIZE writes back exactly the
        // octets that were read. A stale second-octet flag from earlier setters is cleared here.
        serialize_extent1 = true;
        serialize_extent2 = false;
        len+=lastlen;
        // the second extent follows only when the FX bit of the first one is set
        if (extent1.getFX0() !=0) {
            // For input byte 0xA1, bit 0 is 1, so the next byte at currentlen+1 is read as the
            // second octet and the method returns 2.
            lastlen = extent2.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
            if (lastlen==-1) return Constants.minusOne();
            serialize_extent2 = true;
            len+=lastlen;
        }
        return len;
    }

    public byte getSSR() {return extent1.getSSR();}
    /**
     * Each first-octet setter marks that octet for output. The flag stays true until clear() or
     * UNSERIALIZE resets it, even if the value written is 0.
     */
    public void setSSR(byte SSR) {extent1.setSSR(SSR); serialize_extent1 = true;}

    public byte getMS() {return extent1.getMS();}
    public void setMS(byte MS) {extent1.setMS(MS); serialize_extent1 = true;}

    public byte getHF() {return extent1.getHF();}
    public void setHF(byte HF) {extent1.setHF(HF); serialize_extent1 = true;}

    public byte getVDL4() {return extent1.getVDL4();}
    public void setVDL4(byte VDL4) {extent1.setVDL4(VDL4); serialize_extent1 = true;}

    public byte getUAT() {return extent1.getUAT();}
    public void setUAT(byte UAT) {extent1.setUAT(UAT); serialize_extent1 = true;}

    public byte getDME() {return extent1.getDME();}
    public void setDME(byte DME) {extent1.setDME(DME); serialize_extent1 = true;}

    public byte getOT() {return extent1.getOT();}
    public void setOT(byte OT) {extent1.setOT(OT); serialize_extent1 = true;}

    // setting a second-extent field also sets the FX bit of the first extent
    public byte getRAB() {return extent2.getRAB();}
    /**
     * Raising the link bit here is what makes UNSERIALIZE on the receiving side read the second
     * octet. Both presence flags are set because the second octet cannot be written without the
     * first one.
     */
    public void setRAB(byte RAB) {extent2.setRAB(RAB); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getSPI() {return extent2.getSPI();}
    public void setSPI(byte SPI) {extent2.setSPI(SPI); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getCHN() {return extent2.getCHN();}
    public void setCHN(byte CHN) {extent2.setCHN(CHN); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getGBS() {return extent2.getGBS();}
    public void setGBS(byte GBS) {extent2.setGBS(GBS); serialize_extent2 = true;extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getCRT() {return extent2.getCRT();}
    public void setCRT(byte CRT) {extent2.setCRT(CRT); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getSIM() {return extent2.getSIM();}
    public void setSIM(byte SIM) {extent2.setSIM(SIM); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    public byte getTST() {return extent2.getTST();}
    public void setTST(byte TST) {extent2.setTST(TST); serialize_extent2 = true; extent1.setFX0((byte) 1); serialize_extent1 = true;}

    /**
     * Builds a multi-line description with one line per flag and the platform line separator after
     * each. Each switch handles only 0 and 1. These are the only values the setters and
     * UNSERIALIZE store, because both mask to the low bit.
     */
    public String print() {
        if(!serialize_extent1) return "";
        // The heading is concatenated into the format string, so any '%' added to these literals
        // would be treated as a format specifier.
        String result = String.format(" I020/020, Target Report Descriptor " + System.lineSeparator());

        // Each label line prints the flag value as a byte through %d, so the same value appears
        // both as the prefix text and in the parentheses.
        switch (extent1.getSSR()) {
            case  0: result += String.format("    0 = SSR: no Non-Mode S 1090MHz multilateration (%d)" + System.lineSeparator(), extent1.getSSR()); break;
            case  1: result += String.format("    1 = SSR: Non-Mode S 1090MHz multilateration (%d)" + System.lineSeparator(), extent1.getSSR()); break;
        }
        switch (extent1.getMS()) {
            case  0: result += String.format("    0 = MS: no Mode-S 1090 MHz multilateration (%d)" + System.lineSeparator(), extent1.getMS()); break;
            case  1: result += String.format("    1 = MS: Mode-S 1090 MHz multilateration (%d)" + System.lineSeparator(), extent1.getMS()); break;
        }
        switch (extent1.getHF()) {
            case  0: result += String.format("    0 = HF: no HF multilateration (%d)" + System.lineSeparator(), extent1.getHF()); break;
            case  1: result += String.format("    1 = HF: HF multilateration (%d)" + System.lineSeparator(), extent1.getHF()); break;
        }
        switch (extent1.getVDL4()) {
            case  0: result += String.format("    0 = VDL4: no VDL Mode 4 multilateration (%d)" + System.lineSeparator(), extent1.getVDL4()); break;
            case  1: result += String.format("    1 = VDL4: VDL Mode 4 multilateration (%d)" + System.lineSeparator(), extent1.getVDL4()); break;
        }
        switch (extent1.getUAT()) {
            case  0: result += String.format("    0 = UAT: no UAT multilateration (%d)" + System.lineSeparator(), extent1.getUAT()); break;
            case  1: result += String.format("    1 = UAT: UAT multilateration (%d)" + System.lineSeparator(), extent1.getUAT()); break;
        }
        switch (extent1.getDME()) {
            case  0: result += String.format("    0 = DME: no DME/TACAN multilateration (%d)" + System.lineSeparator(), extent1.getDME()); break;
            case  1: result += String.format("    1 = DME: DME/TACAN multilateration (%d)" + System.lineSeparator(), extent1.getDME()); break;
        }
        switch (extent1.getOT()) {
            case  0: result += String.format("    0 = OT: No Other Technology Multilateration (%d)" + System.lineSeparator(), extent1.getOT()); break;
            case  1: result += String.format("    1 = OT: Other Technology Multilateration (%d)" + System.lineSeparator(), extent1.getOT()); break;
        }
        // The second-octet fields are printed only when that octet is present.
        if (serialize_extent2) {
        switch (extent2.getRAB()) {
            case  0: result += String.format("    0 = RAB: Report from target transponder (%d)" + System.lineSeparator(), extent2.getRAB()); break;
            case  1: result += String.format("    1 = RAB: Report from field monitor (fixed transponder) (%d)" + System.lineSeparator(), extent2.getRAB()); break;
        }
        switch (extent2.getSPI()) {
            case  0: result += String.format("    0 = SPI: Absence of SPI (%d)" + System.lineSeparator(), extent2.getSPI()); break;
            case  1: result += String.format("    1 = SPI: Special Position Identification (%d)" + System.lineSeparator(), extent2.getSPI()); break;
        }
        switch (extent2.getCHN()) {
            case  0: result += String.format("    0 = CHN: Chain 1 (%d)" + System.lineSeparator(), extent2.getCHN()); break;
            case  1: result += String.format("    1 = CHN: Chain 2 (%d)" + System.lineSeparator(), extent2.getCHN()); break;
        }
        switch (extent2.getGBS()) {
            case  0: result += String.format("    0 = GBS: Transponder Ground bit not set (%d)" + System.lineSeparator(), extent2.getGBS()); break;
            case  1: result += String.format("    1 = GBS: Transponder Ground bit set (%d)" + System.lineSeparator(), extent2.getGBS()); break;
        }
        switch (extent2.getCRT()) {
            case  0: result += String.format("    0 = CRT: No Corrupted reply in multilateration (%d)" + System.lineSeparator(), extent2.getCRT()); break;
            case  1: result += String.format("    1 = CRT: Corrupted replies in multilateration (%d)" + System.lineSeparator(), extent2.getCRT()); break;
        }
        switch (extent2.getSIM()) {
            case  0: result += String.format("    0 = SIM: Actual target report (%d)" + System.lineSeparator(), extent2.getSIM()); break;
            case  1: result += String.format("    1 = SIM: Simulated target report (%d)" + System.lineSeparator(), extent2.getSIM()); break;
        }
        switch (extent2.getTST()) {
            case  0: result += String.format("    0 = TST: Default (%d)" + System.lineSeparator(), extent2.getTST()); break;
            case  1: result += String.format("    1 = TST: Test Target (%d)" + System.lineSeparator(), extent2.getTST()); break;
        }
        // The second octet's own link bit is always 0 unless UNSERIALIZE read a 1 there. None of
        // the outer setters change it.
        switch (extent2.getFX0()) {
            case  0: result += String.format("    0 = FX: End of Data Item (%d)" + System.lineSeparator(), extent2.getFX0()); break;
            case  1: result += String.format("    1 = FX: Extension into first extent (%d)" + System.lineSeparator(), extent2.getFX0()); break;
        }
        }

        return result;
    }

    /**
     * Holds the first octet as eight separate one-bit values. Bit 7 (the highest) is SSR, and the
     * bits descend through MS, HF, VDL4, UAT, DME and OT down to the link bit FX0 at bit 0.
     */
    class Ci020_020_Extent1 {
        byte SSR;
        byte MS;
        byte HF;
        byte VDL4;
        byte UAT;
        byte DME;
        byte OT;
        byte FX0;

        /**
         * Fixed width of one byte, used by both bounds checks below.
         */
        int size() {return 1;}

        Ci020_020_Extent1() {
            clear();
        }

        final void clear() {
            setSSR((byte)0);
            setMS((byte)0);
            setHF((byte)0);
            setVDL4((byte)0);
            setUAT((byte)0);
            setDME((byte)0);
            setOT((byte)0);
            setFX0((byte)0);
        }

        /**
         * Packs the eight bits into one byte at outbuf[currentlen] and returns 1. For example,
         * SSR=1, HF=1 and FX0=1 with the other bits 0 gives 0x80|0x20|0x01 = 0xA1.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int len = 0;
            int lastlen = 0;

            // Refuses to write when the byte would land at or beyond maxlen. For example,
            // currentlen 4 with maxlen 4 returns Constants.minusOne() without touching outbuf.
            if (currentlen+size()>maxlen) return Constants.minusOne();
            // The first assignment uses '=' rather than '|=', so any earlier content of that byte
            // is overwritten, not merged.
            outbuf[currentlen+lastlen]  = (byte) (SSR << 7 & 0x80);
            outbuf[currentlen+lastlen] |= (byte) (MS << 6 & 0x40);
            outbuf[currentlen+lastlen] |= (byte) (HF << 5 & 0x20);
            outbuf[currentlen+lastlen] |= (byte) (VDL4 << 4 & 0x10);
            outbuf[currentlen+lastlen] |= (byte) (UAT << 3 & 0x08);
            outbuf[currentlen+lastlen] |= (byte) (DME << 2 & 0x04);
            outbuf[currentlen+lastlen] |= (byte) (OT << 1 & 0x02);
            outbuf[currentlen+lastlen] |= (byte)(FX0 & 0x01);
            lastlen++;
            len+=lastlen;
            return len;
        }

        /**
         * Unpacks the byte at inpbuf[currentlen] into the eight fields and returns 1. It assigns
         * the fields directly, so the setters' range check is not run. The 0x1 mask keeps every
         * field at 0 or 1.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if (currentlen+size()>maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;

            FX0 = 0;
            // Java bytes are signed, so a byte such as 0x80 arrives as -128, and arithmetic >>7
            // gives -1. The &0x1 mask reduces that to 1, so sign extension never leaks into a
            // field.
            FX0 |= inpbuf[currentlen+lastlen]&0x1;
            OT = 0;
            OT |= (inpbuf[currentlen+lastlen]>>1)&0x1;
            DME = 0;
            DME |= (inpbuf[currentlen+lastlen]>>2)&0x1;
            UAT = 0;
            UAT |= (inpbuf[currentlen+lastlen]>>3)&0x1;
            VDL4 = 0;
            VDL4 |= (inpbuf[currentlen+lastlen]>>4)&0x1;
            HF = 0;
            HF |= (inpbuf[currentlen+lastlen]>>5)&0x1;
            MS = 0;
            MS |= (inpbuf[currentlen+lastlen]>>6)&0x1;
            SSR = 0;
            SSR |= (inpbuf[currentlen+lastlen]>>7)&0x1;
            lastlen++;
            len+=lastlen;
            return len;
        }

        byte getSSR() {return SSR;}
        /**
         * Accepts 0 or 1. Any value of 2 or more builds a message and passes it to
         * Constants.CallException. If that call returns, only the low bit is kept, so 3 is stored
         * as 1 and 2 as 0.
         */
        void setSSR(byte SSR) {
            if (SSR>=2) {
                String exc = "Exceeded bit limit in file ";
                // Stack element 1 is normally this setter's own frame (element 0 is
                // getStackTrace), so the message names this file and the line inside the setter.
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            // Negative bytes pass the >=2 test. The mask still reduces them to one bit: -1 is
            // stored as 1 and -2 as 0.
            this.SSR = (byte)(SSR&0x1);
        }

        byte getMS() {return MS;}
        void setMS(byte MS) {
            if (MS>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.MS = (byte)(MS&0x1);
        }

        byte getHF() {return HF;}
        void setHF(byte HF) {
            if (HF>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.HF = (byte)(HF&0x1);
        }

        byte getVDL4() {return VDL4;}
        void setVDL4(byte VDL4) {
            if (VDL4>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.VDL4 = (byte)(VDL4&0x1);
        }

        byte getUAT() {return UAT;}
        void setUAT(byte UAT) {
            if (UAT>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.UAT = (byte)(UAT&0x1);
        }

        byte getDME() {return DME;}
        void setDME(byte DME) {
            if (DME>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.DME = (byte)(DME&0x1);
        }

        byte getOT() {return OT;}
        void setOT(byte OT) {
            if (OT>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.OT = (byte)(OT&0x1);
        }

        byte getFX0() {return FX0;}
        /**
         * The outer class sets this bit through the second-octet setters so that a second octet is
         * announced. clear() resets it to 0, and UNSERIALIZE copies it from input.
         */
        void setFX0(byte FX0) {
            if (FX0>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.FX0 = (byte)(FX0&0x1);
        }
    }

    /**
     * Holds the optional second octet in the same layout as the first. RAB is bit 7, then SPI,
     * CHN, GBS, CRT, SIM and TST, and its own link bit FX0 is at bit 0.
     */
    class Ci020_020_Extent2 {
        byte RAB;
        byte SPI;
        byte CHN;
        byte GBS;
        byte CRT;
        byte SIM;
        byte TST;
        byte FX0;

        int size() {return 1;}

        Ci020_020_Extent2() {
            clear();
        }

        final void clear() {
            setRAB((byte)0);
            setSPI((byte)0);
            setCHN((byte)0);
            setGBS((byte)0);
            setCRT((byte)0);
            setSIM((byte)0);
            setTST((byte)0);
            setFX0((byte)0);
        }

        /**
         * Packs the eight bits into the single byte at outbuf[currentlen] and returns 1. For
         * example, SPI=1 and TST=1 give 0x40|0x02 = 0x42.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

            // The same bound as the first octet: the byte must fit below maxlen, or
            // Constants.minusOne() is returned and nothing is written.
            if (currentlen+size()>maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;

            outbuf[currentlen+lastlen]  = (byte) (RAB << 7 & 0x80);
            outbuf[currentlen+lastlen] |= (byte) (SPI << 6 & 0x40);
            outbuf[currentlen+lastlen] |= (byte) (CHN << 5 & 0x20);
            outbuf[currentlen+lastlen] |= (byte) (GBS << 4 & 0x10);
            outbuf[currentlen+lastlen] |= (byte) (CRT << 3 & 0x08);
            outbuf[currentlen+lastlen] |= (byte) (SIM << 2 & 0x04);
            outbuf[currentlen+lastlen] |= (byte) (TST << 1 & 0x02);
            // FX0 is written from this octet's own field, which the outer setters leave at 0. A
            // serialized second octet therefore ends the item unless a value read by UNSERIALIZE
            // set it.
            outbuf[currentlen+lastlen] |= (byte) (FX0 & 0x01);
            lastlen++;
            len+=lastlen;

            return len;
        }

        /**
         * Unpacks the byte at inpbuf[currentlen] into the eight fields and returns 1. The outer
         * UNSERIALIZE calls it only after the first octet's link bit was found set.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            int len = 0;
            int lastlen = 0;
            // The bound is checked before any field changes, so a short input leaves the previous
            // values in place.
            if (currentlen+size()>maxlen) return Constants.minusOne();

            FX0 = 0;
            // The &0x1 mask after each shift keeps every field at 0 or 1, even for negative input
            // bytes.
            FX0 |= inpbuf[currentlen+lastlen]&0x1;
            TST = 0;
            TST |= (inpbuf[currentlen+lastlen]>>1)&0x1;
            SIM = 0;
            SIM |= (inpbuf[currentlen+lastlen]>>2)&0x1;
            CRT = 0;
            CRT |= (inpbuf[currentlen+lastlen]>>3)&0x1;
            GBS = 0;
            GBS |= (inpbuf[currentlen+lastlen]>>4)&0x1;
            CHN = 0;
            CHN |= (inpbuf[currentlen+lastlen]>>5)&0x1;
            SPI = 0;
            SPI |= (inpbuf[currentlen+lastlen]>>6)&0x1;
            RAB = 0;
            RAB |= (inpbuf[currentlen+lastlen]>>7)&0x1;
            lastlen++;
            len+=lastlen;
            return len;
        }

        public byte getRAB() {return RAB;}
        /**
         * The same range rule as the first octet's setters: values of 2 or more are reported
         * through Constants.CallException and then masked to their low bit.
         */
        void setRAB(byte RAB) {
            if (RAB>=2) {
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.RAB = (byte)(RAB&0x1);
        }

        public byte getSPI() {return SPI;}
        void setSPI(byte SPI) {
            if (SPI>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.SPI = (byte)(SPI&0x1);
        }

        public byte getCHN() {return CHN;}
        void setCHN(byte CHN) {
            if (CHN>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.CHN = (byte)(CHN&0x1);
        }

        public byte getGBS() {return GBS;}
        void setGBS(byte GBS) {
            if (GBS>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.GBS = (byte)(GBS&0x1);
        }

        public byte getCRT() {return CRT;}
        void setCRT(byte CRT) {
            if (CRT>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.CRT = (byte)(CRT&0x1);
        }

        public byte getSIM() {return SIM;}
        /**
         * The parameter is lower-case, so this.SIM and sim are distinct. The low-bit mask applies
         * exactly as in the other setters.
         */
        void setSIM(byte sim) {
            if (sim>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.SIM = (byte)(sim&0x1);
        }

        byte getTST() {return TST;}
        void setTST(byte TST) {
            if (TST>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.TST = (byte)(TST&0x1);
        }

        byte getFX0() {return FX0;}
        /**
         * This bit only records what UNSERIALIZE read or what clear() reset. The outer class never
         * calls this setter with 1.
         */
        void setFX0(byte FX0) {
            if (FX0>=2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }

            this.FX0 = (byte)(FX0&0x1);
        }
    }
}
