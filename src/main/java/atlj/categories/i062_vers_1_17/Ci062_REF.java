package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * Reserved Expansion Field: a length byte, a flag byte (CST, CSN, TVS, STS, 4 spare bits), then
 * optional parts in fixed order: sensors with LTN, sensors without LTN, Vx/Vy, and the FDR byte.
 * UNSERIALIZE picks the parts from the flags, so each flag must match its part.
 */
public class Ci062_REF {
    private byte length;                            // LEN of the Reserved Expansion Field
    private byte spare0;                            // 4 b binary Reserved for future use
    private byte STS;
    private byte TVS;
    private byte CSN;
    private byte CST;
    private Vector<Ci062_REF_LocalTrackNumber> Sensor_with_LTN;     // repetitive group of at most 255 elements
    private Vector<Ci062_REF_NoLocalTrackNumber> Sensor_without_LTN;        // repetitive group of at most 255 elements
    private short Vx;                                               // Value of velocity along x-axis
    private short Vy;                                               // Value of velocity along y-axis
    private byte spare1;                            // 7 b binary Reserved for future use
    private byte FDR;

    /**
     * Smallest encoding: the length byte plus the flag byte.
     */
    static int size()
    {
        return 2;
    }
    /**
     * CATEGORY 062  VERSION 1.17
     * Constructor with no parameters. All elements are set to 0 and the vectors are empty.
     */    public  Ci062_REF()
    {
        // The vectors must exist before clear() runs, since clear() empties them.
        Sensor_with_LTN = new Vector<Ci062_REF_LocalTrackNumber>();
        Sensor_without_LTN = new Vector<Ci062_REF_NoLocalTrackNumber>();
        clear();
    }
    
