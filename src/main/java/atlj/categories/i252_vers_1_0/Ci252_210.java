/*
 * Holds an item-selector record as a set of single-bit flags and converts it to and from a packed
 * octet layout. Each setter raises one flag and marks the record present. It also raises every
 * extension flag up to the one that covers its octet pair, so the encoded length grows to include
 * it. SERIALIZE walks the flags in declaration order, eight per octet from bit 7 down, and stops
 * after the first octet pair whose closing extension bit is 0; UNSERIALIZE reads that layout back
 * and stops at the same point. print renders the same pairs as text and stops at the same
 * extension bit.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

/**
 * I252/210 (Item Selector): one-bit flags packed eight per octet, the last bit
 * of each octet being the FX extension bit that announces a further octet.
 */

public class Ci252_210 {

  /**
   * Every flag holds 0 or 1 and is packed in declaration order, most significant bit first, so
   * this list doubles as the wire map. DSI is bit 7 of the first octet and CTW bit 0; TM5 is bit 7
   * of the second octet and FX0 bit 0. Each FXn closes octet pair n and says whether pair n+1
   * follows, so the extension bit sits only in every second octet. FX8 is written on its own as a
   * final octet. Reordering names here has to be matched in SERIALIZE, UNSERIALIZE and print,
   * which list the fields by hand.
   */
  byte DSI, SI, TN, TM3, TTI, TS, CTP, CTW, TM5, TM2, CGA, CBA, MFL, CTC, MM, FX0, CAC, CRC, TI, TSO, TA, PSR, SSR, MDS, ADS, ES, VDL, UAT, LOP,
      MLTAge, MFLAge, FX1, MD1Age, MD2Age, MDAge, MD4Age, MD5Age, MHAge, IAAge, TSAge, SAAge, FSAge, TIAge, COAge, SBAge, ACAge, BVAge, FX2, GVAge,
      RAAge, TRAge, TAAge, GSAge, VUAge, MEAge, EMAge, PBAge, GAAge, PUAge, MBAge, IARAge, MACAge, MCPAge, FX3, FMSAge, BPSAge, TALAge, MFMAge, VFIAge,
      MIAge, BDSAge, BDAge, TAddr, TI_380, MHG, TAS, SAL, FSS, TIS, FX4, TID, COM, SAB, ACS, BVR, GVR, RAN, TAR, TAN, GSP, VUN, MET, EMC, PD, GAD,
      FX5, PUD, MB, IAR, MAC, MCU, FMS, BPS, TAL, MFM, TAG, CSN, IFI, FCT, TAC, WTC, FX6, DEP, DST, RDS, CFL, CTL, TOD, AST, STS, STD, STA, APC, XYC,
      APW, AGA, ABA, FX7, ATV, AA, ARC, CTN, RE, SP, FX8;
  /**
   * Becomes true once any flag setter or UNSERIALIZE runs, and only clear sets it back to false.
   * While it is false, SERIALIZE writes nothing and returns 0, and print returns an empty string,
   * even if flag fields were assigned directly inside the package.
   */
  boolean presence;

  /**
   * Starts with every flag, extension bits included, at 0 and the record marked absent, the same
   * state clear restores later.
   */
  public Ci252_210() {
    clear();
  }

  /**
   * Returns the record to absent with every flag, including all FX extension bits, back at 0.
   * Setters only ever raise extension bits, so this is the one way to shrink the encoding again.
   * After clear, a single call to setDSI makes SERIALIZE emit two octets rather than the longer
   * length an earlier deep setter would have forced. The method is final, so the constructor's
   * call cannot reach an overriding version in a subclass.
   */
  public final void clear() {
    DSI = SI = TN = TM3 = TTI = TS = CTP = CTW = TM5 = TM2 = CGA = CBA = MFL = CTC = MM = FX0 = CAC = CRC = TI = TSO = TA = PSR = SSR = MDS = ADS = ES = VDL = UAT = LOP = MLTAge = MFLAge = FX1 = MD1Age = MD2Age = MDAge = MD4Age = MD5Age = MHAge = IAAge = TSAge = SAAge = FSAge = TIAge = COAge = SBAge = ACAge = BVAge = FX2 = GVAge = RAAge = TRAge = TAAge = GSAge = VUAge = MEAge = EMAge = PBAge = GAAge = PUAge = MBAge = IARAge = MACAge = MCPAge = FX3 = FMSAge = BPSAge = TALAge = MFMAge = VFIAge = MIAge = BDSAge = BDAge = TAddr = TI_380 = MHG = TAS = SAL = FSS = TIS = FX4 = TID = COM = SAB = ACS = BVR = GVR = RAN = TAR = TAN = GSP = VUN = MET = EMC = PD = GAD = FX5 = PUD = MB = IAR = MAC = MCU = FMS = BPS = TAL = MFM = TAG = CSN = IFI = FCT = TAC = WTC = FX6 = DEP = DST = RDS = CFL = CTL = TOD = AST = STS = STD = STA = APC = XYC = APW = AGA = ABA = FX7 = ATV = AA = ARC = CTN = RE = SP = FX8 = 0;
    presence = false;
  }

  /**
   * Each getter returns the stored flag as a byte, 0 or 1. Setters have no way to lower a flag
   * again short of clear.
   */
  public byte getDSI() {
    return DSI;
  }

  /**
   * Flags in the first octet pair need no extension bit, so setters in this group only raise the
   * flag and presence. With only DSI set, SERIALIZE returns 2 and writes 0x80 then 0x00.
   */
  public void setDSI() {
    this.presence = true;
    DSI = 1;
  }

  public byte getSI() {
    return SI;
  }

  public void setSI() {
    this.presence = true;
    SI = 1;
  }

