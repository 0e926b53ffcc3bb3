package atlj.categories.i021_vers_0_26;

import atlj.utilities.Constants;

/**
 * Asterix category 21 for version 0_26
 * data item 21/131
 * Signal Amplitude
 */

public class Ci021_131_026 {
    byte signalAmplitude; // 8 bits
    
    boolean presence;
    
    public final void clear () {
        signalAmplitude = 0; // 8 bits
    
        presence = false;
    }
    
    public Ci021_131_026 () {
        clear();
    }
    
    /**
     * 
     * @return the length in bytes 
     */
    static int size() {
        return 1; 
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen ) {
        
        if (!presence) return 0;
        if (currentlen + size() > maxlen) return Constants.minusOne();
        
       
        // The byte is copied as is, with no scaling.
        outbuf[currentlen] = signalAmplitude;
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        
        // Returns minusOne() when the byte would pass maxlen, leaving the item unchanged.
        if (currentlen + size() > maxlen) return Constants.minusOne();
        
        signalAmplitude = inpbuf[currentlen + len];
        
        presence = true;
        
        return size();
    }
    
    
    public byte getSAM() {
        return signalAmplitude;
    }
    
    public void setSAM( byte signalAmplitude) {
        this.signalAmplitude = signalAmplitude;
        this.presence = true;
    }
    
  
    public String print() {
        String result = ""; // prepare the output
        if(presence) // proceed to output conversion if data item is present
        {
            result = String.format(" I021/131, Signal Amplitude " + System.lineSeparator());
            // %x on a byte prints it unsigned, so -1 shows as 0xff rather than 0xffffffff.
            result += String.format("    signalAmplitude = (0x%x) " + System.lineSeparator(), this.getSAM());
     
        }
        return result;
    }

}
