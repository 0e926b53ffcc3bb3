package atlj.categories.i004_vers_1_9;

/**
 * Holds item I004/170. Each group of subfields has a 0/1 presence flag, and every value setter
 * raises its group's flag and the item-wide presence flag. SERIALIZE and UNSERIALIZE map the flag
 * octets and the present groups to bytes, most significant byte first.
 */
public class Ci004_170 {

    /**
     * Set by any value setter or by UNSERIALIZE, and reset only by clear(); it gates SERIALIZE and
     * print.
     */
    private boolean presence;

    private byte AI1_presenceXX;
    private byte M31_presenceXX;
    private byte CPW_presenceXX;
    private byte CPC_presenceXX;
    private byte TT1_presenceXX;
    private byte DT1_presenceXX;
    private byte AC1_presenceXX;
    private byte FX0;
    private byte MS1_presenceXX;
    private byte FP1_presenceXX;
    private byte CF1_presenceXX;
    private byte FX1;

    /**
     * AI_size() is both the array length and the number of identifier bytes on the wire; MS_size()
     * plays the same role for MS1.
     */
    private byte [] AI1; static int AI_size() { return 7; }
    private short M31;
    private int Latitude;
    private int Longitude;
    private short Altitude;
    private int xPos;
    private int yPos;
    private short zPos;
    private int TTA1;
    private short DTA1;
    private byte GAT_OAT;
    private byte FR1_FR2;
    private byte RVSM;
    private byte HPR;
    private byte FX2;
    private byte CDM;
    private byte PRI;
    private byte GV;
    private byte FX3;

    private byte [] MS1; static int MS_size() { return 6; }
    private int NBR;
    private short CFL;

    /**
     * Constructor for class Ci004_170
     *
     * Starts with all subfields cleared.
     * 
     */

    public Ci004_170() {
        // clear() allocates AI1 and MS1, so it has to run before setAI1, setMS1 or UNSERIALIZE
        // write into those arrays.
        clear();
    }

    /** 
     *  Clear implementation of Ci004_170
     * 
     *  Resets all subfields and presence flags.
     * 
     */

    public final void clear() {
        int inx;
        AI1 = new byte [AI_size()];
        { for (inx=0; inx<AI_size(); inx++)
        { AI1[inx] = 0;
        }} /* enclose */
        setM31((short) 0 );
        setLatitude(0 );
        setLongitude(0 );
        setAltitude((short) 0 );
        setX(0 );
        setY(0 );
        setZ((short) 0 );
        setTTA1(0 );
        setDTA1((short) 0 );
        setGAT_OAT((byte) 0 );
        setFR1_FR2((byte) 0 );
        setRVSM((byte) 0 );
        setHPR((byte) 0 );
        setCDM((byte) 0 );
        setPRI((byte) 0 );
        setGV((byte) 0 );
        FX3 = 0;
        MS1 = new byte [MS_size()];
        { for (inx=0; inx<MS_size(); inx++)
        { MS1[inx] = 0;
        }} /* enclose */
        setNBR(0 );
        setCFL((short) 0 );
        // The flag resets and the presence reset below must follow the value setters, because
        // every setter above marks its flag present and sets presence to true.
        setAI1_presenceXX((byte) 0);
        setM31_presenceXX((byte) 0);
        setCPW_presenceXX((byte) 0);
        setCPC_presenceXX((byte) 0);
        setTT1_presenceXX((byte) 0);
        setDT1_presenceXX((byte) 0);
        setAC1_presenceXX((byte) 0);
        setMS1_presenceXX((byte) 0);
        setFP1_presenceXX((byte) 0);
        setCF1_presenceXX((byte) 0);
        // These resets must stay after the setter calls above. setNBR and setCFL set FX0 to 1, and
        // setCDM, setPRI and setGV set FX2 to 1, so moving the resets earlier would leave the
        // extension octets switched on after clearing.
        FX0 = 0;
        FX1 = 0;
        FX2 = 0;
        presence = false;
    } /* clear implementation of Ci004_170 */

    /**
     * get method for subfield AI1_presenceXX 
     *
     * Presence mask for Aircraft Identifier 1
     * 
     */

    public byte getAI1_presenceXX() {
        return AI1_presenceXX;
    }

    /**
     * set method for subfield AI1_presenceXX 
     *
     * Presence mask for Aircraft Identifier 1
     * 
     */