  public byte getTN() {
    return TN;
  }

  public void setTN() {
    this.presence = true;
    TN = 1;
  }

  public byte getTM3() {
    return TM3;
  }

  public void setTM3() {
    this.presence = true;
    TM3 = 1;
  }

  public byte getTTI() {
    return TTI;
  }

  public void setTTI() {
    this.presence = true;
    TTI = 1;
  }

  public byte getTS() {
    return TS;
  }

  public void setTS() {
    this.presence = true;
    TS = 1;
  }

  public byte getCTP() {
    return CTP;
  }

  public void setCTP() {
    this.presence = true;
    CTP = 1;
  }

  public byte getCTW() {
    return CTW;
  }

  /**
   * CTW is bit 0 of the first octet; it is an ordinary flag, not an extension bit, since extension
   * bits close only the second octet of each pair.
   */
  public void setCTW() {
    this.presence = true;
    CTW = 1;
  }

  public byte getTM5() {
    return TM5;
  }

  public void setTM5() {
    this.presence = true;
    TM5 = 1;
  }

  public byte getTM2() {
    return TM2;
  }

  public void setTM2() {
    this.presence = true;
    TM2 = 1;
  }

  public byte getCGA() {
    return CGA;
  }

  public void setCGA() {
    this.presence = true;
    CGA = 1;
  }

  public byte getCBA() {
    return CBA;
  }

  public void setCBA() {
    this.presence = true;
    CBA = 1;
  }

  public byte getMFL() {
    return MFL;
  }

  public void setMFL() {
    this.presence = true;
    MFL = 1;
  }

  public byte getCTC() {
    return CTC;
  }

  public void setCTC() {
    this.presence = true;
    CTC = 1;
  }

  public byte getMM() {
    return MM;
  }

  /**
   * MM is bit 1 of the second octet, just above FX0. Setting it leaves FX0 at 0, so the encoding
   * still ends after two octets.
   */
  public void setMM() {
    this.presence = true;
    MM = 1;
  }

  /**
   * FX0 becomes 1 when a setter from the second pair onward runs, or when a decoded second octet
   * has bit 0 set. No public setter assigns an extension bit on its own, which keeps every FX tied
   * to a flag that needs it.
   */
  public byte getFX0() {
    return FX0;
  }

  public byte getCAC() {
    return CAC;
  }

  /**
   * CAC opens the second octet pair, so FX0 is raised to make SERIALIZE continue past the first
   * pair. With only CAC set, the output is four octets: 0x00, 0x01 (FX0 in bit 0), 0x80 (CAC in
   * bit 7) and 0x00 (FX1 still 0).
   */
  public void setCAC() {
    this.FX0 = 1;
    this.presence = true;
    CAC = 1;
  }

  public byte getCRC() {
    return CRC;
  }

  public void setCRC() {
    this.FX0 = 1;
    this.presence = true;
    CRC = 1;
  }

  public byte getTI() {
    return TI;
  }

  public void setTI() {
    this.FX0 = 1;
    this.presence = true;
    TI = 1;
  }

  public byte getTSO() {
    return TSO;
  }

  public void setTSO() {
    this.FX0 = 1;
    this.presence = true;
    TSO = 1;
  }

  public byte getTA() {
    return TA;
  }

  public void setTA() {
    this.FX0 = 1;
    this.presence = true;
    TA = 1;
  }

  public byte getPSR() {
    return PSR;
  }

  public void setPSR() {
    this.FX0 = 1;
    this.presence = true;
    PSR = 1;
  }

  public byte getSSR() {
    return SSR;
  }

  public void setSSR() {
    this.FX0 = 1;
    this.presence = true;
    SSR = 1;
  }

  public byte getMDS() {
    return MDS;
  }

  public void setMDS() {
    this.FX0 = 1;
    this.presence = true;
    MDS = 1;
  }

  public byte getADS() {
    return ADS;
  }

  public void setADS() {
    this.FX0 = 1;
    this.presence = true;
    ADS = 1;
  }

  public byte getES() {
    return ES;
  }

  public void setES() {
    this.FX0 = 1;
    this.presence = true;
    ES = 1;
  }

  public byte getVDL() {
    return VDL;
  }

  public void setVDL() {
    this.FX0 = 1;
    this.presence = true;
    VDL = 1;
  }

  public byte getUAT() {
    return UAT;
  }

  public void setUAT() {
    this.FX0 = 1;
    this.presence = true;
    UAT = 1;
  }

  public byte getLOP() {
    return LOP;
  }

  public void setLOP() {
    this.FX0 = 1;
    this.presence = true;
    LOP = 1;
  }

  public byte getMLTAge() {
    return MLTAge;
  }

  /**
   * MLTAge and MFLAge sit in bits 2 and 1 of the fourth octet, which FX0 alone already brings into
   * the output.
   */
  public void setMLTAge() {
    this.FX0 = 1;
    this.presence = true;
    MLTAge = 1;
  }

  public byte getMFLAge() {
    return MFLAge;
  }

  public void setMFLAge() {
    this.FX0 = 1;
    this.presence = true;
    MFLAge = 1;
  }

  public byte getFX1() {
    return FX1;
  }

  public byte getMD1Age() {
    return MD1Age;
  }

