/*
 * Holds a two-byte data source identifier, a center byte then a position byte, copied to and from
 * a message buffer in that order. The presence flag gates both SERIALIZE and print.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_490{
    private byte center;
    private byte position;
    private boolean presence;
    
    public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen){
        if (this.presence==false)
            return 0;
        // Both bytes are bounds-checked together, so nothing is written when only one would fit; a
        // successful call always returns 2.
        if ((currentlen + size()) > maxlen)
            return(atlj.utilities.Constants.minusOne());
        int len = 0;
        outbuf[currentlen + len] = this.center;
        len++;
        outbuf[currentlen + len] = this.position;
        return(size());
    }

    public int UNSERIALIZE(byte[]inpbuf, int currentlen, int maxlen){
        if ((currentlen + size()) > maxlen)
            return(atlj.utilities.Constants.minusOne());
        int len = 0;
        this.center = inpbuf[currentlen + len];
        len++;
        this.position = inpbuf[currentlen + len];
        this.presence = true;
        return (size());
    }

    public final void clear(){
        this.setCenter((byte)0);
        this.setPosition((byte)0);
        // Must come after the two setters, because each of them sets presence to true.
        this.presence=false;
    }

    public String print(){
        String result = "";
        if (presence==true){
            result = " I032/490, Data Source Identifier" + System.lineSeparator();
            // %02X prints a byte as two unsigned hex digits, so -1 shows as FF.
            result += String.format("    Center: 0x%02X   Position: 0x%02X" + System.lineSeparator() ,
                    this.center, this.position);
        }
        return result;
    }

    public Ci032_490(){
        clear();
    }

    static int size(){
        return 1 + 1;
    }

    public byte getCenter(){
        return this.center;
    }

    /**
     * Setting either part alone marks the whole field present, and the other part keeps its last
     * value.
     */
    public void setCenter(byte Center){
        this.center = Center;
        this.presence = true;
    }

    public byte getPosition(){
        return this.position;
    }

    public void setPosition(byte Position){
        this.position = Position;
        this.presence = true;
    }
};
