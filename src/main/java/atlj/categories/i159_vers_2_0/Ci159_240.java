/*
 * Holds a six-byte target identifier that is copied byte for byte between the array and a buffer.
 * A flag blocks output until a setter or UNSERIALIZE has run.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_240
{
    byte targetID[];
    boolean serialize_fixed;

    static int size(){return 6;}

    public Ci159_240()
    {
        clear();
    }

    public final void clear()
    {
        // A fresh array is allocated here, so any reference obtained earlier from gettargetID no
        // longer tracks this item.
        targetID=new byte[size()];
        for(int inx=0;inx<size();inx++){targetID[inx]=0;}
        serialize_fixed=false;
    }

    public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
    {
        if(!serialize_fixed){return 0;} // unset - return nothing
        if(currentlen+size()>maxlen){return Constants.minusOne();}
        int len=0,lastlen=0;

        for(int inx=0;inx<size();inx++){outbuf[currentlen+lastlen++]=targetID[inx];} // target ID

        len+=lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
    {
        if(currentlen+size()>maxlen){return Constants.minusOne();}
        int len=0,lastlen=0;

        for(int inx=0;inx<size();inx++){targetID[inx]=inpbuf[currentlen+lastlen++];}

        len+=lastlen;
        serialize_fixed=true;
        return len;
    }
    /**
     * Returns the internal array itself, so changes the caller makes to it alter what SERIALIZE
     * writes.
     */
    public byte[] gettargetID()
    {
        byte[] result=targetID;return result;
    }
    
    public void settargetID(byte[] targetID)
    {
        // Copies exactly six bytes, so a non-null argument needs at least six elements. Null
        // clears the array to zeros but still marks the item set, so SERIALIZE then writes six
        // zero bytes.
        if (targetID!=null){for(int inx=0;inx<size();inx++){this.targetID[inx]=targetID[inx];}}else{clear();}serialize_fixed=true;
    }

    public String print()
    {
        String result=String.format(" I159/240, Aircraft Identification "+System.lineSeparator());
        // The & 0xFF turns each signed byte into a value from 0 to 255, so %02X prints exactly two
        // hex digits.
        result+=String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "+System.lineSeparator(),targetID[0]&0xFF,targetID[1]&0xFF,targetID[2]&0xFF,targetID[3]&0xFF,targetID[4]&0xFF,targetID[5]&0xFF);

        return result;
    }

}
