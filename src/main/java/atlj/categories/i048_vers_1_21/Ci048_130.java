/*
 * Holds one I048/130 record as up to eight parts: variable_1, whose presence getters and setters
 * mark which of the seven one-byte subfields follow, and fixed_1 to fixed_7. Each part has a
 * serialize_ flag. A setter sets its subfield's flag and variable_1's flag, and UNSERIALIZE sets
 * the flag of every part it reads, so a decoded record re-encodes the same parts. SERIALIZE and
 * UNSERIALIZE walk the parts in the same order, each part starting where the previous one ended,
 * and both stop at the first part that fails. print renders the nonzero subfields as text.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_130 {

    /**
     * Each serialize_ flag says whether SERIALIZE writes the part declared after it. All flags
     * start false, so a fresh record writes nothing and SERIALIZE returns 0.
     */
    boolean serialize_variable_1;
    Ci048_130_variable_1 variable_1 = new Ci048_130_variable_1();
    boolean serialize_fixed_1;
    Ci048_130_fixed_1 fixed_1 = new Ci048_130_fixed_1();
    boolean serialize_fixed_2;
    Ci048_130_fixed_2 fixed_2 = new Ci048_130_fixed_2();
    boolean serialize_fixed_3;
    Ci048_130_fixed_3 fixed_3 = new Ci048_130_fixed_3();
    boolean serialize_fixed_4;
    Ci048_130_fixed_4 fixed_4 = new Ci048_130_fixed_4();
    boolean serialize_fixed_5;
    Ci048_130_fixed_5 fixed_5 = new Ci048_130_fixed_5();
    boolean serialize_fixed_6;
    Ci048_130_fixed_6 fixed_6 = new Ci048_130_fixed_6();
    boolean serialize_fixed_7;
    Ci048_130_fixed_7 fixed_7 = new Ci048_130_fixed_7();

    public Ci048_130() {
        clear();
    }

    /**
     * Resets every flag and every part. The constructor calls it so that a new record starts
     * empty.
     */
    public final void clear() {
        serialize_variable_1 = false;
        variable_1.clear();
        serialize_fixed_1 = false;
        fixed_1.clear();
        serialize_fixed_2 = false;
        fixed_2.clear();
        serialize_fixed_3 = false;
        fixed_3.clear();
        serialize_fixed_4 = false;
        fixed_4.clear();
        serialize_fixed_5 = false;
        fixed_5.clear();
        serialize_fixed_6 = false;
        fixed_6.clear();
        serialize_fixed_7 = false;
        fixed_7.clear();
    }

    /* Serializacion */
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        // Writes the flagged parts in declaration order into outbuf, starting at index currentlen,
        // and returns the total number of bytes written. maxlen is an end index, not a remaining
        // count, because fixed_1 to fixed_7 compare currentlen plus their size against it. For
        // example, if variable_1 writes 2 bytes and only fixed_1 and fixed_7 are flagged, fixed_1
        // goes at currentlen + 2, fixed_7 at currentlen + 3, and the result is 4.
        int len = 0;
        int lastlen = 0;

        if (serialize_variable_1) {
            // The offset grows with len, so each part lands right after the previous one.
            lastlen = variable_1.SERIALIZE(outbuf, (currentlen + len), maxlen);
            // The whole call fails at the first failing part, and the caller gets no partial
            // length. Anything that earlier parts wrote stays in outbuf.
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_1) {
            lastlen = fixed_1.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_2) {
            lastlen = fixed_2.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_3) {
            lastlen = fixed_3.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_4) {
            lastlen = fixed_4.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_5) {
            lastlen = fixed_5.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_6) {
            lastlen = fixed_6.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        if (serialize_fixed_7) {
            lastlen = fixed_7.SERIALIZE(outbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            len += lastlen;
        }

        return len;
    }

    /* Un-Serializacion */
    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0; // acumula los octetos consumidos
        int lastlen = 0; // lo que ha consumido el ultimo intento de lectura


        // variable_1 is always read first, with no flag test, because its presence getters decide
        // which of fixed_1 to fixed_7 follow it.
        lastlen = variable_1.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
        if (lastlen == -1) {
            return Constants.minusOne();
        }
        // Marking the part as read lets SERIALIZE write it back.
        serialize_variable_1 = true;
        len += lastlen;


        // Each subfield is read only if its presence getter is nonzero, in the fixed order fixed_1
        // to fixed_7. UNSERIALIZE never clears a flag, so an absent subfield keeps its flag and
        // value from before; call clear first when reusing the object.
        if (variable_1.getSRLP_presenceXX() != 0) {
            lastlen = fixed_1.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_1 = true;
            len += lastlen;
        }

        if (variable_1.getSRRP_presenceXX() != 0) {
            lastlen = fixed_2.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_2 = true;
            len += lastlen;
        }

        if (variable_1.getSAMP_presenceXX() != 0) {
            lastlen = fixed_3.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_3 = true;
            len += lastlen;
        }

        if (variable_1.getPRLP_presenceXX() != 0) {
            lastlen = fixed_4.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_4 = true;
            len += lastlen;
        }

        if (variable_1.getPAMP_presenceXX() != 0) {
            lastlen = fixed_5.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_5 = true;
            len += lastlen;
        }

        if (variable_1.getRPDP_presenceXX() != 0) {
            lastlen = fixed_6.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_6 = true;
            len += lastlen;
        }

        if (variable_1.getAPDP_presenceXX() != 0) {
            lastlen = fixed_7.UNSERIALIZE(inpbuf, (currentlen + len), maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            serialize_fixed_7 = true;
            len += lastlen;
        }

        // The result is the total number of bytes consumed from inpbuf, starting at currentlen.
        return len;
    }

    /**
     * Reads straight from fixed_1 without checking serialize_fixed_1, so an absent subfield reads
     * as 0 after clear. The other getters below work the same way.
     */
    public byte getSRL() {
        return fixed_1.getSRL();
    }

    /**
     * Each setter stores the value, flags its subfield, sets its presence byte in variable_1 to 1,
     * and flags variable_1 so that SERIALIZE emits the part that announces the subfield. Setting a
     * value of 0 still marks the subfield present. The setters below follow the same pattern.
     */
    public void setSRL(byte SRL) {
        fixed_1.setSRL(SRL);
        serialize_fixed_1 = true;
        variable_1.setSRLP_presenceXX((byte) 1); //(byte) 1 ==> (boolean) true
        serialize_variable_1 = true;
    }

    public byte getSRR() {
        return fixed_2.getSRR();
    }

    public void setSRR(byte SRR) {
        fixed_2.setSRR(SRR);
        serialize_fixed_2 = true;
        variable_1.setSRRP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }

    public byte getSAM() {
        return fixed_3.getSAM();
    }

    public void setSAM(byte SAM) {
        fixed_3.setSAM(SAM);
        serialize_fixed_3 = true;
        variable_1.setSAMP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }

    public byte getPRL() {
        return fixed_4.getPRL();
    }

    public void setPRL(byte PRL) {
        fixed_4.setPRL(PRL);
        serialize_fixed_4 = true;
        variable_1.setPRLP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }

    public byte getPAM() {
        return fixed_5.getPAM();
    }

    public void setPAM(byte PAM) {
        fixed_5.setPAM(PAM);
        serialize_fixed_5 = true;
        variable_1.setPAMP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }

    public byte getRPD() {
        return fixed_6.getRPD();
    }

    public void setRPD(byte RPD) {
        fixed_6.setRPD(RPD);
        serialize_fixed_6 = true;
        variable_1.setRPDP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }

    public byte getAPD() {
        return fixed_7.getAPD();
    }

    public void setAPD(byte APD) {
        fixed_7.setAPD(APD);
        serialize_fixed_7 = true;
        variable_1.setAPDP_presenceXX((byte) 1);
        serialize_variable_1 = true;
    }
    
    /**
     * Builds multi-line text from the getters, listing subfields from #7 down to #1. Any subfield
     * whose value is 0 is skipped, even if it was present in the decoded data, so a cleared record
     * gives only the header line.
     */
    public String print(){
        
        String result;
        
        result = String.format(" I048/130, Radar Plot Characterist " + System.lineSeparator());
        // getAPD returns a signed byte, so a raw byte of 240 arrives as -16 and prints as
        // -0.3515625.
        if ( getAPD() != 0){
            double APDx;
            // Scale is 360/16384 per unit. For example, APD 32 gives 0.703125.
            APDx = getAPD() * 360.0F / 16384.0F;
            result += String.format("     #7: Difference in Azimuth between PSR and SSR plot " + System.lineSeparator());        
            result += String.format("       APD[deg]: (%f)" + System.lineSeparator(), APDx);
        }
        if ( getRPD() != 0){
            float RPDx;
            // Range is scaled by 1/256 per unit; for example, RPD 128 gives 0.5.
            RPDx = getRPD() / 256.0F;
            result += String.format("     #6: Difference in Range between PSR and SSR plot " + System.lineSeparator());        
            result += String.format("       RPD[deg]: (%f)" + System.lineSeparator(), RPDx);
        }
        if ( getPAM() != 0){
            result += String.format("     #5: Amplitude of Primary Plot " + System.lineSeparator());        
            // PAM here and SAM below are printed as raw signed integers, with no scaling.
            result += String.format("       PAM[dBm]: (%d)" + System.lineSeparator(), getPAM() );            
        }
        if ( getPRL() != 0){
            double PRLx;
            // PRL and SRL share a scale of 360/8192 per unit; for example, 64 gives 2.8125. The
            // arithmetic is done in float and then widened to double.
            PRLx = getPRL() * 360.0F / 8192.0F;
            result += String.format("     #4: Primary Plot Runlenght " + System.lineSeparator());        
            result += String.format("       PRL[deg]: (%f)" + System.lineSeparator(), PRLx);            
        }
        if ( getSAM() != 0){
            result += String.format("     #3: Amplitude of (M)SSR Reply " + System.lineSeparator());        
            result += String.format("       SAM[dBm]: (%d)" + System.lineSeparator(), getSAM() );            
        }
        if ( getSRR() != 0){
            result += String.format("     #2: Number of Received Replies for (M)SSR " + System.lineSeparator());        
            result += String.format("       SSR: (%d)" + System.lineSeparator(), getSRR() );            
        }
        if ( getSRL() != 0){
            double SRLx;
            // Uses the same scale as PRL, so SRL 1 gives 0.0439453125.
            SRLx = getSRL() * 360.0F / 8192.0F;
            result += String.format("     #1: SSR plot Runlenght " + System.lineSeparator());        
            result += String.format("       SRL[deg]: (%f)" + System.lineSeparator(), SRLx);            
        }        
        return result;
    }     
}