     /**
     * CATEGORY 062  VERSION 1.17
     * Function that sets all the elemets in the class to 0 and empties the vectors.
     */
    public final void clear()
    {
        this.length = 0;
        this.CST = 0;
        this.CSN = 0;
        this.TVS = 0;
        this.STS = 0;
        this.Vx = 0;
        this.Vy = 0;
        this.FDR = 0;
        this.spare0 = 0;
        this.spare1 = 0;     
        this.Sensor_with_LTN.clear();
        this.Sensor_without_LTN.clear();
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        
        // byte 0 is reserved for the length, written at the end
        int len = 1, lastlen = 1;
        // The start offset is kept so the total length can be written back into byte 0 once
        // everything else is out.
        int initiallen = currentlen;
        // With no flags and no spare bits nothing is written, 0 is returned, and length keeps its
        // previous value.
        if ((STS == 0) && (TVS == 0) && (CSN == 0) && (CST == 0) && (spare0 == 0)) {
            return 0;
        }
        
        // item CST + CSN + TVS + STS + spare0
        outbuf[currentlen+(len)] = (byte) ((CST << 7) & 0x80);
        outbuf[currentlen+(len)] |= (CSN << 6) & 0x40;
        outbuf[currentlen+(len)] |= (TVS << 5) & 0x20;
        outbuf[currentlen+(len)] |= (STS << 4) & 0x10;
        outbuf[currentlen+(len)] |= (spare0) & 0xF;
        len ++;
        if ((currentlen + len) > maxlen) {
            return Constants.minusOne();
        }
        
        // item LTN
        if (this.Sensor_with_LTN.size() != 0) {
            // repetitive item nb
            outbuf[currentlen+(len)] = (byte) (this.Sensor_with_LTN.size());
            // The count is one byte, so the list must hold at most 255 entries.
            len ++ ;
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            } 
            Ci062_REF_LocalTrackNumber data = null;
            for (int inx=0;inx< this.Sensor_with_LTN.size();inx ++)
            {
                data = this.Sensor_with_LTN.get(inx);
                // A null entry aborts the whole field with an error.
                if (data == null) {
                    return Constants.minusOne();
                }
                
                // Each entry writes 5 bytes. A negative return from it is caught by the check
                // below.
                lastlen = data.SERIALIZE(outbuf, currentlen+(len), maxlen);
                len = len + lastlen;
                if (((currentlen + len) > maxlen) || (lastlen < 0) ) {
                    return Constants.minusOne();
                } 
            }
        }
        // item nltn
        if (this.Sensor_without_LTN.size() != 0) {
            // repetitive item nb
            outbuf[currentlen+(len)] = (byte) (this.Sensor_without_LTN.size());
            len ++ ;
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            } 
            Ci062_REF_NoLocalTrackNumber data = null;
            for (int inx=0;inx< this.Sensor_without_LTN.size();inx ++)
            {
                data = this.Sensor_without_LTN.get(inx);
                if (data == null) {
                    return Constants.minusOne();
                }
                
                lastlen = data.SERIALIZE(outbuf, currentlen+(len), maxlen);
                len = len + lastlen;
                if (((currentlen + len) > maxlen) || (lastlen < 0 )) {
                    return Constants.minusOne();
                } 
            }
        }
         // Vx & Vy
        if (getTVS() == 1) {
            // Big-endian, high byte first. Example: Vx = -4 is written as 0xFF, 0xFC.
            outbuf[currentlen+(len++)] = (byte) (this.Vx >> 8);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen+(len++)] = (byte) (this.Vx);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen+(len++)] = (byte) (this.Vy >> 8);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen+(len++)] = (byte) (this.Vy);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }
        }
        
        // item FDR item spare1
        if (getSTS() == 1) {
            // FDR goes in bit 7 and spare1 in bits 6-0 of the same byte.
            if ((currentlen + len) >= maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen+(len)] = (byte) ((this.FDR << 7) & 0x80);
            outbuf[currentlen+(len)] |= (byte) (spare1 & 0x7F) ;              
            len ++ ;
        }
        
        // The length counts its own byte. Example: only STS set gives 1 + 1 + 1 = 3; one LTN entry
        // alone gives 1 + 1 + 1 + 5 = 8.
        setlength((byte) len);
        outbuf[initiallen] = (byte) len;
        return len;    
    }

    public	int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
    {        
        // At least the length byte and the flag byte must lie before maxlen.
        int len = 0, lastlen = 0;
        
        // item LEN
        if ((currentlen < 0) || ((currentlen + 2) > maxlen)) {
            return Constants.minusOne();
        }
        length = (byte) ((inpbuf[currentlen+(lastlen++)]) & 0xFF);
        // The declared length is only checked against maxlen. The value returned comes from the
        // parts the flags select.
        if ((currentlen + length) > maxlen) {
            return Constants.minusOne();
        }
        
        // item CST + CSN + TVS + STS + spare0
        CST = 0;
        // Same bit layout as SERIALIZE. Each mask drops the sign bits that >> brings in from a
        // byte of 0x80 or more.
        CST |= (inpbuf[currentlen+(lastlen)] >> 7) & 0x1;
        CSN = 0;
        CSN |= (inpbuf[currentlen+(lastlen)] >> 6) & 0x1;
        TVS = 0;
        TVS |= (inpbuf[currentlen+(lastlen)] >> 5) & 0x1;
        STS = 0;
        STS |= (inpbuf[currentlen+(lastlen)] >> 4) & 0x1;
        spare0 = 0;
        spare0 |= (inpbuf[currentlen+(lastlen)] ) & 0xF;
        lastlen ++;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // len is 2 here: the length byte plus the flag byte.
        len += lastlen;

        // item ltn
        if (getCST() == 1) {
            // repetitive item nb
            if ((currentlen + len) >= maxlen) {
                return Constants.minusOne();
            }
            int rep = inpbuf[currentlen+(len)] & 0xFF;
            len ++;            
            for (int inx=0;inx< rep;inx ++)
            {
                Ci062_REF_LocalTrackNumber data = new Ci062_REF_LocalTrackNumber();
                // Each entry checks its own 5 bytes against maxlen and returns a negative value if
                // they do not fit.
                lastlen = data.UNSERIALIZE(inpbuf, currentlen+(len), maxlen);
                if (((currentlen + len) > maxlen) || (lastlen < 0 )) {
                    return Constants.minusOne();
                }  
                // Entries are appended to whatever the list already holds, so call clear() before
                // reusing an object. setLTN stores a copy and sets CST.
                this.setLTN(data);
                len = len + lastlen;
            }
        }
        
        // item nltn
        if (getCSN() == 1) {
            // repetitive item nb
            if ((currentlen + len) >= maxlen) {
                return Constants.minusOne();
            }
            int rep = inpbuf[currentlen+(len)] & 0xFF;
            len ++;            
            for (int inx=0;inx< rep;inx ++)
            {
                Ci062_REF_NoLocalTrackNumber data = new Ci062_REF_NoLocalTrackNumber();
                lastlen = data.UNSERIALIZE(inpbuf, currentlen+(len), maxlen);
                if (((currentlen + lastlen) > maxlen) || (lastlen < 0)) {
                    return Constants.minusOne();
                }  
                this.setNLTN(data);
                len = len + lastlen;
            }
        }
          
        // Vx & Vy
        if (getTVS() == 1) {
            // All four velocity bytes are checked at once, before Vx or Vy is changed.
            if ((currentlen + len + 4) > maxlen) {
                return Constants.minusOne();
            }
            // The high byte is not masked, so its sign carries into the short. The low byte below
            // is masked. Example: 0xFF, 0xFC gives -4.
            this.Vx = (short) (inpbuf[currentlen+(len++)] << 8);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }              
            this.Vx |= (short) ((inpbuf[currentlen+(len++)]) & 0xFF);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }         
            this.Vy = (short) (inpbuf[currentlen+(len++)] << 8);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }               
            this.Vy |= (short) ((inpbuf[currentlen+(len++)]) & 0xFF);
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }   
        }       
        
        // item FDR item spare1
        if (getSTS() == 1) {
            // One byte at currentlen + len must exist, hence >= rather than >.
            if ((currentlen + len) >= maxlen) {
                return Constants.minusOne();
            }
            this.FDR = 0;
            this.FDR |= (byte) (((inpbuf[currentlen+(len)] >> 7) & 0x1)) ;
            spare1 = 0;
            spare1 |= (byte) (((inpbuf[currentlen+(len)] >> 0) & 0x7F)) ;                          
            len ++ ;
            if ((currentlen + len) > maxlen) {
                return Constants.minusOne();
            }
        }
                
        return len;
    }
    
     /**
     * CATEGORY 062  VERSION 1.17
     * @return     the LEN item of the Reserved Expansion Field (REF)
     */
    public byte getlength() {
        return length;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the LEN item of the Reserved Expansion Field (REF)
     * 
     * @param length     the LEN item of the Reserved Expansion Field (REF)
     */
    void setlength(byte length) {
        this.length = length;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return     the CST from the Reserved Expansion Field (REF)
     */
    public byte getCST() {
        return CST;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of CST from the Reserved Expansion Field (REF).
     * 
     * @param CST    the existence of Multiple contributing sensors with LTN
     */
    void setCST(byte CST) {
        // CST, CSN, TVS and STS are single bits. Outside the package they change only through
        // setLTN, setNLTN, setVx, setVy and setFDR.
        if (CST >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CST = CST;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return     the CSN from the Reserved Expansion Field (REF)
     */
    public byte getCSN() {
        return CSN;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of CSN from the Reserved Expansion Field (REF).
     * 
     * @param CSN    the existence of Multiple contributing sensors without LTN
     */
    void setCSN(byte CSN) {
        if (CSN >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CSN = CSN;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return     the TVS from the Reserved Expansion Field (REF)
     */
    public byte getTVS() {
        return TVS;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of TVS from the Reserved Expansion Field (REF).
     * 
     * @param TVS    the existence of Vx & Vy values
     */
    void setTVS(byte TVS) {
       if (TVS >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TVS = TVS;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return     the STS from the Reserved Expansion Field (REF)
     */
    public byte getSTS() {
        return STS;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of STS from the Reserved Expansion Field (REF).
     * 
     * @param STS    the existence of FDR data item
     */
    void setSTS(byte STS) {
       if (STS >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STS = STS;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return     the spare0 from the Reserved Expansion Field (REF)
     */
    public byte getSpare0() {
        return spare0;
    }

     /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of spare0 from the Reserved Expansion Field (REF). The existence is dependent of RE being present. Internal presence not modified.
     * 
     * @param spare0    spare 4 b binary
     */
    void setSpare0(byte spare0) {
        // spare0 fills 4 bits, so 16 and above are reported.
        if (spare0 >= 16)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.spare0 = spare0;
    }
     
  
    /**
     * CATEGORY 062  VERSION 1.17
     * Accesses the INX item from the repetitive LTN item from the Reserved Expansion Field (REF)
     * @param inx the selector inside the vector
     * @return the inx requested item from the vector or null if not available
     */
    public Ci062_REF_LocalTrackNumber getLTN(int inx) {
        // Returns the stored entry itself, not a copy, so changes to it show up in later
        // serialization.
        if (inx >= this.Sensor_with_LTN.size())
        {
            return null;
        }
        return this.Sensor_with_LTN.get(inx);
    }
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Adds a new ltn item to the repetitive LTN item vector inside the Reserved Expansion Field (REF)
     * @param data   ltn type added to the vector
     */
    public void setLTN(Ci062_REF_LocalTrackNumber data) {
        // An entry that is not present is dropped. Otherwise a copy is stored, so later changes to
        // data do not reach the list.
        if (data.getPresence()) {
            this.Sensor_with_LTN.addElement(new Ci062_REF_LocalTrackNumber(data));
        }
        // CST ends up 1 exactly when the list is non-empty after this call.
        if (Sensor_with_LTN.size() == 0)
        {
            this.setCST((byte) 0);
        }
        else
        {
            this.setCST((byte) 1);
        }
    }
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Accesses the INX item from the repetitive item without LTN from the Reserved Expansion Field (REF)
     * @param inx the selector inside the vector
     * @return the inx requested item from the vector or null if not available
     */
    public Ci062_REF_NoLocalTrackNumber getNLTN(int inx) {
        if (inx >= this.Sensor_without_LTN.size())
        {
            return null;
        }
        return this.Sensor_without_LTN.get(inx);
    }
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Adds a new item to the repetitive item vector without LTN inside the Reserved Expansion Field (REF)
     * @param data   item without LTN added to the vector
     */
    public void setNLTN(Ci062_REF_NoLocalTrackNumber data) {
        if (data.getPresence()) {
            this.Sensor_without_LTN.addElement(new Ci062_REF_NoLocalTrackNumber(data));
        }
        if (Sensor_without_LTN.size() == 0)
        {
            this.setCSN((byte) 0);
        }
        else
        {
            this.setCSN((byte) 1);
        }
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the Vx item from the Reserved Expansion Field (REF)
     */
    public short getVx() {
        return Vx;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the Vx item from the Reserved Expansion Field (REF)
     * @param Vx   Value of velocity along x-axis
     */
    public void setVx(short Vx) {
        // Setting either velocity sets TVS, so both Vx and Vy are written. The other one keeps its
        // value, which is 0 after clear().
        this.Vx = Vx;
        this.setTVS((byte) 1);
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the Vy item from the Reserved Expansion Field (REF)
     */
    public short getVy() {
        return Vy;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the Vy item from the Reserved Expansion Field (REF)
     * @param Vy   Value of velocity along y-axis
     */
    public void setVy(short Vy) {
        this.Vy = Vy;
        this.setTVS((byte) 1);
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the FDR from the Reserved Expansion Field (REF)
     */
    public byte getFDR() {
        return FDR;
    }

      /**
     * CATEGORY 062  VERSION 1.17
     * Sets the value of FDR from the Reserved Expansion Field (REF) and sets STS.
     * 
     * @param FDR    the existence of Fused Data Reliability bit
     */
    public void setFDR(byte FDR) {
       if (FDR >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FDR = FDR;
        // Setting FDR sets STS, so spare1 is written in the same byte.
        this.setSTS((byte) 1); 
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the spare1 from the Reserved Expansion Field (REF), optional field
     */
    public byte getSpare1() {
        return spare1;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets the spare1 from the Reserved Expansion Field (REF), optional field
     * 
     * @param spare1   spare bits
     */
    void setSpare1(byte spare1) {
       if ((spare1 & 0xFF) >= 128)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.spare1 = spare1;
    }
 
    /**
     * CATEGORY 062  VERSION 1.17
     * Prints the elements of the data item in I062/RE in a human readable format.
     * @return string with class data items    
     */
    public String print()
    {
        String result;

        // length changes only through SERIALIZE, UNSERIALIZE, setlength and clear(), so an object
        // filled by setters prints nothing until it is serialized or parsed.
        if (this.length == 0)
            return "";      // no extension present
        
        result = " I062 / REF (Reserved Expansion Field)" + System.lineSeparator();
        result += String.format("   LEN: %2d" + System.lineSeparator(), this.getlength());
        result += String.format("   CST: %d   CSN: %d   TVS: %d   STS: %d" + System.lineSeparator(), this.getCST(), this.getCSN(), this.getTVS(), this.getSTS());
        if (this.getCST() == 1) {
            //REP(min:1 max:255)
            result += String.format("   Number of Contributing Track with LTN: %d" + System.lineSeparator(), Sensor_with_LTN.size());
            for (int xxx=0;xxx<Sensor_with_LTN.size();xxx++)
            {
                result += Sensor_with_LTN.get(xxx).print();
            }
        }
        if (this.getCSN() == 1) {
            //REP(min:1 max:255)
            result += String.format("   Number of Contributing Track without LTN: %d" + System.lineSeparator(), Sensor_without_LTN.size());
            for (int xxx=0;xxx<Sensor_without_LTN.size();xxx++)
            {
                result += Sensor_without_LTN.get(xxx).print();
            }
        }
        if (this.getTVS() == 1) {
            // Raw counts are printed. At the stated LSB of 0.25 m/s, 8 means 2 m/s.
            result += String.format("   Vx : %5d    Vy : %5d  (LSB=  0.25 m/s)" + System.lineSeparator(), this.getVx(), this.getVy());
        }
        if (this.getSTS() == 1) {
            result += String.format("   FDR: %d" + System.lineSeparator(), this.getFDR());
        }
        
        return result;
    }

}
