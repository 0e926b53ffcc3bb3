/*
 * Encodes, decodes and prints a one- or two-byte extensible data item. The first byte packs TYP,
 * SIM, RDP, SPI, RAB and an FX bit; the second packs TST, a spare bit, XPP, ME, MI, FOE_FRI and
 * its own FX bit. The outer class owns one Octet1, one Octet2 and two flags recording which bytes
 * are to be written. Public setters store into an octet and raise its flag, and any second-byte
 * setter also sets the first byte's FX so the pair stays consistent. SERIALIZE writes the flagged
 * bytes in order, UNSERIALIZE reads the second byte only when the first byte's FX is set, and
 * print renders every field with a label.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_020 {

   /**
    * True once the first byte must be written; set by any public setter or by a successful decode.
    */
   boolean serializeOctet1;
   Octet1 octet1;
   /**
    * True once the second byte must be written; raised only by the second-byte setters or by
    * decoding a second byte.
    */
   boolean serializeOctet2;
   Octet2 octet2;

   public Ci048_020() {

      clear();
   }

   /**
    * Replaces both octets with fresh instances and drops both flags, so a following SERIALIZE
    * writes nothing and returns 0 until a setter is called.
    */
   public final void clear() {

      octet1 = new Octet1();
      octet2 = new Octet2();
      serializeOctet1 = false;
      octet1.clear();
      serializeOctet2 = false;
      octet2.clear();
   }

   /**
    * Writes the flagged bytes into outbuf starting at currentlen and returns how many were
    * written: 0, 1 or 2. The second byte goes at currentlen + len, right after the first, which
    * keeps the FX chain in reading order. If either octet reports failure, the call returns the
    * value from Constants.minusOne() rather than a partial length, though a first byte already
    * written stays in outbuf.
    */
   public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

      int len = 0;
      int lastlen = 0;
      if (serializeOctet1) {
         lastlen = octet1.SERIALIZE(outbuf, currentlen + len, maxlen);
         if (currentlen + lastlen > maxlen || lastlen < 0) {
            return Constants.minusOne();
         }
         len = len + lastlen;
      }
      if (serializeOctet2) {
         lastlen = octet2.SERIALIZE(outbuf, currentlen + len, maxlen);
         if (currentlen + lastlen > maxlen || lastlen < 0) {
            return Constants.minusOne();
         }
         len = len + lastlen;
      }
      return (len);

   }

   /**
    * Decodes from inpbuf at currentlen and returns the bytes consumed, or the failure value when
    * an octet reports one. The first byte is always read; e.g. with bytes 0xA9 0x40 the FX bit of
    * 0xA9 is 1, so 0x40 is read too and 2 is returned, while 0xA8 alone returns 1.
    */
   public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

      int len = 0;
      int lastlen = 0;
      len = len + lastlen;
      lastlen = octet1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
      if (lastlen == -1) {
         return Constants.minusOne();
      }
      // Marking the byte as present lets a decoded item be re-encoded by SERIALIZE without calling
      // any setter.
      serializeOctet1 = true;

      len = len + lastlen;
      // the second octet is only present when the first octet's FX bit is set
      if (octet1.getFX0() != 0) {
         // Reads at currentlen + len, which is the byte right after the first one.
         lastlen = octet2.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
         if (lastlen == -1) {
            return Constants.minusOne();
         }
         serializeOctet2 = true;

         len = len + lastlen;
      }
      return (len);
   }

   public byte getTYP() {
      return octet1.getTYP();
   }

   /**
    * First-byte setters raise only serializeOctet1 and leave FX as it is, so the item stays one
    * byte long unless a second-byte field is also set.
    */
   public void setTYP(byte TYP) {
      octet1.setTYP(TYP);
      serializeOctet1 = true;
   }

   public byte getSIM() {
      return octet1.getSIM();
   }

   public void setSIM(byte SIM) {
      octet1.setSIM(SIM);
      serializeOctet1 = true;
   }

   public byte getRDP() {
      return octet1.getRDP();
   }

   public void setRDP(byte RDP) {
      octet1.setRDP(RDP);
      serializeOctet1 = true;
   }

   public byte getSPI() {
      return octet1.getSPI();
   }

   public void setSPI(byte SPI) {
      octet1.setSPI(SPI);
      serializeOctet1 = true;
   }

   public byte getRAB() {
      return octet1.getRAB();
   }

   public void setRAB(byte RAB) {
      octet1.setRAB(RAB);
      serializeOctet1 = true;
   }

   public byte getTST() {
      return octet2.getTST();
   }

   /**
    * Every second-byte setter also forces the first byte's FX to 1 and flags the first byte,
    * because UNSERIALIZE only looks at the second byte when that bit is set; without it the
    * encoded item would end after one byte.
    */
   public void setTST(byte TST) {
      octet2.setTST(TST);
      serializeOctet2 = true;

      octet1.setFX0((byte) (1));
      serializeOctet1 = true;

   }

   public byte getXPP() {
      return octet2.getXPP();
   }

   public void setXPP(byte XPP) {
      octet2.setXPP(XPP);
      serializeOctet2 = true;

      octet1.setFX0((byte) (1));
      serializeOctet1 = true;

   }

   public byte getME() {
      return octet2.getME();
   }

   public void setME(byte ME) {
      octet2.setME(ME);
      serializeOctet2 = true;

      octet1.setFX0((byte) (1));
      serializeOctet1 = true;

   }

   public byte getMI() {
      return octet2.getMI();
   }

   public void setMI(byte MI) {
      octet2.setMI(MI);
      serializeOctet2 = true;

      octet1.setFX0((byte) (1));
      serializeOctet1 = true;

   }

   public byte getFOE_FRI() {
      return octet2.getFOE_FRI();
   }

   /**
    * FOE_FRI spans two bits, so 0 to 3 are accepted; 4 or more reaches the bit-limit check in
    * Octet2.setFOE_FRI.
    */
   public void setFOE_FRI(byte FOE_FRI) {
      octet2.setFOE_FRI(FOE_FRI);
      serializeOctet2 = true;

      octet1.setFX0((byte) (1));
      serializeOctet1 = true;

   }

   /**
    * Builds a multi-line description with one line per field from the current values, whether or
    * not the octets are flagged. An item holding only a first byte therefore still prints
    * second-byte lines showing their cleared values of 0. Each line shows the field's bits in
    * their byte position, a label and the numeric value.
    */
   public String print() {

      String result = String.format(" I048/020, Target Report Descriptor " + System.lineSeparator());

      // TYP has one label for each of its eight three-bit values; any value without a case adds no
      // line.
      switch (octet1.getTYP()) {
         case 0:
            result = result + (String.format("    000. .... = TYP: No detection (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 1:
            result = result + (String.format("    001. .... = TYP: Single PSR detection (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 2:
            result = result + (String.format("    010. .... = TYP: Single SSR detection (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 3:
            result = result + (String.format("    011. .... = TYP: SSR+PSR detection (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 4:
            result = result + (String.format("    100. .... = TYP: Single ModeS All-Call (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 5:
            result = result + (String.format("    101. .... = TYP: Single ModeS Roll-Call (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 6:
            result = result + (String.format("    110. .... = TYP: ModeS All-Call+PSR (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
         case 7:
            result = result + (String.format("    111. .... = TYP: ModeS Roll-Call+PSR (%d)" + System.lineSeparator(), octet1.getTYP()));
            break;
        default:break;
      }

      switch (octet1.getSIM()) {
         case 0:
            result = result + (String.format("    ...0 .... = SIM: Actual target report (%d)" + System.lineSeparator(), octet1.getSIM()));
            break;
         case 1:
            result = result + (String.format("    ...1 .... = SIM: Simulated target report (%d)" + System.lineSeparator(), octet1.getSIM()));
            break;
        default:break;
      }

      switch (octet1.getRDP()) {
         case 0:
            result = result + (String.format("    .... 0... = RDP: Report from RDP Chain 1 (%d)" + System.lineSeparator(), octet1.getRDP()));
            break;
         case 1:
            result = result + (String.format("    .... 1... = RDP: Report from RDP Chain 2 (%d)" + System.lineSeparator(), octet1.getRDP()));
            break;
        default:break;
      }

      switch (octet1.getSPI()) {
         case 0:
            result = result + (String.format("    .... .0.. = SPI: Absence of SPI (%d)" + System.lineSeparator(), octet1.getSPI()));
            break;
         case 1:
            result = result + (String.format("    .... .1.. = SPI: Special Position Identification (%d)" + System.lineSeparator(), octet1.getSPI()));
            break;
        default:break;
      }

      switch (octet1.getRAB()) {
         case 0:
            result = result + (String.format("    .... ..0. = RAB: Report from aircraft transponder (%d)" + System.lineSeparator(), octet1.getRAB()));
            break;
         case 1:
            result = result + (String.format("    .... ..1. = RAB: Report from field monitor (fixed transponder) (%d)" + System.lineSeparator(), octet1.getRAB()));
            break;
        default:break;
      }

      // The first byte's FX line tells whether a second byte follows.
      switch (octet1.getFX0()) {
         case 0:
            result = result + (String.format("    .... ...0 = FX: End of Data Item (%d)" + System.lineSeparator(), octet1.getFX0()));
            break;
         case 1:
            result = result + (String.format("    .... ...1 = FX: Extension into first extent (%d)" + System.lineSeparator(), octet1.getFX0()));
            break;
        default:break;
      }

      switch (octet2.getTST()) {
         case 0:
            result = result + (String.format("    0... .... = TST: Real target report (%d)" + System.lineSeparator(), octet2.getTST()));
            break;
         case 1:
            result = result + (String.format("    1... .... = TST: Test target report (%d)" + System.lineSeparator(), octet2.getTST()));
            break;
        default:break;
      }

      switch (octet2.getXPP()) {
         case 0:
            result = result + (String.format("    ..0. .... = XPP: No X-Pulse present (%d)" + System.lineSeparator(), octet2.getXPP()));
            break;
         case 1:
            result = result + (String.format("    ..1. .... = XPP: X-Pulse present (%d)" + System.lineSeparator(), octet2.getXPP()));
            break;
        default:break;
      }

      switch (octet2.getME()) {
         case 0:
            result = result + (String.format("    ...0 .... = ME: Default (%d)" + System.lineSeparator(), octet2.getME()));
            break;
         case 1:
            result = result + (String.format("    ...1 .... = ME: Military emergency (%d)" + System.lineSeparator(), octet2.getME()));
            break;
        default:break;
      }

      switch (octet2.getMI()) {
         case 0:
            result = result + (String.format("    .... 0... = MI: Default (%d)" + System.lineSeparator(), octet2.getMI()));
            break;
         case 1:
            result = result + (String.format("    .... 1... = MI: Military identification (%d)" + System.lineSeparator(), octet2.getMI()));
            break;
        default:break;
      }

      // FOE_FRI occupies bits 2 and 1, so e.g. the value 2 is drawn as .10. in that position.
      switch (octet2.getFOE_FRI()) {
         case 0:
            result = result + (String.format("    .... .00. = FOE_FRI: No mode 4 interrogation (%d)" + System.lineSeparator(), octet2.getFOE_FRI()));
            break;
         case 1:
            result = result + (String.format("    .... .01. = FOE_FRI: Friendly target (%d)" + System.lineSeparator(), octet2.getFOE_FRI()));
            break;
         case 2:
            result = result + (String.format("    .... .10. = FOE_FRI: Unknown target (%d)" + System.lineSeparator(), octet2.getFOE_FRI()));
            break;
         case 3:
            result = result + (String.format("    .... .11. = FOE_FRI: No reply (%d)" + System.lineSeparator(), octet2.getFOE_FRI()));
            break;
        default:break;
      }

      // Octet2's FX is printed with the same labels as the first byte's, but no third byte is read
      // or written here whatever its value.
      switch (octet2.getFX0()) {
         case 0:
            result = result + (String.format("    .... ...0 = FX: End of Data Item (%d)" + System.lineSeparator(), octet2.getFX0()));
            break;
         case 1:
            result = result + (String.format("    .... ...1 = FX: Extension into first extent (%d)" + System.lineSeparator(), octet2.getFX0()));
            break;
        default:break;
      }

      return result;

   }

   /**
    * Holds the six first-byte fields as separate bytes, each kept within its bit width by its
    * setter, and packs them into or out of a single byte.
    */
   class Octet1 {

      /**
       * Fixed length of one byte, used by both bounds checks.
       */
      int size() {
         return 1;
      }

      Octet1() {

         clear();
      }

      /**
       * Routes zeros through the setters, which all pass the limit checks.
       */
      final void clear() {

         setTYP((byte) (0));
         setSIM((byte) (0));
         setRDP((byte) (0));
         setSPI((byte) (0));
         setRAB((byte) (0));
         setFX0((byte) (0));
      }

      /**
       * Returns the failure value if the byte would fall at or past maxlen; otherwise it packs the
       * fields into outbuf[currentlen] and returns 1. From the high bit the layout is TYP in bits
       * 7 to 5, SIM 4, RDP 3, SPI 2, RAB 1 and FX 0; e.g. TYP 5, RDP 1 and FX 1 give 0xA0 | 0x08 |
       * 0x01 = 0xA9.
       */
      int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

         if (currentlen + size() > maxlen) {
            return Constants.minusOne();
         }
         int len = 0;
         int lastlen = 0;
         // The first write uses = rather than |=, so stale bits already in outbuf are overwritten
         // before the remaining fields are ORed in.
         outbuf[currentlen + lastlen] = (byte) (TYP << 5 & 0xE0);
         outbuf[currentlen + lastlen] |= (byte) (SIM << 4 & 0x10);
         outbuf[currentlen + lastlen] |= (byte) (RDP << 3 & 0x08);
         outbuf[currentlen + lastlen] |= (byte) (SPI << 2 & 0x04);
         outbuf[currentlen + lastlen] |= (byte) (RAB << 1 & 0x02);
         outbuf[currentlen + lastlen] |= (byte) (FX0 & 0x01);
         lastlen++;

         len = len + lastlen;
         return (len);

      }

      /**
       * Unpacks inpbuf[currentlen] into all six fields directly, bypassing the setters, and
       * returns 1, or the failure value when currentlen is at or past maxlen.
       */
      public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

         if (currentlen + size() > maxlen) {
            return Constants.minusOne();
         }
         int len = 0;
         int lastlen = 0;
         FX0 = 0;
         FX0 |= (byte) (inpbuf[currentlen + lastlen] & 0x01);
         RAB = 0;
         RAB |= (byte) (inpbuf[currentlen + lastlen] >> 1 & 0x01);
         SPI = 0;
         SPI |= (byte) (inpbuf[currentlen + lastlen] >> 2 & 0x01);
         RDP = 0;
         RDP |= (byte) (inpbuf[currentlen + lastlen] >> 3 & 0x01);
         SIM = 0;
         SIM |= (byte) (inpbuf[currentlen + lastlen] >> 4 & 0x01);
         TYP = 0;
         // Java bytes are signed, so the shift sign-extends and the 0x07 mask removes it; e.g.
         // 0xA9 is -87, -87 >> 5 is -3, and -3 & 0x07 is 5.
         TYP |= (byte) (inpbuf[currentlen + lastlen] >> 5 & 0x07);
         lastlen++;
         len = len + lastlen;
         return (len);
      }

      byte getTYP() {
         return TYP;
      }

      /**
       * Values of 8 or more are reported through Constants.CallException with this source file
       * name and line. If that call returns, the value is still masked to three bits, e.g. 9 is
       * stored as 1; negative values pass the check and are masked too, e.g. -1 becomes 7.
       */
      void setTYP(byte TYP) {

         if (TYP >= 8) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.TYP = (byte) (TYP & 0x07);

      }

      byte getSIM() {
         return SIM;
      }

      /**
       * The one-bit setters follow the same pattern, with a limit of 2 and the mask 0x01.
       */
      void setSIM(byte SIM) {

         if (SIM >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.SIM = (byte) (SIM & 0x01);

      }

      byte getRDP() {
         return RDP;
      }

      void setRDP(byte RDP) {

         if (RDP >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.RDP = (byte) (RDP & 0x01);

      }

      byte getSPI() {
         return SPI;
      }

      void setSPI(byte SPI) {

         if (SPI >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.SPI = (byte) (SPI & 0x01);

      }

      byte getRAB() {
         return RAB;
      }

      void setRAB(byte RAB) {

         if (RAB >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.RAB = (byte) (RAB & 0x01);

      }

      byte getFX0() {
         return FX0;
      }

      /**
       * The outer class's second-byte setters call this with 1 to announce that the second byte
       * follows.
       */
      void setFX0(byte FX0) {

         if (FX0 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.FX0 = (byte) (FX0 & 0x01);

      }

      /**
       * Field values are kept right-aligned, not in their packed positions; shifting happens only
       * in SERIALIZE and UNSERIALIZE.
       */
      byte TYP;
      byte SIM;
      byte RDP;
      byte SPI;
      byte RAB;
      byte FX0;

   }

   /**
    * Second-byte counterpart of Octet1, with the same size, bounds checks and setter rules, plus a
    * spare bit that has no setter.
    */
   class Octet2 {

      int size() {
         return 1;
      }

      Octet2() {

         clear();
      }

      final void clear() {

         setTST((byte) (0));
         setXPP((byte) (0));
         setME((byte) (0));
         setMI((byte) (0));
         setFOE_FRI((byte) (0));
         setFX0((byte) (0));
      }

      /**
       * Packs TST into bit 7, Spare0 into 6, XPP 5, ME 4, MI 3, FOE_FRI into bits 2 to 1 and FX
       * into 0; e.g. TST 1 and FOE_FRI 2 give 0x80 | 0x04 = 0x84.
       */
      int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

         if (currentlen + size() > maxlen) {
            return Constants.minusOne();
         }
         int len = 0;
         int lastlen = 0;
         outbuf[currentlen + lastlen] = (byte) (TST << 7 & 0x80);
         // Spare0 is written back as decoded, so a spare bit read by UNSERIALIZE survives
         // re-encoding. Octet2.clear does not reset it, though the outer clear replaces the whole
         // Octet2.
         outbuf[currentlen + lastlen] |= (byte) (Spare0 << 6 & 0x40);
         outbuf[currentlen + lastlen] |= (byte) (XPP << 5 & 0x20);
         outbuf[currentlen + lastlen] |= (byte) (ME << 4 & 0x10);
         outbuf[currentlen + lastlen] |= (byte) (MI << 3 & 0x08);
         outbuf[currentlen + lastlen] |= (byte) (FOE_FRI << 1 & 0x06);
         outbuf[currentlen + lastlen] |= (byte) (FX0 & 0x01);
         lastlen++;

         len = len + lastlen;
         return (len);

      }

      public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){

         if (currentlen + size() > maxlen) {
            return Constants.minusOne();
         }
         int len = 0;
         int lastlen = 0;
         FX0 = 0;
         FX0 |= (byte) (inpbuf[currentlen + lastlen] & 0x01);
         FOE_FRI = 0;
         // FOE_FRI spans two bits, hence the 0x03 mask after the one-bit shift.
         FOE_FRI |= (byte) (inpbuf[currentlen + lastlen] >> 1 & 0x03);
         MI = 0;
         MI |= (byte) (inpbuf[currentlen + lastlen] >> 3 & 0x01);
         ME = 0;
         ME |= (byte) (inpbuf[currentlen + lastlen] >> 4 & 0x01);
         XPP = 0;
         XPP |= (byte) (inpbuf[currentlen + lastlen] >> 5 & 0x01);
         Spare0 = 0;
         Spare0 |= (byte) (inpbuf[currentlen + lastlen] >> 6 & 0x01);
         TST = 0;
         TST |= (byte) (inpbuf[currentlen + lastlen] >> 7 & 0x01);
         lastlen++;

         len = len + lastlen;
         return (len);
      }

      byte getTST() {
         return TST;
      }

      void setTST(byte TST) {

         if (TST >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.TST = (byte) (TST & 0x01);

      }

      byte getXPP() {
         return XPP;
      }

      void setXPP(byte XPP) {

         if (XPP >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.XPP = (byte) (XPP & 0x01);

      }

      byte getME() {
         return ME;
      }

      void setME(byte ME) {

         if (ME >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.ME = (byte) (ME & 0x01);

      }

      byte getMI() {
         return MI;
      }

      void setMI(byte MI) {

         if (MI >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.MI = (byte) (MI & 0x01);

      }

      byte getFOE_FRI() {
         return FOE_FRI;
      }

      /**
       * Two-bit field, so the limit is 4 and the mask 0x03; e.g. 5 is reported and, if the call
       * returns, stored as 1.
       */
      void setFOE_FRI(byte FOE_FRI) {

         if (FOE_FRI >= 4) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.FOE_FRI = (byte) (FOE_FRI & 0x03);

      }

      byte getFX0() {
         return FX0;
      }

      void setFX0(byte FX0) {

         if (FX0 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
         }

         this.FX0 = (byte) (FX0 & 0x01);

      }

      byte TST;

      /**
       * Spare bit; starts at 0 and changes only in UNSERIALIZE.
       */
      byte Spare0;
      byte XPP;
      byte ME;
      byte MI;
      byte FOE_FRI;
      /**
       * Encoded, decoded and printed, but the outer class never checks it to decide on further
       * bytes.
       */
      byte FX0;

   }

}
