/*
 * Holds one vector as three signed bytes and copies them to or from a buffer in the order x, y,
 * lenght, always exactly three bytes. The copy constructor and clear let the list container keep
 * independent copies of each vector.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_036_CartesianVector {
    private byte x_component;
    private byte y_component;
    private byte lenght;
    
    public Ci008_036_CartesianVector(){
        clear();
    }
    public Ci008_036_CartesianVector(final Ci008_036_CartesianVector copy){
        setX_component(copy.x_component);
        setY_component(copy.y_component);
        setlenght(copy.lenght);
    }
    public final void clear(){
      setX_component((byte)0);
      setY_component((byte)0);
      setlenght((byte)0);   
    }
    /**
     * Fixed wire length used by both bounds checks, so a change here must match the three byte
     * writes below.
     */
    static int size(){
        return 3;
    }
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
        int len=0, lastlen=0;
        // The whole three-byte span is checked before anything is written, so a failure leaves the
        // buffer untouched; with currentlen 5, maxlen 8 fits exactly and maxlen 7 fails.
        if ((currentlen+size())>maxlen) return Constants.minusOne();
        
        outbuf[currentlen+lastlen++] = x_component;
        outbuf[currentlen+lastlen++] = y_component;
        outbuf[currentlen+lastlen++] = lenght;
        len += lastlen;
        return len;
    }
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
        int len=0, lastlen=0;
        if ((currentlen+size())>maxlen) return Constants.minusOne();
        
        // Values stay as signed Java bytes, so a wire byte 0xFF is held as -1.
        x_component = inpbuf[currentlen+lastlen++];
        y_component = inpbuf[currentlen+lastlen++];
        lenght = inpbuf[currentlen+lastlen++];
        len += lastlen;
        return len;
    }
    public byte getX_component() {
        return x_component;
    }
    public byte getY_component() {
        return y_component;
    }
    public byte getlenght(){
        return lenght;
    }
    public void setX_component(final byte x_component){
        this.x_component = x_component;
    }
    public void setY_component(final byte y_component){
        this.y_component = y_component;
    }
    public void setlenght(final byte lenght){
        this.lenght = lenght;
    }
    public String print(){
        // %d on a byte prints the signed value, so a stored 0xF0 appears as -16.
        String result=String.format("        X-COMPONENT  : %d  "+System.lineSeparator(), x_component);
        result+=String.format("        Y-COMPONENT  : %d  "+System.lineSeparator(),y_component);
        result+=String.format("        LENGTH    : %d  "+System.lineSeparator(),lenght);
        return result;
    }
}
