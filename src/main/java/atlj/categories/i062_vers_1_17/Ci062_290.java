/*
 * Holds a record of up to ten age values, converts it to and from a byte buffer, and formats it as
 * text. The layout starts with one flag byte whose low bit FX0 says whether a second flag byte
 * follows. After that comes one data byte per set flag, two for ADS, in the fixed order TRK, PSR,
 * SSR, MDS, ADS, ES, VDL, UAT, LOP, MLT. The value setters raise the matching flag and presence.
 * SERIALIZE writes nothing unless presence is set, and UNSERIALIZE sets presence only after a full
 * read. clear() resets every field and should be called before an instance is reused for decoding.
 */
package atlj.categories.i062_vers_1_17;

import static atlj.utilities.Constants.Byte2ToStr;
import static atlj.utilities.Constants.StrToByte2;
import static atlj.utilities.Constants.minusOne;
import static java.lang.System.lineSeparator;

public class Ci062_290 {

    /**
     * Presence flags for the first flag byte. Each must be 0 or 1, because composeVariable_1
     * shifts it into a single bit without masking and a larger value would spill into the
     * neighbouring bits.
     */
    byte    TRK_presenceXX;    
    byte    PSR_presenceXX; 
    byte    SSR_presenceXX;
    byte    MDS_presenceXX;
    byte    ADS_presenceXX; 
    byte    ES_presenceXX;  
    byte    VDL_presenceXX;
    /**
     * FX0 is bit 0 of the first flag byte; when it is 1, a second flag byte carrying the UAT, LOP
     * and MLT flags plus FX1 follows in the buffer.
     */
    byte    FX0;
    
    byte    UAT_presenceXX; 
    byte    LOP_presenceXX; 
    byte    MLT_presenceXX;
    /**
     * FX1 is bit 0 of the second flag byte; it is stored and written back but never causes a third
     * byte to be read or written.
     */
    byte    FX1;
    
    /**
     * Age values, each written only when its matching flag is 1; ADS alone is a short and occupies
     * two bytes in the buffer.
     */
    byte            TRK;
    byte            PSR; 
    byte            SSR;
    byte            MDS;
    short           ADS; 
    byte            ES;  
    byte            VDL;
    byte            UAT; 
    byte            LOP; 
    byte            MLT;
    
    /**
     * presence gates SERIALIZE and print. It is set by the value setters and by a complete
     * UNSERIALIZE, but not by the flag setters.
     */
    boolean presence;
    
    
    /**
     * Byte counts for each flag byte and each value, used by every bounds check: writing n bytes
     * at offset o requires o + n <= maxlen.
     */
    static int      variable_1_size(){      
        return 1; 
    }
    static int      variable_2_size(){      
        return 1; 
    }
    static int      TRK_size(){  return 1;  }
    static int      PSR_size(){  return 1;  }
    static int      SSR_size(){  return 1;  }
    static int      MDS_size(){  return 1;  }
    static int      ADS_size(){  return 2;  }
    static int      ES_size (){  return 1;  }
    static int      VDL_size(){  return 1;  }
    static int      UAT_size(){  return 1;  }
    static int      LOP_size(){  return 1;  }
    static int      MLT_size(){  return 1;  }

    
    public Ci062_290(){
        clear(); 
    }
    /**
     * Resets flags, values and presence. Call it before UNSERIALIZE on a reused object, because
     * the second byte's flags are only overwritten when the incoming FX0 is 1.
     */
    public final void clear(){ 
        TRK_presenceXX      = 0;  
        PSR_presenceXX      = 0;
        SSR_presenceXX      = 0;
        MDS_presenceXX      = 0;
        ADS_presenceXX      = 0; 
        ES_presenceXX       = 0; 
        VDL_presenceXX      = 0;
        FX0              = 0;        
        
        UAT_presenceXX      = 0; 
        LOP_presenceXX      = 0;
        MLT_presenceXX      = 0; 
        FX1              = 0 ;
        
        TRK         = 0; 
        PSR         = 0;
        SSR         = 0;
        MDS         = 0;
        ADS         = 0; 
        ES          = 0; 
        VDL         = 0;
        UAT         = 0; 
        LOP         = 0;
        MLT         = 0; 
        
        presence   = false; 
    }

