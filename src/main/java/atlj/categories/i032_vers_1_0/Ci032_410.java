/*
 * Holds a 2-byte plan number. The serialize_fixed flag marks the item as present, and it is set
 * only by setplanNumber or a successful UNSERIALIZE.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_410 {

    /**
     * While this flag is false, SERIALIZE writes nothing and returns 0, and print returns an empty
     * string.
     */
    boolean serialize_fixed;  /*!< Item presence */
 // while deserialize, if setted, means that the object has been correctly filled and can be used.

    short planNumber;

    public Ci032_410()
    {
        clear();
    }

    public final void clear()
    {
        serialize_fixed = false;
        planNumber = 0;
    }

    public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen)
    {
        int len=0;
        if(serialize_fixed)
        {        
            // The item is always 2 bytes, so -1 is returned if they would pass maxlen.
            if(currentlen +2> maxlen)
                return Constants.minusOne();

            Constants.Byte2ToStr(outbuf,currentlen,(short) planNumber);

            len = 2;
        }

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        if(currentlen + 2 > maxlen)
            return Constants.minusOne();

        // Every successful read consumes exactly 2 bytes and marks the item present.
        planNumber = (short) Constants.StrToByte2(inpbuf,currentlen);
            
        this.serialize_fixed = true;

        return 2;
    }

    public short getplanNumber(){
            return planNumber;
    }
    public void setplanNumber(short planNumber){
            this.planNumber = planNumber;
            serialize_fixed = true;
    }

    public String print() {
        String result = "";

        if(this.serialize_fixed)
        {
            result = String.format(" I032/410, Plan Number = (%d)"+System.lineSeparator(),(short)planNumber);
        }

        return result;
    }
}
