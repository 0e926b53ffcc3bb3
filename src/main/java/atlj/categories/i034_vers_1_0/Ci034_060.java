/*
 * Holds one I034/060 system processing mode item and converts it to and from bytes, with a
 * readable dump. Setters mask each value to its bit width and turn on that subfield's presence
 * flag. SERIALIZE writes an FSPEC byte and then one byte for each flagged subfield, in the order
 * COM, PSR, SSR, MDS. UNSERIALIZE reads the same layout back through the decompose helpers. The
 * presence flag, set by any setter or by a successful UNSERIALIZE, controls whether SERIALIZE and
 * print produce anything, and clear() resets it along with every value.
 */
package atlj.categories.i034_vers_1_0;

import static java.lang.System.lineSeparator;

import atlj.utilities.Constants;

public class Ci034_060 {

    byte fSPEC_fx;
    /**
     * fSPEC_MDS, fSPEC_SSR, fSPEC_PSR and fSPEC_COM each hold 0 or 1 and decide which subfield
     * bytes follow the FSPEC byte. They are set by the setters or by decompose_FSPEC, and reset by
     * clear().
     */
    byte fSPEC_MDS;
    byte fSPEC_SSR;
    byte fSPEC_PSR;
    byte fSPEC_COM;

    /**
     * Three-bit values from 0 to 7, packed together into the COM byte by compose_COM.
     */
    byte cOM_RED_XMT;
    byte cOM_RED_RDP;

    /**
     * pSR_POL is one bit, pSR_RED_RAD three bits and pSR_STC two bits, all packed into one PSR
     * byte.
     */
    byte pSR_POL;
    byte pSR_RED_RAD;
    byte pSR_STC;

    /**
     * Three-bit value from 0 to 7 that fills the top bits of the SSR byte.
     */
    byte sSR_RED_RAD;

    /**
     * mDS_RED_RAD is three bits and mDS_CLU one bit, sharing the MDS byte.
     */
    byte mDS_RED_RAD;
    byte mDS_CLU;

    /**
     * Becomes true when any setter runs or when UNSERIALIZE succeeds. While it is false, SERIALIZE
     * writes nothing and print returns an empty string.
     */
    boolean presence;

    /**
     * Byte count of the SSR subfield. It returns the same value as sSR_size().
     */
    static int ssrSize() {

        return 1;
    }

    /**
     * Returns the instance to its empty state. Afterwards SERIALIZE returns 0 and print returns ""
     * until a setter or UNSERIALIZE sets presence again.
     */
    public final void clear() {

        fSPEC_fx = 0;

        fSPEC_MDS = 0;
        fSPEC_SSR = 0;
        fSPEC_PSR = 0;

        fSPEC_COM = 0;

        cOM_RED_XMT = 0;
        cOM_RED_RDP = 0;

        pSR_POL = 0;
        pSR_RED_RAD = 0;
        pSR_STC = 0;

        sSR_RED_RAD = 0;

        mDS_RED_RAD = 0;
        mDS_CLU = 0;

        presence = false;
    }

    /**
     * Each subfield, FSPEC included, takes exactly one byte. SERIALIZE and UNSERIALIZE add these
     * sizes to check buffer bounds and to advance the offset.
     */
    static int fSPEC_size() {

        return 1;
    }

    static int cOM_size() {

        return 1;
    }

    public byte getcOM_RED_RDP() {

        return cOM_RED_RDP;
    }

    /**
     * Every setter follows the same pattern: raise the owning subfield's FSPEC flag, mark the item
     * present, and store the value masked to its width. Setting only one value of a subfield still
     * causes that whole subfield byte to be serialized, with its other values at their current
     * contents, which are 0 after clear().
     */
    public void setcOM_RED_RDP(final byte cOM_RED_RDP) {

        fSPEC_COM = 1;
        presence = true;
        // The mask keeps the value within three bits, so compose_COM's shift cannot spill into the
        // neighbouring field. For example 9 & 0x7 gives 1, and a byte of -1 gives 7.
        this.cOM_RED_RDP = (byte) (cOM_RED_RDP & 0x7);
    }

    public byte getcOM_RED_XMT() {

        return cOM_RED_XMT;
    }

    public void setcOM_RED_XMT(final byte cOM_RED_XMT) {

        fSPEC_COM = 1;
        presence = true;
        this.cOM_RED_XMT = (byte) (cOM_RED_XMT & 0x7);
    }

    static int pSR_size() {

        return 1;
    }

