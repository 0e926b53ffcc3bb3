/*
 * Packs four small fields into one octet and unpacks them: org in bit 7, intensity_level in bits
 * 6-4, shading_orientation in bits 3-1 and FX0 in bit 0. Each setter checks the value against its
 * bit width before storing it and marks the octet present. SERIALIZE masks every field to its slot
 * so values cannot spill into neighbouring bits. UNSERIALIZE fills the fields but leaves the
 * presence flag to the caller, and print turns the fields into readable lines, with the 3-bit
 * shading value shown as a heading.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_020_variable_1 {
    //Dichiarazione dei Data Item
    byte org;


    byte intensity_level;


    byte shading_orientation;


    byte FX0;


    boolean presence;

    public boolean getPresence(){return presence;}

    /**
     * Fixed length in bytes, used by the enclosing item to check for room before parsing.
     */
    static int size(){return 1;}

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen >= maxlen)
            return Constants.minusOne();


        // Worked example: org 1, intensity 5, shading 3 and FX0 1 give 0x80 | 0x50 | 0x06 | 0x01 =
        // 0xD7.
        outbuf[currentlen] = (byte)((org << 7) & 0x80);
        outbuf[currentlen] |= (byte)((intensity_level << 4) & 0x70);
        outbuf[currentlen] |= (byte)((shading_orientation << 1) & 0x0E);
        outbuf[currentlen] |= (byte)(FX0 & 0x01);

        return 1;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int lastlen = 0;

        if (currentlen >= maxlen)
            return Constants.minusOne();

		org = 0;
		// Java bytes are signed, so shifting 0xD7 right fills with ones; the & 0x01 and & 0x07
		// masks drop them and give back org 1, intensity 5, shading 3 and FX0 1.
		org |= ((inpbuf[currentlen] >> 7) & 0x01);

		intensity_level = 0;
		intensity_level |= ((inpbuf[currentlen] >> 4) & 0x07);

		shading_orientation = 0;
		shading_orientation |= ((inpbuf[currentlen] >> 1) & 0x07);

		FX0 = 0;
		FX0 |= ((inpbuf[currentlen] >> 0) & 0x01);

        lastlen++;

        return lastlen;
    }

    public final void clear()
    {
        // Each setter raises presence, so presence must be reset last for clear to leave the octet
        // absent.
        setshading_orientation((byte)0);

        setintensity_level((byte)0);

        setorg((byte)0);

        setFX0((byte)0);

        presence = false;
    }

    public Ci008_020_variable_1()
    {
        clear();
    }

    public byte getshading_orientation()
    {return shading_orientation;}

    public byte getintensity_level()
    {return intensity_level;}

    public byte getorg()
    {return org;}

    public byte getFX0()
    {return FX0;}

    public void setFX0(byte FX0)
    {
        // Each limit is one past the largest value the field's width can hold: 2 for a single bit,
        // 8 for three bits.
        if (FX0 >= 2) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FX0 = FX0; presence = true;}

    public void setshading_orientation(byte shading_orientation)
    {
        if (shading_orientation >= 8) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.shading_orientation = shading_orientation; presence = true;}

    public void setorg(byte org)
    {
        if (org >= 2) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.org = org; presence = true;}

    public void setintensity_level(byte intensity_level)
    {
        if (intensity_level >= 8) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.intensity_level = intensity_level; presence = true;}

    public String print()
    {
        if (!presence)
            return "";
        String result = "";

        if(org == 0)
            result += "    ORG : Local Coordinates" + System.lineSeparator();
        else
            result += "    ORG : System Coordinates" + System.lineSeparator();

        // %02X shows the level in hex, so 5 prints as 05.
        result += String.format("    Intensity level : %02X " + System.lineSeparator(), getintensity_level());

        result += "    Heading :";

        // Each step is 22.5°, so value 3 prints 67.5°.
        switch(shading_orientation){
            case 0:
                result += "0°" + System.lineSeparator();
                break;
            case 1:
                result += "22.5°" + System.lineSeparator();
                break;
            case 2:
                result += "45°" + System.lineSeparator();
                break;
            case 3:
                result += "67.5°" + System.lineSeparator();
                break;
            case 4:
                result += "90°" + System.lineSeparator();
                break;
            case 5:
                result += "112.5°" + System.lineSeparator();
                break;
            case 6:
                result += "135°" + System.lineSeparator();
                break;
            case 7:
                result += "157.5°" + System.lineSeparator();
                break;
            default:
                result += "WRONG VALUE " + System.lineSeparator();
                break;
        }

        return result;
    }
}
