/*
 * Encodes and decodes a compound item made of one primary octet followed by up to three optional
 * fixed-size subfields, in this order: three 16-bit values (6 octets), three more 16-bit values (6
 * octets) and one 16-bit value (2 octets). Each subfield lives in an inner part object with its
 * own present flag, and the outer presence flag decides whether anything is written or printed.
 * Setters mark both the part and the whole item present, while clear() resets every value to zero
 * and every flag to absent. SERIALIZE and UNSERIALIZE walk the parts in the same fixed order and
 * return the number of octets used, or the Constants.minusOne() result on failure.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_500 {

    /**
     * The parts are package-private fields, and each part's present flag is read directly here
     * instead of through an accessor.
     */
    DopPart dopPart = new DopPart();
    SdpPart sdpPart = new SdpPart();
    GhPart ghPart = new GhPart();

    /**
     * Set by any outer setter or by a successfully decoded subfield. Flags are only ever set
     * outside clear(), so a reused object keeps earlier subfields present until clear() runs.
     */
    private boolean presence;

    public Ci020_500() {
        this.clear();
    }

    public final void clear() {
        this.dopPart.clear();
        this.sdpPart.clear();
        this.ghPart.clear();
        this.presence = false;
    }

    /**
     * Returns 0 when the item is absent, so callers can append the result unconditionally. For
     * example, with the first and third parts present the primary octet is 0x80|0x20 = 0xA0 and
     * the result is 1 + 6 + 2 = 9.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;

        if (!this.presence) {
            return 0;
        }
        // Room for the primary octet is checked before it is written; each part then checks its
        // own room at its offset.
        if ((currentlen + 1) > maxlen) {
            return Constants.minusOne();
        }
        
        // primary subfield: one presence bit per subfield
        outbuf[currentlen] = 0;

        if (this.dopPart.dopPresent) outbuf[currentlen] |= (0x80);
        if (this.sdpPart.sdpPresent) outbuf[currentlen] |= (0x40);
        if (this.ghPart.ghPresent) outbuf[currentlen] |= (0x20);
            
        len++;

        // Parts are written right after the primary octet in bit order (0x80, 0x40, 0x20),
        // matching the order UNSERIALIZE reads them.
        if (this.dopPart.dopPresent) {
            lastlen = this.dopPart.SERIALIZE(outbuf, currentlen + len, maxlen);
            // A failing part aborts the whole item, so the caller must discard any octets already
            // written.
            if (((currentlen + lastlen) > maxlen) || (lastlen < 0)) return Constants.minusOne();
            len += lastlen;
        }
        if (this.sdpPart.sdpPresent) {
            lastlen = this.sdpPart.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (((currentlen + lastlen) > maxlen) || (lastlen < 0)) return Constants.minusOne();
            len += lastlen;
        }
        if (this.ghPart.ghPresent) {
            lastlen = this.ghPart.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (((currentlen + lastlen) > maxlen) || (lastlen < 0)) return Constants.minusOne();
            len += lastlen;
        }

        return len;
    }

    /**
     * Example: a first octet of 0x60 decodes the second part from currentlen+1 and the third from
     * currentlen+7, and returns 9. If none of the three bits is set, it returns 1 and presence is
     * unchanged. The low five bits are not examined.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;

        if (currentlen >= maxlen) return Constants.minusOne();
        // The byte is signed, but the masks below still work because & widens it with sign
        // extension: (byte) 0x80 becomes 0xFFFFFF80, and 0xFFFFFF80 & 0x80 equals 0x80.
        byte firstOctect = inpbuf[currentlen];
        len++;

        if ((firstOctect & 0x80) == 0x80){
            if ((lastlen = this.dopPart.UNSERIALIZE(inpbuf, currentlen + len, maxlen)) != -1) {
                this.dopPart.dopPresent = true;
                this.presence = true;
                len += lastlen;
            } else return Constants.minusOne();
        }

        if ((firstOctect & 0x40) == 0x40){
            if ((lastlen = this.sdpPart.UNSERIALIZE(inpbuf, currentlen + len, maxlen)) != -1) {
                this.sdpPart.sdpPresent = true;
                this.presence = true;
                len += lastlen;
            } else return Constants.minusOne();
        }

        if ((firstOctect & 0x20) == 0x20){
            if ((lastlen = this.ghPart.UNSERIALIZE(inpbuf, currentlen + len, maxlen)) != -1) {
                this.ghPart.ghPresent = true;
                this.presence = true;
                len += lastlen;
            } else return Constants.minusOne();
        }

        return len;
    }

  /**
   * Each setter changes one value, marks its part and the item present, and leaves the part's
   * other values as they are (zero after clear()).
   */
  public short getDOPx() { return this.dopPart.getDopX(); }
  public void setDOPx(short dopx) {
      this.dopPart.setDopX(dopx);
      this.presence = true;
  }

  public short getDOPy() { return this.dopPart.getDopY(); }
  public void setDOPy(short dopy) {
      this.dopPart.setDopY(dopy);
      this.presence = true;
  }

  public short getDOPxy() { return this.dopPart.getDopXY(); }
  public void setDOPxy(short dopxy) {
      this.dopPart.setDopXY(dopxy);
      this.presence = true;
  }

  public short getSDPx() { return this.sdpPart.getSdpX(); }
  public void setSDPx(short sdpx) {
      this.sdpPart.setSdpX(sdpx);
      this.presence = true;
  }

  public short getSDPy() { return this.sdpPart.getSdpY(); }
  public void setSDPy(short sdpy) {
      this.sdpPart.setSdpY(sdpy);
      this.presence = true;
  }

  public short getSDPxy() { return this.sdpPart.getSdpXY(); }
  public void setSDPxy(short sdpxy) {
      this.sdpPart.setSdpXY(sdpxy);
      this.presence = true;
  }

  public short getSTD_GH() { return this.ghPart.getGh(); }
  public void setSTD_GH(short std_gh) {
      this.ghPart.setGh(std_gh);
      this.presence = true;
  }


    public String print() {
        String result;
        if (!this.presence) return "";

        // The header line is produced only when presence is set, and each part adds its lines only
        // if its own flag is set.
        result = String.format(" I020/500, Position Accuracy information " + System.lineSeparator());
        if (this.dopPart.dopPresent) {
            result += String.format("   Dop X: %d" + System.lineSeparator(), this.dopPart.getDopX());
            result += String.format("   Dop Y: %d" + System.lineSeparator(), this.dopPart.getDopY());
            result += String.format("   Dop XY: %d" + System.lineSeparator(), this.dopPart.getDopXY());
        }
        if (this.sdpPart.sdpPresent ) {
            result += String.format("   Sdp X: %d" + System.lineSeparator(), this.sdpPart.getSdpX()) ;
            result += String.format("   Sdp Y: %d" + System.lineSeparator(), this.sdpPart.getSdpY());
            result += String.format("   Sdp XY: %d" + System.lineSeparator(), this.sdpPart.getSdpXY());
        }

        if (this.ghPart.ghPresent ) {
            result += String.format("   SdGh: %d" + System.lineSeparator(), this.ghPart.getGh());
        }
        return result;
    }


    /**
     * Holds three signed 16-bit values and writes them as 6 big-endian octets.
     */
    class DopPart {
        boolean dopPresent;

        short DopX;
        short DopY;
        short DopXY;

        /**
         * Both SERIALIZE and UNSERIALIZE check this byte count against maxlen before touching the
         * buffer.
         */
        int size(){return 6;}

        DopPart() {
            this.clear();
        }

        final void clear() {
            this.setDopX((short) 0);
            this.setDopY((short) 0);
            this.setDopXY((short) 0);
            // This must come after the setter calls, because each setter marks the part present.
            this.dopPresent = false;
        }

        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // High byte first. For example, DopX = 0x0102 gives 0x01, 0x02, and DopX = -1 gives
            // 0xFF, 0xFF.
            outbuf[currentlen + (lastlen++)] = (byte) (this.DopX >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.DopX);

            outbuf[currentlen + (lastlen++)] = (byte) (this.DopY >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.DopY);

            outbuf[currentlen + (lastlen++)] = (byte) (this.DopXY >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.DopXY);

            len += lastlen;

            return len;
        }

        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // Masking with 0xff removes the sign extension of each byte before combining. For
            // example, bytes 0xFF, 0x80 give 0xFF00 | 0x80 = 0xFF80, which is -128 as a short.
            this.DopX = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.DopX |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);
            this.DopY = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.DopY |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);
            this.DopXY = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.DopXY |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);

            len += lastlen;

            return len;
        }

        short getDopX() {
            return DopX;
        }

        void setDopX(short DopX) {
            this.DopX = DopX;
            this.dopPresent = true;
        }

        short getDopY() {
            return DopY;
        }

        void setDopY(short DopY) {
            this.DopY = DopY;
            this.dopPresent = true;
        }

        short getDopXY() {
            return DopXY;
        }

        void setDopXY(short DopXY) {
            this.DopXY = DopXY;
            this.dopPresent = true;
        }
    }

    /**
     * Same layout as DopPart: three signed 16-bit values written as 6 big-endian octets.
     */
    class SdpPart {
        boolean sdpPresent;

        short SdpX;
        short SdpY;
        short SdpXY;

        int size(){return 6;}

        SdpPart() {
            this.clear();
        }

        final void clear() {
            this.setSdpX((short) 0);
            this.setSdpY((short) 0);
            this.setSdpXY((short) 0);
            // Reset after the setters, since each of them sets sdpPresent.
            this.sdpPresent = false;
        }

        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // High byte first for each value, so the octet order matches UNSERIALIZE below.
            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpX >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpX);

            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpY >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpY);

            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpXY >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.SdpXY);

            len += lastlen;

            return len;
        }

        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // Each byte is masked with 0xff before shifting, so a high byte such as 0x80
            // contributes 0x8000 rather than a sign-extended negative number.
            this.SdpX = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.SdpX |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);
            this.SdpY = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.SdpY |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);
            this.SdpXY = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.SdpXY |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);

            len += lastlen;

            return len;
        }

        short getSdpX() {
            return SdpX;
        }

        void setSdpX(short SdpX) {
            this.SdpX = SdpX;
            this.sdpPresent = true;
        }

        short getSdpY() {
            return SdpY;
        }

        void setSdpY(short SdpY) {
            this.SdpY = SdpY;
            this.sdpPresent = true;
        }

        short getSdpXY() {
            return SdpXY;
        }

        void setSdpXY(short SdpXY) {
            this.SdpXY = SdpXY;
            this.sdpPresent = true;
        }
    }

    /**
     * Holds one signed 16-bit value written as 2 big-endian octets.
     */
    class GhPart {
        boolean ghPresent;

        short Gh;

        int size(){return 2;}

        GhPart() {
            this.clear();
        }

        final void clear() {
            this.setGh((short) 0);
            // Reset after setGh, because setGh marks the part present.
            this.ghPresent = false;
        }

        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // For example, Gh = 0x0A0B gives the octets 0x0A, 0x0B.
            outbuf[currentlen + (lastlen++)] = (byte) (this.Gh >> 8);
            outbuf[currentlen + (lastlen++)] = (byte) (this.Gh);

            len += lastlen;

            return len;
        }

        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if ((currentlen + this.size()) > maxlen) {
                return Constants.minusOne();
            }

            int len = 0;
            int lastlen = 0;

            // Decoding reverses the write order, so octets 0x0A, 0x0B give Gh = 0x0A0B. The
            // presence flag is set by the outer UNSERIALIZE, not here.
            this.Gh = (short) ((((short) (inpbuf[currentlen + (lastlen++)])) & 0xff) << 8);
            this.Gh |= (((short) (inpbuf[currentlen + (lastlen++)])) & 0xff);

            len += lastlen;

            return len;
        }

        short getGh() {
            return Gh;
        }

        void setGh(short Gh) {
            this.Gh = Gh;
            this.ghPresent = true;
        }
    }

}
