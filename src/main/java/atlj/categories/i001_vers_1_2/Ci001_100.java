/*
 * Holds one four-byte data item made of a validated bit, a garbled bit, a 12-bit mode_C value and
 * twelve single-bit quality flags, and converts it to and from a byte buffer. The setters store
 * each value and mark the item as filled through serialize_fixed. SERIALIZE writes the four bytes
 * only when that flag is set, and UNSERIALIZE reads four bytes back and sets it. The constructor
 * runs clear(), so a new item starts at all zeros and unfilled. print() turns the single-bit
 * fields into one text line each.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_100 {

    // V: Code Validated
    int validated;
    // G: Garbled Code
    int garbled;
    // Reply information (octal representation)
    int mode_C;
    // Quality and Error Bit
    int ModeC_QC1;
    int ModeC_QA1;
    int ModeC_QC2;
    int ModeC_QA2;
    int ModeC_QC4;
    int ModeC_QA4;
    int ModeC_QB1;
    int ModeC_QD1;
    int ModeC_QB2;
    int ModeC_QD2;
    int ModeC_QB4;
    int ModeC_QD4;

    /**
     * Gates SERIALIZE: it is true after any setter or a successful UNSERIALIZE, and false after
     * clear(), so an item that was only constructed or cleared writes nothing.
     */
    boolean serialize_fixed;

    /**
     * Fixed encoded length used by both bounds checks; it must equal the four bytes that SERIALIZE
     * writes and UNSERIALIZE reads.
     */
    static int size() { return 4; }

    public Ci001_100()
    {
        // Uses the same reset path as a later clear(), so a new item and a cleared one end in the
        // same state.
        clear();
    }

    /**
     * Each setter call below sets serialize_fixed to true as a side effect, which is why the flag
     * is put back to false as the last step; moving that assignment earlier would leave a cleared
     * item counted as filled.
     */
    public final void clear()
    {
        // V: Code Validated
        setV((byte)0);
        // G: Garbled Code
        setG((byte)0);
        // Reply information (octal representation)
        setmode_C((short)0);
        // Quality and Error Bit
        setModeC_QC1((byte)0);
        setModeC_QA1((byte)0);
        setModeC_QC2((byte)0);
        setModeC_QA2((byte)0);
        setModeC_QC4((byte)0);
        setModeC_QA4((byte)0);
        setModeC_QB1((byte)0);
        setModeC_QD1((byte)0);
        setModeC_QB2((byte)0);
        setModeC_QD2((byte)0);
        setModeC_QB4((byte)0);
        setModeC_QD4((byte)0);
        // Serialization
        serialize_fixed = false;
    }
    /**
     * Writes the item at outbuf[currentlen] and returns 4, returns 0 without writing when the item
     * was never filled, or returns Constants.minusOne() when fewer than size() bytes remain before
     * maxlen.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int len = 0, lastlen = 0;

        // An unfilled item is not an error here; the caller gets 0 bytes written and its offset
        // does not move.
        if (!this.serialize_fixed)
            return 0;

        // The check runs before any byte is written, so on failure the buffer is left untouched.
        if ((currentlen + size()) > maxlen)
            return Constants.minusOne(); // sufficient space required

        // First byte: V in bit 7, G in bit 6, bits 5 and 4 zero, and bits 11..8 of mode_C in the
        // low nibble; for example V=1, G=0, mode_C=0x5A3 gives 0x80 | 0x05 = 0x85.
        outbuf[currentlen + lastlen] = (byte)((this.validated << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (byte)((this.garbled << 6) & 0x40);
        outbuf[currentlen + lastlen] |= (byte)((this.mode_C >> 8) & 0x0F);
        lastlen++;
        // Second byte holds bits 7..0 of mode_C, 0xA3 in that example, so mode_C bits above bit 11
        // are never written.
        outbuf[currentlen + lastlen] = (byte)(this.mode_C & 0xFF);
        lastlen++;
        // Third byte uses only its low nibble, QC1 in bit 3 down to QA2 in bit 0; bits 7..4 are
        // written as zero.
        outbuf[currentlen + lastlen] = (byte)((this.ModeC_QC1 << 3) & 0x08);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QA1 << 2) & 0x04);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QC2 << 1) & 0x02);
        outbuf[currentlen + lastlen] |= (byte)(this.ModeC_QA2 & 0x01);
        lastlen++;
        // Fourth byte uses all eight bits, QC4 in bit 7 down to QD4 in bit 0.
        outbuf[currentlen + lastlen] = (byte)((this.ModeC_QC4 << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QA4 << 6) & 0x40);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QB1 << 5) & 0x20);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QD1 << 4) & 0x10);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QB2 << 3) & 0x08);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QD2 << 2) & 0x04);
        outbuf[currentlen + lastlen] |= (byte)((this.ModeC_QB4 << 1) & 0x02);
        outbuf[currentlen + lastlen] |= (byte)(this.ModeC_QD4 & 0x01);
        lastlen++;

        len += lastlen;
        return len; // return the number of bytes written into outbuff
    }
    /**
     * Decodes four bytes from inpbuf[currentlen] into the fields and returns 4, or returns
     * Constants.minusOne() with no field changed when the buffer is too short.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0, lastlen = 0;
        if ((currentlen + size()) > maxlen)
            return Constants.minusOne(); // size allocated is not sufficient

        this.validated = 0;
        // Java bytes are signed, so the shift sign-extends; the mask keeps just the one bit,
        // giving 1 for 0x85 whatever the extension.
        this.validated |= (int)((inpbuf[currentlen + lastlen] >> 7) & 0x01);
        this.garbled = 0;
        this.garbled |= (int)((inpbuf[currentlen + lastlen] >> 6) & 0x01);
        this.mode_C = 0;
        // The low nibble becomes bits 11..8 once shifted by 8; with 0x85 then 0xA3, mode_C goes
        // 0x5, then 0x500, then 0x5A3.
        this.mode_C |= (int)((inpbuf[currentlen + lastlen] >> 0) & 0x0F);
        lastlen++;
        this.mode_C <<= 8;
        // Masking with 0xFF stops a negative byte such as 0xA3 from sign-extending and setting the
        // high bits already placed in mode_C.
        this.mode_C |= (inpbuf[currentlen + lastlen] & 0xFF);
        lastlen++;
        // Only bits 3..0 of the third byte are read, so whatever sits in its upper nibble, like
        // bits 5 and 4 of the first byte, is dropped.
        this.ModeC_QC1 = 0;
        this.ModeC_QC1 |= (int)((inpbuf[currentlen + lastlen] >> 3) & 0x01);
        this.ModeC_QA1 = 0;
        this.ModeC_QA1 |= (int)((inpbuf[currentlen + lastlen] >> 2) & 0x01);
        this.ModeC_QC2 = 0;
        this.ModeC_QC2 |= (int)((inpbuf[currentlen + lastlen] >> 1) & 0x01);
        this.ModeC_QA2 = 0;
        this.ModeC_QA2 |= (int)((inpbuf[currentlen + lastlen] >> 0) & 0x01);
        lastlen++;
        this.ModeC_QC4 = 0;
        this.ModeC_QC4 |= (int)((inpbuf[currentlen + lastlen] >> 7) & 0x01);
        this.ModeC_QA4 = 0;
        this.ModeC_QA4 |= (int)((inpbuf[currentlen + lastlen] >> 6) & 0x01);
        this.ModeC_QB1 = 0;
        this.ModeC_QB1 |= (int)((inpbuf[currentlen + lastlen] >> 5) & 0x01);
        this.ModeC_QD1 = 0;
        this.ModeC_QD1 |= (int)((inpbuf[currentlen + lastlen] >> 4) & 0x01);
        this.ModeC_QB2 = 0;
        this.ModeC_QB2 |= (int)((inpbuf[currentlen + lastlen] >> 3) & 0x01);
        this.ModeC_QD2 = 0;
        this.ModeC_QD2 |= (int)((inpbuf[currentlen + lastlen] >> 2) & 0x01);
        this.ModeC_QB4 = 0;
        this.ModeC_QB4 |= (int)((inpbuf[currentlen + lastlen] >> 1) & 0x01);
        this.ModeC_QD4 = 0;
        this.ModeC_QD4 |= (int)((inpbuf[currentlen + lastlen] >> 0) & 0x01);
        lastlen++;

        len += lastlen;
        // Marks the decoded item as filled so it can be written back with SERIALIZE without
        // calling a setter.
        serialize_fixed = true; // serialization data filled
        return len; // return the number of bytes read from inpbuf
    }

    // V: Code Validated
    public byte getV() {
		return (byte)(this.validated);
	}

    /**
     * Accepts 0 or 1; a value of 2 or more is reported through Constants.CallException with the
     * file name and line taken from the current stack trace.
     */
    public void setV(byte value) {
        if (value >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		// Only bit 0 of the argument is kept, so the field holds 0 or 1 and fits the one-bit slot
		// SERIALIZE gives it.
		this.validated = (byte)((value) & 0x01);
        serialize_fixed = true;
    }

    // G: Garbled Code
    public byte getG() {
		return (byte)(this.garbled);
	}

    /**
     * Same range rule and one-bit masking as setV.
     */
    public void setG(byte garbled) {
        if (garbled >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.garbled = (byte)((garbled) & 0x01);
        serialize_fixed = true;
    }

    // Reply information (octal representation)
    public short getmode_C() {
		return (short)(this.mode_C);
	}

    /**
     * No range check is made; the whole short is kept here, but SERIALIZE sends only bits 11..0,
     * so 0x1234 goes on the wire as 0x234 and reads back as 0x234.
     */
    public void setmode_C(short mode_C) {
		this.mode_C = (int)(mode_C);
        serialize_fixed = true;
    }

    // Quality and Error Bit
    public byte getModeC_QC1() {
		return (byte)(this.ModeC_QC1);
	}

    /**
     * Each quality-bit setter below follows the setV pattern: report values of 2 or more, keep bit
     * 0, mark the item filled.
     */
    public void setModeC_QC1(byte ModeC_QC1) {
        if (ModeC_QC1 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QC1 = (byte)((ModeC_QC1) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QA1() {
		return (byte)(this.ModeC_QA1);
	}

    public void setModeC_QA1(byte ModeC_QA1) {
        if (ModeC_QA1 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QA1 = (byte)((ModeC_QA1) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QC2() {
		return (byte)(this.ModeC_QC2);
	}

    public void setModeC_QC2(byte ModeC_QC2) {
        if (ModeC_QC2 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QC2 = (byte)((ModeC_QC2) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QA2() {
		return (byte)(this.ModeC_QA2);
	}

    public void setModeC_QA2(byte ModeC_QA2) {
        if (ModeC_QA2 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QA2 = (byte)((ModeC_QA2) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QC4() {
		return (byte)(this.ModeC_QC4);
	}

    public void setModeC_QC4(byte ModeC_QC4) {
        if (ModeC_QC4 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QC4 = (byte)((ModeC_QC4) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QA4() {
		return (byte)(this.ModeC_QA4);
	}

    public void setModeC_QA4(byte ModeC_QA4) {
        if (ModeC_QA4 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QA4 = (byte)((ModeC_QA4) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QB1() {
		return (byte)(this.ModeC_QB1);
	}

    public void setModeC_QB1(byte ModeC_QB1) {
        if (ModeC_QB1 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QB1 = (byte)((ModeC_QB1) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QD1() {
		return (byte)(this.ModeC_QD1);
	}

    public void setModeC_QD1(byte ModeC_QD1) {
        if (ModeC_QD1 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QD1 = (byte)((ModeC_QD1) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QB2() {
		return (byte)(this.ModeC_QB2);
	}

    public void setModeC_QB2(byte ModeC_QB2) {
        if (ModeC_QB2 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QB2 = (byte)((ModeC_QB2) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QD2() {
		return (byte)(this.ModeC_QD2);
	}

    public void setModeC_QD2(byte ModeC_QD2) {
        if (ModeC_QD2 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QD2 = (byte)((ModeC_QD2) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QB4() {
		return (byte)(this.ModeC_QB4);
	}

    public void setModeC_QB4(byte ModeC_QB4) {
        if (ModeC_QB4 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QB4 = (byte)((ModeC_QB4) & 0x01);
        serialize_fixed = true;
    }

    public byte getModeC_QD4() {
		return (byte)(this.ModeC_QD4);
	}

    public void setModeC_QD4(byte ModeC_QD4) {
        if (ModeC_QD4 >= Math.pow(2, 1))
            Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+
                " at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.ModeC_QD4 = (byte)((ModeC_QD4) & 0x01);
        serialize_fixed = true;
    }

	/**
	 * Builds a multi-line text with a header and one line per single-bit field, each naming the
	 * meaning of its value and the raw value in parentheses.
	 */
	public String print()
	{
		String result = String.format(" I001/100, Mode-C Code and Code Confidence Indicator "+System.lineSeparator());
		// Every field printed here is stored through a masking setter or a masked read, so the
		// shown code only gives it 0 or 1 and one of the two cases always adds a line.
		switch(this.getV())
		{
			case 0: result += String.format("    V: Code validated (%d)"+System.lineSeparator(), this.getV()); break;
			case 1: result += String.format("    V: Code not validated (%d)"+System.lineSeparator(), this.getV()); break;
		}
		switch(this.getG())
		{
			case 0: result += String.format("    G: Default (%d)"+System.lineSeparator(), this.getG()); break;
			case 1: result += String.format("    G: Garbled code (%d)"+System.lineSeparator(), this.getG()); break;
		}
		// The twelve quality bits are printed in the same order SERIALIZE packs them, with 0 shown
		// as high quality and 1 as low quality.
		switch(this.getModeC_QC1())
		{
			case 0: result += String.format("    QC1: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC1()); break;
			case 1: result += String.format("    QC1: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC1()); break;
		}
		switch(this.getModeC_QA1())
		{
			case 0: result += String.format("    QA1: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA1()); break;
			case 1: result += String.format("    QA1: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA1()); break;
		}
		switch(this.getModeC_QC2())
		{
			case 0: result += String.format("    QC2: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC2()); break;
			case 1: result += String.format("    QC2: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC2()); break;
		}
		switch(this.getModeC_QA2())
		{
			case 0: result += String.format("    QA2: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA2()); break;
			case 1: result += String.format("    QA2: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA2()); break;
		}
		switch(this.getModeC_QC4())
		{
			case 0: result += String.format("    QC4: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC4()); break;
			case 1: result += String.format("    QC4: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QC4()); break;
		}
		switch(this.getModeC_QA4())
		{
			case 0: result += String.format("    QA4: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA4()); break;
			case 1: result += String.format("    QA4: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QA4()); break;
		}
		switch(this.getModeC_QB1())
		{
			case 0: result += String.format("    QB1: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB1()); break;
			case 1: result += String.format("    QB1: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB1()); break;
		}
		switch(this.getModeC_QD1())
		{
			case 0: result += String.format("    QD1: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD1()); break;
			case 1: result += String.format("    QD1: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD1()); break;
		}
		switch(this.getModeC_QB2())
		{
			case 0: result += String.format("    QB2: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB2()); break;
			case 1: result += String.format("    QB2: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB2()); break;
		}
		switch(this.getModeC_QD2())
		{
			case 0: result += String.format("    QD2: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD2()); break;
			case 1: result += String.format("    QD2: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD2()); break;
		}
		switch(this.getModeC_QB4())
		{
			case 0: result += String.format("    QB4: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB4()); break;
			case 1: result += String.format("    QB4: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QB4()); break;
		}
		switch(this.getModeC_QD4())
		{
			case 0: result += String.format("    QD4: High quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD4()); break;
			case 1: result += String.format("    QD4: Low quality pulse (%d)"+System.lineSeparator(), this.getModeC_QD4()); break;
		}
		return result;
	}
}
