/*
 * Holds a four-byte departure aerodrome field and copies it to and from a message buffer at a
 * given offset. UNSERIALIZE and both setters set the presence flag, clear() resets it, and
 * SERIALIZE and print output nothing while it is false. The setters pad or cut their input so the
 * array stays four bytes long.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_440{
    byte[] departure;
    boolean presence;

    static int size(){return 4;}

    public Ci032_440(){
        this.departure = new byte[4];
        clear();
    }

    public final void clear(){
        atlj.utilities.Constants.memset(departure, (byte)0,(int) size());
        this.presence=false;
    }

    /**
     * Returns 0 when the field is absent, the Constants.minusOne() value when four bytes would
     * pass maxlen, and otherwise 4 after copying the bytes to outbuf at currentlen.
     */
    public int SERIALIZE(byte []outbuf, int currentlen, int maxlen){
        int len=0;
        int lastlen = 0;
        if (this.presence==true)
        {
            if ((currentlen + size()) > maxlen)
                return atlj.utilities.Constants.minusOne();
            for (int inx = 0;inx < size();inx++)
                outbuf[currentlen + lastlen++] = departure[inx];
            len += lastlen;
        }
        else
            len = 0;
        return (len);
    }

    public int UNSERIALIZE(byte []inpbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;
        // Checked before copying, so on a short buffer the old bytes and the flag stay as they
        // were and -1 is returned.
        if ((currentlen + size()) > maxlen)
            return(-1);
        for (int inx = 0;inx < size();inx++)
            departure[inx] = inpbuf[currentlen + lastlen++];
        this.presence = true;
        len += lastlen;
        return len;
    }

    public String getdeparture(){
        // Decoded with the platform default charset; after clear() this gives four zero chars, not
        // spaces.
        String appo = new String(departure);
        return(appo);
    }

    public void setdeparture( String departure){
        int index = 0; 
        // Each char keeps only its low eight bits; "AB" stores 'A','B',' ',' ' and "ABCDE" stores
        // "ABCD".
        if (departure.length() < this.departure.length){
            for (index = 0;index < departure.length();index++)
                this.departure[index] = (byte)departure.charAt(index);
            for (; index < this.departure.length; index++)
                this.departure[index] = 32; //empty characters
        }else{
            for (index = 0;index < this.departure.length;index++)
                this.departure[index] = (byte)departure.charAt(index);
        }
        this.presence = true;
    }
    
    public void getdeparture(byte [] departure){
        int index = 0; 
        // Copies at most four bytes; caller elements beyond the fourth are left as they were.
        if (departure.length < this.departure.length){
            for (index = 0;index < departure.length ;index++)
                departure[index] =  this.departure[index];
        }else{
            for (index = 0;index < this.departure.length;index++)
                departure[index] =  this.departure[index];
        }
    }
    
     public void setdeparture( byte [] departure){
        int index = 0; 
        // Pads and cuts the same way as the String setter, but copies the bytes unchanged.
        if (departure.length < this.departure.length){
            for (index = 0;index < departure.length;index++)
                this.departure[index] = departure[index];
            for (; index < this.departure.length; index++)
                this.departure[index] = 32; //empty characters
        }else{
            for (index = 0;index < this.departure.length;index++)
                this.departure[index] = departure[index];
        }
        this.presence = true;
    } 

    public String print(){
        String result = "";
        if (this.presence == true)
        {
            result = " I032/440 Departure Aerodrome:    " + new String(this.departure) + System.lineSeparator();
        }
        return result;
    }
};
