/*
 * Holds a one-byte vehicle fleet code, copies it as is to and from a buffer, and turns it into
 * text. The serialize_variable flag marks the item as present: any setVFI call or a successful
 * UNSERIALIZE sets it. While the flag is false, SERIALIZE returns 0 without writing and print
 * returns an empty string.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_300 {
    private 
        // Vehicle Fleet Identification
        //  0: Unknow
        //  1: ATC equipment maintenance
        //  2: Airport maintenance
        //  3: Fire
        //  4: Bird scarer
        //  5: Snow plough
        //  6: Runway sweeper
        //  7: Emergency
        //  8: Police
        //  9: Bus
        // 10: Tug (push/tow)
        // 11: Grass cutter
        // 12: Fuel
        // 13: Baggage
        // 14: Catering
        // 15: Aircraft maintenance
        // 16: Flyco (follow me)
        byte VFI;
    /**
     * True once a value has been set or read; clear sets it back to false.
     */
    boolean serialize_variable;
        
    /**
     * Length in bytes of the encoded item, used in the bound checks and as the return value of
     * SERIALIZE and UNSERIALIZE.
     */
    static int size() { return 1;}
    public Ci020_300() {this.clear();}

    final public void clear() {
        // setVFI also sets the flag to true, so the flag has to be reset after this call, as the
        // next step does.
        this.setVFI((byte) 0);
        
        this.serialize_variable = false;
    }  
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(!this.serialize_variable) {
            return 0;
        }

        // Only one byte is needed, so the item fits while currentlen is below maxlen; otherwise
        // Constants.minusOne() is returned and nothing is written.
        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        outbuf[currentlen] = this.VFI;
        return size();        
    }    

    /**
     * Returns 1 after reading the byte at currentlen. Returns Constants.minusOne() when currentlen
     * has reached maxlen, leaving the value and the flag unchanged.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // There is no range check on read: any byte value is stored as is, while print labels only
        // 0 to 16.
        this.VFI = inpbuf[currentlen];
        this.serialize_variable = true;
        return size();        
    }    

    public byte getVFI() { return this.VFI;}
    /**
     * Accepts any byte value without checking it against the codes listed above.
     */
    public void setVFI(byte VFI) { this.VFI = VFI; this.serialize_variable = true; }
    
    public String print() {
        if(!this.serialize_variable) {
            return "";
        }

        String result = String.format(" I020/300, Vehicle Fleet Identification " + System.lineSeparator());
        // The switch is on the signed byte. A value outside 0 to 16, including bytes 0x80 and up
        // that read as negative, matches no case, and the result holds only the header line.
        switch(this.getVFI()) {
            case 0:
                // Each case prints the label and then the numeric value; code 3, for example,
                // gives "3 = VFI: Fire (3)".
                result = result + 
                    String.format("    0 = VFI: Unknow (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 1:
                result = result + 
                    String.format("    1 = VFI: ATC equipment maintenance (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 2:
                result = result + 
                    String.format("    2 = VFI: Airport maintenance (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 3:
                result = result + 
                    String.format("    3 = VFI: Fire (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 4:
                result = result + 
                    String.format("    4 = VFI: Bird scarer (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 5:
                result = result + 
                    String.format("    5 = VFI: Snow plough (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 6:
                result = result + 
                    String.format("    6 = VFI: Runway sweeper (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 7:
                result = result + 
                    String.format("    7 = VFI: Emergency (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 8:
                result = result + 
                    String.format("    8 = VFI: Police (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 9:
                result = result + 
                    String.format("    9 = VFI: Bus (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 10:
                result = result + 
                    String.format("    10 = VFI: Tug (push/tow) (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 11:
                result = result + 
                    String.format("    11 = VFI: Grass cutter (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 12:
                result = result + 
                    String.format("    12 = VFI: Fuel (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 13:
                result = result + 
                    String.format("    13 = VFI: Baggage (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 14:
                result = result + 
                    String.format("    14 = VFI: Catering (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 15:
                result = result + 
                    String.format("    15 = VFI: Aircraft maintenance (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
            case 16:
                result = result + 
                    String.format("    16 = VFI: Flyco (follow me) (%d)" + System.lineSeparator()
                        ,this.getVFI());
                break;
        }
        return result;
    }
}
