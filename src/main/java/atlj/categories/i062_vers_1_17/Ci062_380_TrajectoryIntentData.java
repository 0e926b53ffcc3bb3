/*
 * Holds one trajectory intent point and packs it into or reads it from a fixed 15-byte record. The
 * record has a flag byte (TCA bit 7, NC bit 6, TCPNum in the low 6 bits), Altitude in 2 bytes, and
 * Latitude and Longitude in 3 bytes each. A second flag byte follows (PointType high nibble, TD
 * bits 3-2, TRA bit 1, TOA bit 0), then TOV in 3 bytes and TTR in 2. The flag bytes go through the
 * compose and decompose helpers and the multi-byte fields through the Constants conversion
 * helpers. Setters and UNSERIALIZE mark the point present; while it is absent SERIALIZE writes
 * nothing and print returns null.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/*! \brief Ci062_380_TrajectoryIntentData Class
 Data Item I062/380: TrajectoryIntentData
 */
public class Ci062_380_TrajectoryIntentData {

    /**
     * Record length: 1 + 2 + 3 + 3 + 1 + 3 + 2 = 15 bytes, checked up front by both SERIALIZE and
     * UNSERIALIZE.
     */
    static int size(){
        return 15;
    }


    byte TCA;
    byte NC;
    byte TCPNum;
    short Altitude;
    int Latitude;
    int Longitude;
    byte PointType;
    byte TD;
    byte TRA;
    byte TOA;
    int TOV ;
    short TTR;
    boolean presence;


    public Ci062_380_TrajectoryIntentData(Ci062_380_TrajectoryIntentData data){
        this.TCA = data.TCA;
        this.NC = data.NC;
        this.TCPNum =data.TCPNum;
        this.Altitude = data.Altitude;
        this.Latitude =data.Latitude;
        this.Longitude = data.Longitude;
        this.PointType =data.PointType;
        this.TD = data.TD;
        this.TRA = data.TRA;
        this.TOA = data.TOA;
        this.TOV = data.TOV;
        this.TTR = data.TTR;
        this.presence = data.presence;
    }

    public Ci062_380_TrajectoryIntentData(){

clear();
    }

    /**
     * Returns every field to zero and marks the point absent, so SERIALIZE skips it until a setter
     * or UNSERIALIZE runs.
     */
    public final void    clear(){
        this.TCA = 0;
        this.NC  = 0;
        this.TCPNum=0;
        this.Altitude=0;
        this.Latitude=0;
        this.Longitude=0;
        this.PointType=0;
        this.TD   =0;
        this.TRA  =0;
        this.TOA  =0;
        this.TOV  =0;
        this.TOV  =0;
        this.TTR=0;

        this.presence= false;
    }

    public short getAltitude() {
        return Altitude;
    }

    public void setAltitude(short altitude) {
        this.Altitude = altitude;
        this.presence = true;
    }

    public int getLatitude() {
        return Latitude;
    }

    public void setLatitude(int Latitude) {
        this.Latitude = Latitude;
        this.presence = true;

    }

    public int getLongitude() {
        return Longitude;
    }

    public void setLongitude(int Longitude) {
        this.Longitude = Longitude;
        presence = true;
    }

    public byte getNC() {
        return NC;
    }

    /**
     * NC must be 0 or 1, since composeFirstByte shifts it to bit 6 and a second bit would land on
     * TCA's bit 7.
     */
    public void setNC(byte nc) {
        this.NC = nc;
        presence = true;
    }

    public byte getPointType() {
        return PointType;
    }

    public void setPointType(byte pointType) {
        this.PointType = pointType;
        presence = true;
    }

    public byte getTca() {
        return TCA;
    }

    /**
     * TCA must be 0 or 1: composeFirstByte shifts it to bit 7 and the byte cast keeps only its
     * lowest bit.
     */
    public void setTca(byte tca) {
        TCA = tca;
        this.presence = true;
    }

     public byte getTCPNum() {
        return TCPNum;
    }
    /**
     * TCPNum must stay within 0..63 because composeFirstByte ORs it in unmasked next to the TCA
     * and NC bits.
     */
    public void setTCPNum(byte TCPNum) {
        this.TCPNum = TCPNum;
        presence = true;
    }

    public byte getTD() {
        return TD;
    }

    public void setTD(byte TD) {
        this.TD = TD;
        presence = true;
    }

    public byte getTOA() {
        return TOA;
    }

    public void setTOA(byte TOA) {
        this.TOA = TOA;
        presence = true;
    }

    public byte getTRA() {
        return TRA;
    }

    public void setTRA(byte TRA) {
        this.TRA = TRA;
        presence = true;
    }

    public int getTOV() {
        return TOV;
    }

    public void setTOV(int TOV) {
        this.TOV = TOV;
        presence = true;
    }

    public short getTTR() {
        return TTR;
    }

    public void setTTR(short ttr) {
        TTR = ttr;
        presence = true;
    }

    /**
     * Builds the first byte; TCA 1, NC 0 and TCPNum 5 give 0x80 | 0x05 = 0x85. Returns 1 byte
     * written, or -1 when there is no room.
     */
    int composeFirstByte(byte[] outbuf, int currentlen,int maxlen){

        if ((currentlen + 1) > maxlen) {return Constants.minusOne();}
            outbuf[currentlen] = (byte) (TCA << 7);
            outbuf[currentlen] |= (byte) (NC << 6);
            outbuf[currentlen] |= (byte) (TCPNum);
        return  1;
    }

