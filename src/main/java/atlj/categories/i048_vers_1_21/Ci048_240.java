/*
 * Stores the six-byte aircraft identification for I048/240 and copies it unchanged to and from a
 * wire buffer. The setter or UNSERIALIZE marks it present, SERIALIZE writes nothing until then,
 * and print() shows twelve hex digits.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_240 {
    byte[] targetID;
    boolean serialize_fixed;

    static int size() {
        return 6;         
    }

  // Default constructor 
    public Ci048_240() {
        clear();
    }
   
    public final void clear() {
        // A fresh array is allocated, so an array obtained earlier from gettargetID no longer
        // tracks this item.
        targetID = new byte[Ci048_240.size()];
        for (int inx = 0; inx < Ci048_240.size(); inx++) { 
            targetID[inx] = 0x00; 
        }
        serialize_fixed = false;
    } 
 
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if ( serialize_fixed != true) {
          return  0;
        }      
        if (  (currentlen + size()) > maxlen ) {
            return  Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
	//fixed 
	for (int inx = 0; inx < Ci048_240.size(); inx++) {
            outbuf[currentlen + lastlen++] = (targetID[inx]);
        } 
        len += lastlen;
        return len;
    } 

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ( (currentlen + size()) > maxlen ) {
            return  Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        //fixed 
	for (int inx = 0; inx < Ci048_240.size(); inx++) {
            targetID[inx] = (byte)inpbuf[currentlen + lastlen++];
        }
        len += lastlen;
        //after Unserialize field is ready 
        serialize_fixed = true;
        return len;
    }

    // functions for targetID
    public byte[] gettargetID() { 
        // Returns the internal array itself, so writes through it change what SERIALIZE emits.
        byte[] result = targetID;            
        return result;
    }

    /**
     * Copies exactly six elements, so a shorter array throws ArrayIndexOutOfBoundsException. A
     * null argument zeroes the item yet still marks it present, so six zero bytes get serialized.
     */
    public void settargetID(byte[] targetID) {
        if (targetID != null) {
            for (int inx = 0; inx < Ci048_240.size(); inx++) {
                this.targetID[inx] = (targetID[inx]);
            }
        } else {
            this.clear();
        }
        serialize_fixed = true;
    } 

    
    public String print() { 
         String result = String.format(" I048/240, Aircraft Identification "+System.lineSeparator());
        // & 0xFF maps a negative byte to 0..255, so %02X prints FF for -1.
        result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "+System.lineSeparator(),(int)(targetID[0] & 0xFF),(int)(targetID[1] & 0xFF),(int)(targetID[2] & 0xFF),(int)(targetID[3] & 0xFF),(int)(targetID[4] & 0xFF),(int)(targetID[5] & 0xFF));        return result;
    }   
}
