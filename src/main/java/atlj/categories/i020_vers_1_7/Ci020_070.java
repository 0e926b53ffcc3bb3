package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/**
 * Holds a two-byte item. V, G and L sit in bits 7-5 of the first byte, and bit 4 is spare and
 * written as 0. The 12-bit Mode-3/A code follows, with its upper 4 bits in bits 3-0 and its lower
 * 8 bits in the second byte. Fields are shorts, but the flag setters take bytes.
 */
public class Ci020_070 {
        short validity;
        short garbled;
        short local;
        short mode_3A;

        boolean serialize_fixed = false;

        // Method to return the size of the serialized packet payload
        static int size() {
            return 2;
        }

        // Constructor - ensures all uninitialized members return zero
        public Ci020_070() {
            clear();
        }

        // Set all members of the class to zero
        public final void clear() {
            this.setV((byte) 0);
            this.setG((byte) 0);
            this.setL((byte) 0);
            this.setmode_3A((short) 0);

            // The setters above set serialize_fixed, so this reset must come after them.
            this.serialize_fixed = false;
        }

        /**
         * Returns 0 when nothing is set, Constants.minusOne() when two bytes would pass maxlen,
         * and 2 otherwise.
         */
        public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            if (!this.serialize_fixed) {
                return 0;
            }

            if (currentlen + Ci020_070.size() > maxlen) {
                return Constants.minusOne();
            }
            // Stage 1. Data Definition
            int len = 0;
            // The first byte is stored with = so stale buffer content is replaced. The remaining
            // bits of that byte are ORed in.
            int lastlen = 0;
            // Field [1.0]: int1  1  bit  V
            // Data Items in the Byte: 0
            outbuf[currentlen + lastlen] = (byte) ((validity << 7) & 0x80);
            // Field [1.1]: int1  1  bit  G
            // Data Items in the Byte: 0
            outbuf[currentlen + lastlen] |= ((garbled << 6) & 0x40);
            // Field [1.0]: int1  1  bit  L
            // Data Items in the Byte: 0
            outbuf[currentlen + lastlen] |= ((local << 5) & 0x20);
            // Field [1.0]: int1  1  bit  Spare
            // Data Items in the Byte: 0
            // SKIP PACK    0x00010000
            // SKIP          Spare bits are skipped
            outbuf[currentlen + lastlen] |= ((mode_3A >> 8) & 0xF);
            // Field [2.0]: int1  8  bits  Mode-3A code in Octal representation
            // Data Items in the Byte: 0
            lastlen += 1;
            // Only the low 12 bits of mode_3A reach the buffer. For example, 0xABC is written as
            // 0x0A then 0xBC, and any higher bits are dropped.
            outbuf[currentlen + lastlen] = (byte) (mode_3A & 0xFF);

            lastlen += 1;
            len += lastlen;
            return len;
        }

        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if (currentlen + Ci020_070.size() > maxlen) {
                return Constants.minusOne();
            }
            // Stage 1. Data Definition
            int len = 0;
            int lastlen = 0;
            // Field [1.0]: int1 1  bit  V  Validated code
            // Data Items in the Byte: 0
            validity = 0;
            validity |= ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
            // Field [1.1]: int1 1  bit  G  Garbled code
            // Data Items in the Byte: 0
            garbled = 0;
            garbled |= ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
            // Field [1.0]: int1 1  bit  L  Local code
            // Data Items in the Byte: 0
            local = 0;
            local |= ((inpbuf[currentlen + lastlen] >> 5) & 0x1);
            // Field [1.0]: int1 1  bit  Spare  Spare
            // Data Items in the Byte: 0
            // SKIP UNPACK   0x00010000
            // SKIP          Spare bits are skipped
            mode_3A = 0;
            // Only the low nibble is taken, which leaves out the spare bit and the V, G and L
            // bits.
            mode_3A |= ((inpbuf[currentlen + lastlen] >> 0) & 0xF);
            // Field [2.0]: int1 8  bits  Mode-3A code in Octal representation
            // Data Items in the Byte: 0
            lastlen += 1;
            // The result is at most 0xFFF, so this shift fits in the short.
            mode_3A <<= 8;
            // & 0xFF keeps a second byte of 0x80 or more from sign-extending over the nibble
            // shifted up above. So 0x0A then 0xBC rebuild 0xABC.
            mode_3A |= (inpbuf[currentlen + lastlen] & 0xFF);

            lastlen += 1;
            len += lastlen;
            this.serialize_fixed = true;
            return len;
        }

        public byte getV() {
            return (byte) this.validity;
        }

        /**
         * Values of 2 or more are reported through Constants.CallException. The mask then keeps
         * bit 0, so -1 is stored as 1.
         */
        public void setV(byte validity) {
            if (validity >= 2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.validity = (byte) (validity & 0x1);
            this.serialize_fixed = true;
        }

        public byte getG() {
            return (byte) this.garbled;
        }

        public void setG(byte garbled) {
            if (garbled >= 2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.garbled = (byte) (garbled & 0x1);
            this.serialize_fixed = true;
        }

        public byte getL() {
            return (byte) this.local;
        }

        public void setL(byte local) {
            if (local >= 2) {
                String exc = "Exceeded bit limit in file ";
                exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.local = (byte) (local & 0x1);
            this.serialize_fixed = true;
        }

        public short getmode_3A() {
            return mode_3A;
        }

        /**
         * The value is stored as given, with no range check or mask. SERIALIZE keeps only its low
         * 12 bits, while print shows the full value.
         */
        public void setmode_3A(short mode_3A) {
            this.mode_3A = mode_3A;
            this.serialize_fixed = true;
        }

        /**
         * Returns an empty string until a field is set or decoded. For 0xFFF the last line shows
         * 1111 1111 1111 and SQUAWK 07777, because a literal 0 precedes the four octal digits.
         */
        public String print() {
            if (!this.serialize_fixed) {
                return "";
            }

            String result;

            result = String.format(" I020/070, Mode-3/A Code in Octal Representation " + System.lineSeparator());

            switch (getV()) {
                case 0 -> result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), this.getV());
                case 1 -> result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), this.getV());
            }

            switch (getG()) {
                case 0 -> result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), this.getG());
                case 1 -> result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), this.getG());
            }

            switch (getL()) {
                case 0 -> result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), this.getL());
                case 1 -> result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), this.getL());
            }

            // The 12 code bits as three binary nibbles, followed by the octal squawk
            result += String.format("    .... %s %s %s = SQUAWK: 0%04o" + System.lineSeparator(),
                    String.format("%4s", Integer.toBinaryString((this.getmode_3A() >> 8) & 0xF)).replace(' ', '0'),
                    String.format("%4s", Integer.toBinaryString((this.getmode_3A() >> 4) & 0xF)).replace(' ', '0'),
                    String.format("%4s", Integer.toBinaryString((this.getmode_3A()) & 0xF)).replace(' ', '0'),
                    this.getmode_3A());

            return result;
        }
    }