    public byte getpSR_POL() {

        return pSR_POL;
    }

    public void setpSR_POL(final byte pSR_POL) {

        fSPEC_PSR = 1;
        presence = true;
        // Only the lowest bit is kept, so 2 is stored as 0 and 3 as 1.
        this.pSR_POL = (byte) (pSR_POL & 0x1);
    }

    public byte getpSR_RED_RAD() {

        return pSR_RED_RAD;
    }

    public void setpSR_RED_RAD(final byte pSR_RED_RAD) {

        fSPEC_PSR = 1;
        presence = true;
        this.pSR_RED_RAD = (byte) ((pSR_RED_RAD & 0x7));
    }

    public byte getpSR_STC() {

        return pSR_STC;
    }

    public void setpSR_STC(final byte pSR_STC) {

        fSPEC_PSR = 1;
        presence = true;
        // Two-bit mask, so values range from 0 to 3. For example 6 becomes 2.
        this.pSR_STC = (byte) ((pSR_STC & 0x3));
    }

    static int sSR_size() {

        return 1;
    }

    public byte getsSR_RED_RAD() {

        return sSR_RED_RAD;
    }

    public void setsSR_RED_RAD(final byte sSR_RED_RAD) {

        fSPEC_SSR = 1;
        presence = true;
        this.sSR_RED_RAD = (byte) (sSR_RED_RAD & 0x7);
    }

    static int mDS_size() {

        return 1;
    }

    public byte getmDS_RED_RAD() {

        return mDS_RED_RAD;
    }

    public void setmDS_RED_RAD(final byte mDS_RED_RAD) {

        fSPEC_MDS = 1;
        presence = true;
        this.mDS_RED_RAD = (byte) (mDS_RED_RAD & 0x7);
    }

    public byte getmDS_CLU() {

        return mDS_CLU;
    }

    public void setmDS_CLU(final byte mDS_CLU) {

        fSPEC_MDS = 1;
        presence = true;
        this.mDS_CLU = (byte) (mDS_CLU & 0x1);
    }

    /**
     * Packs the presence flags into FSPEC bits 0x80 (COM), 0x10 (PSR), 0x08 (SSR) and 0x04 (MDS).
     * The other bits are left at zero. The bit order runs high to low in the same order that
     * SERIALIZE writes the subfield bytes.
     */
    byte compose_FSPEC() {

        byte fspec = 0x0;

        // Plain assignment starts the byte. A COM flag of 1 shifted by 7 gives 128, and the cast
        // turns it into the byte -128, whose bit pattern is 0x80.
        fspec = (byte) (fSPEC_COM << 7);

        fspec |= (byte) (fSPEC_PSR << 4);

        fspec |= (byte) (fSPEC_SSR << 3);

        fspec |= (byte) (fSPEC_MDS << 2);

        return fspec;
    }

    /**
     * RDP goes to bits 0x70 and XMT to bits 0x0E, with the top and bottom bits left at zero. For
     * example RDP 5 and XMT 3 give 0x50 | 0x06 = 0x56.
     */
    byte compose_COM() {

        byte com = 0x0;

        com = (byte) (cOM_RED_RDP << 4);
        com |= (byte) (cOM_RED_XMT << 1);

        return com;
    }

    /**
     * POL goes to 0x80, RED_RAD to 0x70 and STC to 0x0C. For example POL 1, RED_RAD 2 and STC 3
     * give 0x80 | 0x20 | 0x0C = 0xAC.
     */
    byte compose_PSR() {

        byte psr = 0x0;

        psr = (byte) (pSR_POL << 7);
        psr |= (byte) (pSR_RED_RAD << 4);
        psr |= (byte) (pSR_STC << 2);

        return psr;
    }

    /**
     * The three-bit value fills bits 0xE0. For example 5 << 5 gives 0xA0.
     */
    byte compose_SSR() {

        byte ssr = 0x0;

        ssr = (byte) (sSR_RED_RAD << 5);

        return ssr;
    }

    /**
     * RED_RAD fills 0xE0 and CLU fills 0x10. For example RED_RAD 7 and CLU 1 give 0xF0.
     */
    byte compose_MDS() {

        byte mdsh = 0x0;

        mdsh = (byte) ((mDS_RED_RAD << 5));
        mdsh |= (byte) ((mDS_CLU << 4));

        return mdsh;
    }

