/*
 * Stores a second four-byte destination aerodrome field and copies it between a message buffer and
 * the array at a caller-given offset. The presence flag starts false after clear() and becomes
 * true on UNSERIALIZE or either setter. While it is false, SERIALIZE writes nothing and print
 * returns an empty string. The setters space-pad or truncate their input so the field is always
 * four bytes.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_451{
    byte[] destination;
    boolean presence;

    static int size(){return 4;}

    public Ci032_451(){
        this.destination=new byte[4];
        clear();
    }

    public final void clear(){
        atlj.utilities.Constants.memset(this.destination,(byte) 0,(int) size());
        this.presence=false;
    }

    /**
     * Gives 0 for an absent field, the Constants.minusOne() value when currentlen + 4 > maxlen,
     * and otherwise 4 once the bytes sit in outbuf from currentlen on.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len=0;
        int lastlen = 0;
        if (this.presence==true)
        {
            if ((currentlen + size()) > maxlen)
                return atlj.utilities.Constants.minusOne();
            for (int inx = 0;inx < size();inx++)
                outbuf[currentlen + lastlen++] = destination[inx];
            len += lastlen;
        }
        else
            len = 0;
        return (len);
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;
        // The bound is tested before any byte is read, so a failed call returns -1 and keeps the
        // previous bytes and flag.
        if ((currentlen + size()) > maxlen)
            return(-1);
        for (int inx = 0;inx < size();inx++)
            destination[inx] = inpbuf[currentlen + lastlen++];
        this.presence = true;
        len += lastlen;
        return len;
    }

    public String getdestination(){
        // Decoding uses the platform default charset; a cleared field yields four NUL chars.
        String appo = new String(this.destination);
        return(appo);
    }

    public void setdestination( String destination){
        int index = 0; 
        // For example "X" stores 'X' followed by three spaces, and "WXYZQ" stores "WXYZ". Each
        // char is narrowed to its low eight bits.
        if (destination.length() < this.destination.length){
            for (index = 0;index < destination.length();index++)
                this.destination[index] = (byte)destination.charAt(index);
            for (; index < this.destination.length; index++)
                this.destination[index] = 32; //empty characters
        }else{
            for (index = 0;index < this.destination.length;index++)
                this.destination[index] = (byte)destination.charAt(index);
        }
        this.presence = true;
    }
    
    public void getdestination(byte [] destination){
        int index = 0; 
        // A caller array shorter than four gets only its own length of bytes; a longer one has its
        // extra elements left untouched.
        if (destination.length < this.destination.length){
            for (index = 0;index < destination.length ;index++)
                destination[index] =  this.destination[index];
        }else{
            for (index = 0;index < this.destination.length;index++)
                destination[index] =  this.destination[index];
        }
    }
    
     public void setdestination( byte [] destination){
        int index = 0; 
        // Byte input follows the same space-pad and truncate rule as the String setter.
        if (destination.length < this.destination.length){
            for (index = 0;index < destination.length;index++)
                this.destination[index] = destination[index];
            for (; index < this.destination.length; index++)
                this.destination[index] = 32; //empty characters
        }else{
            for (index = 0;index < this.destination.length;index++)
                this.destination[index] = destination[index];
        }
        this.presence = true;
    } 

    public String print(){
        String result = "";
        if (this.presence == true)
        {
            result = " I032/400 destinatio:    " + new String(this.destination) + System.lineSeparator();
        }
        return result;
    }
};
