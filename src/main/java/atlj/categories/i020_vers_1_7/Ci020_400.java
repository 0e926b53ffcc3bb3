/*
 * Holds a list of contributing-device entries and encodes it as a count byte followed by one
 * encoded entry per element. The presence flag tells SERIALIZE and print whether to output
 * anything. set and a successful UNSERIALIZE turn the flag on, while clear turns it off and
 * empties the list. Each entry reads and writes its own bytes through Ci020_400_ContribDev.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci020_400 {
    private 
        boolean presence;
        
        private Vector<Ci020_400_ContribDev> 
            Ci020_400_ContribDev_vector = new Vector<Ci020_400_ContribDev>();
            
    static int size() { return 1;}  
    public Ci020_400() {this.clear();}

    final public void clear() {
        this.presence = false;
        this.Ci020_400_ContribDev_vector.clear();
    }  
    
    public Ci020_400_ContribDev get(int inx) {
        if(inx < this.Ci020_400_ContribDev_vector.size()) {
            return this.Ci020_400_ContribDev_vector.get(inx);
        } else {
            return null;
        }
    }
    
    /**
     * Stores a copy made with the copy constructor, so later changes to the caller's object do not
     * reach the list.
     */
    public void set(Ci020_400_ContribDev data) {
        this.Ci020_400_ContribDev_vector.add(new Ci020_400_ContribDev(data));
        this.presence = true;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        if(this.presence) {
            // pack field
            if(currentlen >= maxlen) {
                return Constants.minusOne();
            }
            // The count is cast to a byte, so only the low eight bits of the list size are
            // written.
            outbuf[currentlen+lastlen++] = (byte)this.Ci020_400_ContribDev_vector.size();
            len += lastlen;
            for(int xxx = 0; xxx < this.Ci020_400_ContribDev_vector.size(); xxx++) {
                lastlen = this.Ci020_400_ContribDev_vector.get(xxx).
                        SERIALIZE(outbuf, currentlen + len, maxlen);
                // Stops at the first entry that does not fit; the bytes already written stay in
                // outbuf.
                if(lastlen == -1) {
                    return Constants.minusOne();
                }
                len += lastlen;
            }
            return len;
        }
        return len;
    }    

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        //unpack field
        if(currentlen >= maxlen) {
            return Constants.minusOne();
        }
        // The count is read as unsigned, 0 to 255. Bytes 02 05 07 give two entries, RU0 = 5 and
        // RU1 = 7, and a return of 3.
        int xxx = (int)((inpbuf[currentlen + lastlen++]) & 0xFF);
        len += lastlen;
        
        Ci020_400_ContribDev tmp;
        this.Ci020_400_ContribDev_vector.clear();
        for(int inx = 0; inx < xxx; inx++) {
            tmp = new Ci020_400_ContribDev();
            lastlen = tmp.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            // On failure the list keeps the entries read so far, and presence is left as it was.
            if((currentlen + lastlen) > maxlen || lastlen < 0) {
                return Constants.minusOne();
            } else {
                len +=lastlen;
                this.Ci020_400_ContribDev_vector.add(tmp);
            }            
        }
        this.presence = true;
        
        return len;        
    }    
    
    public String print() {
        if(!this.presence) {
            return "";
        }

        String result = " I020/400, Contributing Receivers" + System.lineSeparator();
        for(int inx=0; inx < Ci020_400_ContribDev_vector.size(); inx++) {
            result = result + String.format("    RU%d: %d" + System.lineSeparator(), 
                    inx, this.get(inx).getRUx());
        }
        return result;
    }
}