    /**
     * The byte argument is sign-extended to int before masking. The mask then drops the extended
     * bits, so a byte of 0x80 (-128) still produces 1 for fSPEC_COM. Bits not listed here are
     * ignored.
     */
    void decompose_FSPEC(final byte fspec) {

        fSPEC_COM = (byte) ((fspec & 0x80) >> 7);

        fSPEC_PSR = (byte) ((fspec & 0x10) >> 4);

        fSPEC_SSR = (byte) ((fspec & 0x8) >> 3);

        fSPEC_MDS = (byte) ((fspec & 0x4) >> 2);
    }

    void decompose_COM(final byte com) {

        // Inverse of compose_COM. For example 0x56 gives (0x50 >> 4) = 5 for RDP and (0x06 >> 1) =
        // 3 for XMT.
        cOM_RED_RDP = (byte) ((com & 0x70) >> 4);

        cOM_RED_XMT = (byte) ((com & 0xE) >> 1);
    }

    void decompose_PSR(final byte psr) {

        // Inverse of compose_PSR. For example 0xAC gives POL 1, RED_RAD 2 and STC 3.
        pSR_POL = (byte) ((psr & 0x80) >> 7);

        pSR_RED_RAD = (byte) ((psr & 0x70) >> 4);

        pSR_STC = (byte) ((psr & 0xC) >> 2);
    }

    void decompose_SSR(final byte ssr) {

        // Only the top three bits are read, so 0xBF still decodes to 5.
        sSR_RED_RAD = (byte) ((ssr & 0xE0) >> 5);
    }

    void decompose_MDS(final byte mds) {

        // Inverse of compose_MDS. For example 0xF0 gives RED_RAD 7 and CLU 1.
        mDS_RED_RAD = (byte) ((mds & 0xE0) >> 5);

        mDS_CLU = (byte) ((mds & 0x10) >> 4);
    }

    /**
     * Writes the item into outbuf starting at currentlen and never past maxlen. It returns the
     * number of bytes written, 0 when the item is not present, or Constants.minusOne() when a byte
     * would not fit. Any bytes already written before a failed bounds check stay in outbuf.
     */
    public int SERIALIZE(byte outbuf[], final int currentlen, final int maxlen) {

        int len = 0;

        if (!presence) {

            return 0;
        }

        // The FSPEC byte needs one free slot, so currentlen must be below maxlen. For example
        // currentlen 12 with maxlen 12 fails right away.
        if (currentlen + Ci034_060.fSPEC_size() > maxlen) {

            return Constants.minusOne();
        }

        // The FSPEC byte is composed from the flags as they stand now. The following if blocks
        // test the same flags, so the bytes written always match the bits announced.
        outbuf[currentlen] = compose_FSPEC();

        len += Ci034_060.fSPEC_size();

        // Each optional byte goes at currentlen + len, and len grows only after a successful
        // write.
        if (fSPEC_COM != 0) {

            if (currentlen + len + Ci034_060.cOM_size() > maxlen) {

                return Constants.minusOne();
            }

            outbuf[currentlen + len] = compose_COM();

            len += Ci034_060.cOM_size();
        }

        // Worked example: with currentlen 10, maxlen 12 and COM and PSR both flagged, FSPEC goes
        // to index 10 and COM to index 11. The PSR check then computes 10 + 2 + 1 = 13 > 12 and
        // fails.
        if (fSPEC_PSR != 0) {

            if (currentlen + len + Ci034_060.pSR_size() > maxlen) {

                return Constants.minusOne();
            }

            outbuf[currentlen + len] = compose_PSR();

            len += Ci034_060.pSR_size();
        }

        if (fSPEC_SSR != 0) {

            if (currentlen + len + Ci034_060.sSR_size() > maxlen) {

                return Constants.minusOne();
            }

            outbuf[currentlen + len] = compose_SSR();

            len += Ci034_060.sSR_size();
        }

        if (fSPEC_MDS != 0) {

            if (currentlen + len + Ci034_060.mDS_size() > maxlen) {

                return Constants.minusOne();
            }

            outbuf[currentlen + len] = compose_MDS();

            len += Ci034_060.mDS_size();
        }

        // The count is relative to currentlen, so the caller adds it to its own offset. With all
        // four subfields flagged it is 5.
        return len;
    }

