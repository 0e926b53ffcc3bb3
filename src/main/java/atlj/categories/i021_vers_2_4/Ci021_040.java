/*
 * Holds the fields of a variable-length target report descriptor and converts them to and from one
 * to five bytes of a byte buffer. Each byte packs several fields into its upper bits and uses bit
 * 0 as an extension flag (FX0 to FX3) that says whether the next byte follows. SERIALIZE and
 * UNSERIALIZE walk that chain through the composeByteN and decomposeByteN helpers, stop at the
 * first byte whose flag is 0, and return the byte count, or the result of Constants.minusOne()
 * when the buffer is too short. A setter for a field in a later byte also raises every earlier
 * extension flag, so size() can read the length from the highest flag that is set. The presence
 * flag is raised by each setter and by a successful UNSERIALIZE, and it decides whether SERIALIZE
 * writes anything and whether print returns text; clear resets every field and drops it.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**
*   DATA ITEM I021/040, Target Report Descriptor
*/
public class Ci021_040 {

    // Attributes Implmentation

    byte ATP;
    /**
     * Two bits at positions 4-3 of the first byte. ATP above it (bits 7-5), then RC (bit 2), RAB
     * (bit 1) and FX0 (bit 0), complete that byte.
     */
    byte ARC;
    byte RC;
    byte RAB;
    /**
     * Extension flag in bit 0 of the first byte; 1 means a second byte follows. It has no setter:
     * it is raised by the setters of fields in bytes 2 to 5, or read from input by decomposeByte1.
     */
    byte FX0;
    /**
     * First field of the second byte. DCR, GBS, SIM, TST and SAA take single bits 7 down to 3, CL
     * takes bits 2-1, and FX1 is bit 0.
     */
    byte DCR;
    byte GBS;
    byte SIM;
    byte TST;
    byte SAA;
    byte CL;
    /**
     * Extension flag in bit 0 of the second byte; 1 means a third byte follows. It is raised by
     * the setters of bytes 3 to 5 or by decomposeByte2.
     */
    byte FX1;
    /**
     * First field of the third byte, at bit 6. Bit 7 of that byte is written as 0 and ignored on
     * input. IPC, NOGO, CPR, LDPJ and RCF fill bits 5 down to 1.
     */
    byte LLC;
    byte IPC;
    byte NOGO;
    byte CPR;
    byte LDPJ;
    byte RCF;
    /**
     * Extension flag in bit 0 of the third byte; 1 means a fourth byte follows.
     */
    byte FX2;
    /**
     * Two-bit field at bits 2-1 of the fourth byte, under PVC (bits 6-5) and ToA (bits 4-3). Bit 7
     * of that byte stays 0.
     */
    byte WAI;
    byte ToA;
    byte PVC;
    /**
     * Extension flag in bit 0 of the fourth byte; 1 means a fifth byte follows. It is raised only
     * by setPRV, setAoA or decomposeByte4.
     */
    byte FX3;
    /**
     * Two-bit field at bits 2-1 of the fifth byte, under AoA (bits 4-3). Bits 7-5 of that byte are
     * written as 0 and ignored on input.
     */
    byte PRV;
    byte AoA;
    /**
     * Bit 0 of the fifth byte. It is decoded and written back, but neither size() nor the
     * serialize methods go past the fifth byte, so this item never spans more than five bytes
     * here.
     */
    byte FX4;

    // Flags
    boolean presence;

    /**
     * Zeroes every field, including all extension flags, and drops presence. After this, size()
     * returns 1, SERIALIZE returns 0 and print returns an empty string until a setter or
     * UNSERIALIZE runs again.
     */
    public final void clear(){

        ATP	    = 0;
        ARC	    = 0;
        RC	    = 0;
        RAB	    = 0;
        FX0	    = 0;
        DCR	    = 0;
        GBS	    = 0;
        SIM	    = 0;
        TST	    = 0;
        SAA	    = 0;
        CL	    = 0;
        FX1	    = 0;
        LLC	    = 0;
        IPC	    = 0;
        NOGO	= 0;
        CPR	    = 0;
        LDPJ	= 0;
        RCF	    = 0;
        FX2	    = 0;
        WAI	    = 0;
        ToA	    = 0;
        PVC	    = 0;
        FX3	    = 0;
        PRV	    = 0;
        AoA	    = 0;
        FX4	    = 0;

        // With presence false, SERIALIZE skips the item completely instead of writing a zero first
        // byte.
        presence = false;

    }

