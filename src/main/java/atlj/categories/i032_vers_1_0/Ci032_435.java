/*
 * Holds a one-byte wake turbulence category and moves it between a message buffer and the field.
 * The serialize_fixed flag marks a value as present: UNSERIALIZE and the setter set it, clear()
 * resets it, and SERIALIZE and print output nothing while it is false.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_435 { 
    byte turbolanceCategory; 
    boolean serialize_fixed;

    static int size(){return 1;}

    public Ci032_435()
    {
        clear();
    }

    public final void clear()
    {
        turbolanceCategory = (byte)0;
        serialize_fixed = false;
    }

    public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen){
        if (serialize_fixed == false)
            return 0;
        // Fails with the Constants.minusOne() value when one more byte would pass maxlen, for
        // example currentlen 9 with maxlen 9.
        if ((currentlen + size()) > maxlen)
            return atlj.utilities.Constants.minusOne();
        outbuf[currentlen] = turbolanceCategory;
        return (size());
    }

    public int UNSERIALIZE(byte []inpbuf, int currentlen, int maxlen){
        if ((currentlen + size()) > maxlen)
            return atlj.utilities.Constants.minusOne();
        this.turbolanceCategory = inpbuf[currentlen];
        this.serialize_fixed = true;
        return (size());
    }

    /**
     * The byte is sign-extended into the short, so a stored 0x80 comes back as -128.
     */
    public short getTurbolanceCategory(){
        return this.turbolanceCategory;
    }

    public void setTurbolanceCategory(byte TurbolanceCategory){
        this.turbolanceCategory = TurbolanceCategory;
        this.serialize_fixed = true;
    }

    public String print(){
        String result = "";
        if (serialize_fixed == true)
        {
            result = String.format(" I032/435,  Wake Turbolence Category: %d" + System.lineSeparator(), turbolanceCategory);
        }
        return result;
    }
};
