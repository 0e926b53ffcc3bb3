/*
 * Holds a Cartesian track position as two ints and converts it to and from six bytes, three for X
 * followed by three for Y. The item counts as present only after a setter or UNSERIALIZE runs;
 * until then SERIALIZE writes nothing and returns 0, and print returns an empty string. Both
 * directions check the buffer bound before touching it and return Constants.minusOne() when the
 * six bytes do not fit.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

public class Ci062_100 {

    int posX;      // X-coordinate
    int posY;      // Y-coordinate    
    boolean presence;

    @SuppressWarnings("empty-statement")
    static int size() {
        return 6;
    }

    public Ci062_100() {
        clear();
    }

    @SuppressWarnings("empty-statement")
    public final void clear() {
        posX = 0;
        posY = 0;
        
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (presence == false) {
            return 0;
        }
        // The whole item must fit before any byte is written; for example currentlen 10 and maxlen
        // 15 gives 16 > 15, so nothing is written.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        //Compose X field
        Constants.Byte3ToStr(outbuf, currentlen, posX);
        
        //Compose Y field
        Constants.Byte3ToStr(outbuf, currentlen + 3, posY);
        // The length is fixed, so the caller advances its offset by 6 on every successful call.
        return (size());
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        //Decompose X field
        posX = Constants.StrToSByte3(inpbuf, currentlen);

        //Decompose Y field        
        posY = Constants.StrToSByte3(inpbuf, currentlen + 3);

        presence = true;
        return (size());
    }
    
    public int getY() {
        return posY;
    }

    public void setY(int posY) {
        this.posY = posY;
        presence = true;
    }

    public int getX() {
        return posX;
    }

    public void setX(int posX) {
        this.posX = posX;
        presence = true;
    }    

    public String print() {

        if (presence == false) {
            return "";
        }

        String result = " I062/100 (Calculated Track Position - Cartesian)" + System.lineSeparator();

        // With 0.5 m per unit, 3704 units make one nautical mile (2 × 1852 m); for example posX
        // 3704 prints 1.00000 NM and 1852.00000 m.
        result += String.format("    X: 0x%08X (LSB = 0.5m)    X: %10.5f (NM)    X: %10.5f (m)" + System.lineSeparator(), posX,
                (float) posX / 3704f, (float) posX / 2f);

        result += String.format("    Y: 0x%08X (LSB = 0.5m)    Y: %10.5f (NM)    Y: %10.5f (m)" + System.lineSeparator(), posY,
                (float) posY / 3704f, (float) posY / 2f);

        return result;
    }

}