    /**
     * UNSERIALIZE uses this to check that at least the mandatory first byte fits before it reads
     * anything; the later bytes are checked one at a time.
     */
    static int sizeByte() {

        // Returns the size of the first byte in this DI

        return 1;

    }

    /**
     * Gets the encoded length from the highest extension flag that is set, checking FX3 first.
     * Because each setter raises every lower flag too, this matches the number of bytes SERIALIZE
     * writes. For example, after setWAI the flags FX0, FX1 and FX2 are 1 and FX3 is 0, so the
     * result is 4.
     */
    int size(){

        // Checked from the highest flag down so that the longest chain wins. Checking FX0 first
        // would return 2 for an item that really spans five bytes.
        if (FX3 == 1)
            return 5;
        if (FX2 == 1)
            return 4;
        if (FX1 == 1)
            return 3;
        if (FX0 == 1)
            return 2;
        return 1;

    }

    /**
     * Packs ATP, ARC, RC, RAB and FX0 into outbuf[currentlen]. Each value is masked to its width
     * before shifting, so an oversized field cannot spill into a neighbour. For example, ATP=5,
     * ARC=0, RC=1, RAB=0, FX0=1 gives 101 00 1 0 1 = 0xA5.
     */
    void composeByte1(byte[] outbuf, int currentlen) {

        // Plain assignment comes first so that whatever was in the buffer cell is overwritten. The
        // following lines OR into it, so this line has to stay first.
        outbuf[currentlen] = (byte) ((ATP & 0x07) << 5);

        outbuf[currentlen] |= (byte) ((ARC & 0x03) << 3);

        outbuf[currentlen] |= (byte) ((RC & 0x01) << 2);

        outbuf[currentlen] |= (byte) ((RAB & 0x01) << 1);

        outbuf[currentlen] |= (byte) (FX0 & 0x01);

    }

    /**
     * Reverse of composeByte1. Decoding 0xA5 (1010 0101) gives ATP=5 from bits 7-5, ARC=0, RC=1,
     * RAB=0 and FX0=1, so UNSERIALIZE will go on to a second byte.
     */
    void decomposeByte1(byte[] inpbuf, int currentlen) {

        // Java bytes are signed and >> extends the sign, but the mask applied after the shift
        // drops those bits: 0xA5 is -91, -91 >> 5 is -3, and -3 & 7 is 5.
        ATP     = (byte) (inpbuf[currentlen] >> (byte) 5 & (byte) 07);
        ARC     = (byte) (inpbuf[currentlen] >> (byte) 3 & (byte) 03);
        RC      = (byte) (inpbuf[currentlen] >> (byte) 2 & (byte) 01);
        RAB     = (byte) (inpbuf[currentlen] >> (byte) 1 & (byte) 01);
        FX0     = (byte) (inpbuf[currentlen] & (byte) 01);

    }

    /**
     * Packs DCR (bit 7), GBS, SIM, TST and SAA (bits 6 to 3), the two-bit CL (bits 2-1) and FX1
     * (bit 0) into one byte, starting with an assignment that replaces the old contents.
     */
    void composeByte2(byte[] outbuf, int currentlen) {

        outbuf[currentlen] = (byte) ((DCR & 0x01) << 7);

        outbuf[currentlen] |= (byte) ((GBS & 0x01) << 6);

        outbuf[currentlen] |= (byte) ((SIM & 0x01) << 5);

        outbuf[currentlen] |= (byte) ((TST & 0x01) << 4);

        outbuf[currentlen] |= (byte) ((SAA & 0x01) << 3);

        // CL is the only two-bit field in this byte, so it is masked with 0x03 and shifted by 1,
        // not by its bit index alone. CL=2 becomes 0000 0100.
        outbuf[currentlen] |= (byte) ((CL & 0x03) << 1);

        outbuf[currentlen] |= (byte) (FX1 & (byte) 01);

    }

    /**
     * Reverse of composeByte2. Each shift brings a field down to bit 0 and the mask cuts it to one
     * bit, or to two bits for CL. The FX1 read here decides whether UNSERIALIZE reads a third
     * byte.
     */
    void decomposeByte2(byte[] inpbuf, int currentlen) {

        DCR     = (byte) (inpbuf[currentlen] >> (byte) 7 & (byte) 01);
        GBS     = (byte) (inpbuf[currentlen] >> (byte) 6 & (byte) 01);
        SIM     = (byte) (inpbuf[currentlen] >> (byte) 5 & (byte) 01);
        TST     = (byte) (inpbuf[currentlen] >> (byte) 4 & (byte) 01);
        SAA     = (byte) (inpbuf[currentlen] >> (byte) 3 & (byte) 01);
        CL      = (byte) (inpbuf[currentlen] >> (byte) 1 & (byte) 03);
        FX1     = (byte) (inpbuf[currentlen] & (byte) 01);

    }

