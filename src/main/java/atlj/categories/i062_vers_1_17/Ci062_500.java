/*
 * Encodes, decodes and prints a compound item of estimated accuracies: one or two presence octets
 * followed by up to eight optional fixed-length subfields. variable_1 is the first presence octet,
 * whose seven flag bits each gate one of fixed_1 to fixed_7 and whose low bit pulls in variable_2,
 * whose top bit gates fixed_8. SERIALIZE and UNSERIALIZE walk the parts in the same fixed order,
 * check the buffer bound before each part, and return the byte count or Constants.minusOne(). The
 * outer setters store a value and raise the matching flag and the outer presence flag, so building
 * an item needs no bit handling, and clear() resets everything.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * One instance holds one item; the inner part classes are non-static, so each part belongs to this
 * instance and fixed_8 can read presence directly.
 */
public class Ci062_500 {
    /**
     * Whether the item holds data: false after clear(), set true by any outer setter or by a
     * completed UNSERIALIZE. When false, SERIALIZE writes nothing and returns 0, and the outer
     * print and fixed_8.print return an empty string.
     */
    boolean presence;
    
    /**
     * First presence octet. Its seven flags and FX0 are kept as separate bytes and packed into, or
     * unpacked from, one octet, most significant bit first; outer code tests each flag with == 1.
     */
    class Ci062_500_variable_1 {
        byte APC_presenceXX;
        byte COV_presenceXX;
        byte APW_presenceXX;
        byte AGA_presenceXX;
        byte ABA_presenceXX;
        byte ATV_presenceXX;
        byte AA_presenceXX;
        // field extension bit: a second presence octet follows when set
        byte FX0;
        /**
         * One octet; the outer SERIALIZE and UNSERIALIZE use this for the bound check before
         * calling this part.
         */
        int size() {
            return 1;
        }
        /**
         * Writes one octet at outbuf[currentlen] and returns 1; maxlen is not read here, so the
         * caller must already have checked that the octet fits. Each flag is shifted to its bit
         * and masked, so only its low bit counts: APC=1, ATV=1, FX0=1 gives 0x80|0x04|0x01 = 0x85,
         * while a flag value of 2 shifted left by 7 is 0x100 and masks to 0.
         */
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int lastlen=0;int len=0;
            // Plain assignment rather than |= so any old content of that output byte is
            // overwritten before the other bits are ORed in.
            outbuf[currentlen+lastlen]=(byte)(APC_presenceXX << 7 & 0x80);
            outbuf[currentlen+lastlen]|=(byte)(COV_presenceXX << 6 & 0x40);
            outbuf[currentlen+lastlen]|=(byte)(APW_presenceXX << 5 & 0x20);
            outbuf[currentlen+lastlen]|=(byte)(AGA_presenceXX << 4 & 0x10);
            outbuf[currentlen+lastlen]|=(byte)(ABA_presenceXX << 3 & 0x08);
            outbuf[currentlen+lastlen]|=(byte)(ATV_presenceXX << 2 & 0x04);
            outbuf[currentlen+lastlen]|=(byte)(AA_presenceXX << 1 & 0x02);
            // The post-increment moves lastlen to 1, which becomes the returned length.
            outbuf[currentlen+lastlen++]|=(byte)(FX0 & 1);
            len+=lastlen;return len;
        }
        /**
         * Reads the octet at inpbuf[currentlen] into the seven flags and FX0, each as 0 or 1, and
         * returns 1; as with SERIALIZE, the caller checks the bound.
         */
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int len=0;int lastlen=0;
            // The byte is sign-extended to int before the shift, so the & 1 is what strips the
            // extra bits: for 0x85 (byte -123), -123 >> 7 is -1, and -1 & 1 gives 1 for APC.
            APC_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>7 & 1);
            COV_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>6 & 1);
            APW_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>5 & 1);
            AGA_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>4 & 1);
            ABA_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>3 & 1);
            ATV_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>2 & 1);
            AA_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>1 & 1);
            FX0=(byte)(inpbuf[currentlen+lastlen]&1);
            lastlen++;len+=lastlen;return len;
        }
        /**
         * Zeroes all eight fields; used by the constructor and by the outer clear().
         */
        final void clear() {
            APC_presenceXX=0;COV_presenceXX=0;APW_presenceXX=0;AGA_presenceXX=0;AA_presenceXX=0;
            ABA_presenceXX=0;ATV_presenceXX=0;FX0=0;
        }
        Ci062_500_variable_1() {
            clear();
        }
        void setAPC_presenceXX(byte APC_presenceXX) {
            this.APC_presenceXX=APC_presenceXX;
        }
        void setCOV_presenceXX(byte COV_presenceXX) {
            this.COV_presenceXX=COV_presenceXX;
        }
        void setAPW_presenceXX(byte APW_presenceXX) {
            this.APW_presenceXX=APW_presenceXX;
        }
        void setAGA_presenceXX(byte AGA_presenceXX) {
            this.AGA_presenceXX=AGA_presenceXX;
        }
        void setABA_presenceXX(byte ABA_presenceXX) {
            this.ABA_presenceXX=ABA_presenceXX;
        }
        void setATV_presenceXX(byte ATV_presenceXX) {
            this.ATV_presenceXX=ATV_presenceXX;
        }
        void setAA_presenceXX(byte AA_presenceXX) {
            this.AA_presenceXX=AA_presenceXX;
        }
        void setFX0(byte FX0) {
            this.FX0=FX0;
        }
        public byte getAPC_presenceXX() {
            return APC_presenceXX;
        }
        public byte getCOV_presenceXX() {
            return COV_presenceXX;
        }
        public byte getAPW_presenceXX() {
            return APW_presenceXX;
        }
        public byte getAGA_presenceXX() {
            return AGA_presenceXX;
        }
        public byte getABA_presenceXX() {
            return ABA_presenceXX;
        }
        public byte getATV_presenceXX() {
            return ATV_presenceXX;
        }
        public byte getAA_presenceXX() {
            return AA_presenceXX;
        }
        /**
         * Shows the seven flags on one line; FX0 is not printed, its effect shows as whether the
         * second octet's line follows.
         */
        String print() {
            String result=String.format("    APC: %d   COV: %d   APW: %d   AGA: %d   ABA: %d   ATV: %d   AA : %d "+System.lineSeparator(),getAPC_presenceXX(),getCOV_presenceXX(),getAPW_presenceXX(),getAGA_presenceXX(),getABA_presenceXX(),getATV_presenceXX(),getAA_presenceXX());
            return result;
        }
    };
    Ci062_500_variable_1 variable_1=new Ci062_500_variable_1();;
    
    /**
     * Second presence octet, present on the wire only when the first octet's FX0 is 1. Its top bit
     * gates fixed_8 and its low bit is a further extension flag; the bits between are written as 0
     * and ignored on read.
     */
    class Ci062_500_variable_2 {
        byte ARC_presenceXX;
        byte FX0;
        int size() {
            return 1;
        }
        /**
         * Writes ARC into bit 7 and FX0 into bit 0 of one octet and returns 1; for example ARC=1,
         * FX0=0 gives 0x80. Space is checked by the outer SERIALIZE.
         */
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int lastlen=0;int len=0;
            outbuf[currentlen+lastlen]=(byte)(ARC_presenceXX << 7 & 0x80);
            outbuf[currentlen+lastlen++]|=(byte)(FX0 & 1);
            len+=lastlen;return len;
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int len=0;int lastlen=0;
            ARC_presenceXX=(byte)(inpbuf[currentlen+lastlen]>>7 & 1);
            // FX0 is zeroed before the OR so it reflects only this octet's low bit. Nothing in
            // this file tests this FX0, so a set bit here does not make any further octet get
            // read.
            setFX0((byte)0);FX0|=(byte)(inpbuf[currentlen+lastlen]>>0 & 1);
            lastlen++;len+=lastlen;return len;
        }
        final void clear() {
            setARC_presenceXX((byte)0);setFX0((byte)0);
        }
        Ci062_500_variable_2() {
            clear();
        }
        void setFX0(byte FX0) {
            this.FX0=FX0;
        }
        void setARC_presenceXX(byte ARC_presenceXX) {
            this.ARC_presenceXX=ARC_presenceXX;
        }
        public byte getARC_presenceXX() {
            return ARC_presenceXX;
        }
        /**
         * Prints only the ARC flag, indented further than the first octet's line.
         */
        String print() {
            String result=String.format("      ARC: %d"+System.lineSeparator(),getARC_presenceXX());
            return result;
        }
    }
    ;
    Ci062_500_variable_2 variable_2=new Ci062_500_variable_2();;
  
    /**
     * APC subfield, gated by bit 7 of the first octet: two 2-byte values converted by the
     * Constants helpers, X at offset 0 and Y at offset 2.
     */
    class Ci062_500_fixed_1 {
        short APC_X;
        short APC_Y;
        int size() {
            return 4;
        }
        /**
         * Returns size(), 4, whatever the helpers do; maxlen is not consulted, so the outer check
         * that currentlen+len+4 fits is what bounds the writes.
         */
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int lastlen=0;
            Constants.Byte2ToStr(outbuf,currentlen,APC_X);
            lastlen=2;
            Constants.Byte2ToStr(outbuf,currentlen+lastlen,APC_Y);
            return size();
        }
        /**
         * Mirror of SERIALIZE: X from the first two bytes, Y from the next two, returning 4.
         */
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int len=0;
            APC_X=Constants.StrToByte2(inpbuf,currentlen);
            len=2;
            APC_Y=Constants.StrToByte2(inpbuf,currentlen+len);
            return size();
        }
        public final void clear() {
            setAPC_X((short)0);setAPC_Y((short)0);
        }
        Ci062_500_fixed_1() {
            clear();
        }
        public void setAPC_X(short APC_X) {
            this.APC_X=APC_X;
        }
        public void setAPC_Y(short APC_Y) {
            this.APC_Y=APC_Y;
        }
        public short getAPC_X() {
            return APC_X;
        }
        public short getAPC_Y() {
            return APC_Y;
        }
        /**
         * Values are printed as raw signed counts beside their unit, not scaled: a stored X of 3
         * with LSB 1/2 m appears as 3, meaning 1.5 m.
         */
        String print() {
            String result="    Estimated Accuracy Of Track Position( Cartesian )"+System.lineSeparator();
            result+=String.format("    APC (X-Component): %d  (LSB= 1/2 m)"+System.lineSeparator(),getAPC_X());
            result+=String.format("    APC (Y-Component): %d  (LSB= 1/2 m)"+System.lineSeparator(),getAPC_Y());
            return result;
        }
    };
    Ci062_500_fixed_1 fixed_1=new Ci062_500_fixed_1();;
            
    /**
     * COV subfield, gated by bit 6 of the first octet: one 2-byte value at offset 0.
     */
    class Ci062_500_fixed_2 {
        short Covariance_XY;
        int size() {
            return 2;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            Constants.Byte2ToStr(outbuf,currentlen,Covariance_XY);
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            Covariance_XY=Constants.StrToByte2(inpbuf,currentlen);
            return size();
        }
        final void clear() {
            setCovariance_XY((short)0);
        }
        Ci062_500_fixed_2() {
            clear();
        }
        public void setCovariance_XY(short Covariance_XY) {
            this.Covariance_XY=Covariance_XY;
        }
        public short getCovariance_XY() {
            return Covariance_XY;
        }
        String print() {
            String result="    XY covariance component"+System.lineSeparator();
            result+=String.format("    Covariance: %d  (LSB= 1/2 m)"+System.lineSeparator(),getCovariance_XY());
            return result;
        }
    };
    Ci062_500_fixed_2 fixed_2=new Ci062_500_fixed_2();;
            
    /**
     * APW subfield, gated by bit 5: latitude at offset 0 and longitude at offset 2, 4 bytes in
     * all, laid out like fixed_1.
     */
    class Ci062_500_fixed_3 {
        short APW_Lat;
        short APW_Long;
        int size() {
            return 4;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int len=0;
            Constants.Byte2ToStr(outbuf,currentlen,APW_Lat);
            len=2;
            Constants.Byte2ToStr(outbuf,currentlen+len,APW_Long);
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int len=0;
            APW_Lat=Constants.StrToByte2(inpbuf,currentlen);
            len=2;APW_Long=Constants.StrToByte2(inpbuf,currentlen+len);
            return size();
        }
        final void clear() {
            setAPW_Lat((short)0);setAPW_Long((short)0);
        }
        Ci062_500_fixed_3() {
            clear();
        }
        public void setAPW_Lat(short APW_Lat) {
            this.APW_Lat=APW_Lat;
        }
        public void setAPW_Long(short APW_Long) {
            this.APW_Long=APW_Long;
        }
        public short getAPW_Lat() {
            return APW_Lat;
        }
        public short getAPW_Long() {
            return APW_Long;
        }
        String print() {
            String result="    Estimated Accuracy Of Track Position (WGS-84)"+System.lineSeparator();
            // The raw count is printed; with LSB 1/2^25 a count of 2 stands for 2/2^25, and no
            // scaling is applied here.
            result+=String.format("    Latitude  : %d    (LSB= 1/2^25)"+System.lineSeparator(),getAPW_Lat());
            result+=String.format("    Longitude : %d    (LSB= 1/2^25)"+System.lineSeparator(),getAPW_Long());
            return result;
        }
    };
    Ci062_500_fixed_3 fixed_3=new Ci062_500_fixed_3();;
    
    /**
     * AGA subfield, gated by bit 4: a single byte copied as is in both directions.
     */
    class Ci062_500_fixed_4 {
        byte AGA_est_acc;
        int size() {
            return 1;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            // No range handling: the stored byte goes to the buffer unchanged.
            outbuf[currentlen]=AGA_est_acc;
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            AGA_est_acc=inpbuf[currentlen];
            return size();
        }
        final void clear() {
            setAGA_est_acc((byte)0);
        }
        Ci062_500_fixed_4() {
            clear();
        }
        public void setAGA_est_acc(byte AGA_est_acc) {
            this.AGA_est_acc=AGA_est_acc;
        }
        public byte getAGA_est_acc() {
            return AGA_est_acc;
        }
        String print() {
            String result="    Estimated Accuracy Of Calculated Track Geometric Altitude"+System.lineSeparator();
            // The byte is formatted with %d, so it is shown signed: a stored 0xC8 prints as -56.
            result+=String.format("    AGA   : %d    (LSB= 6.25 feet)"+System.lineSeparator(),getAGA_est_acc());
            return result;
        }
    };
    Ci062_500_fixed_4 fixed_4=new Ci062_500_fixed_4();;
            
    /**
     * ABA subfield, gated by bit 3: one byte, handled like fixed_4.
     */
    class Ci062_500_fixed_5 {
        byte ABA_est_acc;
        int size() {
            return 1;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            outbuf[currentlen]=ABA_est_acc;
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            ABA_est_acc=inpbuf[currentlen];
            return size();
        }
        final void clear() {
            setABA_est_acc((byte)0);
        }
        Ci062_500_fixed_5() {
            clear();
        }
        public void setABA_est_acc(byte ABA_est_acc) {
            this.ABA_est_acc=ABA_est_acc;
        }
        public byte getABA_est_acc() {
            return ABA_est_acc;
        }
        String print() {
            String result="    Estimated Accuracy Of Calculated Track Barometric Altitude"+System.lineSeparator();
            result+=String.format("    ABA : %d    (LSB=  1/4 FL)"+System.lineSeparator(),
                getABA_est_acc());
            return result;
        }
    };
    Ci062_500_fixed_5 fixed_5=new Ci062_500_fixed_5();;
        
    /**
     * ATV subfield, gated by bit 2: X then Y, one byte each, 2 bytes in all.
     */
    class Ci062_500_fixed_6 {
        byte ATVX;
        byte ATVY;
        int size() {
            return 2;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int lastlen=0;
            // lastlen only steps the write position from currentlen to currentlen+1; the returned
            // length comes from size().
            outbuf[currentlen+lastlen++]=ATVX;
            outbuf[currentlen+lastlen++]=ATVY;
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int lastlen=0;
            ATVX=inpbuf[currentlen+lastlen++];
            ATVY=inpbuf[currentlen+lastlen++];
            return size();
        }
        public final void clear() {
            setATVX((byte)0);setATVY((byte)0);
        }
        Ci062_500_fixed_6() {
            clear();
        }
        public void setATVX(byte ATVX) {
            this.ATVX=ATVX;
        }
        public void setATVY(byte ATVY) {
            this.ATVY=ATVY;
        }
        public byte getATVX() {
            return ATVX;
        }
        public byte getATVY() {
            return ATVY;
        }
        String print() {
            String result="    Estimated Accuracy Of Track Velocity (Cartesian)"+System.lineSeparator();
            result+=String.format("    ATV X : %d    (LSB=  0.25 m/s)"+System.lineSeparator(),getATVX());
            result+=String.format("    ATV Y : %d    (LSB=  0.25 m/s)"+System.lineSeparator(),getATVY());
            return result;
        }
    }
    ;
    Ci062_500_fixed_6 fixed_6=new Ci062_500_fixed_6();;
       
    /**
     * AA subfield, gated by bit 1: two single bytes, X then Y, laid out like fixed_6.
     */
    class Ci062_500_fixed_7 {
        byte AA_X;
        byte AA_Y;
        int size() {
            return 2;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            int lastlen=0;
            outbuf[currentlen+lastlen++]=AA_X;
            outbuf[currentlen+lastlen++]=AA_Y;
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            int lastlen=0;
            AA_X=inpbuf[currentlen+lastlen++];
            AA_Y=inpbuf[currentlen+lastlen++];
            return size();
        }
        final void clear() {
            setAA_X((byte)0);setAA_Y((byte)0);
        }
        Ci062_500_fixed_7() {
            clear();
        }
        public void setAA_X(byte AA_X) {
            this.AA_X=AA_X;
        }
        public void setAA_Y(byte AA_Y) {
            this.AA_Y=AA_Y;
        }
        public byte getAA_X() {
            return AA_X;
        }
        public byte getAA_Y() {
            return AA_Y;
        }
        String print() {
            String result="    Estimated Accuracy Of Acceleration (Cartesian)"+System.lineSeparator();
            result+=String.format("    AA  X : %d    (LSB=  0.25 m/s^2)"+System.lineSeparator(),getAA_X());
            result+=String.format("    AA  Y : %d    (LSB=  0.25 m/s^2)"+System.lineSeparator(),getAA_Y());
            return result;
        }
    };
    Ci062_500_fixed_7 fixed_7=new Ci062_500_fixed_7();;
           
    /**
     * ARC subfield, gated by bit 7 of the second octet rather than the first: one byte.
     */
    class Ci062_500_fixed_8 {
        byte ARC_est_acc;
        int size() {
            return 1;
        }
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
            outbuf[currentlen]=ARC_est_acc;
            return size();
        }
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
            ARC_est_acc=inpbuf[currentlen];
            return size();
        }
        final void clear() {
            setARC_est_acc((byte)0);
        }
        Ci062_500_fixed_8() {
            clear();
        }
        public void setARC_est_acc(byte ARC_est_acc) {
            this.ARC_est_acc=ARC_est_acc;
        }
        public byte getARC_est_acc() {
            return ARC_est_acc;
        }
        String print() {
            // Reads the outer instance's presence flag; the outer print already returns before
            // reaching this call when presence is false.
            if (!presence) return "";
            String result="    Estimated Accuracy Of Rate Of Climb/Descent"+System.lineSeparator();
            result+=String.format("    ARC  : %d    (LSB=  6.25 feet/minute)"+System.lineSeparator(),getARC_est_acc());
            return result;
        }
    };
    Ci062_500_fixed_8 fixed_8=new Ci062_500_fixed_8();;
           
    /**
     * Writes the item at outbuf[currentlen] and returns the bytes written, 0 when presence is
     * false, or Constants.minusOne() when a part would end past maxlen. Order: first octet, second
     * octet if FX0 is 1, then APC, COV, APW, AGA, ABA, ATV, AA, ARC. Example: after only setAPC_X
     * and setARC_est_acc the output is 0x81, 0x80, four APC bytes and one ARC byte, so 7 is
     * returned; with every part set the total is 19.
     */
    public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
        int len=0;int lastlen=0;
        if (!presence) return 0;
        // The bound is checked before each part is written, and a failure midway leaves the
        // earlier parts already in outbuf. Example: currentlen 10, maxlen 12, FX0 and APC set: the
        // octets fit (11 and 12 are not above 12), but 10+2+4 = 16 > 12 fails at APC.
        if (currentlen+variable_1.size()>maxlen)  return Constants.minusOne();
        if (currentlen+(lastlen=variable_1.SERIALIZE(outbuf,currentlen+len,maxlen))>maxlen || lastlen<0) return Constants.minusOne();
        len+=lastlen;
        // The second octet follows the first only when the first octet's FX0 is 1; setARC_est_acc
        // sets that bit, so an ARC value set through the setters is preceded by its octet.
        if (variable_1.FX0==1) 
        {
            if (currentlen+len+variable_2.size()>maxlen)  return Constants.minusOne();
            lastlen=variable_2.SERIALIZE(outbuf,currentlen+len, maxlen);
            len+=lastlen;
        }
        // Subfields follow in the bit order of the first octet, then ARC from the second;
        // UNSERIALIZE reads them in this same order, so the two must change together.
        if (variable_1.APC_presenceXX==1)
        {
            if (currentlen+len+fixed_1.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_1.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.COV_presenceXX==1)
        {
            if (currentlen+len+fixed_2.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_2.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.APW_presenceXX==1)
        {
            if (currentlen+len+fixed_3.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_3.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.AGA_presenceXX==1)
        {
            if (currentlen+len+fixed_4.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_4.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.ABA_presenceXX==1)
        {
            if (currentlen+len+fixed_5.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_5.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.ATV_presenceXX==1)
        {
            if (currentlen+len+fixed_6.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_6.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.AA_presenceXX==1)
        {
            if (currentlen+len+fixed_7.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_7.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        // ARC is gated by the second octet's flag, not by FX0, so it is written after AA whenever
        // that flag is 1.
        if (variable_2.ARC_presenceXX==1)
        {
            if (currentlen+len+fixed_8.size()>maxlen)  return Constants.minusOne();
            if (currentlen+(lastlen=fixed_8.SERIALIZE(outbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        // len counts only this item's bytes; the caller adds it to its own offset.
        return len;
    }
    /**
     * Reads the item at inpbuf[currentlen] in the same order SERIALIZE writes it and returns the
     * bytes consumed, or Constants.minusOne() if a part would run past maxlen. Subfields whose
     * flag is 0 are not touched, so they keep values from earlier use unless clear() was called
     * first.
     */
    public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){
        int len=0;int lastlen=0;
        if (currentlen+variable_1.size()>maxlen)  return Constants.minusOne();
        // Here the returned part length alone is compared with maxlen, not currentlen plus it; the
        // size() check on the line before is what bounds the read.
        if ((lastlen=variable_1.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
        len+=lastlen;
        // When FX0 is 0 the else branch clears the second octet, so an ARC flag left from an
        // earlier decode cannot cause fixed_8 to be read from this input.
        if (variable_1.FX0==1)
        {
            if (currentlen+len+variable_2.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=variable_2.UNSERIALIZE(inpbuf,currentlen+len,maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        else variable_2.clear();
        if (variable_1.APC_presenceXX==1)
        {
            if (currentlen+len+fixed_1.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_1.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.COV_presenceXX==1)
        {
            if (currentlen+len+fixed_2.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_2.UNSERIALIZE(inpbuf,currentlen+len,maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.APW_presenceXX==1)
        {
            if (currentlen+len+fixed_3.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_3.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.AGA_presenceXX==1)
        {
            if (currentlen+len+fixed_4.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_4.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.ABA_presenceXX==1)
        {
            if (currentlen+len+fixed_5.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_5.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.ATV_presenceXX==1)
        {
            if (currentlen+len+fixed_6.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_6.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_1.AA_presenceXX==1)
        {
            if (currentlen+len+fixed_7.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_7.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        if (variable_2.ARC_presenceXX==1)
        {
            if (currentlen+len+fixed_8.size()>maxlen)  return Constants.minusOne();
            if ((lastlen=fixed_8.UNSERIALIZE(inpbuf,currentlen+len, maxlen))>maxlen || lastlen<0) return Constants.minusOne();
            len+=lastlen;
        }
        // presence is raised only after every flagged part was read; an early failure return
        // leaves presence as it was, though some parts may already hold new values.
        presence=true;
        return len;
    }
    /**
     * Resets every flag and value, including both FX0 bits, and presence.
     */
    public final void clear() {
        // Dropping presence makes SERIALIZE return 0 and print return an empty string; use this
        // before reusing the object for UNSERIALIZE when absent subfields must read as zero, since
        // decoding does not reset them.
        presence=false;
        variable_1.clear();variable_2.clear();
        fixed_1.clear();fixed_2.clear();fixed_3.clear();;
        fixed_4.clear();fixed_5.clear();fixed_6.clear();
        fixed_7.clear();fixed_8.clear();
    }
    /**
     * Starts empty, so SERIALIZE returns 0 until a setter or UNSERIALIZE sets presence.
     */
    public Ci062_500() {
        clear();
    }
    /**
     * Flag getters return the current bits, 0 or 1 after a decode; each says whether its subfield
     * was read or will be written.
     */
    public byte getAPC_presenceXX() {
        return variable_1.getAPC_presenceXX();
    }
    public byte getCOV_presenceXX() {
        return variable_1.getCOV_presenceXX();
    }
    public byte getAPW_presenceXX() {
        return variable_1.getAPW_presenceXX();
    }
    public byte getAGA_presenceXX() {
        return variable_1.getAGA_presenceXX();
    }
    public byte getABA_presenceXX() {
        return variable_1.getABA_presenceXX();
    }
    public byte getATV_presenceXX() {
        return variable_1.getATV_presenceXX();
    }
    public byte getAA_presenceXX() {
        return variable_1.getAA_presenceXX();
    }
    public byte getARC_presenceXX() {
        return variable_2.getARC_presenceXX();
    }
    /**
     * Value getters return the stored field whether or not its flag is set; after clear() that is
     * 0.
     */
    public short getAPC_X() {
        return fixed_1.getAPC_X();
    }
    /**
     * Each setter stores its value, raises the subfield's flag and sets presence, so the next
     * SERIALIZE writes the subfield. X and Y share one flag, so setting only X also writes Y with
     * whatever Y holds, 0 after clear().
     */
    public void setAPC_X(short APC_X) {
        fixed_1.setAPC_X(APC_X);
        variable_1.setAPC_presenceXX((byte)1);
        presence=true;
    }
    public short getAPC_Y() {
        return fixed_1.getAPC_Y();
    }
    public void setAPC_Y(short APC_Y) {
        fixed_1.setAPC_Y(APC_Y);
        variable_1.setAPC_presenceXX((byte)1);
        presence=true;
    }
    public short getCovariance_XY() {
        return fixed_2.getCovariance_XY();
    }
    public void setCovariance_XY(short Covariance_XY) {
        fixed_2.setCovariance_XY(Covariance_XY);
        variable_1.setCOV_presenceXX((byte)1);
        presence=true;
    }
    public short getAPW_Lat() {
        return fixed_3.getAPW_Lat();
    }
    public void setAPW_Lat(short APW_Lat) {
        fixed_3.setAPW_Lat(APW_Lat);
        variable_1.setAPW_presenceXX((byte)1);
        presence=true;
    }
    public short getAPW_Long() {
        return fixed_3.getAPW_Long();
    }
    public void setAPW_Long(short APW_Long) {
        fixed_3.setAPW_Long(APW_Long);
        variable_1.setAPW_presenceXX((byte)1);
        presence=true;
    }
    public byte getAGA_est_acc() {
        return fixed_4.getAGA_est_acc();
    }
    public void setAGA_est_acc(byte AGA_est_acc) {
        fixed_4.setAGA_est_acc(AGA_est_acc);
        variable_1.setAGA_presenceXX((byte)1);
        presence=true;
    }
    public byte getABA_est_acc() {
        return fixed_5.getABA_est_acc();
    }
    public void setABA_est_acc(byte ABA_est_acc) {
        fixed_5.setABA_est_acc(ABA_est_acc);
        variable_1.setABA_presenceXX((byte)1);
        presence=true;
    }
    public byte getATVX() {
        return fixed_6.getATVX();
    }
    public void setATVX(byte ATVX) {
        fixed_6.setATVX(ATVX);
        variable_1.setATV_presenceXX((byte)1);
        presence=true;
    }
    public byte getATVY() {
        return fixed_6.getATVY();
    }
    public void setATVY(byte ATVY) {
        fixed_6.setATVY(ATVY);
        variable_1.setATV_presenceXX((byte)1);presence=true;
    }
    public byte getAA_X() {
        return fixed_7.getAA_X();
    }
    public void setAA_X(byte AA_X) {
        fixed_7.setAA_X(AA_X);
        variable_1.setAA_presenceXX((byte)1);
        presence=true;
    }
    public byte getAA_Y() {
        return fixed_7.getAA_Y();
    }
    public void setAA_Y(byte AA_Y) {
        fixed_7.setAA_Y(AA_Y);
        variable_1.setAA_presenceXX((byte)1);
        presence=true;
    }
    public byte getARC_est_acc() {
        return fixed_8.getARC_est_acc();
    }
    /**
     * Besides the ARC flag, FX0 of the first octet is set so SERIALIZE emits the second octet that
     * carries that flag; no setter lowers a flag again, only clear() does.
     */
    public void setARC_est_acc(byte ARC_est_acc) {
        fixed_8.setARC_est_acc(ARC_est_acc);
        variable_2.setARC_presenceXX((byte)1);
        variable_1.setFX0((byte)1);
        presence=true;
    }
    /**
     * Nothing is printed when presence is false. The other parts follow the same bit tests as
     * SERIALIZE, in the same order.
     */
    public String print() {
        if (!presence) return "";
        String result=" I062/500 (Estimated Accuracies)"+System.lineSeparator();
        result+=variable_1.print();
        // The second octet's line appears only when FX0 brings that octet onto the wire.
        if (variable_1.FX0==1) result+=variable_2.print();
        if (variable_1.APC_presenceXX==1) result+=fixed_1.print();
        if (variable_1.COV_presenceXX==1) result+=fixed_2.print();
        if (variable_1.APW_presenceXX==1) result+=fixed_3.print();
        if (variable_1.AGA_presenceXX==1) result+=fixed_4.print();
        if (variable_1.ABA_presenceXX==1) result+=fixed_5.print();
        if (variable_1.ATV_presenceXX==1) result+=fixed_6.print();
        if (variable_1.AA_presenceXX==1) result+=fixed_7.print();
        // presence is true by this point, so the check inside fixed_8.print passes and its lines
        // are appended.
        if (variable_2.ARC_presenceXX==1)result+=fixed_8.print();
        return result;
    }
}
