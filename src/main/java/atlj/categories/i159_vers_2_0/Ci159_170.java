/*
 * Encodes and decodes a two-octet track status item in which a low-order extension (FX) bit links
 * the octets: each nested class packs six bit fields into one byte, range-checks them in its
 * setters and reads them back with shifts and masks. The outer class owns one instance of each
 * nested class, plus two flags that decide which octets SERIALIZE writes. Setting any octet-2
 * field also sets FX in octet 1 and marks both octets, so the written bytes match what UNSERIALIZE
 * expects. UNSERIALIZE always reads octet 1, reads octet 2 only when FX is 1, and sets the flags
 * to match what it read. Both directions return the count of octets handled, or the value of
 * Constants.minusOne() when the item would pass maxlen.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

//I048_170:Track Status
    public class Ci159_170
    {
        /**
         * Decides whether the outer SERIALIZE writes octet 1. Every public setter and UNSERIALIZE
         * set it, and clear resets it, so a freshly cleared object serializes to zero octets.
         */
        boolean serialize_variable_1;
            //Track Status Bit 8
            class Ci159_170_variable_1
            {
                //Confirmed(0)/Tentative(1) Track
                    byte CNF;
                //Track type
                    /**
                    * 0 - Combined Track
                    * 1 - PSR Track
                    * 2 - SSR/Mode S Track
                    * 3 - Invalid
                    */
                    byte RAD;
                //Normal(0) / Low(1) confidence in plot to track association
                    byte DOU;
                //No(0)/ Yes(1) horizontal manoeuvring
                    byte MAH;
                //Climbing/Descending mode
                    /**
                    * 0 - Maintaining
                    * 1 - Climbing
                    * 2 - Descending
                    * 3 - Invalid
                    */
                    byte CDM;
                //Field extension
                    byte FX0;

                /**
                 * Each nested block is always exactly one octet, and both bound checks below add
                 * this to currentlen to test against maxlen.
                 */
                int size()
                {
                    return 1;
                }

                //Empty constructor: declares variable and calls clear function
                Ci159_170_variable_1()
                {
                    // Construction goes through clear, so every field starts at 0 and has passed
                    // its setter's range check.
                    clear();
                }

                //Clear function:sets default value in data fields
                final void clear()
                {
                    // Clearing uses the setters rather than direct assignment, so the bit-width
                    // checks also run here; 0 fits every width, so no exception path is taken.
                    setCNF((byte)0);
                    setRAD((byte)0);
                    setDOU((byte)0);
                    setMAH((byte)0);
                    setCDM((byte)0);
                    setFX0((byte)0);
                }

                //Serialization function:serializes data into a byte[]
                int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
                {
                    // The bound is checked against maxlen only and before any write, so on failure
                    // the buffer is untouched. maxlen must not exceed outbuf.length, or the write
                    // below throws ArrayIndexOutOfBoundsException.
                    if(currentlen+size()>maxlen)
                        return Constants.minusOne();

                    int len=0;
                    int lastlen=0;
                    // Shift binds tighter than the mask, so each field is moved to its slot and
                    // then clipped to it. The first statement assigns rather than ORs, which wipes
                    // any old byte at this position. Example: CNF=1, RAD=2, DOU=0, MAH=1, CDM=1,
                    // FX0=1 gives 0x80|0x40|0x00|0x08|0x02|0x01 = 0xCB.
                    outbuf[currentlen+lastlen]=(byte)(CNF<<7&0x80);
                    outbuf[currentlen+lastlen]|=(byte)(RAD<<5&0x60);
                    outbuf[currentlen+lastlen]|=(byte)(DOU<<4&0x10);
                    outbuf[currentlen+lastlen]|=(byte)(MAH<<3&0x08);
                    outbuf[currentlen+lastlen]|=(byte)(CDM<<1&0x06);
                    outbuf[currentlen+lastlen]|=(byte)(FX0&0x01);
                    // lastlen counts octets written in this block and len accumulates them, so the
                    // method returns 1 on success.
                    lastlen++;
                    len+=lastlen;

                    return len;
                }

                //Serialization function:unserializes data from a byte[]
                public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
                {
                    // Reading is refused before any field changes, so on a short buffer the
                    // previous field values remain.
                    if(currentlen+size()>maxlen)
                        return Constants.minusOne();

                    int len=0;
                    int lastlen=0;
                    // Java bytes are signed and right shift sign-extends, so each mask after the
                    // shift is what keeps the field in range. Example: 0xCB is -53; shifted right
                    // 5 it becomes 0xFFFFFFFE, and masking with 0x03 yields RAD=2. Shifted right 1
                    // and masked, it yields CDM=1.
                    CNF=(byte)0;
                    CNF|=(byte)((inpbuf[currentlen+lastlen]>>7)&0x01);
                    RAD=(byte)0;
                    RAD|=(byte)((inpbuf[currentlen+lastlen]>>5)&0x03);
                    DOU=(byte)0;
                    DOU|=(byte)((inpbuf[currentlen+lastlen]>>4)&0x01);
                    MAH=(byte)0;
                    MAH|=(byte)((inpbuf[currentlen+lastlen]>>3)&0x01);
                    CDM=(byte)0;
                    CDM|=(byte)((inpbuf[currentlen+lastlen]>>1)&0x03);
                    FX0=(byte)0;
                    FX0|=(byte)((inpbuf[currentlen+lastlen]>>0)&0x01);
                    // The read position moves one octet, and the returned length is 1.
                    lastlen++;
                    if(currentlen+lastlen>maxlen)
                        return Constants.minusOne();
                    len+=lastlen;

                    return len;
                }

                //Getters:gets value in specific data field
                byte getCNF()
                {
                    return CNF;
                }

                //Setters: sets value in specific data field
                void setCNF(byte CNF)
                {
                    // Values of 2 or more do not fit one bit, so the setter reports them through
                    // Constants.CallException, naming the file and line taken from the current
                    // thread's stack trace. If that call returns, the stored value is still
                    // masked, so 3 would be stored as 1.
                    if(CNF>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    // Masking keeps the invariant that CNF is 0 or 1, which SERIALIZE and print
                    // depend on.
                    this.CNF=(byte)(CNF&0x01);
                }

                //Getters: gets value in specific data field
                byte getRAD()
                {
                    return RAD;
                }

                //Setters: sets value in specific data field
                void setRAD(byte RAD)
                {
                    // RAD is two bits wide, so 0 to 3 pass and 4 or more are reported; the mask
                    // then keeps only the low two bits, so 5 would be stored as 1.
                    if(RAD>=4)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.RAD=(byte)(RAD&0x03);
                }

                //Getters: gets value in specific data field
                byte getDOU()
                {
                    return DOU;
                }

                //Setters: sets value in specific data field
                void setDOU(byte DOU)
                {
                    // DOU is a single bit: 0 and 1 pass, and anything larger is reported and then
                    // masked to its lowest bit.
                    if(DOU>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.DOU=(byte)(DOU&0x01);
                }

                //Getters: gets value in specific data field
                byte getMAH()
                {
                    return MAH;
                }

                //Setters: sets value in specific data field
                void setMAH(byte MAH)
                {
                    // MAH is a single bit, checked and masked the same way as CNF.
                    if(MAH>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.MAH=(byte)(MAH&0x01);
                }

                //Getters: gets value in specific data field
                byte getCDM()
                {
                    return CDM;
                }

                //Setters: sets value in specific data field
                void setCDM(byte CDM)
                {
                    // CDM is two bits, like RAD: 0 to 3 are accepted, and larger values are
                    // reported and reduced to their low two bits.
                    if(CDM>=4)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.CDM=(byte)(CDM&0x03);
                }

                //Getters: gets value in specific data field
                byte getFX0()
                {
                    return FX0;
                }

                //Setters: sets value in specific data field
                void setFX0(byte FX0)
                {
                    // FX0 is the extension bit that tells UNSERIALIZE whether octet 2 follows. The
                    // outer octet-2 setters set it to 1, and clear sets it to 0.
                    if(FX0>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.FX0=(byte)(FX0&0x01);
                }
            }

        //Track Status Bit 8
        Ci159_170_variable_1 variable_1;

        /**
         * Decides whether the outer SERIALIZE writes octet 2. The octet-2 setters set it, and
         * UNSERIALIZE sets it only when octet 1's FX bit was 1.
         */
        boolean serialize_variable_2;
            //Track Status Bit 16
            class Ci159_170_variable_2
            {
                //no(0)/yes(1) - end of track
                    byte TRE;
                //true(0)/ghost(1) target
                    byte GHO;
                //no(0)/yes(1) track from cluster network
                    byte SUP;
                //Radar(0)/slant(1) range correction
                    byte TCC;
                //Spare bits
                    byte Spare0;
                //Field extension
                    byte FX0;

                /**
                 * Octet 2 is also a single byte.
                 */
                int size()
                {
                    return 1;
                }

                //Empty constructor: declares variable and calls clear function
                Ci159_170_variable_2()
                {
                    // As with octet 1, construction zeroes all fields through their setters.
                    clear();
                }

                //Clear function: sets default value in data fields
                final void clear()
                {
                    // Spare0 is cleared too, so a fresh object serializes with the three spare
                    // bits at 0.
                    setTRE((byte)0);
                    setGHO((byte)0);
                    setSUP((byte)0);
                    setTCC((byte)0);
                    setSpare0((byte)0);
                    setFX0((byte)0);
                }

                //Serialization function: serializes data into a byte[]
                int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
                {
                    // The same bound rule as octet 1 applies: nothing is written when one more
                    // octet would pass maxlen.
                    if(currentlen+size()>maxlen)
                        return Constants.minusOne();

                    int len=0;
                    int lastlen=0;
                    // Bits are packed from the high end: TRE bit 7, GHO bit 6, SUP bit 5, TCC bit
                    // 4, Spare0 bits 3 to 1, FX0 bit 0. Example: TRE=1, SUP=1 and all others 0
                    // give 0x80|0x20 = 0xA0.
                    outbuf[currentlen+lastlen]=(byte)(TRE<<7&0x80);
                    outbuf[currentlen+lastlen]|=(byte)(GHO<<6&0x40);
                    outbuf[currentlen+lastlen]|=(byte)(SUP<<5&0x20);
                    outbuf[currentlen+lastlen]|=(byte)(TCC<<4&0x10);
                    outbuf[currentlen+lastlen]|=(byte)(Spare0<<1&0x0E);
                    outbuf[currentlen+lastlen]|=(byte)(FX0&0x01);
                    lastlen++;
                    len+=lastlen;

                    return len;
                }

                //Serialization function: unserializes data from a byte[]
                public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
                {
                    // A short buffer returns the error value before any field is overwritten.
                    if(currentlen+size()>maxlen)
                        return Constants.minusOne();

                    int len=0;
                    int lastlen=0;
                    // Each field is zeroed and then ORed from the masked shift, so sign extension
                    // of a high-bit byte cannot leak in. Example: 0xA0 yields TRE=1, GHO=0, SUP=1,
                    // TCC=0, Spare0=0, FX0=0.
                    TRE=(byte)0;
                    TRE|=(byte)((inpbuf[currentlen+lastlen]>>7)&0x01);
                    GHO=(byte)0;
                    GHO|=(byte)((inpbuf[currentlen+lastlen]>>6)&0x01);
                    SUP=(byte)0;
                    SUP|=(byte)((inpbuf[currentlen+lastlen]>>5)&0x01);
                    TCC=(byte)0;
                    TCC|=(byte)((inpbuf[currentlen+lastlen]>>4)&0x01);
                    Spare0=(byte)0;
                    // Spare0 is read as three bits, so any nonzero spare bits in the input are
                    // kept and will be written back by SERIALIZE.
                    Spare0|=(byte)((inpbuf[currentlen+lastlen]>>1)&0x07);
                    FX0=(byte)0;
                    FX0|=(byte)((inpbuf[currentlen+lastlen]>>0)&0x01);
                    lastlen++;
                    if(currentlen+lastlen>maxlen)
                        return Constants.minusOne();
                    len+=lastlen;

                    return len;
                }

                //Getters: gets value in specific data field
                byte getTRE()
                {
                    return TRE;
                }

                //Setters: sets value in specific data field
                void setTRE(byte TRE)
                {
                    // TRE is one bit: values of 2 or more are reported and then masked to the
                    // lowest bit.
                    if(TRE>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.TRE=(byte)(TRE&0x01);
                }

                //Getters: gets value in specific data field
                byte getGHO()
                {
                    return GHO;
                }

                //Setters: sets value in specific data field
                void setGHO(byte GHO)
                {
                    // GHO is one bit, validated and masked like TRE.
                    if(GHO>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.GHO=(byte)(GHO&0x01);
                }

                //Getters: gets value in specific data field
                byte getSUP()
                {
                    return SUP;
                }

                //Setters: sets value in specific data field
                void setSUP(byte SUP)
                {
                    // SUP is one bit, validated and masked like TRE.
                    if(SUP>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.SUP=(byte)(SUP&0x01);
                }

                //Getters: gets value in specific data field
                byte getTCC()
                {
                    return TCC;
                }

                //Setters: sets value in specific data field
                void setTCC(byte TCC)
                {
                    // TCC is one bit, validated and masked like TRE.
                    if(TCC>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.TCC=(byte)(TCC&0x01);
                }

                //Getters: gets value in specific data field
                byte getSpare0()
                {
                    return Spare0;
                }

                //Setters: sets value in specific data field
                void setSpare0(byte Spare0)
                {
                    // Spare0 is three bits wide, so 0 to 7 pass and 8 or more are reported; the
                    // 0x07 mask then keeps the low three bits.
                    if(Spare0>=8)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.Spare0=(byte)(Spare0&0x07);
                }

                //Getters: gets value in specific data field
                byte getFX0()
                {
                    return FX0;
                }

                //Setters: sets value in specific data field
                void setFX0(byte FX0)
                {
                    // The octet-2 FX bit is stored and printed, but UNSERIALIZE never reads beyond
                    // octet 2, whatever its value.
                    if(FX0>=2)
                    {
                        String exc="Exceeded bit limit in file ";
                        exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
                        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
                        Constants.CallException(exc);
                    }
                    this.FX0=(byte)(FX0&0x01);
                }
            }

        //Track Status Bit 16
        Ci159_170_variable_2 variable_2;

        //Empty constructor: declares variable and calls clear function
        public Ci159_170()
        {
            // A new object starts with both flags false and all fields 0.
            clear();
        }

        //Clear function: sets default value in subitem-byteblock
        public final void clear()
        {
            //Track Status Bit 8
            variable_1=new Ci159_170_variable_1();
            //Track Status Bit 16
            variable_2=new Ci159_170_variable_2();
            //Track Status Bit 8
            serialize_variable_1=false;
            // Both nested objects are replaced with new instances, so any reference taken earlier
            // to the old ones no longer tracks this object. The flags go false, so SERIALIZE
            // returns 0 until a setter or UNSERIALIZE runs.
            variable_1.clear();
            //Track Status Bit 16
            serialize_variable_2=false;
            variable_2.clear();
        }

        //Serialization function: serializes data into a byte[]
        public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
        {
            // Octets are written only for flags that are set, one after another from currentlen,
            // and the total count is returned. With both flags set, the result is 2, with octets
            // at currentlen and currentlen+1.
            int len=0;
            int lastlen=0;

            //Track Status Bit 8
            if(serialize_variable_1)
            {
                // Octet 1, when present, always starts at currentlen.
                lastlen=variable_1.SERIALIZE(outbuf,currentlen,maxlen);
                // A negative lastlen is the nested block's refusal to write, and it is passed up
                // as the error value.
                if(currentlen+lastlen>maxlen||lastlen<0)
                    return Constants.minusOne();
                len+=lastlen;
            }

            //Track Status Bit 16
            if(serialize_variable_2)
            {
                // The offset currentlen+len puts octet 2 right after octet 1, or at currentlen
                // itself when octet 1 was not written.
                lastlen=variable_2.SERIALIZE(outbuf,currentlen+len,maxlen);
                if(currentlen+lastlen>maxlen||lastlen<0)
                    return Constants.minusOne();
                len+=lastlen;
            }

            // The result is 0, 1 or 2, counting the octets actually written.
            return len;
        }

        //Serialization function: Unserializes data from a byte[]
        public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
        {
            // Parsing always starts with octet 1 at currentlen, because it carries the FX bit that
            // decides whether octet 2 is present.
            int len=0;
            int lastlen=0;
            //Track Status Bit 8
            lastlen=variable_1.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
            // A short buffer makes the nested read return -1, and the whole item fails without
            // touching octet 2.
            if(lastlen==-1)
                return Constants.minusOne();
            // Marking octet 1 lets a decoded item be re-encoded as is by SERIALIZE.
            serialize_variable_1=true;
            len+=lastlen;
            // Octet 2 is read only when the FX bit of octet 1 is set. When FX is 0, variable_2 is
            // cleared and serialize_variable_2 is reset, so no earlier values remain.
            if(variable_1.getFX0()!=0)
            {
                //Track Status Bit 16
                lastlen=variable_2.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
                // If the FX bit promised octet 2 but the buffer ends, the whole item fails, even
                // though octet 1 was already decoded and flagged.
                if(lastlen==-1)
                    return Constants.minusOne();
                // With FX set, the result is 2. Example: input 0xCB 0xA0 decodes both octets,
                // while 0xCA alone returns 1.
                serialize_variable_2=true;
                len+=lastlen;
            }
            else
            {
                // Resetting the flag keeps SERIALIZE from writing an octet 2 that the input did
                // not contain.
                serialize_variable_2=false;
                variable_2.clear();
            }
            return len;
        }

        //Getters: gets value in specific data field
        public byte getCNF()
        {
            // Getters read straight from the nested objects whatever the flags say, so an unset
            // field reads as 0 after clear.
            return variable_1.getCNF();
        }

        //Setters: sets value in specific data field
        public void setCNF(byte CNF)
        {
            // Setting any octet-1 field marks octet 1 for output. The range check and masking
            // happen in the nested setter.
            variable_1.setCNF(CNF);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getRAD()
        {
            // The returned value is always 0 to 3, because every path that stores RAD masks it to
            // two bits.
            return variable_1.getRAD();
        }

        //Setters: sets value in specific data field
        public void setRAD(byte RAD)
        {
            // A RAD setter call marks octet 1 for output, with the two-bit check and mask done in
            // the nested setter.
            variable_1.setRAD(RAD);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getDOU()
        {
            // DOU is always 0 or 1, since the setter and UNSERIALIZE both mask it to one bit.
            return variable_1.getDOU();
        }

        //Setters: sets value in specific data field
        public void setDOU(byte DOU)
        {
            // DOU goes through the nested setter's one-bit check and mask, and octet 1 is flagged
            // for output.
            variable_1.setDOU(DOU);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getMAH()
        {
            // MAH is always 0 or 1, since every path that stores it masks it to one bit.
            return variable_1.getMAH();
        }

        //Setters:sets value in specific data field
        public void setMAH(byte MAH)
        {
            // MAH is checked and masked to one bit by the nested setter, and octet 1 is flagged
            // for output.
            variable_1.setMAH(MAH);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getCDM()
        {
            // CDM is always 0 to 3, since both the setter and UNSERIALIZE mask it to two bits.
            return variable_1.getCDM();
        }

        //Setters: sets value in specific data field
        public void setCDM(byte CDM)
        {
            // CDM gets the nested two-bit check and mask, and octet 1 is flagged for output.
            variable_1.setCDM(CDM);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getTRE()
        {
            // TRE is read from octet 2 even when serialize_variable_2 is false, so an untouched
            // object returns 0.
            return variable_2.getTRE();
        }

        //Setters: sets value in specific data field
        public void setTRE(byte TRE)
        {
            // Octet 2 cannot be written on its own. Its setters also set FX in octet 1 and flag
            // octet 1, so SERIALIZE emits octet 1 with FX=1 followed by octet 2, which is what
            // UNSERIALIZE needs to find octet 2.
            variable_2.setTRE(TRE);
            serialize_variable_2=true;
            variable_1.setFX0((byte)1);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getGHO()
        {
            // GHO is always 0 or 1, since every path that stores it masks it to one bit.
            return variable_2.getGHO();
        }

        //Setters: sets value in specific data field
        public void setGHO(byte GHO)
        {
            // GHO follows the same pattern as TRE: it also sets FX in octet 1 and flags both
            // octets.
            variable_2.setGHO(GHO);
            serialize_variable_2=true;
            variable_1.setFX0((byte)1);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getSUP()
        {
            // SUP is always 0 or 1, since every path that stores it masks it to one bit.
            return variable_2.getSUP();
        }

        //Setters: sets value in specific data field
        public void setSUP(byte SUP)
        {
            // SUP, like the other octet-2 setters, also sets FX to 1 in octet 1 and flags both
            // octets.
            variable_2.setSUP(SUP);
            serialize_variable_2=true;
            variable_1.setFX0((byte)1);
            serialize_variable_1=true;
        }

        //Getters: gets value in specific data field
        public byte getTCC()
        {
            // TCC is always 0 or 1, since every path that stores it masks it to one bit.
            return variable_2.getTCC();
        }

        //Setters: sets value in specific data field
        public void setTCC(byte TCC)
        {
            // TCC links octet 2 to octet 1 by the same FX rule as the other octet-2 setters.
            variable_2.setTCC(TCC);
            serialize_variable_2=true;
            variable_1.setFX0((byte)1);
            serialize_variable_1=true;
        }

        //Print function: print data fields names and values in a String
        public String print()
        {
            String result ;
            // The header has no format specifiers, so String.format just returns the text with the
            // line separator.
            result=String.format(new StringBuilder(" I159/170, Track Status ").append(System.lineSeparator()).toString());


            //Track Status Bit 8
            switch(variable_1.getCNF())
            {
                case 0:
                    result+=String.format(new StringBuilder("    0... .... = CNF: Confirmed Track (%d)").append(System.lineSeparator()).toString(),variable_1.getCNF());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    1... .... = CNF: Tentative Track (%d)").append(System.lineSeparator()).toString(),variable_1.getCNF());
                    break;
            }

            switch(variable_1.getRAD())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .00. .... = RAD: Combined Track (%d)").append(System.lineSeparator()).toString(),variable_1.getRAD());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .01. .... = RAD: PSR Track (%d)").append(System.lineSeparator()).toString(),variable_1.getRAD());
                    break;
                case 2:
                    result+=String.format(new StringBuilder("    .10. .... = RAD: SSR/ModeS Track (%d)").append(System.lineSeparator()).toString(),variable_1.getRAD());
                    break;
                case 3:
                    result+=String.format(new StringBuilder("    .11. .... = RAD: Invalid (%d)").append(System.lineSeparator()).toString(),variable_1.getRAD());
                    break;
            }

            switch(variable_1.getDOU())
            {
                case 0:
                    result+=String.format(new StringBuilder("    ...0 .... = DOU: Normal confidence (%d)").append(System.lineSeparator()).toString(),variable_1.getDOU());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    ...1 .... = DOU: Low confidence in plot to track association (%d)").append(System.lineSeparator()).toString(),variable_1.getDOU());
                    break;
            }

            switch(variable_1.getMAH())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .... 0... = MAH: No horizontal man. sensed (%d)").append(System.lineSeparator()).toString(),variable_1.getMAH());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .... 1... = MAH: Horizontal manoeuvring sensed (%d)").append(System.lineSeparator()).toString(),variable_1.getMAH());
                    break;
            }

            switch(variable_1.getCDM())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .... .00. = CDM: Maintaining (%d)").append(System.lineSeparator()).toString(),variable_1.getCDM());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .... .01. = CDM: Climbing (%d)").append(System.lineSeparator()).toString(),variable_1.getCDM());
                    break;
                case 2:
                    result+=String.format(new StringBuilder("    .... .10. = CDM: Descending (%d)").append(System.lineSeparator()).toString(),variable_1.getCDM());
                    break;
                case 3:
                    result+=String.format(new StringBuilder("    .... .11. = CDM: Invalid (%d)").append(System.lineSeparator()).toString(),variable_1.getCDM());
                    break;
            }

            // The FX line shows whether the input went on to octet 2. The octet-2 lines below are
            // printed whatever this bit or the flags hold.
            switch(variable_1.getFX0())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .... ...0 = FX: End of Data Item (%d)").append(System.lineSeparator()).toString(),variable_1.getFX0());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .... ...1 = FX: Extension into first extent (%d)").append(System.lineSeparator()).toString(),variable_1.getFX0());
                    break;
            }


            //Track Status Bit 16
            switch(variable_2.getTRE())
            {
                case 0:
                    result+=String.format(new StringBuilder("    0... .... = TRE: Track still alive (%d)").append(System.lineSeparator()).toString(),variable_2.getTRE());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    1... .... = TRE: Last report for a track (%d)").append(System.lineSeparator()).toString(),variable_2.getTRE());
                    break;
            }

            switch(variable_2.getGHO())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .0.. .... = GHO: True target track (%d)").append(System.lineSeparator()).toString(),variable_2.getGHO());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .1.. .... = GHO: Ghost target track (%d)").append(System.lineSeparator()).toString(),variable_2.getGHO());
                    break;
            }

            switch(variable_2.getSUP())
            {
                case 0:
                    result+=String.format(new StringBuilder("    ..0. .... = SUP: Track from cluster network - NO (%d)").append(System.lineSeparator()).toString(),variable_2.getSUP());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    ..1. .... = SUP: Track from cluster network - YES (%d)").append(System.lineSeparator()).toString(),variable_2.getSUP());
                    break;
            }

            switch(variable_2.getTCC())
            {
                case 0:
                    result+=String.format(new StringBuilder("    ...0 .... = TCC: Radar plane (%d)").append(System.lineSeparator()).toString(),variable_2.getTCC());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    ...1 .... = TCC: Slant range correction (%d)").append(System.lineSeparator()).toString(),variable_2.getTCC());
                    break;
            }

            // The spare bits have no switch: the pattern text always reads 000, and the actual
            // Spare0 value appears in parentheses.
            result+=String.format(new StringBuilder("    .... 000. = spare: ").append(" (%d)").append(System.lineSeparator()).toString(),variable_2.getSpare0());

            switch(variable_2.getFX0())
            {
                case 0:
                    result+=String.format(new StringBuilder("    .... ...0 = FX: End of Data Item (%d)").append(System.lineSeparator()).toString(),variable_2.getFX0());
                    break;
                case 1:
                    result+=String.format(new StringBuilder("    .... ...1 = FX: Extension into first extent (%d)").append(System.lineSeparator()).toString(),variable_2.getFX0());
                    break;
            }

            // The result holds one header line plus twelve field lines, each ending with the
            // platform line separator.
            return result;
        }

    }