    /**
     * Shifts then masks each field because the byte is sign-extended; 0x85 gives TCA 1, NC 0,
     * TCPNum 5.
     */
    int  decomposeFirstByte(byte[] inpbuf, int currentlen,int maxlen){
        if ((currentlen + 1)> maxlen) { return Constants.minusOne();}
            TCA = (byte)(inpbuf[currentlen] >> 7 & 0x1);
            NC  = (byte)(inpbuf[currentlen] >> 6 & 0x1);
            TCPNum = (byte)(inpbuf[currentlen] & 0x3F);
        return 1;
    }



    /**
     * Builds the tenth byte; PointType 3, TD 2, TRA 0 and TOA 1 give 0x30 | 0x08 | 0x01 = 0x39.
     * None of the fields is masked here, so each must fit its slot: PointType 0..15, TD 0..3, TRA
     * and TOA 0..1.
     */
    int composeTenthByte(byte[] outbuf, int currentlen,int maxlen){
        if ((currentlen + 1) > maxlen) { return Constants.minusOne();}
        outbuf[currentlen]  = (byte)(PointType << 4);
        outbuf[currentlen] |= (byte) (TD << 2);
        outbuf[currentlen] |= (byte)(TRA << 1);
        outbuf[currentlen] |= (byte) (TOA);
        return 1;
    }

    /**
     * Reverses composeTenthByte, masking each field after the shift; 0x39 gives PointType 3, TD 2,
     * TRA 0, TOA 1.
     */
    int decomposeTenthByte(byte[] inpbuf, int currentlen,int maxlen){
        if ((currentlen + 1)> maxlen) {return Constants.minusOne();}
        PointType = (byte) (inpbuf[currentlen] >> 4 & 0xF);
        TD = (byte) (inpbuf[currentlen] >> 2& 0x3);
        TRA = (byte) (inpbuf[currentlen] >> 1& 0x1);
        TOA = (byte) (inpbuf[currentlen] & 0x1);
        return 1;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen=0;
        // An absent point contributes no bytes, so a return of 0 means skipped, not an error.
        if(presence == false) return 0;
        if ((currentlen + size()) > maxlen) { return Constants.minusOne();}

//First Byte
            lastlen=  composeFirstByte(outbuf,currentlen+ len ,maxlen);
            len += lastlen;

            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            // Altitude starts at offset 1, right after the flag byte; the order of these writes
            // fixes the wire layout and must match UNSERIALIZE.
            Constants.Byte2ToStr(outbuf,currentlen+ len ,Altitude);
            len += 2;
            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            Constants.Byte3ToStr(outbuf,currentlen+ len , Latitude);
            len += 3;
            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            Constants.Byte3ToStr(outbuf,currentlen+ len , Longitude);
            len += 3;


//tenth byte
            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            // Offset 9 here: 1 + 2 + 3 + 3 bytes already written.
            lastlen=  composeTenthByte(outbuf,currentlen+ len ,maxlen);
            len += lastlen;


            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            Constants.Byte3ToStr(outbuf,currentlen+len,TOV);
            len += 3;
            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
            Constants.Byte2ToStr(outbuf,currentlen+len,TTR);
            len += 2;
            if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        return len;
    }

    /**
     * Does not look at presence: it overwrites every field from the 15 bytes at currentlen, then
     * marks the point present and returns 15.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int len = 0;
        int lastlen = 0;

        if ((currentlen + size())> maxlen) { return Constants.minusOne();}

//First Byte
        lastlen = decomposeFirstByte(inpbuf,currentlen+ len ,maxlen);
        len += lastlen;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        Altitude =  Constants.StrToByte2(inpbuf,currentlen+len);
        len += 2;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        // Latitude and Longitude use StrToSByte3 while TOV below uses StrToUByte3, so the two
        // kinds of 3-byte field are decoded by different helpers.
        Latitude =  Constants.StrToSByte3(inpbuf,currentlen+len);
        len += 3;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        Longitude =  Constants.StrToSByte3(inpbuf,currentlen+len);
        len += 3;


//tenth byte
        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        lastlen = decomposeTenthByte(inpbuf,currentlen+ len ,maxlen);
        len += lastlen;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        TOV = Constants.StrToUByte3(inpbuf,currentlen+len);
        len += 3;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        TTR = Constants.StrToByte2(inpbuf,currentlen+len);
        len += 2;

        if ((currentlen + len)> maxlen) { return Constants.minusOne();}
        presence = true;
        return len;
    }

    /**
     * Returns null, not an empty string, for an absent point, so callers appending the result must
     * check for it. The units in brackets describe the raw integers, which are printed unscaled.
     */
    public String print(){
        String result;


        if(presence == false)   return null;

        result =  String.format("      TCA : %d" + System.lineSeparator(),getTca());
        result+=  String.format("      NC : %d" + System.lineSeparator(), getNC());
        result+=  String.format("      TCP Number : %d" + System.lineSeparator(), getTCPNum());
        result+=  String.format("      Altitude : %d (10ft)" + System.lineSeparator(), getAltitude());
        result+=  String.format("      Latitude : %d (180/2^23 deg)" + System.lineSeparator(), getLatitude());
        result+=  String.format("      Longitude : %d (180/2^23 deg)" + System.lineSeparator(), getLongitude());
        result+=  String.format("      Point type : %d" + System.lineSeparator(), getPointType());
        result+=  String.format("      Turn : %d" + System.lineSeparator(), getTD());
        result+=  String.format("      Turn Radius : %d" + System.lineSeparator(), getTRA());
        result+=  String.format("      Tov Available : %d" + System.lineSeparator(), getTOA());
        result+=  String.format("      TOV           : %d (s)" + System.lineSeparator(), getTOV());
        result+=  String.format("      TCP turn Radius : %d (0.01NM)" + System.lineSeparator(), getTTR());

        return result;
    }


}//Ci062_380_TrajectoryIntentData