    /**
     * Packs the six single-bit check fields of the third byte plus FX2.
     */
    void composeByte3(byte[] outbuf, int currentlen) {

        // Starting at shift 6 and assigning leaves bit 7 of this byte as 0.
        outbuf[currentlen] = (byte) ((LLC & 0x01) << 6);

        outbuf[currentlen] |= (byte) ((IPC & 0x01) << 5);

        outbuf[currentlen] |= (byte) ((NOGO & 0x01) << 4);

        outbuf[currentlen] |= (byte) ((CPR & 0x01) << 3);

        outbuf[currentlen] |= (byte) ((LDPJ & 0x01) << 2);

        outbuf[currentlen] |= (byte) ((RCF & 0x01) << 1);

        outbuf[currentlen] |= (byte) (FX2 & 0x01);

    }

    /**
     * Reverse of composeByte3. Bit 7 of the input is not read, so a byte of 0x81 decodes to all
     * check fields 0 and FX2=1.
     */
    void decomposeByte3(byte[] inpbuf, int currentlen) {

        LLC     = (byte) (inpbuf[currentlen] >> (byte) 6 & (byte) 01);
        IPC     = (byte) (inpbuf[currentlen] >> (byte) 5 & (byte) 01);
        NOGO    = (byte) (inpbuf[currentlen] >> (byte) 4 & (byte) 01);
        CPR     = (byte) (inpbuf[currentlen] >> (byte) 3 & (byte) 01);
        LDPJ    = (byte) (inpbuf[currentlen] >> (byte) 2 & (byte) 01);
        RCF     = (byte) (inpbuf[currentlen] >> (byte) 1 & (byte) 01);
        FX2     = (byte) (inpbuf[currentlen] & (byte) 01);

    }

    /**
     * Packs three two-bit fields, PVC at bits 6-5, ToA at bits 4-3 and WAI at bits 2-1, plus FX3.
     * The order in the byte differs from the order the fields are declared in. PVC=2, ToA=0,
     * WAI=1, FX3=0 gives 0100 0010 = 0x42.
     */
    void composeByte4(byte[] outbuf, int currentlen) {

        outbuf[currentlen] = (byte) ((PVC & 0x03) << 5);

        outbuf[currentlen] |= (byte) ((ToA & 0x03) << 3);

        outbuf[currentlen] |= (byte) ((WAI & 0x03) << 1);

        outbuf[currentlen] |= (byte) (FX3 & 0x01);

    }

    /**
     * Reverse of composeByte4. Decoding 0x42 gives PVC=2, ToA=0, WAI=1 and FX3=0, which ends the
     * chain at four bytes.
     */
    void decomposeByte4(byte[] inpbuf, int currentlen) {

        PVC     = (byte) (inpbuf[currentlen] >> (byte) 5 & (byte) 03);
        ToA     = (byte) (inpbuf[currentlen] >> (byte) 3 & (byte) 03);
        WAI     = (byte) (inpbuf[currentlen] >> (byte) 1 & (byte) 03);
        FX3     = (byte) (inpbuf[currentlen] & 01);

    }

    /**
     * Packs AoA at bits 4-3, PRV at bits 2-1 and FX4 at bit 0. Bits 7-5 stay 0 because the first
     * line assigns.
     */
    void composeByte5(byte[] outbuf, int currentlen) {

        outbuf[currentlen] = (byte) ((AoA & 0x03) << 3);
        outbuf[currentlen] |= (byte) ((PRV & 0x03) << 1);
        outbuf[currentlen] |= (byte) (FX4 & 0x01);

    }

    /**
     * Reverse of composeByte5. The three top bits of the input byte are ignored.
     */
    void decomposeByte5(byte[] inpbuf, int currentlen) {

        AoA     = (byte) (inpbuf[currentlen] >> (byte) 3 & (byte) 03);
        PRV     = (byte) (inpbuf[currentlen] >> (byte) 1 & (byte) 03);
        FX4     = (byte) (inpbuf[currentlen] & (byte) 01);

    }

    // Public Methods