    /**
     * Flag accessors read or write a single flag only. Unlike the value setters they leave
     * presence and FX0 untouched, so setting UAT_presenceXX alone does not cause the second flag
     * byte to be written, although the UAT value byte still is.
     */
    public byte getTRK_presenceXX() {
        return TRK_presenceXX;
    }
    public void setTRK_presenceXX(byte TRK_presenceXX) {
        this.TRK_presenceXX = TRK_presenceXX;
    }
    public byte getPSR_presenceXX() {
        return PSR_presenceXX;
    }
    public void setPSR_presenceXX(byte PSR_presenceXX) {
        this.PSR_presenceXX = PSR_presenceXX;
    }
    public byte getSSR_presenceXX() {
        return SSR_presenceXX;
    }
    public void setSSR_presenceXX(byte SSR_presenceXX) {
        this.SSR_presenceXX = SSR_presenceXX;
    }
    public byte getMDS_presenceXX() {
        return MDS_presenceXX;
    }
    public void setMDS_presenceXX(byte MDS_presenceXX) {
        this.MDS_presenceXX = MDS_presenceXX;
    }
    public byte getADS_presenceXX() {
        return ADS_presenceXX;
    }
    public void setADS_presenceXX(byte ADS_presenceXX) {
        this.ADS_presenceXX = ADS_presenceXX;
    }
    public byte getES_presenceXX() {
        return ES_presenceXX;
    }
    public void setES_presenceXX(byte ES_presenceXX) {
        this.ES_presenceXX = ES_presenceXX;
    }
    public byte getVDL_presenceXX() {
        return VDL_presenceXX;
    }
    public void setVDL_presenceXX(byte VDL_presenceXX) {
        this.VDL_presenceXX = VDL_presenceXX;
    }
    public byte getUAT_presenceXX() {
        return UAT_presenceXX;
    }
    public void setUAT_presenceXX(byte UAT_presenceXX) {
        this.UAT_presenceXX = UAT_presenceXX;
    }
    public byte getLOP_presenceXX() {
        return LOP_presenceXX;
    }
    public void setLOP_presenceXX(byte LOP_presenceXX) {
        this.LOP_presenceXX = LOP_presenceXX;
    }
    public byte getMLT_presenceXX() {
        return MLT_presenceXX;
    }
    public void setMLT_presenceXX(byte MLT_presenceXX) {
        this.MLT_presenceXX = MLT_presenceXX;
    }

    /**
     * Packs the seven first-byte flags into bits 7 down to 1 and FX0 into bit 0. For example, TRK
     * and ADS set with FX0 at 0 gives 128 | 8 = 0x88. Returns 1, or minusOne() when the byte would
     * lie past maxlen.
     */
    int  composeVariable_1(byte[] outbuf , int currentlen , int maxlen){
        if ( currentlen + variable_1_size() > maxlen ) return minusOne(); 
        
        outbuf[currentlen ]  = (byte) (TRK_presenceXX << 7);
        outbuf[currentlen] |= (byte) (PSR_presenceXX << 6);       
        outbuf[currentlen] |= (byte) (SSR_presenceXX << 5);
        outbuf[currentlen] |= (byte) (MDS_presenceXX << 4);
        outbuf[currentlen] |= (byte) (ADS_presenceXX << 3);
        outbuf[currentlen] |= (byte) (ES_presenceXX << 2);
        outbuf[currentlen] |= (byte) (VDL_presenceXX << 1);
        outbuf[currentlen] |= FX0;
        
        return variable_1_size();        
    }
    /**
     * Unpacks each bit; the & 0x01 discards the sign extension Java applies when shifting a
     * negative byte, so bit 7 of 0x88 still yields TRK_presenceXX = 1.
     */
    int  decomposeVariable_1(byte[] inpbuf , int currentlen , int maxlen){
        if ( currentlen + variable_1_size() > maxlen ) {
            return minusOne(); 
        }
    
        TRK_presenceXX      = (byte) ( (inpbuf[currentlen] >> 7) & 0x01);
        PSR_presenceXX      = (byte) ( (inpbuf[currentlen] >> 6) & 0x01);
        SSR_presenceXX      = (byte) ( (inpbuf[currentlen] >> 5) & 0x01);
        MDS_presenceXX      = (byte) ( (inpbuf[currentlen] >> 4) & 0x01);
        ADS_presenceXX      = (byte) ( (inpbuf[currentlen] >> 3) & 0x01);
        ES_presenceXX       = (byte) ( (inpbuf[currentlen] >> 2) & 0x01);
        VDL_presenceXX      = (byte) ( (inpbuf[currentlen] >> 1) & 0x01);
        FX0              = (byte) ( (inpbuf[currentlen] >> 0) & 0x01);
        
        return variable_1_size(); 
    }
    /**
     * Uses the same scheme for the second flag byte: UAT, LOP and MLT go in bits 7, 6 and 5, and
     * FX1 in bit 0, while bits 4 to 1 stay 0.
     */
    int  composeVariable_2(byte[] outbuf , int currentlen , int maxlen){
        if ( currentlen + variable_2_size() > maxlen ) return minusOne(); 

        outbuf[currentlen ]  = (byte) (UAT_presenceXX << 7);
        outbuf[currentlen] |= (byte) (LOP_presenceXX << 6);       
        outbuf[currentlen] |= (byte) (MLT_presenceXX << 5);
        outbuf[currentlen] |= FX1;
        return variable_2_size();       
    }
    /**
     * Reads bits 7, 6, 5 and 0 only; bits 4 to 1 of the input byte are ignored.
     */
    int  decomposeVariable_2(byte[] inpbuf , int currentlen , int maxlen){
        if ( currentlen + variable_2_size() > maxlen ) return minusOne(); 
        
        UAT_presenceXX      = (byte) ( (inpbuf[currentlen] >> 7) & 0x01);
        LOP_presenceXX      = (byte) ( (inpbuf[currentlen] >> 6) & 0x01);
        MLT_presenceXX      = (byte) ( (inpbuf[currentlen] >> 5) & 0x01);
        FX1              = (byte) ( (inpbuf[currentlen] >> 0) & 0x01);
        
        return variable_2_size();        
    }

