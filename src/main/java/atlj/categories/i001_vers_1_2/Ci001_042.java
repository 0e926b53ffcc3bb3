/*
 * Holds a Cartesian position as two signed 16-bit values and packs them into four octets, X then
 * Y, each high octet first. Each setter marks the item for output, and clear() zeroes both values
 * and removes that mark. SERIALIZE and UNSERIALIZE return 4 on success, or the
 * Constants.minusOne() value when fewer than four octets remain before maxlen.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_042 {
    short posX;
    short posY;
    boolean serialize_fixed = false;

    static int size(){return 4;}

    public Ci001_042(){

        clear();
    }

    final public void clear(){
        setX((short) 0);
        setY((short) 0);

        // Must follow the setters, since each of them sets the flag to true.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf,int currentlen,int  maxlen){

        if (!serialize_fixed){
            return 0;
        }

        if (currentlen + size() > maxlen){
            return Constants.minusOne();
        }

        int len=0;
        int lastlen = 0;

        // Example: posX -1 is written as 0xFF, 0xFF.
        outbuf[currentlen + lastlen++] = (byte)(this.posX >> 8);
        outbuf[currentlen + lastlen++] = (byte)(this.posX >> 0);
        outbuf[currentlen + lastlen++] = (byte)(this.posY >> 8);
        outbuf[currentlen + lastlen++] = (byte)(this.posY >> 0);

        len +=lastlen;

        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen,int  maxlen){

        if (currentlen + size() > maxlen){
            return Constants.minusOne();
        }

        int len=0;
        int lastlen=0;

        this.posX = 0 ;
        // Reading 0xFF, 0xFF rebuilds -1: the shifted high octet gives 0xFF00, the masked low
        // octet ORs in 0x00FF, and the cast back to short restores the sign.
        this.posX = (short) ((short) inpbuf[currentlen + lastlen++] & 0x00ff);
        this.posX = (short) (this.posX << 8);
        this.posX |= (short) inpbuf[currentlen + lastlen++] & 0x00ff;

        this.posY = 0 ;
        this.posY = (short) ((short) inpbuf[currentlen + lastlen++] & 0x00ff);
        this.posY = (short) (this.posY << 8);
        this.posY |= (short) inpbuf[currentlen + lastlen++] & 0x00ff;

        len +=lastlen;

        return len;
    }

    public short getX(){
        return this.posX;
    }
    public void setX(short posX){
        this.posX  = posX;
        this.serialize_fixed = true;
    }
    public short getY(){
        return this.posY;
    }
    public void setY(short posY){
        this.posY  = posY;
        this.serialize_fixed = true;
    }

    public String print(){

        String result= String.format(" I001/042, Calculated Position in Cartesian Co-ordinates "+ System.lineSeparator());
        // Prints the raw signed values with no unit scaling.
        result+=String.format("    X: (%d)"+ System.lineSeparator(),this.getX());
        result+=String.format("    Y: (%d)"+ System.lineSeparator(),this.getY());
        return result;
    }

}
