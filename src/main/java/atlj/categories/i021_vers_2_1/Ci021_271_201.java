/*
 * Encodes and decodes a variable-length item of one or two octets. The first octet carries five
 * 1-bit capability flags plus the extension bit FX0, and the second, present only when FX0 is 1,
 * carries the 4-bit LW value. The setters range-check and mask each field and set presence, and
 * setLW is the only setter that also sets FX0, which makes SERIALIZE emit the second octet.
 * UNSERIALIZE reads FX0 from the input to decide whether to consume the second octet, and print
 * renders the flags and LW as text while presence is set.
 */
package atlj.categories.i021_vers_2_1;

import atlj.utilities.Constants;

/**
 * Asterix category 21 for version 2_1
 * data item 21/271
 * Surface Capabilities and Characteristics
 */

public class Ci021_271_201 {

    // data items
    // first octet part
    byte FX0;       // 1 bit
    byte IDENT;     // 1 bit
    byte RAS;       // 1 bit
    byte B2low;     // 1 bit
    byte CDTI_S;    // 1 bit
    byte POA;       // 1 bit
    // second octet part
    byte FX1;    // 1  bit
    /**
     * LW lives in the low 4 bits: setLW masks it to 0-15 and UNSERIALIZE masks its octet with
     * 0b00001111.
     */
    byte LW;    // 4 bits    
    
    boolean presence;
    
    /**
     * Because FX0 is reset here, a cleared item that a flag setter then marks present serializes
     * to one octet until setLW is called.
     */
    public final void clear () {
        FX0 = 0;
        IDENT = 0;
        RAS = 0;
        B2low = 0;
        CDTI_S = 0;
        POA = 0;
        LW = 0;
        presence = false;
    }
    
    public Ci021_271_201 () {
        clear();
    }
    