    /**
     * Writes the flag bytes and then the values starting at outbuf[currentlen], and returns the
     * number of bytes written. It returns 0 when presence is false, or minusOne() if any piece
     * would end past maxlen; bytes already written before such a failure remain in outbuf. For
     * example, with only the TRK and ADS flags set it writes 0x88, TRK and two ADS bytes,
     * returning 4.
     */
    public int  SERIALIZE(byte[] outbuf , int currentlen , int maxlen){
        int len    = 0 ;
        int totlen = 0 ;
        
        if (!presence) return 0; 
        
        if ( currentlen + variable_1_size() > maxlen ) return minusOne(); 
        
        len = composeVariable_1(outbuf,currentlen +  totlen,maxlen); 
        if (len == -1) return minusOne(); 
        totlen += len; 
        
        // The second flag byte is emitted only when FX0 is 1; composeVariable_2 repeats the bounds
        // check at the real offset currentlen + totlen.
        if ( FX0 == 1 ){
            if ( currentlen + variable_2_size() > maxlen ) return minusOne();

            len = composeVariable_2(outbuf,currentlen +  totlen,maxlen); 
            if (len == -1) return minusOne(); totlen += len; 
        }
        // Values follow in fixed flag order, and UNSERIALIZE reads them back in that same order,
        // so the two sequences must be edited together.
        if (TRK_presenceXX == 1){
            if ( currentlen + totlen + TRK_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = TRK;
            totlen++;
        }
        if (PSR_presenceXX == 1){
            if ( currentlen + totlen + PSR_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = PSR;
            totlen++;
        }
        if (SSR_presenceXX == 1){
            if ( currentlen + totlen + SSR_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = SSR;
            totlen++;
        }
        if (MDS_presenceXX == 1){
            if ( currentlen + totlen + MDS_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = MDS;
            totlen++;
        }
        if (ADS_presenceXX == 1){
            if ( currentlen + totlen + ADS_size()  > maxlen) return minusOne(); 
            // ADS is the only two-byte value; Byte2ToStr stores it here and StrToByte2 reads it
            // back, so the two must agree on byte order.
            Byte2ToStr(outbuf,currentlen +  totlen, ADS);
            totlen+= ADS_size();
        }
        if (ES_presenceXX == 1){
            if ( currentlen + totlen + ES_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = ES;
            totlen++;
        }
        if (VDL_presenceXX == 1){
            if ( currentlen + totlen + VDL_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = VDL;
            totlen++;
        }
        if (UAT_presenceXX == 1){
            if ( currentlen + totlen + UAT_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = UAT;
            totlen++;
        }
        if (LOP_presenceXX == 1){
            if ( currentlen + totlen + LOP_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = LOP;
            totlen++;
        }
         if (MLT_presenceXX == 1){
            if ( currentlen + totlen + MLT_size()  > maxlen) return minusOne(); 
            outbuf[currentlen +  totlen] = MLT;
            totlen++;
        }
        return totlen;
    }
    /**
     * Reads the layout SERIALIZE writes, starting at outbuf[currentlen], and returns the bytes
     * consumed or minusOne() when the data would run past maxlen. It ignores presence on entry and
     * sets it only after every flagged value is read. A failed read therefore leaves presence
     * unchanged, while fields decoded before the failure keep their new values.
     */
    public int  UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen){
        int len     = 0; 
        int totlen  = 0; 
        if ( currentlen + variable_1_size() > maxlen ) return minusOne(); 
        len = decomposeVariable_1(outbuf, currentlen + totlen, maxlen); 
        if (len == -1) return minusOne(); 
        totlen += len; 
        
        // When FX0 is 0 the second flag byte is not read, so the UAT, LOP and MLT flags keep their
        // earlier values; calling clear() first keeps stale flags from pulling in extra bytes.
        if ( FX0 == 1 ){
            if (currentlen + totlen + variable_2_size() > maxlen) return minusOne(); 
            len = decomposeVariable_2(outbuf, currentlen + totlen ,maxlen); 
            if (len == -1) return minusOne();
            totlen += len;
        }
        if ( TRK_presenceXX == 1 ){
            if ( currentlen + totlen + TRK_size()  > maxlen) return minusOne(); 
            TRK = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( PSR_presenceXX == 1 ){
            if ( currentlen + totlen + PSR_size()  > maxlen) return minusOne(); 
            PSR = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( SSR_presenceXX == 1 ){
            if ( currentlen + totlen + SSR_size()  > maxlen) return minusOne(); 
            SSR = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( MDS_presenceXX == 1 ){
            if ( currentlen + totlen + MDS_size()  > maxlen) return minusOne(); 
            MDS = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( ADS_presenceXX == 1 ){
            if ( currentlen + totlen + ADS_size()  > maxlen) return minusOne(); 
            ADS = StrToByte2(outbuf,currentlen +  totlen );
            totlen += ADS_size(); 
        }
        if ( ES_presenceXX == 1 ){
            if ( currentlen + totlen + ES_size()  > maxlen) return minusOne(); 
            ES = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( VDL_presenceXX == 1 ){
            if ( currentlen + totlen + VDL_size()  > maxlen) return minusOne(); 
            VDL = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( UAT_presenceXX == 1 ){
            if ( currentlen + totlen + UAT_size()  > maxlen) return minusOne(); 
            UAT = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( LOP_presenceXX == 1 ){
            if ( currentlen + totlen + LOP_size()  > maxlen) return minusOne(); 
            LOP = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        if ( MLT_presenceXX == 1 ){
            if ( currentlen + totlen + MLT_size()  > maxlen) return minusOne(); 
            MLT = outbuf[currentlen +  totlen] ;
            totlen++;
        }
        
        presence = true; 
        return totlen;
    }
   
    public byte getTRK() {
        return TRK;
    }
    /**
     * Each value setter also raises its flag and presence, so setting a value is enough to have it
     * serialized and printed.
     */
    public void setTRK(byte TRK) {
        this.TRK = TRK;
        this.TRK_presenceXX = 1; 
        presence = true; 
    }
    public byte getPSR() {
        return PSR;
    }
    public void setPSR(byte PSR) {
        this.PSR = PSR;
        this.PSR_presenceXX = 1; 
        presence = true; 
    }
    public byte getSSR() {
        return SSR;
    }
    public void setSSR(byte SSR) {
        this.SSR = SSR;
        this.SSR_presenceXX = 1; 
        presence = true; 
    }
    public byte getMDS() {
        return MDS;
    }
    public void setMDS(byte MDS) {
        this.MDS = MDS;
        this.MDS_presenceXX = 1; 
        presence = true; 
    }
    public short getADS() {
        return ADS;
    }
    public void setADS(short ADS) {
        this.ADS = ADS;
        this.ADS_presenceXX = 1; 
        presence = true; 
    }
    public byte getES() {
        return ES;
    }
    public void setES(byte ES) {
        this.ES = ES;
        this.ES_presenceXX = 1; 
        presence = true; 
    }
    public byte getVDL() {
        return VDL;
    }
    public void setVDL(byte VDL) {
        this.VDL = VDL;
        this.VDL_presenceXX = 1; 
        presence = true; 
    }
    public byte getUAT() {
        return UAT;
    }
    /**
     * The UAT, LOP and MLT setters also set FX0, so SERIALIZE emits the second flag byte that
     * carries their flags.
     */
    public void setUAT(byte UAT) {
        this.UAT = UAT;
        this.UAT_presenceXX = 1; 
        this.FX0            = 1; 
        presence = true; 
    }
    public byte getLOP() {
        return LOP;
    }
    public void setLOP(byte LOP) {
        this.LOP = LOP;
        this.LOP_presenceXX = 1; 
        this.FX0            = 1; 
        presence = true; 
    }
     public byte getMLT() {
        return MLT;
    }
    public void setMLT(byte MLT) {
        this.MLT = MLT;
        this.MLT_presenceXX = 1; 
        this.FX0            = 1; 
        presence = true; 
    }

    /**
     * Lists the flags, then shows every present age in flag order.
     */
    public String print() {
        // Returns an empty string when presence is false. Values are formatted with %d, so byte
        // ages print as signed: a raw byte 0xC8 shows as -56.
        if (!presence) 
            return "";
        String result;
        result = String.format(" I062/290 (System Track Update Ages)" + lineSeparator()); 
        result+= String.format("    TRK: %d   PSR: %d   SSR: %d   MDS: %d   ADS: %d   ES : %d   VDL: %d  " + lineSeparator(),
               TRK_presenceXX, PSR_presenceXX,SSR_presenceXX,MDS_presenceXX,ADS_presenceXX,ES_presenceXX,VDL_presenceXX);
        // The UAT, LOP and MLT flag row appears only when FX0 is 1, mirroring when the second flag
        // byte exists in the buffer.
        if (FX0 == 1){
           result += String.format("    UAT: %d   LOP: %d   MLT: %d" + lineSeparator(),
                   UAT_presenceXX,LOP_presenceXX,MLT_presenceXX); 
        }
        if ( TRK_presenceXX == 1 ){
            result += String.format("  Track Age" + lineSeparator()); 
            result += String.format("    Track Age: %d   (LSB= 1/4 s)" + lineSeparator(),TRK); 
        }
        if ( PSR_presenceXX == 1 ){
            result += String.format("  PSR Age" + lineSeparator()); 
            result += String.format("    PSR Age: %d   (LSB= 1/4 s)" + lineSeparator(),PSR); 
        }
        if ( SSR_presenceXX == 1 ){
            result += String.format("  SSR Age" + lineSeparator()); 
            result += String.format("    SSR Age: %d   (LSB= 1/4 s)" + lineSeparator(),SSR); 
        }
        if ( MDS_presenceXX == 1 ){
            result += String.format("  MDS Age" + lineSeparator()); 
            result += String.format("    MDS Age: %d   (LSB= 1/4 s)" + lineSeparator(),MDS); 
        }
        if ( ADS_presenceXX == 1 ){
            result += String.format("  ADS Age" + lineSeparator()); 
            result += String.format("    ADS Age: %d   (LSB= 1/4 s)" + lineSeparator(),ADS); 
        }
        if ( ES_presenceXX == 1 ){
            result += String.format("  ES  Age" + lineSeparator()); 
            result += String.format("    ES  Age: %d   (LSB= 1/4 s)" + lineSeparator(),ES); 
        }
        if ( VDL_presenceXX == 1 ){
            result += String.format("  VDL Age" + lineSeparator()); 
            result += String.format("    VDL Age: %d   (LSB= 1/4 s)" + lineSeparator(),VDL); 
        }
        if ( UAT_presenceXX == 1 ){
            result += String.format("  UAT Age" + lineSeparator()); 
            result += String.format("    UAT Age: %d   (LSB= 1/4 s)" + lineSeparator(),UAT); 
        }
        if ( LOP_presenceXX == 1 ){
            result += String.format("  LOP Age" + lineSeparator()); 
            result += String.format("    LOP Age: %d   (LSB= 1/4 s)" + lineSeparator(),LOP); 
        }
        if ( MLT_presenceXX == 1 ){
            result += String.format("  MLT Age" + lineSeparator()); 
            result += String.format("    MLT Age: %d   (LSB= 1/4 s)" + lineSeparator(),MLT); 
        }
        return result;
    }
}