  /**
   * The third pair needs both FX0 and FX1. Every deeper setter raises all lower extension bits as
   * well, so the chain has no gap at which SERIALIZE could stop early. With only MD1Age set,
   * SERIALIZE returns 6, and the fifth octet is 0x80.
   */
  public void setMD1Age() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MD1Age = 1;
  }

  public byte getMD2Age() {
    return MD2Age;
  }

  public void setMD2Age() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MD2Age = 1;
  }

  public byte getMDAge() {
    return MDAge;
  }

  public void setMDAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MDAge = 1;
  }

  public byte getMD4Age() {
    return MD4Age;
  }

  public void setMD4Age() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MD4Age = 1;
  }

  public byte getMD5Age() {
    return MD5Age;
  }

  public void setMD5Age() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MD5Age = 1;
  }

  public byte getMHAge() {
    return MHAge;
  }

  public void setMHAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    MHAge = 1;
  }

  public byte getIAAge() {
    return IAAge;
  }

  public void setIAAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    IAAge = 1;
  }

  public byte getTSAge() {
    return TSAge;
  }

  public void setTSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    TSAge = 1;
  }

  public byte getSAAge() {
    return SAAge;
  }

  public void setSAAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    SAAge = 1;
  }

  public byte getFSAge() {
    return FSAge;
  }

  public void setFSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    FSAge = 1;
  }

  public byte getTIAge() {
    return TIAge;
  }

  public void setTIAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    TIAge = 1;
  }

  public byte getCOAge() {
    return COAge;
  }

  public void setCOAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    COAge = 1;
  }

  public byte getSBAge() {
    return SBAge;
  }

  public void setSBAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    SBAge = 1;
  }

  public byte getACAge() {
    return ACAge;
  }

  public void setACAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    ACAge = 1;
  }

  public byte getBVAge() {
    return BVAge;
  }

  public void setBVAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.presence = true;
    BVAge = 1;
  }

  public byte getFX2() {
    return FX2;
  }

  public byte getGVAge() {
    return GVAge;
  }

  /**
   * The fourth pair needs FX0 through FX2. With only GVAge set, SERIALIZE returns 8, and GVAge
   * lands in bit 7 of the octet at currentlen + 6.
   */
  public void setGVAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    GVAge = 1;
  }

  public byte getRAAge() {
    return RAAge;
  }

  public void setRAAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    RAAge = 1;
  }

  public byte getTRAge() {
    return TRAge;
  }

  public void setTRAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    TRAge = 1;
  }

  public byte getTAAge() {
    return TAAge;
  }

  public void setTAAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    TAAge = 1;
  }

  public byte getGSAge() {
    return GSAge;
  }

  public void setGSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    GSAge = 1;
  }

  public byte getVUAge() {
    return VUAge;
  }

  public void setVUAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    VUAge = 1;
  }

  public byte getMEAge() {
    return MEAge;
  }

  public void setMEAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    MEAge = 1;
  }

  public byte getEMAge() {
    return EMAge;
  }

  public void setEMAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    EMAge = 1;
  }

  public byte getPBAge() {
    return PBAge;
  }

  public void setPBAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    PBAge = 1;
  }

  public byte getGAAge() {
    return GAAge;
  }

  public void setGAAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    GAAge = 1;
  }

  public byte getPUAge() {
    return PUAge;
  }

  public void setPUAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    PUAge = 1;
  }

  public byte getMBAge() {
    return MBAge;
  }

  public void setMBAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    MBAge = 1;
  }

  public byte getIARAge() {
    return IARAge;
  }

  public void setIARAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    IARAge = 1;
  }

  public byte getMACAge() {
    return MACAge;
  }

  public void setMACAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    MACAge = 1;
  }

  public byte getMCPAge() {
    return MCPAge;
  }

  public void setMCPAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.presence = true;
    MCPAge = 1;
  }

  public byte getFX3() {
    return FX3;
  }

  public byte getFMSAge() {
    return FMSAge;
  }

  /**
   * The fifth pair needs FX0 through FX3. With only FMSAge set, SERIALIZE returns 10, and FMSAge
   * is bit 7 of the octet at currentlen + 8.
   */
  public void setFMSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    FMSAge = 1;
  }

  public byte getBPSAge() {
    return BPSAge;
  }

  public void setBPSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    BPSAge = 1;
  }

  public byte getTALAge() {
    return TALAge;
  }

  public void setTALAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    TALAge = 1;
  }

  public byte getMFMAge() {
    return MFMAge;
  }

  public void setMFMAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    MFMAge = 1;
  }

  public byte getVFIAge() {
    return VFIAge;
  }

  public void setVFIAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    VFIAge = 1;
  }

  public byte getMIAge() {
    return MIAge;
  }

  public void setMIAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    MIAge = 1;
  }

  public byte getBDSAge() {
    return BDSAge;
  }

  public void setBDSAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    BDSAge = 1;
  }

  public byte getBDAge() {
    return BDAge;
  }

  public void setBDAge() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    BDAge = 1;
  }

  public byte getTAddr() {
    return TAddr;
  }

  /**
   * TAddr opens the second octet of the fifth pair; it needs the same four extension bits as
   * FMSAge because both octets of a pair are written together.
   */
  public void setTAddr() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    TAddr = 1;
  }

  public byte getTI_380() {
    return TI_380;
  }

  public void setTI_380() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    TI_380 = 1;
  }

  public byte getMHG() {
    return MHG;
  }

  public void setMHG() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    MHG = 1;
  }

  public byte getTAS() {
    return TAS;
  }

  public void setTAS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    TAS = 1;
  }

  public byte getSAL() {
    return SAL;
  }

  public void setSAL() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    SAL = 1;
  }

  public byte getFSS() {
    return FSS;
  }

  public void setFSS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    FSS = 1;
  }

  public byte getTIS() {
    return TIS;
  }

  public void setTIS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.presence = true;
    TIS = 1;
  }

  public byte getFX4() {
    return FX4;
  }

  public byte getTID() {
    return TID;
  }

  /**
   * The sixth pair needs FX0 through FX4. With only TID set, SERIALIZE returns 12.
   */
  public void setTID() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    TID = 1;
  }

  public byte getCOM() {
    return COM;
  }

  public void setCOM() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    COM = 1;
  }

  public byte getSAB() {
    return SAB;
  }

  public void setSAB() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    SAB = 1;
  }

  public byte getACS() {
    return ACS;
  }

  public void setACS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    ACS = 1;
  }

  public byte getBVR() {
    return BVR;
  }

  public void setBVR() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    BVR = 1;
  }

  public byte getGVR() {
    return GVR;
  }

  public void setGVR() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    GVR = 1;
  }

  public byte getRAN() {
    return RAN;
  }

  public void setRAN() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    RAN = 1;
  }

  public byte getTAR() {
    return TAR;
  }

  public void setTAR() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    TAR = 1;
  }

  public byte getTAN() {
    return TAN;
  }

  public void setTAN() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    TAN = 1;
  }

  public byte getGSP() {
    return GSP;
  }

  public void setGSP() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    GSP = 1;
  }

  public byte getVUN() {
    return VUN;
  }

  public void setVUN() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    VUN = 1;
  }

  public byte getMET() {
    return MET;
  }

  public void setMET() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    MET = 1;
  }

  public byte getEMC() {
    return EMC;
  }

  public void setEMC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    EMC = 1;
  }

  public byte getPD() {
    return PD;
  }

  public void setPD() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    PD = 1;
  }

  public byte getGAD() {
    return GAD;
  }

  public void setGAD() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.presence = true;
    GAD = 1;
  }

  public byte getFX5() {
    return FX5;
  }

  public byte getPUD() {
    return PUD;
  }

  /**
   * The seventh pair needs FX0 through FX5. With only PUD set, SERIALIZE returns 14.
   */
  public void setPUD() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    PUD = 1;
  }

  public byte getMB() {
    return MB;
  }

  public void setMB() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    MB = 1;
  }

  public byte getIAR() {
    return IAR;
  }

  public void setIAR() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    IAR = 1;
  }

  public byte getMAC() {
    return MAC;
  }

  public void setMAC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    MAC = 1;
  }

  public byte getMCU() {
    return MCU;
  }

  public void setMCU() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    MCU = 1;
  }

  public byte getFMS() {
    return FMS;
  }

  public void setFMS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    FMS = 1;
  }

  public byte getBPS() {
    return BPS;
  }

  public void setBPS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    BPS = 1;
  }

  public byte getTAL() {
    return TAL;
  }

  public void setTAL() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    TAL = 1;
  }

  public byte getMFM() {
    return MFM;
  }

  public void setMFM() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    MFM = 1;
  }

  public byte getTAG() {
    return TAG;
  }

  public void setTAG() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    TAG = 1;
  }

  public byte getCSN() {
    return CSN;
  }

  public void setCSN() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    CSN = 1;
  }

  public byte getIFI() {
    return IFI;
  }

  public void setIFI() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    IFI = 1;
  }

  public byte getFCT() {
    return FCT;
  }

  public void setFCT() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    FCT = 1;
  }

  public byte getTAC() {
    return TAC;
  }

  public void setTAC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    TAC = 1;
  }

  public byte getWTC() {
    return WTC;
  }

  public void setWTC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.presence = true;
    WTC = 1;
  }

  public byte getFX6() {
    return FX6;
  }

  public byte getDEP() {
    return DEP;
  }

  /**
   * The eighth pair needs FX0 through FX6. With only DEP set, SERIALIZE returns 16.
   */
  public void setDEP() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    DEP = 1;
  }

  public byte getDST() {
    return DST;
  }

  public void setDST() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    DST = 1;
  }

  public byte getRDS() {
    return RDS;
  }

  public void setRDS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    RDS = 1;
  }

  public byte getCFL() {
    return CFL;
  }

  public void setCFL() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    CFL = 1;
  }

  public byte getCTL() {
    return CTL;
  }

  public void setCTL() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    CTL = 1;
  }

  public byte getTOD() {
    return TOD;
  }

  public void setTOD() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    TOD = 1;
  }

  public byte getAST() {
    return AST;
  }

  public void setAST() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    AST = 1;
  }

  public byte getSTS() {
    return STS;
  }

  public void setSTS() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    STS = 1;
  }

  public byte getSTD() {
    return STD;
  }

  public void setSTD() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    STD = 1;
  }

  public byte getSTA() {
    return STA;
  }

  public void setSTA() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    STA = 1;
  }

  public byte getAPC() {
    return APC;
  }

  public void setAPC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    APC = 1;
  }

  public byte getXYC() {
    return XYC;
  }

  public void setXYC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    XYC = 1;
  }

  public byte getAPW() {
    return APW;
  }

  public void setAPW() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    APW = 1;
  }

  public byte getAGA() {
    return AGA;
  }

  public void setAGA() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    AGA = 1;
  }

  public byte getABA() {
    return ABA;
  }

  public void setABA() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.presence = true;
    ABA = 1;
  }

  public byte getFX7() {
    return FX7;
  }

  public byte getATV() {
    return ATV;
  }

  /**
   * The ninth and last pair needs FX0 through FX7. Any setter in this group makes SERIALIZE write
   * the full 18 octets, while FX8 stays as it was.
   */
  public void setATV() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    ATV = 1;
  }

  public byte getAA() {
    return AA;
  }

  public void setAA() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    AA = 1;
  }

  public byte getARC() {
    return ARC;
  }

  public void setARC() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    ARC = 1;
  }

  public byte getCTN() {
    return CTN;
  }

  public void setCTN() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    CTN = 1;
  }

  public byte getRE() {
    return RE;
  }

  public void setRE() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    RE = 1;
  }

  public byte getSP() {
    return SP;
  }

  public void setSP() {
    this.FX0 = 1;
    this.FX1 = 1;
    this.FX2 = 1;
    this.FX3 = 1;
    this.FX4 = 1;
    this.FX5 = 1;
    this.FX6 = 1;
    this.FX7 = 1;
    this.presence = true;
    SP = 1;
  }

  /**
   * No setter assigns FX8. It changes only through clear, which sets it to 0, or through
   * UNSERIALIZE, which takes it from bit 0 of the last octet.
   */
  public byte getFX8() {
    return FX8;
  }

  /**
   * isPresence and getPresence both return the same field, so either can be used.
   */
  public boolean isPresence() {
    return presence;
  }

  /**
   * Writes the record into outbuf starting at index currentlen and returns the number of octets
   * written, not the new offset, so callers add it to their own position. maxlen acts as an
   * exclusive index limit: every written index stays below it. The return is 0 when the record is
   * absent. It is the Constants.minusOne() result when the next octet pair would reach maxlen, and
   * otherwise an even count from 2 to 16, or 18 for the full record.
   */
  public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
    int len = 0;
    if (!presence)
      return len;

    // Each pair is checked before either of its octets is written: indexes currentlen + len and
    // currentlen + len + 1 must both lie below maxlen. For example, currentlen 10 and maxlen 14
    // pass here (12 ≤ 14) and pass for the second pair (14 ≤ 14), but fail for the third (16 >
    // 14).
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The first octet of each pair is assigned outright and only then ORed, so earlier content of
    // outbuf never leaks into the result. Shifting 1 into bit 7 gives the int 128, which the cast
    // turns into byte -128, still the bit pattern 0x80.
    outbuf[currentlen + len] = (byte) (DSI << 7);
    outbuf[currentlen + len] |= (byte) (SI << 6);
    outbuf[currentlen + len] |= (byte) (TN << 5);
    outbuf[currentlen + len] |= (byte) (TM3 << 4);
    outbuf[currentlen + len] |= (byte) (TTI << 3);
    outbuf[currentlen + len] |= (byte) (TS << 2);
    outbuf[currentlen + len] |= (byte) (CTP << 1);
    // Bit 0 needs no shift. Because flags are only 0 or 1, the OR touches that bit alone; a larger
    // value in a field would spill into higher bits.
    outbuf[currentlen + len] |= CTW;
    len++;
    // The second octet of the pair starts fresh at the next index, again by plain assignment
    // before the ORs.
    outbuf[currentlen + len] = (byte) (TM5 << 7);
    outbuf[currentlen + len] |= (byte) (TM2 << 6);
    outbuf[currentlen + len] |= (byte) (CGA << 5);
    outbuf[currentlen + len] |= (byte) (CBA << 4);
    outbuf[currentlen + len] |= (byte) (MFL << 3);
    outbuf[currentlen + len] |= (byte) (CTC << 2);
    outbuf[currentlen + len] |= (byte) (MM << 1);
    // FX0 closes the second octet, and its value decides just below whether the next pair is
    // written.
    outbuf[currentlen + len] |= FX0;

    // Returning 2 here equals len + 1, the octets written so far. Each later early return follows
    // the same pattern, giving 4, 6, 8 and so on up to 16.
    if (FX0 == 0)
      return 2;

    len++;
    // If this check fails, the earlier pairs are already in outbuf. Only the error return tells
    // the caller to disregard them.
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The second pair begins at currentlen + 2: CAC through MDS fill the third octet, and ADS
    // through MFLAge plus FX1 fill the fourth.
    outbuf[currentlen + len] = (byte) (CAC << 7);
    outbuf[currentlen + len] |= (byte) (CRC << 6);
    outbuf[currentlen + len] |= (byte) (TI << 5);
    outbuf[currentlen + len] |= (byte) (TSO << 4);
    outbuf[currentlen + len] |= (byte) (TA << 3);
    outbuf[currentlen + len] |= (byte) (PSR << 2);
    outbuf[currentlen + len] |= (byte) (SSR << 1);
    outbuf[currentlen + len] |= MDS;
    len++;
    outbuf[currentlen + len] = (byte) (ADS << 7);
    outbuf[currentlen + len] |= (byte) (ES << 6);
    outbuf[currentlen + len] |= (byte) (VDL << 5);
    outbuf[currentlen + len] |= (byte) (UAT << 4);
    outbuf[currentlen + len] |= (byte) (LOP << 3);
    outbuf[currentlen + len] |= (byte) (MLTAge << 2);
    outbuf[currentlen + len] |= (byte) (MFLAge << 1);
    outbuf[currentlen + len] |= FX1;

    // When FX1 is 0 the record ends at four octets, whatever the later flags hold.
    if (FX1 == 0)
      return 4;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The third pair occupies currentlen + 4 and + 5. TSAge takes bit 0 of the fifth octet, and
    // FX2 closes the sixth.
    outbuf[currentlen + len] = (byte) (MD1Age << 7);
    outbuf[currentlen + len] |= (byte) (MD2Age << 6);
    outbuf[currentlen + len] |= (byte) (MDAge << 5);
    outbuf[currentlen + len] |= (byte) (MD4Age << 4);
    outbuf[currentlen + len] |= (byte) (MD5Age << 3);
    outbuf[currentlen + len] |= (byte) (MHAge << 2);
    outbuf[currentlen + len] |= (byte) (IAAge << 1);
    outbuf[currentlen + len] |= TSAge;
    len++;
    outbuf[currentlen + len] = (byte) (SAAge << 7);
    outbuf[currentlen + len] |= (byte) (FSAge << 6);
    outbuf[currentlen + len] |= (byte) (TIAge << 5);
    outbuf[currentlen + len] |= (byte) (COAge << 4);
    outbuf[currentlen + len] |= (byte) (SBAge << 3);
    outbuf[currentlen + len] |= (byte) (ACAge << 2);
    outbuf[currentlen + len] |= (byte) (BVAge << 1);
    outbuf[currentlen + len] |= FX2;

    // Stopping here gives six octets; flags set in deeper pairs without their FX chain would be
    // silently left out, which is why setters raise every lower FX.
    if (FX2 == 0)
      return 6;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The fourth pair occupies currentlen + 6 and + 7, closed by FX3.
    outbuf[currentlen + len] = (byte) (GVAge << 7);
    outbuf[currentlen + len] |= (byte) (RAAge << 6);
    outbuf[currentlen + len] |= (byte) (TRAge << 5);
    outbuf[currentlen + len] |= (byte) (TAAge << 4);
    outbuf[currentlen + len] |= (byte) (GSAge << 3);
    outbuf[currentlen + len] |= (byte) (VUAge << 2);
    outbuf[currentlen + len] |= (byte) (MEAge << 1);
    outbuf[currentlen + len] |= EMAge;
    len++;
    outbuf[currentlen + len] = (byte) (PBAge << 7);
    outbuf[currentlen + len] |= (byte) (GAAge << 6);
    outbuf[currentlen + len] |= (byte) (PUAge << 5);
    outbuf[currentlen + len] |= (byte) (MBAge << 4);
    outbuf[currentlen + len] |= (byte) (IARAge << 3);
    outbuf[currentlen + len] |= (byte) (MACAge << 2);
    outbuf[currentlen + len] |= (byte) (MCPAge << 1);
    outbuf[currentlen + len] |= FX3;

    if (FX3 == 0)
      return 8;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The fifth pair occupies currentlen + 8 and + 9. TAddr and TI_380 open its second octet, and
    // FX4 closes it.
    outbuf[currentlen + len] = (byte) (FMSAge << 7);
    outbuf[currentlen + len] |= (byte) (BPSAge << 6);
    outbuf[currentlen + len] |= (byte) (TALAge << 5);
    outbuf[currentlen + len] |= (byte) (MFMAge << 4);
    outbuf[currentlen + len] |= (byte) (VFIAge << 3);
    outbuf[currentlen + len] |= (byte) (MIAge << 2);
    outbuf[currentlen + len] |= (byte) (BDSAge << 1);
    outbuf[currentlen + len] |= BDAge;
    len++;
    outbuf[currentlen + len] = (byte) (TAddr << 7);
    outbuf[currentlen + len] |= (byte) (TI_380 << 6);
    outbuf[currentlen + len] |= (byte) (MHG << 5);
    outbuf[currentlen + len] |= (byte) (TAS << 4);
    outbuf[currentlen + len] |= (byte) (SAL << 3);
    outbuf[currentlen + len] |= (byte) (FSS << 2);
    outbuf[currentlen + len] |= (byte) (TIS << 1);
    outbuf[currentlen + len] |= FX4;

    if (FX4 == 0)
      return 10;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The sixth pair occupies currentlen + 10 and + 11, closed by FX5.
    outbuf[currentlen + len] = (byte) (TID << 7);
    outbuf[currentlen + len] |= (byte) (COM << 6);
    outbuf[currentlen + len] |= (byte) (SAB << 5);
    outbuf[currentlen + len] |= (byte) (ACS << 4);
    outbuf[currentlen + len] |= (byte) (BVR << 3);
    outbuf[currentlen + len] |= (byte) (GVR << 2);
    outbuf[currentlen + len] |= (byte) (RAN << 1);
    outbuf[currentlen + len] |= TAR;
    len++;
    outbuf[currentlen + len] = (byte) (TAN << 7);
    outbuf[currentlen + len] |= (byte) (GSP << 6);
    outbuf[currentlen + len] |= (byte) (VUN << 5);
    outbuf[currentlen + len] |= (byte) (MET << 4);
    outbuf[currentlen + len] |= (byte) (EMC << 3);
    outbuf[currentlen + len] |= (byte) (PD << 2);
    outbuf[currentlen + len] |= (byte) (GAD << 1);
    outbuf[currentlen + len] |= FX5;

    if (FX5 == 0)
      return 12;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The seventh pair occupies currentlen + 12 and + 13, closed by FX6.
    outbuf[currentlen + len] = (byte) (PUD << 7);
    outbuf[currentlen + len] |= (byte) (MB << 6);
    outbuf[currentlen + len] |= (byte) (IAR << 5);
    outbuf[currentlen + len] |= (byte) (MAC << 4);
    outbuf[currentlen + len] |= (byte) (MCU << 3);
    outbuf[currentlen + len] |= (byte) (FMS << 2);
    outbuf[currentlen + len] |= (byte) (BPS << 1);
    outbuf[currentlen + len] |= TAL;
    len++;
    outbuf[currentlen + len] = (byte) (MFM << 7);
    outbuf[currentlen + len] |= (byte) (TAG << 6);
    outbuf[currentlen + len] |= (byte) (CSN << 5);
    outbuf[currentlen + len] |= (byte) (IFI << 4);
    outbuf[currentlen + len] |= (byte) (FCT << 3);
    outbuf[currentlen + len] |= (byte) (TAC << 2);
    outbuf[currentlen + len] |= (byte) (WTC << 1);
    outbuf[currentlen + len] |= FX6;

    if (FX6 == 0)
      return 14;

    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The eighth pair occupies currentlen + 14 and + 15, closed by FX7.
    outbuf[currentlen + len] = (byte) (DEP << 7);
    outbuf[currentlen + len] |= (byte) (DST << 6);
    outbuf[currentlen + len] |= (byte) (RDS << 5);
    outbuf[currentlen + len] |= (byte) (CFL << 4);
    outbuf[currentlen + len] |= (byte) (CTL << 3);
    outbuf[currentlen + len] |= (byte) (TOD << 2);
    outbuf[currentlen + len] |= (byte) (AST << 1);
    outbuf[currentlen + len] |= STS;
    len++;
    outbuf[currentlen + len] = (byte) (STD << 7);
    outbuf[currentlen + len] |= (byte) (STA << 6);
    outbuf[currentlen + len] |= (byte) (APC << 5);
    outbuf[currentlen + len] |= (byte) (XYC << 4);
    outbuf[currentlen + len] |= (byte) (APW << 3);
    outbuf[currentlen + len] |= (byte) (AGA << 2);
    outbuf[currentlen + len] |= (byte) (ABA << 1);
    outbuf[currentlen + len] |= FX7;

    if (FX7 == 0)
      return 16;

    len++;
    // This check already covers both remaining octets, currentlen + 16 and + 17.
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // The ninth pair differs from the others: its first octet carries only six flags, in bits 7 to
    // 2, and bits 1 and 0 stay 0.
    outbuf[currentlen + len] = (byte) (ATV << 7);
    outbuf[currentlen + len] |= (byte) (AA << 6);
    outbuf[currentlen + len] |= (byte) (ARC << 5);
    outbuf[currentlen + len] |= (byte) (CTN << 4);
    outbuf[currentlen + len] |= (byte) (RE << 3);
    outbuf[currentlen + len] |= (byte) (SP << 2);
    len++;
    // The final octet is the whole byte value of FX8, not a shifted bit. With the record built by
    // setters alone it is 0, which makes 18 octets in all.
    outbuf[currentlen + len] = FX8;
    return 18;
  }

  /**
   * Reads the record from inpbuf at currentlen using the same layout and returns the octets
   * consumed: 2 to 16, or 18. It returns the Constants.minusOne() result when the next pair would
   * reach maxlen. The checks compare only against maxlen, so a maxlen beyond inpbuf.length leads
   * to an ArrayIndexOutOfBoundsException instead. Fields in pairs after the last one read are not
   * assigned and keep whatever values they held.
   */
  public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {
    // The first pair is always read; no extension bit controls it, so two octets are the minimum
    // input.
    if ((currentlen + 2) > maxlen)
      return Constants.minusOne();

    int len = 0;

    // Presence is raised before any octet is read. A later failed length check therefore still
    // leaves the record marked present, holding the pairs decoded so far.
    presence = true;

    // The byte is widened to int with sign extension before the shift, and the mask keeps only bit
    // 0 of the shifted value. For example, octet 0x81 is the byte -127: -127 >> 7 is -1, and -1 &
    // 1 gives DSI = 1, while for CTW, -127 & 1 also gives 1.
    DSI = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    SI = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    TN = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    TM3 = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    TTI = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    TS = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    CTP = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    CTW = (byte) ((inpbuf[currentlen + len] & 0x00000001));
    len++;
    TM5 = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    TM2 = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    CGA = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    CBA = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    MFL = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    CTC = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    MM = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    // FX0 is stored as read, so SERIALIZE of a decoded record stops after the same pair.
    FX0 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    // Stopping at the same extension bit as SERIALIZE makes the count returned here match what
    // SERIALIZE would write for the decoded flags.
    if (FX0 == 0)
      return 2;
    len++;
    // The same two-octet look-ahead as in SERIALIZE applies before each further pair is decoded.
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    CAC = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    CRC = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    TI = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    TSO = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    TA = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    PSR = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    SSR = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    MDS = (byte) ((inpbuf[currentlen + len] & 0x00000001));
    len++;
    ADS = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    ES = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    VDL = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    UAT = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    LOP = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    MLTAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    MFLAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX1 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    // A 0 in bit 0 of the fourth octet ends the record at four octets; later fields are left
    // untouched.
    if (FX1 == 0)
      return 4;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    MD1Age = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    MD2Age = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    MDAge = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    MD4Age = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    MD5Age = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    MHAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    IAAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    TSAge = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    SAAge = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    FSAge = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    TIAge = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    COAge = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    SBAge = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    ACAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    BVAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX2 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    // Each later return again equals len + 1, so the count always covers whole pairs.
    if (FX2 == 0)
      return 6;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    GVAge = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    RAAge = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    TRAge = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    TAAge = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    GSAge = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    VUAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    MEAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    EMAge = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    PBAge = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    GAAge = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    PUAge = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    MBAge = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    IARAge = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    MACAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    MCPAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX3 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    if (FX3 == 0)
      return 8;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    FMSAge = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    BPSAge = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    TALAge = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    MFMAge = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    VFIAge = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    MIAge = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    BDSAge = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    BDAge = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    TAddr = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    TI_380 = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    MHG = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    TAS = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    SAL = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    FSS = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    TIS = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX4 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    if (FX4 == 0)
      return 10;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    TID = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    COM = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    SAB = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    ACS = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    BVR = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    GVR = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    RAN = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    TAR = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    TAN = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    GSP = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    VUN = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    MET = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    EMC = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    PD = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    GAD = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX5 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    if (FX5 == 0)
      return 12;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    PUD = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    MB = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    IAR = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    MAC = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    MCU = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    FMS = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    BPS = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    TAL = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    MFM = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    TAG = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    CSN = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    IFI = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    FCT = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    TAC = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    WTC = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX6 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    if (FX6 == 0)
      return 14;
    len++;
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    DEP = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    DST = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    RDS = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    CFL = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    CTL = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    TOD = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    AST = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    STS = (byte) (inpbuf[currentlen + len] & 0x00000001);
    len++;
    STD = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    STA = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    APC = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    XYC = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    APW = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    AGA = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    ABA = (byte) ((inpbuf[currentlen + len] >> 1) & 0x00000001);
    FX7 = (byte) (inpbuf[currentlen + len] & 0x00000001);

    if (FX7 == 0)
      return 16;
    len++;
    // This check covers both remaining octets, so reading the eighteenth cannot pass maxlen.
    if ((currentlen + len + 2) > maxlen)
      return Constants.minusOne();

    // Only bits 7 to 2 of the seventeenth octet are decoded; its bits 1 and 0 are not read.
    ATV = (byte) ((inpbuf[currentlen + len] >> 7) & 0x00000001);
    AA = (byte) ((inpbuf[currentlen + len] >> 6) & 0x00000001);
    ARC = (byte) ((inpbuf[currentlen + len] >> 5) & 0x00000001);
    CTN = (byte) ((inpbuf[currentlen + len] >> 4) & 0x00000001);
    RE = (byte) ((inpbuf[currentlen + len] >> 3) & 0x00000001);
    SP = (byte) ((inpbuf[currentlen + len] >> 2) & 0x00000001);
    len++;
    // Only bit 0 of the eighteenth octet is kept, in FX8; its other bits are dropped.
    FX8 = (byte) (inpbuf[currentlen + len] & 0x00000001);
    return 18;
  }

  public boolean getPresence() {
    return presence;
  }

  /**
   * Builds a text table with two lines per octet pair: a header of abbreviated names, then a line
   * of 0/1 values, each ending with the platform line separator. The method returns "" when the
   * record is absent and stops after the pair whose extension bit is 0, as SERIALIZE does. FX8 is
   * never shown.
   */
  public String print() {
    if (!presence)
      return "";

    String result = " I252/210 (Item Selector)" + System.lineSeparator();

    // String.format with no arguments just returns the string. The FX column in this header is
    // FX0.
    result += String.format("    DSI SI  TN  TM3 TTI TS  CTP CTW TM5 TM2 CGA CBA MFL CTC MM  FX" + System.lineSeparator());
    // Bytes format with %d as decimal numbers, so each column shows 0 or 1 under its header.
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d " + System.lineSeparator(), DSI, SI, TN,
        TM3, TTI, TS, CTP, CTW, TM5, TM2, CGA, CBA, MFL, CTC, MM, FX0);

    if (FX0 == 0)
      return result;

    // MLT and MFL label MLTAge and MFLAge. The headers are abbreviations and do not always match
    // field names, so go by the argument order when editing.
    result += String.format("    CAC CRC TI  TSO TA  PSR SSR MDS ADS ES  VDL UAT LOP MLT MFL FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d" + System.lineSeparator(), CAC, CRC, TI,
        TSO, TA, PSR, SSR, MDS, ADS, ES, VDL, UAT, LOP, MLTAge, MFLAge, FX1);

    if (FX1 == 0)
      return result;

    result += String.format("    MD1 MD2 MDA MD4 MD5 MHA IAA TSA SAA FSA TIA COA SBA ACA BVA FX" + System.lineSeparator());

    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   " + System.lineSeparator(), MD1Age,
        MD2Age, MDAge, MD4Age, MD5Age, MHAge, IAAge, TSAge, SAAge, FSAge, TIAge, COAge, SBAge, ACAge, BVAge, FX2);

    if (FX2 == 0)
      return result;

    result += String.format("    GVA RAA TRA TAA GSA VUA MEA EMA PBA GAA PUA MBA IAR MAC MCP FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   " + System.lineSeparator(), GVAge,
        RAAge, TRAge, TAAge, GSAge, VUAge, MEAge, EMAge, PBAge, GAAge, PUAge, MBAge, IARAge, MACAge, MCPAge, FX3);

    if (FX3 == 0)
      return result;

    // In this header, TA and TI label TAddr and TI_380, not the TA and TI flags of the second
    // pair.
    result += String.format("    FMS BPS TAL MFM VFI MI  BDS BDA TA  TI  MHG TAS SAL FSS TIS FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d " + System.lineSeparator(), FMSAge,
        BPSAge, TALAge, MFMAge, VFIAge, MIAge, BDSAge, BDAge, TAddr, TI_380, MHG, TAS, SAL, FSS, TIS, FX4);

    if (FX4 == 0)
      return result;

    result += String.format("    TID COM SAB ACS BVR GVR RAN TAR TAN GSP VUN MET EMC PD  GAD FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d " + System.lineSeparator(), TID, COM, SAB,
        ACS, BVR, GVR, RAN, TAR, TAN, GSP, VUN, MET, EMC, PD, GAD, FX5);

    if (FX5 == 0)
      return result;

    result += String.format("    PUD MB  IAR MAC MCU FMS BPS TAL MFM TAG CSN IFI FCT TAC WTC FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d " + System.lineSeparator(), PUD, MB, IAR,
        MAC, MCU, FMS, BPS, TAL, MFM, TAG, CSN, IFI, FCT, TAC, WTC, FX6);

    if (FX6 == 0)
      return result;

    result += String.format("    DEP DST RDS CFL CTL TOD AST STS STD STA APC XYC APW AGA ABA FX" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d   %d " + System.lineSeparator(), DEP, DST, RDS,
        CFL, CTL, TOD, AST, STS, STD, STA, APC, XYC, APW, AGA, ABA, FX7);

    if (FX7 == 0)
      return result;

    // The last pair prints six flags with no extension column, matching the six flags SERIALIZE
    // packs into its first octet.
    result += String.format("    ATV AA  ARC CTN RE  SP" + System.lineSeparator());
    result += String.format("    %d   %d   %d   %d   %d   %d" + System.lineSeparator(), ATV, AA, ARC, CTN, RE, SP);
    return result;
  }
}
