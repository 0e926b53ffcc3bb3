/*
 * Holds a fixed 4-byte aircraft type and copies it byte for byte to or from a message buffer. The
 * String and byte-array setters pad shorter input with spaces (0x20) and truncate longer input to
 * 4 bytes. presence controls whether SERIALIZE writes anything and whether print shows the type;
 * UNSERIALIZE and the setters turn it on.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_430 {

    byte[] aircraftType = new byte[4];          /*!< stores the aircraft type characters */
    boolean presence;  /*!< Item presence */

     // SIZE itself
    static int size()
    {
            int appo = 4;

            return appo;
    }

    public Ci032_430()
    {
        clear();
    }

    public final void clear()
    {
        // A new or cleared type is four zero bytes, not spaces, so getaircraftType then returns
        // four NUL characters.
        Constants.memset(aircraftType, (byte) 0,size());
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int len=0,lastlen = 0;

        // When absent, nothing is written and 0 is returned.
        if(presence == true)
        {
            if(currentlen + size()> maxlen)
            {
                    return Constants.minusOne();
            }

            for(int inx =0; inx< size(); inx++)
            {
                // lastlen serves as both the write offset and the byte count, ending at 4.
                outbuf[currentlen+lastlen++] = this.aircraftType[inx];
            }
            len+=lastlen;
            return len;
        }
        else
            return len;

    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len=0, lastlen = 0;
        if(currentlen+size()> maxlen)
        {
            return -1;
        }

        for(int inx =0; inx< size(); inx++)
        {
            aircraftType[inx] = inpbuf[currentlen+lastlen++];
        }

        presence = true;
        
        len+= lastlen;
        
        return len;
    }

    public String getaircraftType(){
        // new String(byte[]) decodes with the platform default charset.
        String appo = new String(aircraftType);

        return appo;
    }
    public void setaircraftType(String aircraftType)
    {
        int index=0;
        
        // Input shorter than 4 is padded, so "A32" becomes A, 3, 2 and a space. A longer string
        // such as "B7378" keeps only "B737".
        if(aircraftType.length()< this.aircraftType.length)
        {
            for(index=0; index< aircraftType.length(); index++)
                this.aircraftType[index] = (byte) aircraftType.charAt(index);

            for(;index< this.aircraftType.length;index++)
                this.aircraftType[index]= (byte) 0x20;
        }
        else
        {
           for(index=0; index< this.aircraftType.length; index++)
                this.aircraftType[index] = (byte) aircraftType.charAt(index);
        }
        
        presence = true;
    }

    // get the data into an external buffer
    public void getaircraftType(byte[] aircraftTypeExt)
    {
        int index=0;

        // An external buffer shorter than 4 receives only as many bytes as fit. A longer one gets
        // 4 bytes and the rest of it is left untouched.
        if(aircraftTypeExt.length< this.aircraftType.length)
        {
            for(index=0; index< aircraftTypeExt.length; index++)
                aircraftTypeExt[index] = this.aircraftType[index];
        }
        else
        {
            for(index=0; index< this.aircraftType.length; index++)
                aircraftTypeExt[index] = this.aircraftType[index];
        }

    }

    // store from an external buffer
    public void setaircraftType(byte[] aircraftTypeExt)
    {
        int index=0;

        // Same padding and truncation as the String setter, applied to raw bytes.
        if(aircraftTypeExt.length< this.aircraftType.length)
        {
            for(index=0; index< aircraftTypeExt.length; index++)
                this.aircraftType[index] = aircraftTypeExt[index];

            for(;index< this.aircraftType.length;index++)
                this.aircraftType[index]= (byte) 0x20;
        }
        else
        {
           for(index=0; index< this.aircraftType.length; index++)
                this.aircraftType[index] = aircraftTypeExt[index];
        }

        presence = true;
    }

    public String print() {
        String result="";

        if(this.presence)
        {
            // Shown only when present. Padding spaces or NUL bytes from clear are printed as they
            // are.
            result = " I032/430 Aircraft Type:    "+ new String(this.aircraftType)+ System.lineSeparator();
        }

        return result;
    }
}