    public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen){

        // len counts the bytes written so far and also serves as the offset of the next byte. Each
        // len++ is a post-increment, so the first byte goes to currentlen and len becomes 1
        // afterwards.
        int len = 0;

        // If this DI is empty, return a zero-length
        if (!presence)
            return 0;

        // If there is not enough space return -1
        if ((currentlen + size()) > maxlen)
            return Constants.minusOne();

        // Compose the Data Item
        composeByte1(outbuf, currentlen + len++);

        // The nesting mirrors the extension chain: a byte is written only if every earlier FX flag
        // is 1. With FX0=1 and FX1=0 the item is written to currentlen and currentlen+1, and
        // SERIALIZE returns 2. The space check above used size(), which gives the same count for
        // items filled through the setters. For example, currentlen=10, size()=3 and maxlen=12
        // fails because 13 > 12.
        if (FX0 == 1) {

            composeByte2(outbuf, currentlen + len++);

            if (FX1 == 1) {

                composeByte3(outbuf, currentlen + len++);

                if (FX2 == 1) {

                    composeByte4(outbuf, currentlen + len++);

                    if (FX3 == 1) {

                        composeByte5(outbuf, currentlen + len++);

                    }

                }

            }

        }

        // The count of bytes written, 1 to 5, which lets the caller advance its own offset.
        return len;

    }

    /**
     * Decodes from inpbuf[currentlen] onward, following the FX flags read from the input. Before
     * each extra byte it checks that currentlen + len + 1 does not pass maxlen. It returns the
     * number of bytes consumed, or Constants.minusOne() as soon as a needed byte lies beyond
     * maxlen.
     */
    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen){

        int len = 0;

        // Only the first byte is checked here because the total length is not known until its FX0
        // bit has been read.
        if ((currentlen + sizeByte()) > maxlen)
            return Constants.minusOne();

        // Decompose the Data Item

        decomposeByte1(inpbuf, currentlen + len++);

        if (FX0 == 1) {

            // len already counts the bytes consumed, so currentlen + len is the index of the next
            // byte, and the +1 checks that this byte fits. With currentlen=10, len=1 and
            // maxlen=11, 12 > 11 returns before reading index 11.
            if ((currentlen + len + 1) > maxlen)
                return Constants.minusOne();
            decomposeByte2(inpbuf, currentlen + len++);

            if (FX1 == 1) {

                if ((currentlen + len + 1) > maxlen)
                    return Constants.minusOne();
                decomposeByte3(inpbuf, currentlen + len++);

                if (FX2 == 1) {

                    if ((currentlen + len + 1) > maxlen)
                        return Constants.minusOne();
                    decomposeByte4(inpbuf, currentlen + len++);

                    if (FX3 == 1) {

                        if ((currentlen + len + 1) > maxlen)
                            return Constants.minusOne();
                        decomposeByte5(inpbuf, currentlen + len++);

                    }

                }

            }

        }

        // Reached only when every byte the chain asked for was inside maxlen. An early return
        // leaves the fields decoded so far in place and presence unchanged.
        presence = true;

        // Bytes consumed from inpbuf, 1 to 5; the caller adds this to currentlen to reach the next
        // item.
        return len;

    }

    // Getters and Setters

    public byte getATP (){
        return ATP;
    }    

    /**
     * Stores a three-bit value from 0 to 7 and marks the item present. ATP sits in the mandatory
     * first byte, so no extension flag is touched.
     */
    public void setATP (byte ATP){

        // Check Out of Bounds
        if (ATP >= (byte) (Math.pow(2, 3)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        // The mask makes sure the stored value fits the three bits composeByte1 writes. If
        // CallException returns instead of throwing, a value of 9 would be kept as 1.
        this.ATP = (byte) (ATP & 7);
        presence = true;

    }

    public byte getARC (){
        return ARC;
    }    

    /**
     * Two-bit field of the first byte; values 4 and up fail the check, and the & 3 mask keeps only
     * the low two bits.
     */
    public void setARC (byte ARC){

        // Check Out of Bounds
        if (ARC >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.ARC = (byte) (ARC & 3);
        presence = true;

    }

    public byte getRC (){
        return RC;
    }    

    /**
     * Single-bit field of the first byte; any value from 2 up fails the check, and & 1 keeps bit
     * 0.
     */
    public void setRC (byte RC){

        // Check Out of Bounds
        if (RC >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.RC = (byte) (RC & 1);
        presence = true;

    }

    public byte getRAB (){
        return RAB;
    }    

    /**
     * Same pattern as setRC. Setting a first-byte field leaves FX0 as it is, so the item stays one
     * byte long unless a later byte is already in use.
     */
    public void setRAB (byte RAB){

        // Check Out of Bounds
        if (RAB >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.RAB = (byte) (RAB & 1);
        presence = true;

    }

    /**
     * FX0 is read-only from outside. It becomes 1 when any field in bytes 2 to 5 is set or when
     * decoded input has it.
     */
    public byte getFX0 (){

        return FX0;

    }    

    public byte getDCR (){
        return DCR;
    }    

    /**
     * Setting any second-byte field makes the item at least two bytes long. The value is checked
     * and masked to one bit, FX0 is raised and presence is set.
     */
    public void setDCR (byte DCR){

        // Check Out of Bounds
        if (DCR >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.DCR = (byte) (DCR & 1);
        // Without raising FX0, SERIALIZE would stop after the first byte and this value would
        // never be written.
        FX0 = (byte) 1;
        presence = true;

    }

    public byte getGBS (){
        return GBS;
    }    

    public void setGBS (byte GBS){

        // Check Out of Bounds
        if (GBS >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.GBS = (byte) (GBS & 1);
        FX0 = (byte) 1;
        presence = true;

    }

    public byte getSIM (){
        return SIM;
    }    

    public void setSIM (byte SIM){

        // Check Out of Bounds
        if (SIM >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.SIM = (byte) (SIM & 1);
        FX0 = (byte) 1;
        presence = true;

    }

    public byte getTST (){
        return TST;
    }    

    public void setTST (byte TST){

        // Check Out of Bounds
        if (TST >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.TST = (byte) (TST & 1);
        FX0 = (byte) 1;
        presence = true;

    }

    public byte getSAA (){
        return SAA;
    }    

    public void setSAA (byte SAA){

        // Check Out of Bounds
        if (SAA >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.SAA = (byte) (SAA & 1);
        FX0 = (byte) 1;
        presence = true;

    }

    public byte getCL (){
        return CL;
    }    

    /**
     * Two-bit field of the second byte. Values 4 and up fail the check, the & 3 mask keeps the
     * stored value in 0 to 3, and FX0 is raised.
     */
    public void setCL (byte CL){

        // Check Out of Bounds
        if (CL >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.CL = (byte) (CL & 3);
        FX0 = (byte) 1;
        presence = true;

    }

    /**
     * Read-only, like getFX0. It becomes 1 through the setters of third-, fourth- or fifth-byte
     * fields, or through decomposeByte2.
     */
    public byte getFX1 (){

        return FX1;        

    }    

    public byte getLLC (){
        return LLC;
    }    

    /**
     * A third-byte field needs both FX0 and FX1 raised, so that SERIALIZE passes through byte 2 to
     * reach byte 3. After this call size() returns at least 3.
     */
    public void setLLC (byte LLC){

        // Check Out of Bounds
        if (LLC >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.LLC = (byte) (LLC & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getIPC (){
        return IPC;
    }    

    public void setIPC (byte IPC){

        // Check Out of Bounds
        if (IPC >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.IPC = (byte) (IPC & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getNOGO (){
        return NOGO;
    }    

    public void setNOGO (byte NOGO){

        // Check Out of Bounds
        if (NOGO >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.NOGO = (byte) (NOGO & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getCPR (){
        return CPR;
    }    

    public void setCPR (byte CPR){

        // Check Out of Bounds
        if (CPR >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.CPR = (byte) (CPR & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getLDPJ (){
        return LDPJ;
    }    

    public void setLDPJ (byte LDPJ){

        // Check Out of Bounds
        if (LDPJ >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.LDPJ = (byte) (LDPJ & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getRCF (){
        return RCF;
    }    

    public void setRCF (byte RCF){

        // Check Out of Bounds
        if (RCF >= (byte) (Math.pow(2, 1)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.RCF = (byte) (RCF & 1);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        presence = true;

    }

    public byte getWAI (){
        return WAI;
    }    

    /**
     * A fourth-byte field raises FX0, FX1 and FX2. Any earlier bytes whose fields were never set
     * are still written, with zeros, so that the chain reaches byte 4. Two-bit range, 0 to 3.
     */
    public void setWAI (byte WAI){

        // Check Out of Bounds
        if (WAI >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.WAI = (byte) (WAI & 3);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        FX2 = (byte) 1;
        presence = true;

    }

    public byte getToA (){
        return ToA;
    }    

    public void setToA (byte ToA){

        // Check Out of Bounds
        if (ToA >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.ToA = (byte) (ToA & 3);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        FX2 = (byte) 1;
        presence = true;

    }

    public byte getPVC (){
        return PVC;
    }    

    public void setPVC (byte PVC){

        // Check Out of Bounds
        if (PVC >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.PVC = (byte) (PVC & 3);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        FX2 = (byte) 1;
        presence = true;

    }

    public byte getPRV (){
        return PRV;
    }    

    /**
     * A fifth-byte field raises all four flags FX0 to FX3, making the item five bytes long: size()
     * returns 5 and SERIALIZE writes bytes 1 to 5.
     */
    public void setPRV (byte PRV){

        // Check Out of Bounds
        if (PRV >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.PRV = (byte) (PRV & 3);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        FX2 = (byte) 1;
        FX3 = (byte) 1;
        presence = true;

    }

    public byte getAoA (){
        return AoA;
    }    

    /**
     * Same as setPRV: raises FX0 to FX3 and stores a two-bit value.
     */
    public void setAoA (byte AoA){

        // Check Out of Bounds
        if (AoA >= (byte) (Math.pow(2, 2)))
            Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

        this.AoA = (byte) (AoA & 3);
        FX0 = (byte) 1;
        FX1 = (byte) 1;
        FX2 = (byte) 1;
        FX3 = (byte) 1;
        presence = true;

    }

    /**
     * Builds a multi-line text description with one heading per field, followed by the meaning of
     * its value and the raw number in brackets. Fields of later bytes are shown only when the
     * extension flags reach them.
     */
    public String print(){
        
        // I021/040, Target Report Descriptor
        String result = "";
        
        // An absent item prints nothing, which matches SERIALIZE writing nothing for it.
        if (!presence)
            return result;
        
        // The label is concatenated into the format pattern itself. None of these labels contain a
        // % sign, so the format call only fills the single %d with the value.
        result = String.format(" I021/040, Target Report Descriptor " + System.lineSeparator());
        
        result += String.format("    ATP: Address Type " + System.lineSeparator());
        // Each case matches one value the mask can produce. ATP is three bits, so cases 0 to 7
        // cover every value the setters and decoders can store.
        switch (getATP()){
            case 0:
                result += String.format("       24-Bit ICAO address = (%d)" + System.lineSeparator(), getATP());
                break;
            case 1:
                result += String.format("       Duplicate address = (%d)" + System.lineSeparator(), getATP());
                break;
            case 2:
                result += String.format("       Surface vehicle address = (%d)" + System.lineSeparator(), getATP());
                break;
            case 3:
                result += String.format("       Anonymous address = (%d)" + System.lineSeparator(), getATP());
                break;
            // Values 4 to 7 fall through to one shared reserved line.
            case 4:
            case 5:
            case 6:
            case 7:
                result += String.format("       Reserved for future use = (%d)" + System.lineSeparator(), getATP());
                break;
            // The setters and decoders keep ATP within 0 to 7, so this branch adds no text for
            // values stored through them.
            default:
                break;                
        }
        
        result += String.format("    ARC: Altitude Reporting Capability " + System.lineSeparator());
        switch (getARC()){
            case 0:
                result += String.format("       25 ft = (%d)" + System.lineSeparator(), getARC());
                break;
            case 1:
                result += String.format("       100 ft = (%d)" + System.lineSeparator(), getARC());
                break;
            case 2:
                result += String.format("       Unknown = (%d)" + System.lineSeparator(), getARC());
                break;
            case 3:
                result += String.format("       Invalid = (%d)" + System.lineSeparator(), getARC());
                break;
            default:
                break;                
        }
        
        result += String.format("    RC: Range Check " + System.lineSeparator());
        switch (getRC()){
            case 0:
                result += String.format("       Default = (%d)" + System.lineSeparator(), getRC());
                break;
            case 1:
                result += String.format("       Range Check passed, CPR Validation pending = (%d)" + System.lineSeparator(), getRC());
                break;
            default:
                break;                
        }
        
        result += String.format("    RAB: Report Type " + System.lineSeparator());
        switch (getRAB()){
            case 0:
                result += String.format("       Report from target transponder = (%d)" + System.lineSeparator(), getRAB());
                break;
            case 1:
                result += String.format("       Report from field monitor (fixed transponder) = (%d)" + System.lineSeparator(), getRAB());
                break;
            default:
                break;                
        }
        
        // Mirrors the extension chain in SERIALIZE. Second-byte fields print only when FX0 is 1,
        // so an item filled only through first-byte setters shows just ATP, ARC, RC and RAB.
        if (FX0 == 1){
            
            result += String.format("    DCR: Differential Correction " + System.lineSeparator());
            switch (getDCR()){
                case 0:
                    result += String.format("       No differential correction (ADS-B) = (%d)" + System.lineSeparator(), getDCR());
                    break;
                case 1:
                    result += String.format("       Differential correction (ADS-B) = (%d)" + System.lineSeparator(), getDCR());
                    break;
                default:
                    break;                
            }
            
            result += String.format("    GBS: Ground Bit Setting " + System.lineSeparator());
            switch (getGBS()){
                case 0:
                    result += String.format("       Ground Bit not set = (%d)" + System.lineSeparator(), getGBS());
                    break;
                case 1:
                    result += String.format("       Ground Bit set = (%d)" + System.lineSeparator(), getGBS());
                    break;
                default:
                    break;                
            }
            
            result += String.format("    SIM: Simulated Target " + System.lineSeparator());
            switch (getSIM()){
                case 0:
                    result += String.format("       Actual target report = (%d)" + System.lineSeparator(), getSIM());
                    break;
                case 1:
                    result += String.format("       Simulated target report = (%d)" + System.lineSeparator(), getSIM());
                    break;
                default:
                    break;                
            }
            
            result += String.format("    TST: Test Target " + System.lineSeparator());
            switch (getTST()){
                case 0:
                    result += String.format("       Default = (%d)" + System.lineSeparator(), getTST());
                    break;
                case 1:
                    result += String.format("       Test Target = (%d)" + System.lineSeparator(), getTST());
                    break;
                default:
                    break;                
            }
            
            result += String.format("    SAA: Selected Altitude Available " + System.lineSeparator());
            switch (getSAA()){
                case 0:
                    result += String.format("       Equipment capable to provide Selected Altitude = (%d)" + System.lineSeparator(), getSAA());
                    break;
                case 1:
                    result += String.format("       Equipment not capable to provide Selected Altitude = (%d)" + System.lineSeparator(), getSAA());
                    break;
                default:
                    break;                
            }
            
            result += String.format("    CL: Confidence Level " + System.lineSeparator());
            switch (getCL()){
                case 0:
                    result += String.format("       Report valid = (%d)" + System.lineSeparator(), getCL());
                    break;
                case 1:
                    result += String.format("       Report suspect = (%d)" + System.lineSeparator(), getCL());
                    break;
                case 2:
                    result += String.format("       No information = (%d)" + System.lineSeparator(), getCL());
                    break;
                case 3:
                    result += String.format("       Reserved for future use = (%d)" + System.lineSeparator(), getCL());
                    break;
                default:
                    break;                
            }
            
            // Third-byte fields are shown only when FX1 is 1; this check sits inside the FX0
            // block, matching the order in which bytes are written.
            if (FX1 == 1){
                                
                result += String.format("    LLC: List Lookup Check " + System.lineSeparator());
                switch (getLLC()){
                    case 0:
                        result += String.format("       Default = (%d)" + System.lineSeparator(), getLLC());
                        break;
                    case 1:
                        result += String.format("       List Lookup Failed = (%d)" + System.lineSeparator(), getLLC());
                        break;
                    default:
                        break;                
                }
                
                result += String.format("    IPC: Independent Position Check " + System.lineSeparator());
                switch (getIPC()){
                    case 0:
                        result += String.format("       default = (%d)" + System.lineSeparator(), getIPC());
                        break;
                    case 1:
                        result += String.format("       Independent Position Check Failed = (%d)" + System.lineSeparator(), getIPC());
                        break;
                    default:
                        break;                
                }
                
                result += String.format("    NOGO: Selected Altitude Available " + System.lineSeparator());
                switch (getNOGO()){
                    case 0:
                        result += String.format("       NOGO-bit not set = (%d)" + System.lineSeparator(), getNOGO());
                        break;
                    case 1:
                        result += String.format("       NOGO-bit set = (%d)" + System.lineSeparator(), getNOGO());
                        break;
                    default:
                        break;                
                }
                
                result += String.format("    CPR: Compact Position Reporting " + System.lineSeparator());
                switch (getCPR()){
                    case 0:
                        result += String.format("       CPR Validation correct = (%d)" + System.lineSeparator(), getCPR());
                        break;
                    case 1:
                        result += String.format("       CPR Validation failed = (%d)" + System.lineSeparator(), getCPR());
                        break;
                    default:
                        break;                
                }
                
                result += String.format("    LDPJ: Local Decoding Position Jump " + System.lineSeparator());
                switch (getLDPJ()){
                    case 0:
                        result += String.format("       LDPJ not detected = (%d)" + System.lineSeparator(), getLDPJ());
                        break;
                    case 1:
                        result += String.format("       LDPJ detected = (%d)" + System.lineSeparator(), getLDPJ());
                        break;
                    default:
                        break;                
                }
                
                result += String.format("    RCF: Range Check " + System.lineSeparator());
                switch (getRCF()){
                    case 0:
                        result += String.format("       default = (%d)" + System.lineSeparator(), getRCF());
                        break;
                    case 1:
                        result += String.format("       Range Check failed = (%d)" + System.lineSeparator(), getRCF());
                        break;
                    default:
                        break;                
                }
                
                // Fourth-byte fields print in bit order from high to low: PVC, then ToA, then WAI.
                if (FX2 == 1){
                    
                    result += String.format("    PVC: Position change/Velocity Validation " + System.lineSeparator());
                    switch (getPVC()){
                        case 0:
                            result += String.format("       Validated and valid = (%d)" + System.lineSeparator(), getPVC());
                            break;
                        case 1:
                            result += String.format("       Validated and not valid = (%d)" + System.lineSeparator(), getPVC());
                            break;
                        case 2:
                            result += String.format("       Not validated = (%d)" + System.lineSeparator(), getPVC());
                            break;
                        case 3:
                            result += String.format("       reserved = (%d)" + System.lineSeparator(), getPVC());
                            break;
                        default:
                            break;                
                    }
                    
                    // The heading spells the field TOA, while the getter and field use ToA.
                    result += String.format("    TOA: Time of Arrival Validation Result " + System.lineSeparator());
                    switch (getToA()){
                        case 0:
                            result += String.format("       Validated and valid = (%d)" + System.lineSeparator(), getToA());
                            break;
                        case 1:
                            result += String.format("       Validated and not valid = (%d)" + System.lineSeparator(), getToA());
                            break;
                        case 2:
                            result += String.format("       Not validated = (%d)" + System.lineSeparator(), getToA());
                            break;
                        case 3:
                            result += String.format("       reserved = (%d)" + System.lineSeparator(), getToA());
                            break;
                        default:
                            break;                
                    }
                    
                    result += String.format("    WAI: WAM Integration Validation Result " + System.lineSeparator());
                    switch (getWAI()){
                        case 0:
                            result += String.format("       Validated and valid = (%d)" + System.lineSeparator(), getWAI());
                            break;
                        case 1:
                            result += String.format("       Validated and not valid = (%d)" + System.lineSeparator(), getWAI());
                            break;
                        case 2:
                            result += String.format("       Not validated = (%d)" + System.lineSeparator(), getWAI());
                            break;
                        case 3:
                            result += String.format("       reserved = (%d)" + System.lineSeparator(), getWAI());
                            break;
                        default:
                            break;                
                    }
                    
                    // Fifth-byte fields print only when FX3 is 1, inside all the earlier flag
                    // checks. FX4 is never printed.
                    if (FX3 == 1){
                    result += String.format("    AoA: Angle of Arrival Validation Result " + System.lineSeparator());
                    switch (getAoA()){
                        case 0:
                            result += String.format("       Validated and valid = (%d)" + System.lineSeparator(), getAoA());
                            break;
                        case 1:
                            result += String.format("       Validated and not valid = (%d)" + System.lineSeparator(), getAoA());
                            break;
                        case 2:
                            result += String.format("       Not validated = (%d)" + System.lineSeparator(), getAoA());
                            break;
                        case 3:
                            result += String.format("       reserved = (%d)" + System.lineSeparator(), getAoA());
                            break;
                        default:
                            break;                
                    }
                    
                    // PRV comes after AoA, matching the bit order of the fifth byte.
                    result += String.format("    PRV: Power/Range Validation Result " + System.lineSeparator());
                    switch (getPRV()){
                        case 0:
                            result += String.format("       Validated and valid = (%d)" + System.lineSeparator(), getPRV());
                            break;
                        case 1:
                            result += String.format("       Validated and not valid = (%d)" + System.lineSeparator(), getPRV());
                            break;
                        case 2:
                            result += String.format("       Not validated = (%d)" + System.lineSeparator(), getPRV());
                            break;
                        case 3:
                            result += String.format("       reserved = (%d)" + System.lineSeparator(), getPRV());
                            break;
                        default:
                            break;                
                    }
                    }
                    
                }

            }
            
        }
        
        // An empty string when presence is false; otherwise the heading followed by one labelled
        // block for each field the FX chain reaches.
        return result;
        
    }

}