    /**
     * Reads the layout written by SERIALIZE from inpbuf at currentlen, bounded by maxlen. It
     * returns the bytes consumed, or Constants.minusOne() when the FSPEC byte announces a subfield
     * that lies beyond maxlen.
     */
    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {

        int len = 0;

        if (currentlen + Ci034_060.fSPEC_size() > maxlen) {

            return Constants.minusOne();
        }

        // The flags are overwritten from the input byte first, and every following step branches
        // on them.
        decompose_FSPEC(inpbuf[currentlen]);

        len += Ci034_060.fSPEC_size();

        // Subfields whose flag is 0 are not decoded, so their value fields keep whatever they held
        // before this call. Calling clear() first makes them 0.
        if (fSPEC_COM != 0) {

            if (currentlen + len + Ci034_060.cOM_size() > maxlen) {

                return Constants.minusOne();
            }

            decompose_COM(inpbuf[currentlen + len]);

            len += Ci034_060.cOM_size();
        }

        if (fSPEC_PSR != 0) {

            if (currentlen + len + Ci034_060.pSR_size() > maxlen) {

                return Constants.minusOne();
            }

            decompose_PSR(inpbuf[currentlen + len]);

            len += Ci034_060.pSR_size();
        }

        if (fSPEC_SSR != 0) {

            if (currentlen + len + Ci034_060.sSR_size() > maxlen) {

                return Constants.minusOne();
            }

            decompose_SSR(inpbuf[currentlen + len]);

            len += Ci034_060.sSR_size();
        }

        if (fSPEC_MDS != 0) {

            if (currentlen + len + Ci034_060.mDS_size() > maxlen) {

                return Constants.minusOne();
            }

            decompose_MDS(inpbuf[currentlen + len]);

            len += Ci034_060.mDS_size();
        }

        // presence is set only after every announced byte has been read. An early failure leaves
        // it unchanged, even though the flags and some values may already have been overwritten.
        presence = true;

        return len;
    }