    public void setIDENT( byte IDENT) {
        if (IDENT >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.IDENT = (byte) (IDENT & 0b00000001);
        this.presence = true;
    }
    
    public byte getIDENT() {
        return IDENT;
    }
    
    public void setRAS( byte RAS) {
        if (RAS >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.RAS = (byte) (RAS & 0b00000001);
        this.presence = true;
    }
    
    public byte getRAS() {
        return RAS;
    }
    
    public void setB2low( byte B2low) {
        if (B2low >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.B2low = (byte) (B2low & 0b00000001);
        this.presence = true;
    }
    
    public byte getB2low() {
        return B2low;
    }
    
    public void setCDTI_S( byte CDTI_S) {
        if (CDTI_S >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.CDTI_S = (byte) (CDTI_S & 0b00000001);
        this.presence = true;
    }
    
    public byte getCDTI_S() {
        return CDTI_S;
    }
    
    public void setPOA( byte POA) {
        if (POA >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.POA = (byte) (POA & 0b00000001);
        this.presence = true;
    }
    
    public byte getPOA() {
        return POA;
    }
    
    /**
     * The limit is 16 because LW has four bits. For example, 20 is reported through CallException
     * and the mask keeps 4.
     */
    public void setLW( byte LW) {
        if (LW >= 16) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.LW = (byte) (LW & 0b00001111);
        this.presence = true;
        // Setting FX0 tells SERIALIZE to append the LW octet; without it LW would never be
        // written.
        this.FX0 = 1;
    }
    
    public byte getLW() {
        return LW;
    }
    

    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )
    {
        int len = 0;
        if (!presence) return len;
        // need is 2 when the LW octet follows and 1 otherwise. Checking outbuf.length as well as
        // maxlen keeps the writes inside the array, and nothing is written on failure.
        int need = (FX0 != 0) ? 2 : 1;
        if (currentlen + need > maxlen || currentlen + need > outbuf.length) return -1;
       
        // first octet value
        outbuf[currentlen + len] = (byte) (POA << 5);
        // Bits 7 and 6 of the first octet stay 0 because the first write is a plain assignment.
        // Example: POA=1, RAS=1 and LW=5 (so FX0=1) give 0x25 here, then 0x05 in the second octet,
        // and the method returns 2.
        outbuf[currentlen + len] |= (byte) (CDTI_S << 4);
        outbuf[currentlen + len] |= (byte) (B2low << 3);
        outbuf[currentlen + len] |= (byte) (RAS << 2);
        outbuf[currentlen + len] |= (byte) (IDENT << 1);
        outbuf[currentlen + len] |= (byte) (FX0);
        len++;
        // second octet value if FX0 == 1
        if (FX0 != 0) {
            // LW is written as the whole octet; its upper four bits are 0 because setLW and
            // UNSERIALIZE both mask it to 0-15.
            outbuf[currentlen + len] = LW;
            len++;
        }
        
        // Returns 1 or 2, the number of octets written, depending on FX0 (0 when not present).
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        // This first check ensures the first octet exists. The next one reads that octet's FX bit
        // before decoding and, if it is set, also requires the second octet, so a truncated
        // two-octet item returns -1 before any field changes.
        if (currentlen + 1 > maxlen || currentlen + 1 > inpbuf.length) return -1;
        if ((inpbuf[currentlen] & 1) != 0 && (currentlen + 2 > maxlen || currentlen + 2 > inpbuf.length)) return -1;
        
        // first octet value
        POA = (byte) ((inpbuf[currentlen + len] >> 5) & 1);
        // Each flag is shifted down and masked with 1, which also removes the byte's sign
        // extension. For example, 0x25 yields POA=1, RAS=1, FX0=1 and 0 for the rest.
        CDTI_S = (byte) ((inpbuf[currentlen + len] >> 4) & 1);
        B2low = (byte) ((inpbuf[currentlen + len] >> 3) & 1);
        RAS = (byte) ((inpbuf[currentlen + len] >> 2) & 1);
        IDENT = (byte) ((inpbuf[currentlen + len] >> 1) & 1);
        FX0 = (byte) (inpbuf[currentlen + len] & 1);
        len++;
        
        // The FX0 just read from the input, not the value held before, decides whether the second
        // octet is consumed. When it is 0, LW keeps the value it had before this call.
        if (FX0 != 0) {
           // second octet value
            LW = (byte) (inpbuf[currentlen + len] & 0b00001111);
            len++;
        }
        // Presence is set on every successful decode, so a later SERIALIZE writes the item back as
        // 1 or 2 octets, matching the FX0 that was read.
        presence = true;
        
        return len;
    }
    
    public String print() {
        String result = ""; // prepare the output
        // Returns the empty string when the item is absent; otherwise it lists POA, CDTI/S, B2
        // low, RAS and IDENT in descending bit order, then LW.
        if(!presence) return "";
        
           result = String.format(" I021/271, Surface Capabilities and Characterist " + System.lineSeparator());
            
            result += String.format("    POA: Position Offset Applied " + System.lineSeparator());
            switch (this.getPOA()) {
                case 0:
                    result += String.format("       Position transmitted is not ADS-B position reference point = (%d)" + System.lineSeparator(), this.getPOA());
                    break;
                case 1:
                    result += String.format("       Position transmitted is the ADS-B position reference point = (%d)" + System.lineSeparator(), this.getPOA());
                    break;
            }
            
            
            result += String.format("    CDT/S: Cockpit Display of Traffic InString.formation Surface " + System.lineSeparator());
            switch (this.getCDTI_S()) {
                case 0:
                    result += String.format("    CDTI not operational = (%d)" + System.lineSeparator(), this.getCDTI_S());
                    break;
                case 1:
                    result += String.format("    CDTI operational = (%d)" + System.lineSeparator(), this.getCDTI_S());
                    break;
            }
            
            result += String.format("    B2 low: Class B2 transmit power less than 70 Watts " + System.lineSeparator());
            switch (this.getB2low()) {
                case 0:
                    result += String.format("   >= 70 Watts = (%d)" + System.lineSeparator(), this.getB2low());
                    break;
                case 1:
                    result += String.format("   <= 70 Watts = (%d)" + System.lineSeparator(), this.getB2low());
                    break;
            }
            
            result += String.format("    RAS: Receiving ATC Services " + System.lineSeparator());
            switch (this.getRAS()) {
                case 0:
                    result += String.format("   Aircraft not receiving ATC-services = (%d)" + System.lineSeparator(), this.getRAS());
                    break;
                case 1:
                    result += String.format("   Aircraft receiving ATC-services = (%d)" + System.lineSeparator(), this.getRAS());
                    break;
            }
            
            result += String.format("    IDENT: Setting 'IDENT'-switch " + System.lineSeparator());
            switch (this.getIDENT()) {
                case 0:
                    result += String.format("   IDENT switch not active = (%d)" + System.lineSeparator(), this.getIDENT());
                    break;
                case 1:
                    result += String.format("   IDENT switch active = (%d)" + System.lineSeparator(), this.getIDENT());
                    break;
            }
            
            // LW is printed even when FX0 is 0, showing whatever the field holds (0 after clear).
            result += String.format("   length and width of the aircraft = (%d)" + System.lineSeparator(), this.getLW());
        
        return result;
    }
}
