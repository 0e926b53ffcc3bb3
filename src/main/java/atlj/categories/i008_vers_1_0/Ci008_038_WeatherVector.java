/*
 * Holds one weather vector as four signed bytes and copies them to or from a buffer, always four
 * bytes. The wire order x1, y1, x2, y2 differs from the order the fields are declared in. clear
 * and the copy constructor let the list container store independent copies.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_038_WeatherVector {
    /**
     * Declaration order here is x1, x2, y1, y2, but only the byte sequence in SERIALIZE and
     * UNSERIALIZE decides the wire layout.
     */
    private byte x1_component;
    private byte x2_component;
    private byte y1_component;
    private byte y2_component;
    
    public Ci008_038_WeatherVector(){
        clear();
    }    
    public Ci008_038_WeatherVector(final Ci008_038_WeatherVector copy){
      setx1_component(copy.x1_component);
      sety1_component(copy.y1_component);
      setx2_component(copy.x2_component);
      sety2_component(copy.y2_component);
    }
    public final void clear(){
      setx1_component((byte)0);
      sety1_component((byte)0);
      setx2_component((byte)0);
      sety2_component((byte)0);   
    }  
    /**
     * Fixed wire length checked before any read or write; it must match the four byte accesses.
     */
    static int size(){
      return 4; 
    }  
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
      int len=0, lastlen=0;
      
      // The full four-byte span is checked first, so a failure writes nothing.
      if ((currentlen+size())>maxlen) return Constants.minusOne();
          
      // serialize bytes in correct order!
      outbuf[currentlen+lastlen++] = x1_component;
      // With x1=1, x2=2, y1=3, y2=4 the buffer receives 01 03 02 04, so both methods must keep
      // this same interleaved order.
      outbuf[currentlen+lastlen++] = y1_component;
      outbuf[currentlen+lastlen++] = x2_component;
      outbuf[currentlen+lastlen++] = y2_component;
      
      len+=lastlen;
      return len;
    }    
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
      int len=0, lastlen=0;
      if ((currentlen+size())>maxlen) return Constants.minusOne();
      
      // unserialize bytes in correct order!
      x1_component = (byte)(inpbuf[currentlen+lastlen++] << 0 );
      y1_component = (byte)(inpbuf[currentlen+lastlen++] << 0 );
      x2_component = (byte)(inpbuf[currentlen+lastlen++] << 0 );
      y2_component = (byte)(inpbuf[currentlen+lastlen++] << 0 );
      
      len += lastlen;
      return len;
    }
    public byte getx1_component() {
        return x1_component;
    }
    public byte gety1_component() {
        return y1_component;
    }
    public byte getx2_component(){
        return x2_component;
    }
    public byte gety2_component() {
        return y2_component;
    }
    public void setx1_component(final byte x1_component) {
        this.x1_component = x1_component;
    }
    public void sety1_component(final byte y1_component){
        this.y1_component = y1_component;
    }
    public void setx2_component(final byte x2_component) {
        this.x2_component = x2_component;
    }
    public void sety2_component(final byte y2_component) {
        this.y2_component = y2_component;
    }
    public String print(){
        // Bytes print as signed numbers, so a stored 0x80 shows as -128.
        String result=String.format("        X1-COMPONENT  : %d  "+System.lineSeparator(), x1_component);
        result+=String.format("        Y1-COMPONENT  : %d  "+System.lineSeparator(),y1_component);
        result+=String.format("        X2-COMPONENT  : %d  "+System.lineSeparator(), x2_component);
        result+=String.format("        Y2-COMPONENT  : %d  "+System.lineSeparator(),y2_component);
    return result;
    }
}