    /**
     * Builds a multi-line text dump with one header line for the item, then one heading per
     * flagged subfield followed by a line per value. Each value line shows its bits, its meaning
     * and its number. The result is "" when the item is not present.
     */
    public String print() {

        String result = "";

        // Subfield sections follow the same order as the serialized bytes, and each section is
        // gated by its own FSPEC flag.
        if (presence) {
            //I034/060,System Processing Mode
            result += String.format(" I034/060, System Processing Mode " + lineSeparator());

            //Com
            if (fSPEC_COM != 0) {

                result += String.format("    Com " + lineSeparator());

                // The cases cover 0 through 7, which is every value the setters and decompose_COM
                // can store. A value outside that range, written directly into the package-visible
                // field, would add no line.
                switch (cOM_RED_RDP) {

                    case 0x0:
                        result += String.format("       000. .... = Reduction Steps in use for an overload of the RDP: No reduction active (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x1:
                        result += String.format("       001. .... = Reduction Steps in use for an overload of the RDP: Reduction step 1 active (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x2:
                        result += String.format("       010. .... = Reduction Steps in use for an overload of the RDP: Reduction step 2 active   (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x3:
                        result += String.format("       011. .... = Reduction Steps in use for an overload of the RDP: Reduction step 3 active   (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x4:
                        result += String.format("       100. .... = Reduction Steps in use for an overload of the RDP: Reduction step 4 active   (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x5:
                        result += String.format("       101. .... = Reduction Steps in use for an overload of the RDP: Reduction step 5 active   (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x6:
                        result += String.format("       110. .... = Reduction Steps in use for an overload of the RDP: Reduction step 6 active   (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;

                    case 0x7:
                        result += String.format("       111. .... = Reduction Steps in use for an overload of the RDP: Reduction step 7 active  (%d) " + lineSeparator(), cOM_RED_RDP);
                        break;
                }

                switch (cOM_RED_XMT) {

                    case 0x0:
                        result += String.format("       .... 000. = Reduction Steps in use for an overload of the Trasmission subsystem: No reduction active (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x1:
                        result += String.format("       .... 001. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 1 active (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x2:
                        result += String.format("       .... 010. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 2 active   (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x3:
                        result += String.format("       .... 011. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 3 active   (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x4:
                        result += String.format("       .... 100. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 4 active   (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x5:
                        result += String.format("       .... 101. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 5 active   (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x6:
                        result += String.format("       .... 110. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 6 active   (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                    case 0x7:
                        result += String.format("       .... 111. = Reduction Steps in use for an overload of the Trasmission subsystem: Reduction step 7 active  (%d) " + lineSeparator(), cOM_RED_XMT);
                        break;

                }
            }

            if (fSPEC_PSR != 0) {

                result += String.format("    Specific Processing Mode information for a PSR sensor " + lineSeparator());

                // Any nonzero value falls to the else branch, although the setter and the decoder
                // only ever store 0 or 1.
                if (pSR_POL == 0x0) {

                    result += String.format("       0... .... = Polarization in use by PSR: Linear polarization (%d) " + lineSeparator(), pSR_POL);

                } else {

                    result += String.format("       1... .... = Polarization in use by PSR: Circular polarization (%d) " + lineSeparator(), pSR_POL);

                }

                // Each case adds the three-bit pattern in the position it occupies in the PSR
                // byte, next to its numeric value.
                switch (pSR_RED_RAD) {

                    case 0x0:
                        result += String.format("       .000 .... = Reduction Steps in use as result of an overload within the PSR subsystem: No reduction active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x1:
                        result += String.format("       .001 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 1 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x2:
                        result += String.format("       .010 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 2 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x3:
                        result += String.format("       .011 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 3 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x4:
                        result += String.format("       .100 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 4 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x5:
                        result += String.format("       .101 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 5 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x6:
                        result += String.format("       .110 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 6 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;

                    case 0x7:
                        result += String.format("       .111 .... = Reduction Steps in use as result of an overload within the PSR subsystem: Reduction step 7 active (%d) " + lineSeparator(), pSR_RED_RAD);
                        break;
                }

                // Four cases match the two-bit range that the setter and decompose_PSR enforce.
                switch (pSR_STC) {

                    case 0x0:
                        result += String.format("       .... 00.. = Sensitivity Time Control Map in use: STC Map-1 (%d) " + lineSeparator(), pSR_STC);
                        break;

                    case 0x1:
                        result += String.format("       .... 01.. = Sensitivity Time Control Map in use: STC Map-2 (%d) " + lineSeparator(), pSR_STC);
                        break;

                    case 0x2:
                        result += String.format("       .... 10.. =  Sensitivity Time Control Map in use: STC Map-3 (%d) " + lineSeparator(), pSR_STC);
                        break;

                    case 0x3:
                        result += String.format("       .... 11.. =  Sensitivity Time Control Map in use: STC Map-4 (%d) " + lineSeparator(), pSR_STC);
                        break;
                }
            }

            if (fSPEC_SSR != 0) {

                result += String.format("    Specific Processing Mode for a SSR sensor " + lineSeparator());

                // The eight cases match the three-bit range produced by setsSR_RED_RAD and
                // decompose_SSR.
                switch (sSR_RED_RAD) {

                    case 0x0:
                        result += String.format("       000. .... = Reduction Steps in use as result of an overload within the SSR subsystem: No reduction active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x1:
                        result += String.format("       001. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 1 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x2:
                        result += String.format("       010. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 2 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x3:
                        result += String.format("       011. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 3 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x4:
                        result += String.format("       100. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 4 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x5:
                        result += String.format("       101. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 5 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x6:
                        result += String.format("       110. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 6 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;

                    case 0x7:
                        result += String.format("       111. .... = Reduction Steps in use as result of an overload within the SSR subsystem: Reduction step 7 active (%d) " + lineSeparator(), sSR_RED_RAD);
                        break;
                }
            }

            if (fSPEC_MDS != 0) {

                result += String.format("    Specific Status information for a Mode S sensor " + lineSeparator());

                // The eight cases match the three-bit range produced by setmDS_RED_RAD and
                // decompose_MDS.
                switch (mDS_RED_RAD) {

                    case 0x0:
                        result += String.format("       000. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: No reduction active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x1:
                        result += String.format("       001. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 1 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x2:
                        result += String.format("       010. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 2 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x3:
                        result += String.format("       011. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 3 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x4:
                        result += String.format("       100. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 4 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x5:
                        result += String.format("       101. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 5 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x6:
                        result += String.format("       110. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 6 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;

                    case 0x7:
                        result += String.format("       111. .... = Reduction Steps in use as result of an overload within the Mode S subsystem: Reduction step 7 active (%d) " + lineSeparator(), mDS_RED_RAD);
                        break;
                }

                // The cluster state is 0 or 1 after masking, and the else branch handles every
                // nonzero value.
                if (mDS_CLU == 0x0) {

                    result += String.format("       0.... .... = Cluster State: Autonomous (%d) " + lineSeparator(), mDS_CLU);

                } else {

                    result += String.format("       1.... .... = Cluster State: Not autonomous (%d) " + lineSeparator(), mDS_CLU);

                }
            }
        }

        // Each line is terminated with the platform line separator and ends with a trailing space.
        return result;
    }
}
