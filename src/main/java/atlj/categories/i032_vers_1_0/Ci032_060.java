/*
 * Holds a 12-bit Mode 3/A code and writes it as two bytes, high byte first, only when presence is
 * set; reading it back keeps the low 12 bits.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_060 {

    short Mode3A; /*!< stores the 12-bit Mode 3/A code */

    boolean presence; /*!< presence of this Item */

    // SIZE itself
    static int size()
    {
        int appo = 2;

        return appo;
    }

    public Ci032_060()
    {
            clear();
    }

    public final void clear()
    {
        Mode3A = 0;
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // An absent item writes nothing and returns 0, so the caller's offset does not move.
        if(presence == false)
            return 0;

        if(currentlen+size()> maxlen)
            return Constants.minusOne();

        // For example, code 0x1FF (octal 0777) is written as 0x01, 0xFF.
        outbuf[currentlen] = (byte) (Mode3A>>8);
        outbuf[currentlen+1] = (byte) (Mode3A & 0xFF);

        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        if(currentlen+size()> maxlen)
            return Constants.minusOne();

        // The upper four bits of the first byte are masked off so only 12 bits are kept.
        Mode3A = (short) ((inpbuf[currentlen] & 0x0F)<< 8);
        Mode3A |= (short) inpbuf[currentlen+1] & 0xFF;

        presence = true;

        return size();
    }

    public short getMode3A(){
        return this.Mode3A;
    }

    public void setMode3A(short Mode3A){
            // The mask keeps 12 bits, so 0x1234 is stored as 0x234.
            this.Mode3A = (short) (Mode3A&0xFFF);
            presence = true;
    }

    public String print() {
        if(!presence)
            return "";

        // Printed as four octal digits, so 0x1FF appears as 0777.
        String result = String.format(" I032/060 (Track Mode 3/A Code)  : %04o (octal)"+System.lineSeparator(),Mode3A);
        
        return result;
    }

}