    void setAI1_presenceXX(byte ai1_presenceXX) {
        if (ai1_presenceXX >= 2) {
            // Index 1 of the stack trace is this setter's own frame, because index 0 is
            // getStackTrace itself, so the message names this file and line.
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        // Whatever reaches this line is cut to its lowest bit. Negative arguments pass the check
        // above, for example -1 stores 1.
        AI1_presenceXX = (byte)(ai1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield M31_presenceXX 
     *
     * Presence mask for Mode 3/A Code Aircraft 1
     * 
     */

    public byte getM31_presenceXX() {
        return M31_presenceXX;
    }

    /**
     * set method for subfield M31_presenceXX 
     *
     * Presence mask for Mode 3/A Code Aircraft 1
     * 
     */

    void setM31_presenceXX(byte m31_presenceXX) {
        if (m31_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        M31_presenceXX = (byte)(m31_presenceXX & 0x1); 
    }

    /**
     * get method for subfield CPW_presenceXX 
     *
     * Presence mask for Predicted Conflict Position Aircraft 1 (WGS-84)
     * 
     */

    public byte getCPW_presenceXX() {
        return CPW_presenceXX;
    }

    /**
     * set method for subfield CPW_presenceXX 
     *
     * Presence mask for Predicted Conflict Position Aircraft 1 (WGS-84)
     * 
     */

    void setCPW_presenceXX(byte cpw_presenceXX) {
        if (cpw_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        CPW_presenceXX = (byte)(cpw_presenceXX & 0x1); 
    }

    /**
     * get method for subfield CPC_presenceXX 
     *
     * Presence mask for Predicted Conflict Position Aircraft 1 Cartesian Coordinates
     * 
     */

    public byte getCPC_presenceXX() {
        return CPC_presenceXX;
    }

    /**
     * set method for subfield CPC_presenceXX 
     *
     * Presence mask for Predicted Conflict Position Aircraft 1 Cartesian Coordinates
     * 
     */

    void setCPC_presenceXX(byte cpc_presenceXX) {
        if (cpc_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        CPC_presenceXX = (byte)(cpc_presenceXX & 0x1); 
    }

    /**
     * get method for subfield TT1_presenceXX 
     *
     * Presence mask for Time to threshold Aircraft 1 
     * 
     */

    public byte getTT1_presenceXX() {
        return TT1_presenceXX;
    }

    /**
     * set method for subfield TT1_presenceXX 
     *
     * Presence mask for Time to threshold Aircraft 1 
     * 
     */

    void setTT1_presenceXX(byte tt1_presenceXX) {
        if (tt1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        TT1_presenceXX = (byte)(tt1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield DT1_presenceXX 
     *
     * Presence mask for Distance to Threshold Aircraft 1 
     * 
     */

    public byte getDT1_presenceXX() {
        return DT1_presenceXX;
    }

    /**
     * set method for subfield DT1_presenceXX 
     *
     * Presence mask for Distance to Threshold Aircraft 1 
     * 
     */

    void setDT1_presenceXX(byte dt1_presenceXX) {
        if (dt1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        DT1_presenceXX = (byte)(dt1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield AC1_presenceXX 
     *
     * Presence mask for Aircraft Characteristics Aircraft 1
     * 
     */

    public byte getAC1_presenceXX() {
        return AC1_presenceXX;
    }

    /**
     * set method for subfield AC1_presenceXX 
     *
     * Presence mask for Aircraft Characteristics Aircraft 1
     * 
     */

    void setAC1_presenceXX(byte ac1_presenceXX) {
        if (ac1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        AC1_presenceXX = (byte)(ac1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield MS1_presenceXX 
     *
     * Presence mask for Mode S Identifier Aircraft 1
     * 
     */

    public byte getMS1_presenceXX() {
        return MS1_presenceXX;
    }

    /**
     * set method for subfield MS1_presenceXX 
     *
     * Presence mask for Mode S Identifier Aircraft 1
     * 
     */

    void setMS1_presenceXX(byte ms1_presenceXX) {
        if (ms1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        MS1_presenceXX = (byte)(ms1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield FP1_presenceXX 
     *
     * Presence mask for Flight Plan Number Aircraft 1
     * 
     */

    public byte getFP1_presenceXX() {
        return FP1_presenceXX;
    }

    /**
     * set method for subfield FP1_presenceXX 
     *
     * Presence mask for Flight Plan Number Aircraft 1
     * 
     */

    void setFP1_presenceXX(byte fp1_presenceXX) {
        if (fp1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        FP1_presenceXX = (byte)(fp1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield CF1_presenceXX 
     *
     * Presence mask for Cleared Flight Level Aircraft 1
     * 
     */

    public byte getCF1_presenceXX() {
        return CF1_presenceXX;
    }

    /**
     * set method for subfield CF1_presenceXX 
     *
     * Presence mask for Cleared Flight Level Aircraft 1
     * 
     */

    void setCF1_presenceXX(byte cf1_presenceXX) {
        if (cf1_presenceXX >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        CF1_presenceXX = (byte)(cf1_presenceXX & 0x1); 
    }

    /**
     * get method for subfield AI1 
     *
     * Aircraft Identifier 1, a 7-character field.
     * 
     */

    public byte[] getAI1() {
        byte[] result;
        // The internal array itself is returned, so writing into it changes the stored identifier
        // without touching the presence flag. After clear() it no longer refers to this object's
        // array.
        result = AI1;
        return result;
    }

    /**
     * set method for subfield AI1 
     *
     * Aircraft Identifier 1, a 7-character field.
     * A null argument clears the field and its presence flag.
     * 
     */

    public void setAI1(byte[] at1) {
        int inx;
        // A null argument zeroes the bytes and drops the flag but leaves presence as it is, so
        // print and SERIALIZE still run for the item.
        if (at1 == null) {
            { for (inx=0; inx<AI_size(); inx++)
            { AI1[inx] = 0;
            }} /* enclose */
            setAI1_presenceXX((byte) 0);
            return;
        }
        { for (inx=0; inx<AI_size(); inx++)
        { AI1[inx] = at1[inx];
        }} /* enclose */
        setAI1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield M31 
     *
     * Mode 3/A code of aircraft 1 (12 bits, printed in octal).
     * 
     */

    public short getM31() {
        return M31;
    }

    /**
     * set method for subfield M31 
     *
     * Mode 3/A code of aircraft 1 (12 bits, printed in octal).
     * 
     */

    public void setM31(short m31) {
        // Negative values pass this check, and the mask below keeps their low 12 bits, so -1
        // becomes 0xFFF, printed as octal 7777.
        if (m31 >= 4096) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        // 12 bits are four octal digits: octal code 7700 is 0xFC0 and goes out as bytes 0x0F,
        // 0xC0.
        M31 = (short)(m31 & 0xFFF); 
        setM31_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield Latitude 
     *
     *  Conflict latitude (LSB = 180/2^25 degrees).
     * 
     */

    public int getLatitude() {
        return Latitude;
    }

    /**
     * set method for subfield Latitude 
     *
     *  Conflict latitude (LSB = 180/2^25 degrees).
     * 
     */

    public void setLatitude(int latitude) {
        // No range check is made, and all 32 bits go on the wire. At 180/2^25 degrees per LSB, 45
        // degrees is 0x800000.
        Latitude = latitude;
        setCPW_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield Longitude 
     *
     *  Conflict longitude (LSB = 180/2^25 degrees).
     * 
     */

    public int getLongitude() {
        return Longitude;
    }

    /**
     * set method for subfield Longitude 
     *
     *  Conflict longitude (LSB = 180/2^25 degrees).
     * 
     */

    public void setLongitude(int longitude) {
        Longitude = longitude;
        setCPW_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield Altitude 
     *
     *   Conflict altitude (LSB = 25 ft).
     * 
     */

    public short getAltitude() {
        return Altitude;
    }

    /**
     * set method for subfield Altitude 
     *
     *   Conflict altitude (LSB = 25 ft).
     * 
     */

    public void setAltitude(short altitude) {
        // All 16 bits are written as given; at 25 ft per LSB, 400 means 10000 ft.
        Altitude = altitude;
        setCPW_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield X 
     *
     *  Conflict predicted start position x-coordinate (LSB = 0.5 m).
     * 
     */

    public int getX() {
        return xPos;
    }

    /**
     * set method for subfield X 
     *
     *  Conflict predicted start position x-coordinate (LSB = 0.5 m).
     * 
     */

    public void setX(int x) {
        // The bounds are those of a 24-bit two's complement number, matching the three bytes
        // SERIALIZE writes. The value is stored unmasked; at 0.5 m per LSB, 0x7FFFFF is about 4194
        // km.
        if (x > 0x7FFFFF || x < -0x800000) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        xPos = x;
        setCPC_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield Y 
     *
     *  Conflict predicted start position y-coordinate (LSB = 0.5 m).
     * 
     */

    public int getY() {
        return yPos;
    }

    /**
     * set method for subfield Y 
     *
     *  Conflict predicted start position y-coordinate (LSB = 0.5 m).
     * 
     */

    public void setY(int y) {
        // Same 24-bit signed bounds as setX.
        if (y > 0x7FFFFF || y < -0x800000) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        yPos = y;
        setCPC_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield Z 
     *
     *   Conflict predicted start position z-coordinate (LSB = 25 ft).
     * 
     */

    public short getZ() {
        return zPos;
    }

    /**
     * set method for subfield Z 
     *
     *   Conflict predicted start position z-coordinate (LSB = 25 ft).
     * 
     */

    public void setZ(short z) {
        zPos = z;
        setCPC_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield TTA1 
     *
     * This field contains the Time to Threshold Aircraft 1 (LSB =
     * 2**-7 s)
     * 
     */

    public int getTTA1() {
        return TTA1;
    }

    /**
     * set method for subfield TTA1 
     *
     * This field contains the Time to Threshold Aircraft 1 (LSB =
     * 2**-7 s)
     * 
     */

    public void setTTA1(int tta1) {
        // Negative values pass this check, and the mask keeps the low 24 bits, so -1 becomes
        // 0xFFFFFF. At 2^-7 s per LSB, 640 means 5 s.
        if (tta1 >= 0x1000000) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        TTA1 = (int)(tta1 & 0xFFFFFF); 
        setTT1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield DTA1 
     *
     *  Distance to Threshold Aircraft 1 (LSB = 0.5 m).
     * 
     */

    public short getDTA1() {
        return DTA1;
    }

    /**
     * set method for subfield DTA1 
     *
     *  Distance to Threshold Aircraft 1 (LSB = 0.5 m).
     * 
     */

    public void setDTA1(short DTA1) {
        // No range check is made; at 0.5 m per LSB, 2000 means 1000 m.
        this.DTA1 = DTA1;
        setDT1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield GAT_OAT 
     *
     * GAT/OAT indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getGAT_OAT() {
        return GAT_OAT;
    }

    /**
     * set method for subfield GAT_OAT 
     *
     * GAT/OAT indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setGAT_OAT(byte gat_oat) {
        // Two bits hold 0 to 3. Negative values pass the check and are masked, so -1 stores 3.
        if (gat_oat >= 4) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        GAT_OAT = (byte)(gat_oat & 0x3); 
        setAC1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield FR1_FR2 
     *
     * FR1/FR2 indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getFR1_FR2() {
        return FR1_FR2;
    }

    /**
     * set method for subfield FR1_FR2 
     *
     * FR1/FR2 indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setFR1_FR2(byte fr1_fr2) {
        if (fr1_fr2 >= 4) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        FR1_FR2 = (byte)(fr1_fr2 & 0x3); 
        setAC1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield RVSM 
     *
     * RVSM indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getRVSM() {
        return RVSM;
    }

    /**
     * set method for subfield RVSM 
     *
     * RVSM indicator (2 bits) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setRVSM(byte rvsm) {
        if (rvsm >= 4) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        RVSM = (byte)(rvsm & 0x3); 
        setAC1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield HPR 
     *
     * HPR indicator (1 bit) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getHPR() {
        return HPR;
    }

    /**
     * set method for subfield HPR 
     *
     * HPR indicator (1 bit) of Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setHPR(byte hpr) {
        if (hpr >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        HPR = (byte)(hpr & 0x1); 
        setAC1_presenceXX((byte) 1);
        presence = true;
    }

    /**
     * get method for subfield CDM 
     *
     *  CDM indicator (2 bits), in the extension octet of
     *  Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getCDM() {
        return CDM;
    }

    /**
     * set method for subfield CDM 
     *
     *  CDM indicator (2 bits), in the extension octet of
     *  Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setCDM(byte cdm) {
        if (cdm >= 4) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        CDM = (byte)(cdm & 0x3); 
        setAC1_presenceXX((byte) 1);
        presence = true;
        // CDM, PRI and GV sit in the extension octet, so setting any of them turns on FX2 and
        // makes SERIALIZE write that octet.
        FX2 = 1;
    }

    /**
     * get method for subfield PRI 
     *
     * PRI indicator (1 bit), in the extension octet of
     * Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getPRI() {
        return PRI;
    }

    /**
     * set method for subfield PRI 
     *
     * PRI indicator (1 bit), in the extension octet of
     * Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setPRI(byte pri) {
        if (pri >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        PRI = (byte)(pri & 0x1); 
        setAC1_presenceXX((byte) 1);
        presence = true;
        FX2 = 1;
    }

    /**
     * get method for subfield GV 
     *
     * GV indicator (1 bit), in the extension octet of
     * Aircraft Characteristics Aircraft 1.
     * 
     */

    public byte getGV() {
        return GV;
    }

    /**
     * set method for subfield GV 
     *
     * GV indicator (1 bit), in the extension octet of
     * Aircraft Characteristics Aircraft 1.
     * 
     */

    public void setGV(byte gv) {
        if (gv >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        GV = (byte)(gv & 0x1); 
        setAC1_presenceXX((byte) 1);
        presence = true;
        FX2 = 1;
    }

    /**
     * get method for subfield MS1 
     *
     * Mode-S identifier of aircraft 1, a 6-character field.
     * 
     */

    public byte[] getMS1() {
        byte[] result;
        // The internal array itself is returned, so writing into it changes the stored identifier
        // without touching the presence flag.
        result = MS1;
        return result;
    }

    /**
     * set method for subfield MS1 
     *
     *  Mode-S identifier of aircraft 1, a 6-character field.
     *  A null argument clears the field and its presence flag.
     * 
     */

    public void setMS1(byte[] ms1) {
        int inx;
        // A null argument zeroes the bytes and drops the flag but leaves FX0 and presence as they
        // are, so a second flag octet is still written.
        if (ms1 == null) {
            { for (inx=0; inx<MS_size(); inx++)
            { MS1[inx] = 0;
            }} /* enclose */
            setMS1_presenceXX((byte) 0);
            return;
        }
        { for (inx=0; inx<MS_size(); inx++)
        { MS1[inx] = ms1[inx];
        }} /* enclose */
        setMS1_presenceXX((byte) 1);
        // The MS1 flag sits in the second flag octet. FX0 must be 1 so that SERIALIZE writes the
        // octet announcing the six bytes that follow.
        FX0 = 1;
        presence = true;
    }

    /**
     * get method for subfield NBR 
     *
     * Flight plan number of aircraft 1 (27 bits).
     * 
     */

    public int getNBR() {
        return NBR;
    }

    /**
     * set method for subfield NBR 
     *
     * Flight plan number of aircraft 1 (27 bits).
     * 
     */

    public void setNBR(int nbr) {
        // 27 bits hold 0 to 0x7FFFFFF. They are written as four bytes, of which only the low 3
        // bits of the first are used.
        if (nbr >= 0x8000000) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            atlj.utilities.Constants.CallException(exc);
        }
        NBR = (int)(nbr & 0x7FFFFFF); 
        setFP1_presenceXX((byte) 1);
        // FP1 is announced in the second flag octet, so FX0 must be 1 for that octet to be
        // written.
        FX0 = 1;
        presence = true;
    }

    /**
     * get method for subfield CFL 
     *
     * Cleared flight level of aircraft 1 (LSB = 1/4 FL).
     * 
     */

    public short getCFL() {
        return CFL;
    }

    /**
     * set method for subfield CFL 
     *
     * Cleared flight level of aircraft 1 (LSB = 1/4 FL).
     * 
     */

    public void setCFL(short cfl) {
        // No range check is made; at a quarter flight level per LSB, 1400 means FL 350.
        CFL = cfl;
        setCF1_presenceXX((byte) 1);
        // CF1 is announced in the second flag octet, so FX0 must be 1 for that octet to be
        // written.
        FX0 = 1;
        presence = true;
    }

    /**
     * Writes the item into outbuf starting at currentlen.
     * Returns the number of bytes written, 0 when nothing is set,
     * or Constants.minusOne() when maxlen would be exceeded.
     */

    public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen) {
        int inx;
        int len;
        len = 0;
        // An item without presence writes nothing and returns 0.
        if (!presence) return 0;
        // maxlen is an exclusive end offset into outbuf, not a remaining length: a group fits when
        // currentlen+len+size <= maxlen. On running short the method returns at once, and octets
        // of earlier groups already written stay in outbuf.
        if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
        // Primary flag octet, high bit to low: AI1, M31, CPW, CPC, TT1, DT1, AC1, then FX0 in bit
        // 0. With only AI1 and M31 set and FX0 0, the octet is 0xC0.
        outbuf[currentlen+len] = (byte)(FX0 & 0x1);
        outbuf[currentlen+len] |= (byte) (AC1_presenceXX << 1 & 0x2);
        outbuf[currentlen+len] |= (byte) (DT1_presenceXX << 2 & 0x4);
        outbuf[currentlen+len] |= (byte) (TT1_presenceXX << 3 & 0x8);
        outbuf[currentlen+len] |= (byte) (CPC_presenceXX << 4 & 0x10);
        outbuf[currentlen+len] |= (byte) (CPW_presenceXX << 5 & 0x20);
        outbuf[currentlen+len] |= (byte) (M31_presenceXX << 6 & 0x40);
        outbuf[currentlen+len] |= (byte) (AI1_presenceXX << 7 & 0x80);
        len++;
        if (FX0 == 1) {
            if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // Second flag octet: MS1 in bit 7, FP1 in bit 6, CF1 in bit 5, bits 4 to 1 zero, and
            // FX1 in bit 0.
            outbuf[currentlen+len] = 0;
            outbuf[currentlen+len] |= (byte) (FX1 & 0x1);
            outbuf[currentlen+len] |= (byte) (CF1_presenceXX << 5 & 0x20);
            outbuf[currentlen+len] |= (byte) (FP1_presenceXX << 6 & 0x40);
            outbuf[currentlen+len] |= (byte) (MS1_presenceXX << 7 & 0x80);
            len++;
        }
        // Data groups follow the order of the flag bits, from bit 7 of the first octet down to bit
        // 5 of the second. UNSERIALIZE reads in the same order, so both must change together.
        if (getAI1_presenceXX() != 0) {
            if ((currentlen+len+(AI_size())) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            for (inx=0; inx<AI_size(); inx++) {
                outbuf[currentlen+len++] = AI1[inx];
            }
        }
        if (getM31_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len] = 0;
            // Only the low 4 bits of the high byte carry code bits; the top nibble is written as
            // zero.
            outbuf[currentlen+len] |= (byte) ((M31 >> 8)&0xF);
            len++;
            outbuf[currentlen+len++] = (byte) (M31 & 0xFF);
        }
        if (getCPW_presenceXX() != 0) {
            if ((currentlen+len+10) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len++] = (byte) (Latitude >> 24);
            outbuf[currentlen+len++] = (byte) (Latitude >> 16);
            outbuf[currentlen+len++] = (byte) (Latitude >> 8);
            outbuf[currentlen+len++] = (byte) Latitude;
            outbuf[currentlen+len++] = (byte) (Longitude >> 24);
            outbuf[currentlen+len++] = (byte) (Longitude >> 16);
            outbuf[currentlen+len++] = (byte) (Longitude >> 8);
            outbuf[currentlen+len++] = (byte) Longitude;
            outbuf[currentlen+len++] = (byte) (Altitude >> 8);
            outbuf[currentlen+len++] = (byte) Altitude;
        }
        if (getCPC_presenceXX() != 0) {
            if ((currentlen+len+8) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // Only the low 24 bits of x and y are written. The range check in setX and setY keeps
            // the sign in bit 23, so UNSERIALIZE can sign-extend it.
            outbuf[currentlen+len++] = (byte) (xPos >> 16);
            outbuf[currentlen+len++] = (byte) (xPos >> 8);
            outbuf[currentlen+len++] = (byte) xPos;
            outbuf[currentlen+len++] = (byte) (yPos >> 16);
            outbuf[currentlen+len++] = (byte) (yPos >> 8);
            outbuf[currentlen+len++] = (byte) yPos;
            outbuf[currentlen+len++] = (byte) (zPos >> 8);
            outbuf[currentlen+len++] = (byte) zPos;
        }
        if (getTT1_presenceXX() != 0) {
            if ((currentlen+len+3) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len++] = (byte) (TTA1 >> 16);
            outbuf[currentlen+len++] = (byte) (TTA1 >> 8);
            outbuf[currentlen+len++] = (byte) TTA1;
        }
        if (getDT1_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len++] = (byte) (DTA1 >> 8);
            outbuf[currentlen+len++] = (byte) DTA1;
        }
        if (getAC1_presenceXX() != 0) {
            if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // Layout: GAT_OAT in bits 7-6, FR1_FR2 in bits 5-4, RVSM in bits 3-2, HPR in bit 1,
            // FX2 in bit 0. For example, GAT_OAT 1, HPR 1 and FX2 0 give 0x42.
            outbuf[currentlen+len] = (byte)(FX2 & 0x1);
            outbuf[currentlen+len] |= (byte) (HPR << 1 & 0x3);
            outbuf[currentlen+len] |= (byte) (RVSM << 2 & 0xC);
            outbuf[currentlen+len] |= (byte) (FR1_FR2 << 4 & 0x30);
            outbuf[currentlen+len] |= (byte) (GAT_OAT << 6 & 0xC0);
            len++;
            if (FX2 == 1) {
                if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
                // Extension layout: CDM in bits 7-6, PRI in bit 5, GV in bit 4, bits 3 to 1 zero,
                // FX3 in bit 0.
                outbuf[currentlen+len] = 0;
                outbuf[currentlen+len] |= (byte) (FX3 & 0x1);
                outbuf[currentlen+len] |= (byte) (GV << 4 & 0x10);
                outbuf[currentlen+len] |= (byte) (PRI << 5 & 0x20);
                outbuf[currentlen+len] |= (byte) (CDM << 6 & 0xC0);
                len++;
            }
        }
        if (getMS1_presenceXX() != 0) {
            if ((currentlen+len+(MS_size())) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            for (inx=0; inx<MS_size(); inx++) {
                outbuf[currentlen+len++] = MS1[inx];
            }
        }
        if (getFP1_presenceXX() != 0) {
            if ((currentlen+len+4) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len] = 0;
            // The first byte carries bits 24 to 26 of the 27-bit number.
            outbuf[currentlen+len] |= (byte) (NBR >> 24 & 0x7);
            len++;
            outbuf[currentlen+len++] = (byte) (NBR >> 16 & 0xFF);
            outbuf[currentlen+len++] = (byte) (NBR >> 8 & 0xFF);
            outbuf[currentlen+len++] = (byte) (NBR & 0xFF);
        }
        if (getCF1_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            outbuf[currentlen+len++] = (byte) (CFL >> 8);
            outbuf[currentlen+len++] = (byte) CFL;
        }
    // The count starts at currentlen and includes the flag octets. With only CFL set it is 2 flag
    // octets plus 2 bytes, which is 4.
    return len;
}

    /**
     * Reads the item from inpbuf starting at currentlen.
     * Returns the number of bytes consumed, or Constants.minusOne()
     * when maxlen would be exceeded.
     */

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen) {
        int inx;
        int len;
        len = 0;
        // There is no presence shortcut here; at least the first flag octet must fit.
        if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
        // Every flag of the first octet is reset before it is read, so those flags never carry
        // over from an earlier item.
        FX0 = 0;
        FX0 |= (byte) (inpbuf[currentlen+len] & 0x1);
        AC1_presenceXX = 0;
        AC1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 1 & 0x1);
        DT1_presenceXX = 0;
        DT1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 2 & 0x1);
        TT1_presenceXX = 0;
        TT1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 3 & 0x1);
        CPC_presenceXX = 0;
        CPC_presenceXX |= (byte) (inpbuf[currentlen+len] >> 4 & 0x1);
        CPW_presenceXX = 0;
        CPW_presenceXX |= (byte) (inpbuf[currentlen+len] >> 5 & 0x1);
        M31_presenceXX = 0;
        M31_presenceXX |= (byte) (inpbuf[currentlen+len] >> 6 & 0x1);
        AI1_presenceXX = 0;
        AI1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 7 & 0x1);
        len++;
        // When FX0 is 0 the second flag octet is absent, and the MS1, FP1 and CF1 flags and FX1
        // are left at 0.
        FX1 = 0;
        CF1_presenceXX = 0;
        FP1_presenceXX = 0;
        MS1_presenceXX = 0;
        if (FX0 == 1) {
            if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            FX1 = 0;
            FX1 |= (byte) (inpbuf[currentlen+len] & 0x1);
            CF1_presenceXX = 0;
            CF1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 5 & 0x1);
            FP1_presenceXX = 0;
            FP1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 6 & 0x1);
            MS1_presenceXX = 0;
            MS1_presenceXX |= (byte) (inpbuf[currentlen+len] >> 7 & 0x1);
            len++;
        }
        if (getAI1_presenceXX() != 0) {
            if ((currentlen+len+(AI_size())) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            for (inx=0; inx<AI_size(); inx++) {
                AI1[inx] = inpbuf[currentlen+len++];
            }
        }
        if (getM31_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            M31 = 0;
            // The mask drops the top nibble of the first byte, matching the zero bits SERIALIZE
            // writes.
            M31 |= (short) (inpbuf[currentlen+len++] << 8 & 0xF00);
            M31 |= (short) (inpbuf[currentlen+len++] & 0xFF);
        }
        if (getCPW_presenceXX() != 0) {
            if ((currentlen+len+10) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // The first byte is not masked, so its sign carries into the int and the 32-bit value
            // comes back signed.
            Latitude = inpbuf[currentlen+len++] << 24;
            Latitude |= (inpbuf[currentlen+len++] & 0xFF) << 16;
            Latitude |= (inpbuf[currentlen+len++] & 0xFF) << 8;
            Latitude |= (inpbuf[currentlen+len++] & 0xFF);
            Longitude = inpbuf[currentlen+len++] << 24;
            Longitude |= (inpbuf[currentlen+len++] & 0xFF) << 16;
            Longitude |= (inpbuf[currentlen+len++] & 0xFF) << 8;
            Longitude |= (inpbuf[currentlen+len++] & 0xFF);
            // The cast keeps the sign of the high byte, so the 16-bit value decodes signed.
            Altitude = (short) (inpbuf[currentlen+len++] << 8);
            Altitude |= (short) (inpbuf[currentlen+len++] & 0xFF);
        }
        if (getCPC_presenceXX() != 0) {
            if ((currentlen+len+8) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // The first byte is shifted as a signed value, so bit 23 is copied into the top 8
            // bits; bytes FF FF FE decode to -2. The & 0xFFFF on the middle byte strips that
            // byte's own sign bits.
            xPos = inpbuf[currentlen+len++] << 16;
            xPos |= (inpbuf[currentlen+len++] << 8 & 0xFFFF);
            xPos |= (inpbuf[currentlen+len++] & 0xFF);
            yPos = inpbuf[currentlen+len++] << 16;
            yPos |= (inpbuf[currentlen+len++] << 8 & 0xFFFF);
            yPos |= (inpbuf[currentlen+len++] & 0xFF);
            zPos = (short) (inpbuf[currentlen+len++] << 8);
            zPos |= (short) (inpbuf[currentlen+len++] & 0xFF);
        }
        if (getTT1_presenceXX() != 0) {
            if ((currentlen+len+3) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            // Every byte is masked here, so TTA1 decodes unsigned, from 0 to 0xFFFFFF.
            TTA1 = (inpbuf[currentlen+len++] & 0xFF) << 16;
            TTA1 |= (inpbuf[currentlen+len++] & 0xFF) << 8;
            TTA1 |= (inpbuf[currentlen+len++] & 0xFF);
        }
        if (getDT1_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            DTA1 = (short) (inpbuf[currentlen+len++] << 8);
            DTA1 |= (short) (inpbuf[currentlen+len++] & 0xFF);
        }
        if (getAC1_presenceXX() != 0) {
            if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            FX2 = 0;
            FX2 |= (byte) (inpbuf[currentlen+len] & 0x1);
            HPR = 0;
            HPR |= (byte) (inpbuf[currentlen+len] >> 1 & 0x1);
            RVSM = 0;
            RVSM |= (byte) (inpbuf[currentlen+len] >> 2 & 0x3);
            FR1_FR2 = 0;
            FR1_FR2 |= (byte) (inpbuf[currentlen+len] >> 4 & 0x3);
            GAT_OAT = 0;
            GAT_OAT |= (byte) (inpbuf[currentlen+len] >> 6 & 0x3);
            len++;
            // When FX2 is 0 the extension octet is absent, and FX3, GV, PRI and CDM keep their
            // previous values.
            if (FX2 == 1) {
                if ((currentlen+len+1) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
                FX3 = 0;
                FX3 |= (byte) (inpbuf[currentlen+len] & 0x1);
                GV = 0;
                GV |= (byte) (inpbuf[currentlen+len] >> 4 & 0x1);
                PRI = 0;
                PRI |= (byte) (inpbuf[currentlen+len] >> 5 & 0x1);
                CDM = 0;
                CDM |= (byte) (inpbuf[currentlen+len] >> 6 & 0x3);
                len++;
            }
        }
        if (getMS1_presenceXX() != 0) {
            if ((currentlen+len+(MS_size())) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            for (inx=0; inx<MS_size(); inx++) {
                MS1[inx] = inpbuf[currentlen+len++];
            }
        }
        if (getFP1_presenceXX() != 0) {
            if ((currentlen+len+4) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            NBR = 0;
            // Only the low 3 bits of the first byte are taken, giving bits 24 to 26 of the 27-bit
            // number.
            NBR |= (inpbuf[currentlen+len++] << 24 & 0x7000000);
            NBR |= inpbuf[currentlen+len++] << 16 & 0xFF0000;
            NBR |= inpbuf[currentlen+len++] << 8 & 0xFF00;
            NBR |= inpbuf[currentlen+len++] & 0xFF;
        }
        if (getCF1_presenceXX() != 0) {
            if ((currentlen+len+2) > maxlen) return atlj.utilities.Constants.minusOne(); // end of buffer reached
            CFL = (short) (inpbuf[currentlen+len++] << 8);
            CFL |= (short) (inpbuf[currentlen+len++] & 0xFF);
        }
        // presence is set even when the input had no flag set. On an early minusOne return it
        // keeps its old value, while the fields read so far stay overwritten.
        presence = true;
        return len;
    }

    /** 
     *  Print implementation of Ci004_170
     * 
     *  Returns a readable dump of the present subfields, or an
     *  empty string when nothing is set.
     * 
     */

    public String print() {
        int inx;
        String result;
        // Nothing is printed unless a setter or UNSERIALIZE has set presence.
        if (!presence) return "";
        result = " I004/170 (Aircraft Identification & Characteristics 1)" + System.lineSeparator();
        result += String.format("  Primary Subfield" + System.lineSeparator());
        result += String.format("     AI1: %d   M31: %d   CPW: %d  CPC: %d  TT1: %d  DT1: %d   AC1: %d" + System.lineSeparator(), AI1_presenceXX, M31_presenceXX,
        CPW_presenceXX, CPC_presenceXX, TT1_presenceXX, DT1_presenceXX, AC1_presenceXX);
        if (FX0 == 1) {
            result += String.format("  Secondary Subfield" + System.lineSeparator());
            result += String.format("     MS1: %d   FP1: %d   CF1: %d  " + System.lineSeparator(), MS1_presenceXX, FP1_presenceXX, CF1_presenceXX);
        }
        if (AI1_presenceXX != 0) {
            result += String.format(" Aircraft Identifier 1: ");
            for (inx=0; inx<AI_size(); inx++) {
                result += String.format("%s", (char)AI1[inx]);
            }
            result += System.lineSeparator();
        }
        if (M31_presenceXX != 0) {
            // %04o pads to four octal digits, so 0xFC0 prints as 7700.
            result += String.format(" Mode 3/A Code Aircraft 1: %04o octal" + System.lineSeparator(), M31);
        }
        if (CPW_presenceXX != 0) {
            result += String.format(" Predicted Conflict Position Aircraft 1 (WGS-84) " + System.lineSeparator());
            // %x prints negative values in two's complement of their own width: Latitude -1 prints
            // ffffffff, and a short such as Altitude -1 prints ffff.
            result += String.format("    Conflict Latitude  : 0x%x (LSB = 180/2^25 degrees) " + System.lineSeparator(), Latitude);
            result += String.format("    Conflict Longitude : 0x%x (LSB = 180/2^25 degrees) " + System.lineSeparator(), Longitude);
            result += String.format("    Conflict Altitude  : 0x%x (LSB = 25 ft) " + System.lineSeparator(), Altitude);
        }
        if (CPC_presenceXX != 0) {
            result += String.format(" Predicted Conflict Position Aircraft 1 Cartesian Coordinates" + System.lineSeparator());
            result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), xPos);
            result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), yPos);
            result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), zPos);
        }
        if (TT1_presenceXX != 0) {
            result += String.format(" Time to threshold Aircraft 1: 0x%x (LSB = 2^(-7) sec) " + System.lineSeparator(), TTA1);
        }
        if (DT1_presenceXX != 0) {
            result += String.format(" Distance to Threshold Aircraft 1: 0x%x (LSB = 0.5 m) " + System.lineSeparator(), DTA1);
        }
        if (AC1_presenceXX != 0) {
            result += String.format(" Aircraft Characteristics Aircraft 1" + System.lineSeparator());
            result += String.format("    GAT/OAT : 0x%x " + System.lineSeparator(), GAT_OAT);
            result += String.format("    FR1/FR2 : 0x%x " + System.lineSeparator(), FR1_FR2);
            result += String.format("    RVSM : 0x%x " + System.lineSeparator(), RVSM);
            result += String.format("    HPR : 0x%x " + System.lineSeparator(), HPR);
            // The extension subfields are shown only when FX2 says the extension octet was set.
            if (FX2 == 1) {
                result += String.format("    CDM : 0x%x " + System.lineSeparator(), CDM);
                result += String.format("    PRI : 0x%x " + System.lineSeparator(), PRI);
                result += String.format("    GV : 0x%x " + System.lineSeparator(), GV);
            }
        }
        if (MS1_presenceXX != 0) {
            result += String.format(" Mode-S Identifier Aircraft 1: ");
            for (inx=0; inx<MS_size(); inx++) {
                result += String.format("%s", (char)MS1[inx]);
            }
            result += System.lineSeparator();
        }
        if (FP1_presenceXX != 0) {
            result += String.format(" Flight Plan Number Aircraft 1: 0x%x " + System.lineSeparator(), NBR);
        }
        if (CF1_presenceXX != 0) {
            result += String.format(" Cleared Flight Level Aircraft 1: 0x%x (LSB = 1/4 FL) " + System.lineSeparator(), CFL);
        }
    return result;
}

}
