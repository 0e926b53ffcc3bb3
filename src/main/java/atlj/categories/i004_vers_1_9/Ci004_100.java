/*
 * Holds an area-definition record and converts it to and from a byte buffer. The record is one
 * primary octet of six presence bits and an FX bit, followed by up to six fixed-length byte
 * subfields: 6 bytes for AN and 7 for each of the others. The setters fill a subfield's array and
 * its presence bit and mark the whole record present. SERIALIZE writes the primary octet, then
 * only the subfields whose bit is set, in the fixed order AN, CAN, RT1, RT2, SB, G; UNSERIALIZE
 * reads them back in the same order, and print renders only the present subfields.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_100 {
    /**
     * Presence bits, each held as 0 or 1 by its setter; UNSERIALIZE assigns them directly from
     * bits 7 down to 2 of the primary octet.
     */
    private byte AN_presenceXX;
    private byte CAN_presenceXX;
    private byte RT1_presenceXX;
    private byte RT2_presenceXX;
    private byte SB_presenceXX;
    private byte G_presenceXX;
    /**
     * Bit 0 of the primary octet; only clear and UNSERIALIZE assign it, and SERIALIZE writes it
     * back as it stands.
     */
    private byte FX0;
    /**
     * Subfield contents, allocated by clear at the sizes returned below; the setters and
     * UNSERIALIZE copy into these arrays rather than replacing them.
     */
    private byte[] AN;                  // 6 bytes
    private byte[] CAN;                 // 7 bytes
    private byte[] RT1;                 // 7 bytes
    private byte[] RT2;                 // 7 bytes
    private byte[] SB;                  // 7 bytes
    private byte[] gate;                // 7 bytes
    /**
     * Becomes true when a setter stores data or when UNSERIALIZE reaches its end; SERIALIZE and
     * print emit nothing while it is false, and passing null to a setter does not reset it.
     */
    private boolean presence;

    /**
     * Fixed subfield lengths used for allocation, for the copy loops and for every bounds check,
     * so changing one changes the wire layout.
     */
    static int AN_size(){return 6;}
    static int CAN_size(){return 7;}
    static int RT1_size(){return 7;}
    static int RT2_size(){return 7;}
    static int SB_size(){return 7;}
    static int gate_size(){return 7;}

    public Ci004_100(){clear();}

    /**
     * Replaces every array with a new zeroed one, so an array handed out earlier by a getter is no
     * longer tied to this object.
     */
    public final void clear(){
        setAN_presenceXX((byte)0);
        setCAN_presenceXX((byte)0);
        setRT1_presenceXX((byte)0);
        setRT2_presenceXX((byte)0);
        setSB_presenceXX((byte)0);
        setG_presenceXX((byte)0);
        this.FX0 = 0;
        this.AN = new byte[AN_size()];
        for(int i=0; i<AN_size(); i++){
            this.AN[i] = 0;
        }
        this.CAN = new byte[CAN_size()];
        for(int i=0; i<CAN_size(); i++){
            this.CAN[i] = 0;
        }
        this.RT1 = new byte[RT1_size()];
        for(int i=0; i<RT1_size(); i++){
            this.RT1[i] = 0;
        }
        this.RT2 = new byte[RT2_size()];
        for(int i=0; i<RT2_size(); i++){
            this.RT2[i] = 0;
        }
        this.SB = new byte[SB_size()];
        for(int i = 0; i<SB_size(); i++){
            this.SB[i] = 0;
        }
        this.gate = new byte[gate_size()];
        for(int i=0; i<gate_size(); i++){
            this.gate[i] = 0;
        }
        presence = false;
    }

    public byte getAN_presenceXX(){return this.AN_presenceXX;}
    /**
     * Accepts 0 or 1. A value of 2 or more builds a message from the current stack frame's file
     * name and line and passes it to Constants.CallException; if that call returns, only bit 0 is
     * stored, so 3 is kept as 1. A negative byte passes the check and also keeps bit 0, so -1
     * stores 1. The other five presence setters follow the same rule.
     */
    void setAN_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.AN_presenceXX = (byte)(value & 0x1);
    }
    public byte getCAN_presenceXX(){return this.CAN_presenceXX;}
    void setCAN_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CAN_presenceXX = (byte)(value & 0x1);
    }
    public byte getRT1_presenceXX(){return this.RT1_presenceXX;}
    void setRT1_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.RT1_presenceXX = (byte)(value & 0x1);
    }
    public byte getRT2_presenceXX(){return this.RT2_presenceXX;}
    void setRT2_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.RT2_presenceXX = (byte)(value & 0x1);
    }
    public byte getSB_presenceXX(){return this.SB_presenceXX;}
    void setSB_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SB_presenceXX = (byte)(value & 0x1);
    }
    public byte getG_presenceXX(){return this.G_presenceXX;}
    void setG_presenceXX(byte value){
        if(value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                    " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.G_presenceXX = (byte)(value & 0x1);
    }

    /**
     * Returns the internal array itself, so writes through it change what SERIALIZE and print
     * emit; the other subfield getters behave the same way.
     */
    public byte[] getAN(){
        byte[] result;
        result=this.AN;
        return result;
    }
    /**
     * A null value zeroes the 6 bytes and clears the AN bit, but leaves the record-wide presence
     * flag as it was. Otherwise exactly the first 6 bytes of value are copied: a shorter array
     * makes the loop throw ArrayIndexOutOfBoundsException, and extra bytes are ignored. The other
     * subfield setters follow this pattern with their own sizes.
     */
    public void setAN(byte[] value){
        if(value == null){
            for(int i=0; i<AN_size(); i++){AN[i] = 0;}
            setAN_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< AN_size(); i++){
            this.AN[i] = value[i];
        }
        setAN_presenceXX((byte)1);
        presence = true;
    }

    public byte[] getCAN(){
        byte[] result;
        result=this.CAN;
        return result;
    }
    public void setCAN(byte[] value){
        if(value == null){
            for(int i=0; i<CAN_size(); i++){CAN[i] = 0;}
            setCAN_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< CAN_size(); i++){
            this.CAN[i] = value[i];
        }
        setCAN_presenceXX((byte)1);
        presence = true;
    }

    public byte[] getRT1(){
        byte[] result;
        result=this.RT1;
        return result;
    }
    public void setRT1(byte[] value){
        if(value == null){
            for(int i=0; i<RT1_size(); i++){RT1[i] = 0;}
            setRT1_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< RT1_size(); i++){
            this.RT1[i] = value[i];
        }
        setRT1_presenceXX((byte)1);
        presence = true;
    }

    public byte[] getRT2(){
        byte[] result;
        result=this.RT2;
        return result;
    }
    public void setRT2(byte[] value){
        if(value == null){
            for(int i=0; i<RT2_size(); i++){RT2[i] = 0;}
            setRT2_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< RT2_size(); i++){
            this.RT2[i] = value[i];
        }
        setRT2_presenceXX((byte)1);
        presence = true;
    }

    public byte[] getSB(){
        byte[] result;
        result=this.SB;
        return result;
    }
    public void setSB(byte[] value){
        if(value == null){
            for(int i=0; i<SB_size(); i++){SB[i] = 0;}
            setSB_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< SB_size(); i++){
            this.SB[i] = value[i];
        }
        setSB_presenceXX((byte)1);
        presence = true;
    }

    public byte[] getG(){
        byte[] result;
        result=this.gate;
        return result;
    }
    public void setG(byte[] value){
        if(value == null){
            for(int i=0; i<gate_size(); i++){gate[i] = 0;}
            setG_presenceXX((byte)0);
            return;
        }
        for(int i = 0; i< gate_size(); i++){
            this.gate[i] = value[i];
        }
        setG_presenceXX((byte)1);
        presence = true;
    }

    /**
     * Writes starting at outbuf[currentlen] and returns the number of bytes written. It returns 0
     * when nothing was set, or Constants.minusOne() when a part would end past maxlen. Example:
     * with only AN and G present, the primary octet is 0x84 and the result is 1 + 6 + 7 = 14. A
     * failed check returns after the earlier parts are already in outbuf.
     */
    public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen){
        int len =0;
        if(!presence){return 0;}

        // Room for the primary octet is checked first, while len is still 0.
        if(currentlen + len + 1 > maxlen){return Constants.minusOne();}// maximum size

        // The octet is zeroed before bits 7 to 2 are ORed in from the presence flags and bit 0
        // from FX0; bit 1 stays 0.
        outbuf[currentlen + len] = 0;
        outbuf[currentlen + len] |=(byte)((AN_presenceXX << 7) & 0x80);        //bit offset  0, id 1,  bit size  1
        outbuf[currentlen + len] |= (byte)((CAN_presenceXX << 6) & 0x40);       //bit offset  1, id 2,  bit size  1
        outbuf[currentlen + len] |= (byte)((RT1_presenceXX << 5) &0x20);        //bit offset  2, id 3,  bit size  1
        outbuf[currentlen + len] |= (byte)((RT2_presenceXX << 4) &0x10);        //bit offset  3, id 4,  bit size  1
        outbuf[currentlen + len] |= (byte)((SB_presenceXX << 3) & 0x8);         //bit offset  4, id 5,  bit size  1
        outbuf[currentlen + len] |= (byte)((G_presenceXX << 2) & 0x4);          //bit offset  5, id 6,  bit size  1
        outbuf[currentlen + len] |= (byte)(FX0 & 0x1);
        len++; //one octet for the primary subfield

        // Each present subfield is checked for room in full before any of its bytes are copied.
        // len advances by one per byte, so the order of these blocks fixes the wire order.
        if(getAN_presenceXX() != 0){
            if(currentlen + len + AN_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < AN_size(); inx++){
                outbuf[currentlen + len++] = AN[inx];
            }
        }
        if(getCAN_presenceXX() != 0){
            if(currentlen + len + CAN_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < CAN_size(); inx++){
                outbuf[currentlen + len++] = CAN[inx];
            }
        }
        if(getRT1_presenceXX() != 0){
            if(currentlen + len + RT1_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < RT1_size(); inx++){
                outbuf[currentlen + len++] = RT1[inx];
            }
        }
        if(getRT2_presenceXX() != 0){
            if(currentlen + len + RT2_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < RT2_size(); inx++){
                outbuf[currentlen + len++] = RT2[inx];
            }
        }
        if(getSB_presenceXX() != 0){
            if(currentlen + len + SB_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < SB_size(); inx++){
                outbuf[currentlen + len++] = SB[inx];
            }
        }
        if(getG_presenceXX() != 0){
            if(currentlen + len + gate_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < gate_size(); inx++){
                outbuf[currentlen + len++] = gate[inx];
            }
        }

        return len;
    }

    /**
     * Reads from inpbuf[currentlen] and returns the number of bytes consumed, or
     * Constants.minusOne() if the primary octet or a present subfield would run past maxlen. All
     * presence bits and FX0 are replaced before any subfield is read. A failure partway therefore
     * leaves them and the subfields already copied updated, without this call setting presence.
     * Subfields whose bit is clear keep their previous bytes.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len =0;

        if(currentlen + len + 1 > maxlen){return Constants.minusOne();}

        FX0 = 0;
        FX0 = (byte)(FX0 | (inpbuf[currentlen + len] & 0x01));

        G_presenceXX = 0;                                               // extract data and presence of sub-data
        // Because & binds tighter than |, each line ORs ((octet >> n) & 0x01) into a zero, which
        // gives 0 or 1 even though the byte is sign-extended before the shift. For example, an
        // octet of 0x80 gives AN = (-1 & 0x01) = 1. Bit 1 is never read.
        G_presenceXX =(byte)(G_presenceXX | (inpbuf[currentlen + len] >> 2) & 0x01);
        SB_presenceXX = 0;
        SB_presenceXX =(byte)(SB_presenceXX | (inpbuf[currentlen + len] >> 3) & 0x01);
        RT2_presenceXX = 0;
        RT2_presenceXX =(byte)(RT2_presenceXX | (inpbuf[currentlen + len] >> 4) & 0x01);
        RT1_presenceXX = 0;
        RT1_presenceXX =(byte)(RT1_presenceXX | (inpbuf[currentlen + len] >> 5) & 0x01);
        CAN_presenceXX = 0;
        CAN_presenceXX =(byte)(CAN_presenceXX | (inpbuf[currentlen + len] >> 6) & 0x01);
        AN_presenceXX = 0;
        AN_presenceXX =(byte)(AN_presenceXX | (inpbuf[currentlen + len] >> 7) & 0x01);

        len++; //one octet for the primary subfield

        // Subfields are read in the same order SERIALIZE writes them, and the primary octet alone
        // decides which ones are read.
        if(getAN_presenceXX() != 0){
            if(currentlen + len + AN_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < AN_size(); inx++){
                AN[inx] = inpbuf[currentlen + len++];
            }
        }

        if(getCAN_presenceXX() != 0){
            if(currentlen + len + CAN_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < CAN_size(); inx++){
                CAN[inx] = inpbuf[currentlen + len++];
            }
        }
        if(getRT1_presenceXX() != 0){
            if(currentlen + len + RT1_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < RT1_size(); inx++){
                RT1[inx] = inpbuf[currentlen + len++];
            }
        }
        if(getRT2_presenceXX() != 0){
            if(currentlen + len + RT2_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < RT2_size(); inx++){
                RT2[inx] = inpbuf[currentlen + len++];
            }
        }
        if(getSB_presenceXX() != 0){
            if(currentlen + len + SB_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < SB_size(); inx++){
                SB[inx] = inpbuf[currentlen + len++];
            }
        }
        if(getG_presenceXX() != 0){
            if(currentlen + len + gate_size() > maxlen){return Constants.minusOne();}
            for(int inx =0 ; inx < gate_size(); inx++){
                gate[inx] = inpbuf[currentlen + len++];
            }
        }

        // Set even when every presence bit is 0, so a later SERIALIZE still writes the one-octet
        // primary subfield.
        presence = true;
        return len;
    }

    /**
     * Returns an empty string when nothing is present. Otherwise a header line and the six
     * presence bits are followed by one block per present subfield. Each block prints every byte
     * cast to char, so all 6 or 7 bytes appear, including any zero bytes.
     */
    public String print(){
        if(!presence){return "";}
        String result = " I004/100 (Area Definition)" + System.lineSeparator();
        result += String.format("  Primary Subfield" + System.lineSeparator());
        result += String.format("     AN: %d   CAN: %d   RT1: %d  RT2: %d   SB: %d     G: %d " + System.lineSeparator(),
                AN_presenceXX, CAN_presenceXX, RT1_presenceXX, RT2_presenceXX, SB_presenceXX, G_presenceXX);
        if(AN_presenceXX != 0) {
            result += String.format( " Area Name" + System.lineSeparator());
            result += String.format("    NAME: ");
            for(int i=0; i<AN_size(); i++){
                result += String.format("%s", (char)AN[i]);
            }
            result += System.lineSeparator();
        }
        if(CAN_presenceXX != 0) {
            result += String.format( " Crossing Area Name" + System.lineSeparator());
            result += String.format("    NAME: ");
            for(int i=0; i<CAN_size(); i++){
                result += String.format("%s", (char)CAN[i]);
            }
            result += System.lineSeparator();
        }
        if(RT1_presenceXX != 0) {
            result += String.format( " Runway/Taxiway Designator 1" + System.lineSeparator());
            result += String.format("    RT1 : ");
            for(int i=0; i<RT1_size(); i++){
                result += String.format("%s", (char)RT1[i]);
            }
            result += System.lineSeparator();
        }
        if(RT2_presenceXX != 0) {
            result += String.format( " Runway/Taxiway Designator 2" + System.lineSeparator());
            result += String.format("    RT2 : ");
            for(int i=0; i<RT2_size(); i++){
                result += String.format("%s", (char)RT2[i]);
            }
            result += System.lineSeparator();
        }
        if(SB_presenceXX != 0) {
            result += String.format( " Stop Bar Designator" + System.lineSeparator());
            result += String.format("    SB : ");
            for(int i=0; i<SB_size(); i++){
                result += String.format("%s", (char)SB[i]);
            }
            result += System.lineSeparator();
        }
        if(G_presenceXX != 0) {
            result += String.format( " Gate Designator" + System.lineSeparator());
            result += String.format("    G  : ");
            for(int i=0; i<gate_size(); i++){
                result += String.format("%s", (char)gate[i]);
            }
            result += System.lineSeparator();
        }
        return result;
    }
}
