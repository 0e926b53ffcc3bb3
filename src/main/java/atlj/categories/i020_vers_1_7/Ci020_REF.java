/*
 * Holds the reserved expansion field of category 020 records as a one-byte presence mask (the
 * inner Fspec class) plus five optional sub-item objects: PA, GVV, GVA, TRT and DA. Every setter
 * stores its value in the matching sub-item and raises that sub-item's flag in the mask. The mask
 * then decides which parts SERIALIZE writes and UNSERIALIZE reads. On the wire the field is a
 * leading length byte, then the mask byte, then the present sub-items in the fixed order PA, GVV,
 * GVA, TRT, DA. Both directions return the bytes used, or the Constants.minusOne() failure value
 * as soon as any part would pass maxlen.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF {
    /**
     * The mask and the five sub-items are created once and reused for the object's lifetime;
     * clear() resets them in place instead of replacing them.
     */
    private Ci020_REF_Fspec REF_Fspec = new Ci020_REF_Fspec();
    private Ci020_REF_PA REF_PA = new Ci020_REF_PA();
    private Ci020_REF_GVV REF_GVV = new Ci020_REF_GVV();
    private Ci020_REF_GVA REF_GVA = new Ci020_REF_GVA();
    private Ci020_REF_TRT REF_TRT = new Ci020_REF_TRT();
    private Ci020_REF_DA REF_DA = new Ci020_REF_DA();

    public Ci020_REF() {
        clear();
    }

    /**
     * Resets every mask flag and every sub-item, so a reused object serializes to nothing until a
     * setter or UNSERIALIZE runs again.
     */
    public final void clear() {
        this.REF_Fspec.clear();
        this.REF_PA.clear();
        this.REF_GVV.clear();
        this.REF_GVA.clear();
        this.REF_TRT.clear();
        this.REF_DA.clear();
    }
    
    /**
     * Writes the field starting at outbuf[currentlen] and returns its total length, counting the
     * length byte itself; maxlen is an absolute end index into outbuf, not a remaining count. With
     * no flag set it writes nothing and returns 0, so an empty field takes no space. Example: only
     * GVV set gives 1 length byte + 1 mask byte + 4 GVV bytes = 6, and outbuf[currentlen] ends up
     * holding 6.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0, lastlen = 0;
        if (!(this.REF_Fspec.getPA_presence() == 1 || this.REF_Fspec.getGVV_presence() == 1
                || this.REF_Fspec.getGVA_presence() == 1 || this.REF_Fspec.getTRT_presence() == 1
                || this.REF_Fspec.getDA_presence() == 1)) {
            return 0;
        }
        // Reserves the length byte first; its value is only known once every sub-item has been
        // written, so it is filled in last.
        len++;
        lastlen = this.REF_Fspec.SERIALIZE(outbuf, currentlen + len, maxlen);
        // A failure from any part aborts the whole field; bytes already written after currentlen
        // are left in the buffer as they are.
        if (lastlen == Constants.minusOne()) {
            return Constants.minusOne();
        }
        len += lastlen;
        // Sub-items follow the mask in the order of its bits, high bit first; UNSERIALIZE reads
        // them in the same order, so the two sequences must stay in step.
        if (this.REF_Fspec.getPA_presence() == 1) {
            lastlen = this.REF_PA.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getGVV_presence() == 1) {
            lastlen = this.REF_GVV.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getGVA_presence() == 1) {
            lastlen = this.REF_GVA.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getTRT_presence() == 1) {
            lastlen = this.REF_TRT.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getDA_presence() == 1) {
            lastlen = this.REF_DA.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        // Backfills the reserved byte with the total length, which includes the length byte
        // itself; the cast keeps only the low eight bits of len.
        outbuf[currentlen] = (byte)len;

        return len;
    }
    
    /**
     * Reads a field starting at inpbuf[currentlen] and returns its length, or the failure value if
     * the buffer ends early or the bytes consumed differ from the length byte. Fspec.UNSERIALIZE
     * only ever sets flags, so flags left by earlier setters or reads stay raised unless clear()
     * is called first.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0, lastlen = 0;
        int itemlen=0;
        // Only the length byte is checked here; the mask and each sub-item check their own bounds
        // against maxlen.
        if (currentlen + 1 > maxlen) {
            return Constants.minusOne();
        }
        // The length byte is read as 0..255 and compared against the int total.
        itemlen = inpbuf[currentlen] & 0xFF;
        len++;
        // The mask byte directly follows the length byte, and the flags it sets decide which of
        // the reads below run.
        lastlen = this.REF_Fspec.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            return Constants.minusOne();
        }
        len += lastlen;

        if (this.REF_Fspec.getPA_presence() == 1) {
            lastlen = this.REF_PA.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getGVV_presence() == 1) {
            lastlen = this.REF_GVV.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getGVA_presence() == 1) {
            lastlen = this.REF_GVA.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getTRT_presence() == 1) {
            lastlen = this.REF_TRT.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (this.REF_Fspec.getDA_presence() == 1) {
            lastlen = this.REF_DA.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // The length byte must equal the length byte itself plus the mask plus the sub-items read.
        // Example: mask 0x20 (GVA only) needs a length byte of 4 = 1 + 1 + 2. Any other value
        // rejects the field, even though every part parsed.
        if (itemlen!=len) {
            return Constants.minusOne();
        }
        return len;
    }
    
    
    /**
     * Getters read the sub-item directly and ignore the mask, so they return whatever the sub-item
     * holds whether or not its flag is set.
     */
    public short getDOPx () {
        return this.REF_PA.getDOPx();
    }

    /**
     * Each PA setter also raises the PA flag, so setting any single PA value is enough for
     * SERIALIZE to include the PA sub-item.
     */
    public void setDOPx (short DOPx){
      this.REF_PA.setDOPx(DOPx);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getDOPy () {
        return this.REF_PA.getDOPy();
    }

    public void setDOPy (short DOPy){
      this.REF_PA.setDOPy(DOPy);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getDOPxy () {
        return this.REF_PA.getDOPxy();
    }

    public void setDOPxy (short DOPxy){
      this.REF_PA.setDOPxy(DOPxy);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDCx () {
        return this.REF_PA.getSDCx();
    }

    public void setSDCx (short SDCx){
      this.REF_PA.setSDCx(SDCx);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDCy () {
        return this.REF_PA.getSDCy();
    }

    public void setSDCy (short SDCy){
      this.REF_PA.setSDCy(SDCy);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDCxy () {
        return this.REF_PA.getSDCxy();
    }

    public void setSDCxy (short SDCPxy){
      this.REF_PA.setSDCxy(SDCPxy);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSTD_GH () {
        return this.REF_PA.getSTD_GH();
    }

    public void setSTD_GH (short STD_GH){
      this.REF_PA.setSTD_GH(STD_GH);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDWLat () {
        return this.REF_PA.getSDWLat();
    }

    public void setSDWLat (short SDWLat){
      this.REF_PA.setSDWLat(SDWLat);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDWLon () {
        return this.REF_PA.getSDWLon();
    }

    public void setSDWLon (short SDWLon){
      this.REF_PA.setSDWLon(SDWLon);
      this.REF_Fspec.setPA_presence((byte)1);
    }

    public short getSDWCoov () {
        return this.REF_PA.getSDWCoov();
    }

    public void setSDWCoov (short SDWCoov){
      this.REF_PA.setSDWCoov(SDWCoov);
      this.REF_Fspec.setPA_presence((byte)1);
    }
    

    public short getGrSpeed () {
        return this.REF_GVV.getGrSpeed();
    }

    /**
     * Ci020_REF_GVV stores a negative ground speed as -1; the GVV flag is raised in either case.
     */
    public void setGrSpeed (short GrSpeed){
      
      this.REF_GVV.setGrSpeed(GrSpeed);
      this.REF_Fspec.setGVV_presence((byte)1);
    }
    

    public short getTrAngle () {
        return this.REF_GVV.getTrAngle();
    }

    public void setTrAngle (short TrAngle){
      
      this.REF_GVV.setTrAngle(TrAngle);
      this.REF_Fspec.setGVV_presence((byte)1);
    }
    
    public byte getGSSD() {
        return this.REF_GVA.getGSSD();
    }
    
    /**
     * Setting either GVA value marks GVA present both in this mask and in the GVA object's own
     * presence flag, which its SERIALIZE and print also check.
     */
    public void setGSSD (byte GSSD) {
        this.REF_GVA.setGSSD(GSSD);
        this.REF_Fspec.setGVA_presence((byte)1);
    }
    
    public byte getTASD() {
        return this.REF_GVA.getTASD();
    }
    
    public void setTASD (byte TASD) {
        this.REF_GVA.setTASD(TASD);
        this.REF_Fspec.setGVA_presence((byte)1);
    }
    
    public int getTRT() {
        return this.REF_TRT.getTRT();
    }
    
    /**
     * The int is passed to the TRT sub-item unchanged; its width on the wire is set by that class.
     */
    public void setTRT (int trt) {
        this.REF_TRT.setTRT(trt);
        this.REF_Fspec.setTRT_presence((byte)1);
    }
    
    public byte getSPI() {
        return this.REF_DA.getSPI();
    }
    
    public byte getTI() {
        return this.REF_DA.getTI();
    }
    
    /**
     * Returns the Mode S entry at index as held by the DA sub-item; no index check is made here.
     */
    public Ci020_REF_Mode_S_MB getModes(int index) {
        return this.REF_DA.get(index);
    }
    
    public byte getM3A() {
        return this.REF_DA.getM3A();
    }
    
    public byte getFL() {
        return this.REF_DA.getFL();
    }
    
    public byte getFS() {
        return this.REF_DA.getFS();
    }

    public byte getGH() {
        return this.REF_DA.getGH();
    }

    public byte getTA() {
        return this.REF_DA.getTA();
    }
    
    public byte getMC() {
        return this.REF_DA.getMC();
    }
    
    public byte getMSS() {
        return this.REF_DA.getMSS();
    }
    
    public byte getARC() {
        return this.REF_DA.getARC();
    }
    
    public byte getAIC() {
        return this.REF_DA.getAIC();
    }
    
    public byte getM2() {
        return this.REF_DA.getM2();
    }
    
    public byte getM1() {
        return this.REF_DA.getM1();
    }

    public byte getARA() {
        return this.REF_DA.getARA();
    }
    
    public byte getVI() {
        return this.REF_DA.getVI();
    }
    
    public byte getMSG() {
        return this.REF_DA.getMSG();
    }

    /**
     * Each DA setter raises the DA flag, so one call is enough for SERIALIZE to include the DA
     * sub-item.
     */
    public void setSPI(byte SPI) {
        this.REF_DA.setSPI(SPI);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setTI(byte TI) {
        this.REF_DA.setTI(TI);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    /**
     * The object is handed to the DA sub-item as is; how it is stored, and whether later calls add
     * or replace entries, is decided by that class.
     */
    public void setModes(Ci020_REF_Mode_S_MB data) {
        this.REF_DA.set(data);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setM3A(byte M3A) {
        this.REF_DA.setM3A(M3A);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setFL(byte FL) {
        this.REF_DA.setFL(FL);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setFS(byte FS) {
        this.REF_DA.setFS(FS);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setGH(byte GH) {
        this.REF_DA.setGH(GH);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setTA(byte TA) {
        this.REF_DA.setTA(TA);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setMC(byte MC) {
        this.REF_DA.setMC(MC);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setMSS(byte MSS) {
        this.REF_DA.setMSS(MSS);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setARC(byte ARC) {
        this.REF_DA.setARC(ARC);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setAIC(byte AIC) {
        this.REF_DA.setAIC(AIC);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setM2(byte M2) {
        this.REF_DA.setM2(M2);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setM1(byte M1) {
        this.REF_DA.setM1(M1);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setARA(byte ARA) {
        this.REF_DA.setARA(ARA);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setVI(byte VI) {
        this.REF_DA.setVI(VI);
        this.REF_Fspec.setDA_presence((byte)1);
    }

    public void setMSG(byte MSG) {
        this.REF_DA.setMSG(MSG);
        this.REF_Fspec.setDA_presence((byte)1);
    }
    
    
    /**
     * Returns an empty string when no flag is set. Otherwise it returns a heading, then each
     * sub-item's text in the order DA, TRT, GVA, GVV, PA, which is the reverse of the wire order.
     * Each sub-item's print decides for itself whether it has anything to show.
     */
    public String print() {
        String result = "";
        if (this.REF_Fspec.getDA_presence() == 0 && this.REF_Fspec.getGVA_presence() == 0 && this.REF_Fspec.getGVV_presence() == 0
                && this.REF_Fspec.getPA_presence() == 0 && this.REF_Fspec.getTRT_presence() == 0){
            return result;
        }
        result += " I020/REF, (Reserved Expansion Field)" + System.lineSeparator();
        result += this.REF_DA.print();
        result += this.REF_TRT.print();
        result += this.REF_GVA.print();
        result += this.REF_GVV.print();
        result += this.REF_PA.print();
                 
        return result;
    }

    
    
    /**
     * Bit Section
     */
    class Ci020_REF_Fspec {
        /**
         * One byte per flag, meant to be 0 or 1. The setters report values of 2 and above, and
         * SERIALIZE treats only exactly 1 as present.
         */
        private byte PA_presence;
        private byte GVV_presence;
        private byte GVA_presence;
        private byte TRT_presence;
        private byte DA_presence;

        Ci020_REF_Fspec() {
            clear();
            
        }
        
        /**
         * The mask always takes exactly one byte; no extension bit is written or read, so all five
         * flags sit in the top five bits.
         */
        int size () {
            return 1;
        }

        final void clear() {
            this.PA_presence = 0;
            this.GVV_presence = 0;
            this.GVA_presence = 0;
            this.TRT_presence = 0;
            this.DA_presence = 0;
        }
        
        /**
         * Builds the mask as PA 0x80, GVV 0x40, GVA 0x20, TRT 0x10 and DA 0x08, with the low three
         * bits zero. Example: PA and DA set gives 0x88.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
          if (currentlen + this.size() > maxlen) {
              return Constants.minusOne();
          }
          // Zeroing the byte first keeps old buffer contents out of the ORs below.
          outbuf[currentlen] = 0;
          if (this.PA_presence == 1) {
              outbuf[currentlen] |= 0x80;
          }
          
          if (this.GVV_presence == 1) {
              outbuf[currentlen] |= 0x40;
          }
          
          if (this.GVA_presence == 1) {
              outbuf[currentlen] |= 0x20;
          }
          
          if (this.TRT_presence == 1) {
              outbuf[currentlen] |= 0X10;
          }
          
          if (this.DA_presence == 1) {
              outbuf[currentlen] |= 0X08;
          }
          
          return size();
        }

        /**
         * Sets a flag for each bit found, using the same bit map as SERIALIZE, and ignores bits
         * 0x04 to 0x01. A flag whose bit is clear is left as it was, not reset to 0.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if (currentlen + this.size() > maxlen) {
                return Constants.minusOne();
            }

            if ((inpbuf[currentlen] & 0x80) != 0x00) {
                this.PA_presence = 1;
            }
            
            if ((inpbuf[currentlen] & 0x40) != 0x00) {
                this.GVV_presence = 1;
            }
            
            if ((inpbuf[currentlen] & 0x20) != 0x00) {
                this.GVA_presence = 1;
            }
            
            if ((inpbuf[currentlen] & 0x10) != 0x00) {
                this.TRT_presence = 1;
            }
            
            if ((inpbuf[currentlen] & 0x08) != 0x00) {
                this.DA_presence = 1;
            }

            return size();
        }

        byte getPA_presence() { return PA_presence; }

        /**
         * A value of 2 or more triggers Constants.CallException, with a message naming a source
         * file and line taken from element 1 of the current thread's stack trace.
         */
        void setPA_presence(byte PA_presence) {
            if (PA_presence >=2){
                String exc = "Exceeded bit limit in file "+
                    Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc +=Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.PA_presence = PA_presence;
        }

        byte getGVV_presence() { return GVV_presence; }

        /**
         * Same 0/1 check and exception message as setPA_presence, applied to the GVV flag.
         */
        void setGVV_presence(byte GVV_presence) {
            if (GVV_presence >=2){
                String exc = "Exceeded bit limit in file "+
                    Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc +=Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.GVV_presence = GVV_presence;
        }

        byte getGVA_presence() { return GVA_presence; }

        void setGVA_presence(byte GVA_presence) {
            if (GVA_presence >=2){
                String exc = "Exceeded bit limit in file "+
                    Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc +=Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.GVA_presence = GVA_presence;
        }

        byte getTRT_presence() { return TRT_presence; }

        void setTRT_presence(byte TRT_presence) {
            if (TRT_presence >=2){
                String exc = "Exceeded bit limit in file "+
                    Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc +=Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.TRT_presence = TRT_presence;
        }

        byte getDA_presence() { return DA_presence; }

        /**
         * Same 0/1 check as the other flag setters, applied to the DA flag that governs the last
         * sub-item on the wire.
         */
        void setDA_presence(byte DA_presence) {
            if (DA_presence >=2){
                String exc = "Exceeded bit limit in file "+
                    Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                exc +=Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.DA_presence = DA_presence;
        }
    };
}
