/*
 * Encodes one 3-byte element: a system unit byte, then 16 bits holding the 15-bit track number
 * shifted left by one with FX in the lowest bit. Ci032_050 reads FX to decide whether another
 * element follows, and sets it through the package-private setFx when it appends.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_050_composedTrackNumber {

    byte systemUnit;
    short trackNumber;
    byte fx;

    public Ci032_050_composedTrackNumber()
    {
        systemUnit=0;
        trackNumber=0;
        fx = 0;

    }

    static int size(){
        int appo = 3;

        return appo;
    }
    public void clear()
    {
        systemUnit=0;
        trackNumber=0;
        fx = 0;
    }

    // copy constructor
    public Ci032_050_composedTrackNumber(Ci032_050_composedTrackNumber copy)
    {
        systemUnit = copy.systemUnit;
        trackNumber = copy.trackNumber;
        fx = copy.fx;
    }

    public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen)
    {
        if(currentlen + size()> maxlen)
        {
            return Constants.minusOne();
        }

        int len=0;

        // System Unit Identification
        outbuf[currentlen]= systemUnit;

        len++;

        // The track number is shifted left to make room for FX. For example, track 5 with FX 1
        // packs to 0x000B, which is passed to Byte2ToStr for the two bytes after the unit id.
        Constants.Byte2ToStr(outbuf,currentlen+len,(short) ((trackNumber<<1) | fx));
        
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len=0;
        
        if(currentlen + size()> maxlen)
            return Constants.minusOne();

        systemUnit = inpbuf[currentlen];
        len++;
        
        // The right shift drops FX, and the 0x7FFF mask keeps 15 bits, so the stored track number
        // is never negative.
        trackNumber = (short) ((Constants.StrToByte2(inpbuf,currentlen+len)>> 1) & 0x7FFF);   
        len++;
        
        // FX is the lowest bit of the third byte, at currentlen+2.
        fx = (byte) ((inpbuf[currentlen+len] & 1));  // FX
        len++;
        
        return size();
    }

    // getters and setters
    public short getSystemUnit() {
        return systemUnit;
    }

    public void setsystemUnit(byte SystemUnit) {
        this.systemUnit = SystemUnit;
    }

    public short getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumbe(short TrackNumber) {
        if(TrackNumber>=(1<<15))
        {
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.trackNumber = TrackNumber;
    }

    public byte getFx(){
        return fx;
    }

    /**
     * Package-private, so only classes in this package, such as Ci032_050, change the chaining
     * bit.
     */
    void setFx(byte Fx)
    {
        this.fx = Fx;
    }
}
