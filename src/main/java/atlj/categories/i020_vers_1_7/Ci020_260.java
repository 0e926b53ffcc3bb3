/*
 * Holds a seven-byte message block that is written to or read from a buffer only as one
 * fixed-length unit. The serialize_fixed flag records whether the item holds data: UNSERIALIZE and
 * setMBdata set it and clear resets it. While it is false, SERIALIZE writes nothing and print
 * returns an empty string.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_260 {
        byte[] MBdata = new byte[size()];
        boolean serialize_fixed;
        
    static int size() { return 7;}

    public Ci020_260() {this.clear();}
    
    final public void clear() {
        for(int inx = 0; inx < size(); inx++) {
            this.MBdata[inx] = 0;
        }
        this.serialize_fixed = false;
    }  
    
    /**
     * Returns 0 when nothing has been set and 7 after writing. Returns Constants.minusOne() if
     * seven bytes do not fit before maxlen.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(!this.serialize_fixed) {
            return 0;
        }

        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        for(int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + lastlen++] = this.MBdata[inx];
        }
        len +=lastlen;
        return len;        
    }    

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        for(int inx = 0; inx < size(); inx++) {
            this.MBdata[inx] = inpbuf[currentlen + lastlen++];
        }
        len +=lastlen;
        this.serialize_fixed = true;
        return len;        
    }    
    
    public byte[] getMBdata() { return this.MBdata;}
    /**
     * A null argument zeroes the block but still marks it present, so the item then serializes as
     * seven zero bytes.
     */
    public void setMBdata(byte[] MBdata) { 
        if(MBdata != null) {
            for(int inx = 0; inx < size(); inx++) {
                this.MBdata[inx] = MBdata[inx];
            }
        } else {
            this.clear();
        }
        this.serialize_fixed = true;
    }
    
    public String print() {
        if(!this.serialize_fixed) {
            return "";
        }
        String result = String.format(" I020/260, ACAS Resolution Advisory Report " +  System.lineSeparator());
        result = result + String.format("    MB DATA: 0x");
        int dataindex = 0;
        while(dataindex < this.MBdata.length) {
            byte data = this.getMBdata()[dataindex++];
            // %x adds no leading zero and treats the byte as unsigned, so bytes 0x0A and 0xFF
            // print as aff.
            result = result +  String.format("%x",data);
        }
        result = result +  System.lineSeparator();
        return result;
    }

}
