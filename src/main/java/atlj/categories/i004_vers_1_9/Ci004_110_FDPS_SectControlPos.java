/*
 * Holds one two-byte entry, Centre then Position, and writes or reads it at a given buffer offset.
 * Both directions return 2, or Constants.minusOne() when the two bytes would end past maxlen.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_110_FDPS_SectControlPos {
    private byte Centre;
    private byte Position;

    static int size(){return 2;}

    public Ci004_110_FDPS_SectControlPos(){clear();}

    public final void clear(){
        setCentre((byte)0);
        setPosition((byte)0);
    }

    /**
     * Ci004_110.set stores entries through this constructor, and a null value throws
     * NullPointerException here.
     */
    public Ci004_110_FDPS_SectControlPos(Ci004_110_FDPS_SectControlPos value){
        this.Centre = value.Centre;
        this.Position = value.Position;
    }

    public byte getCentre(){ return this.Centre;}
    public void setCentre(byte Centre){this.Centre=Centre;}

    public byte getPosition(){ return this.Position;}
    public void setPosition(byte Position){this.Position=Position;}

    public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen){
        int len = 0;

        if(currentlen + size() > maxlen){return Constants.minusOne();}

        outbuf[currentlen + len++] = Centre;
        outbuf[currentlen + len++] = Position;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len =0;

        if(currentlen + size() > maxlen){return Constants.minusOne();}

        // The & 0xFF followed by the cast back to byte leaves the value unchanged, so each field
        // holds exactly the input byte.
        Centre = (byte)(inpbuf[currentlen + len++] & 0xFF);
        Position = (byte)(inpbuf[currentlen + len++] & 0xFF);

        return len;
    }
}
