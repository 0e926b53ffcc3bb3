/*
 * Holds a list of Mode 3/A codes, each a 12-bit short built from four octal digits. The list
 * travels in a buffer as a one-byte count followed by two bytes per code. Setters and UNSERIALIZE
 * append to the vector, and only clear() empties it.
 */
package atlj.categories.i032_vers_1_0;

import java.util.Vector;

public class Ci032_460{
    private Vector<Short> mode3A_vector;

    public Ci032_460(){
        this.mode3A_vector = new Vector<>();
        clear();
    }

    public final void clear(){ 
        this.mode3A_vector.clear();
    }

    public static int size(){return 2;};

    /**
     * Needs one free byte even when the list is empty, and in that case writes nothing and returns
     * 0. Otherwise it returns 1 + 2 * count, so 3 codes give 7.
     */
    public int SERIALIZE(byte []outbuf, int currentlen, int maxlen){
        if ((currentlen + 1) > maxlen)
            return(atlj.utilities.Constants.minusOne());
        int len = 0;
        int rep = this.mode3A_vector.size();
        if (rep > 0)
        {
            outbuf[currentlen] = (byte)rep;
            len++;
            for (int index = 0;index < rep;index++)
            {
                // Checked per code, so a failure can come after the count and earlier codes have
                // already been written to outbuf.
                if ((currentlen + len + size()) > maxlen)
                    return(atlj.utilities.Constants.minusOne());
                atlj.utilities.Constants.Byte2ToStr(outbuf, currentlen + len, this.mode3A_vector.get(index));
                len += size();
            } 
        }
        return (len);
    }

    /**
     * Appends the decoded codes to any already held, so reuse needs clear() first. A failure
     * mid-loop keeps the codes read so far.
     */
    public int UNSERIALIZE(byte []inpbuf, int currentlen, int maxlen){
        if ((currentlen + 1) > maxlen)
            return(atlj.utilities.Constants.minusOne());
        int len = 1;
        short mode3A = 0;
        // Masked so the count reads as 0 to 255 rather than as a negative byte.
        int rep = inpbuf[currentlen] & 0xFF;
        for (int index = 0;index < rep;index++)
        {
            if ((currentlen + len + size()) > maxlen)
                return(atlj.utilities.Constants.minusOne());
            mode3A = 0;
            mode3A = atlj.utilities.Constants.StrToByte2(inpbuf,  currentlen + len);
            this.mode3A_vector.add((Short)mode3A);
            len += size();
        }
        return (len);
    }

    public void setMode3A(byte [] mode3A){
        short appo = 0;
        appo = octal4Toshort(mode3A);
        this.mode3A_vector.add((Short)appo);
    }
    
    public void setMode3A(short mode3A){
        this.mode3A_vector.add((Short)mode3A);
    }

    public int getMode3A(byte []mode3A, int index){
        // Fails when the target holds fewer than four digits or the index is at or past the count.
        if (mode3A.length <  4)
            return atlj.utilities.Constants.minusOne();
        if (index >= this.mode3A_vector.size())
            return atlj.utilities.Constants.minusOne();
        shortToOctal4(this.mode3A_vector.get(index), mode3A);
        return 0;
    }
    
    public short getMode3A(int index){
        if (index >= this.mode3A_vector.size())
        return (short)atlj.utilities.Constants.minusOne();
        return this.mode3A_vector.get(index);
    }

    public void shortToOctal4(short mode3A, byte[] oct )
    {
        oct[0] = (byte)((mode3A >> 9 )&7);
        oct[1] = (byte)((mode3A >> 6 )&7);
        oct[2] = (byte)((mode3A >> 3 )&7);
        oct[3] = (byte) (mode3A & 7);
    }

    /**
     * Only the low three bits of each digit are used: digits 1,2,3,4 give 512 + 128 + 24 + 4 =
     * 668, and shortToOctal4 turns 668 back into 1,2,3,4.
     */
    public short octal4Toshort(byte[] oct){
        short appo = 0;
        appo = (short)((oct[0] & 7) <<  9);
        appo  |= (short)((oct[1] & 7) << 6);
        appo  |= (short)((oct[2] & 7) << 3);
        appo  |= (short)((oct[3] & 7));
        return appo;
    }

    public String print(){
        String result = "";
        int rep = this.mode3A_vector.size();
        byte [] oct = new byte[4];
        if (rep > 0)
        {
            result = " I032/460, SSR Codes allocated to a flight" + System.lineSeparator();
            for (int index = 0;index < rep;index++)
            {
                shortToOctal4(this.mode3A_vector.get(index), oct);
                // Each digit is 0 to 7, so %o prints it as a single character.
                result += String.format("    mode3A: %o%o%o%o " + System.lineSeparator() ,oct[0],oct[1],oct[2],oct[3]);
            }
        }
        return (result);
    }
};
