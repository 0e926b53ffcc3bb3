/*
 * Holds a fixed 7-byte callsign and copies it byte for byte to or from a message buffer. The
 * String and byte-array setters pad shorter input with spaces (0x20) and truncate longer input to
 * 7 bytes. presence controls whether SERIALIZE writes anything and whether print shows the
 * callsign; UNSERIALIZE and the setters turn it on.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_400 {

    byte[] Callsign = new byte[7];          /*!< stores the callsign characters */
    boolean presence;  /*!< Item presence */

    // SIZE itself
    static int size()
    {
            int appo = 7;

            return appo;
    }

    public Ci032_400()
    {
        clear();
    }

    public final void clear()
    {
        // A new or cleared callsign is seven zero bytes, not spaces, so getCallsign then returns
        // seven NUL characters.
        Constants.memset(Callsign, (byte) 0,size());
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
                // lastlen serves as both the write offset and the byte count, ending at 7.
                outbuf[currentlen+lastlen++] = this.Callsign[inx];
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
            Callsign[inx] = inpbuf[currentlen+lastlen++];
        }

        presence = true;
        
        len+= lastlen;
        
        return len;
    }

    public String getCallsign(){
        // new String(byte[]) decodes with the platform default charset.
        String appo = new String(Callsign);

        return appo;
    }
    public void setCallsign(String Callsign)
    {
        int index=0;
        
        // Input shorter than 7 is padded, so "AB12" becomes A, B, 1, 2 and three spaces. Input of
        // 7 or more characters takes the else branch and only the first 7 are kept.
        if(Callsign.length()< this.Callsign.length)
        {
            for(index=0; index< Callsign.length(); index++)
                this.Callsign[index] = (byte) Callsign.charAt(index);

            for(;index< this.Callsign.length;index++)
                this.Callsign[index]= (byte) 0x20;
        }
        else
        {
           for(index=0; index< this.Callsign.length; index++)
                this.Callsign[index] = (byte) Callsign.charAt(index);
        }
        
        presence = true;
    }

    // get the data into an external buffer
    public void getCallsign(byte[] CallsignExt)
    {
        int index=0;

        // An external buffer shorter than 7 receives only as many bytes as fit. A longer one gets
        // 7 bytes and the rest of it is left untouched.
        if(CallsignExt.length< this.Callsign.length)
        {
            for(index=0; index< CallsignExt.length; index++)
                CallsignExt[index] = this.Callsign[index];
        }
        else
        {
            for(index=0; index< this.Callsign.length; index++)
                CallsignExt[index] = this.Callsign[index];
        }

    }

    // store from an external buffer
    public void setCallsign(byte[] CallsignExt)
    {
        int index=0;

        // Same padding and truncation as the String setter, applied to raw bytes.
        if(CallsignExt.length< this.Callsign.length)
        {
            for(index=0; index< CallsignExt.length; index++)
                this.Callsign[index] = CallsignExt[index];

            for(;index< this.Callsign.length;index++)
                this.Callsign[index]= (byte) 0x20;
        }
        else
        {
           for(index=0; index< this.Callsign.length; index++)
                this.Callsign[index] = CallsignExt[index];
        }

        presence = true;
    }
    
    public String print() {
        String result="";

        if(this.presence)
        {
            result = " I032/400 Callsign: "+ new String(this.Callsign)+ System.lineSeparator();
        }

        return result;
    }
}
