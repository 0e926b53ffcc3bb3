/*
 * Holds one service report entry, a 5-bit nature and an 11-bit code, and packs it into exactly two
 * bytes. The setters pass out-of-range values to Constants.CallException, while SERIALIZE and
 * UNSERIALIZE write or read at an offset and return two, or Constants.minusOne() when the buffer
 * lacks room.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_330_ServiceReport {
	byte Nature; // 5 bits
	short Code; // 11 bits

	/**
	 * Ci252_330 multiplies this fixed width by the repetition count to check buffer room before
	 * its loop.
	 */
	static int size() {
		return 2;
	}

	public Ci252_330_ServiceReport() {
		clear();
	}
	
	public Ci252_330_ServiceReport(Ci252_330_ServiceReport data) {
		Nature = data.Nature;
		Code = data.Code;
	}

	public final void clear() {
		this.Nature = 0;
		this.Code = 0;
	}

	public short getCode() {
		return this.Code;
	}

	public void setCode(short Code) {
		if (Code >= 2048) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.Code = Code;
	}

	public byte getNature() {
		return this.Nature;
	}

	public void setNature(byte Nature) {
		if (Nature >= 32) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.Nature = Nature;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		
		if (currentlen + Ci252_330_ServiceReport.size() > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		// [1] Nature/Code
		outbuf[currentlen + len] = 0;
		// Nature fills the top five bits and the code's top three bits the low ones; Nature 2,
		// Code 0x105 gives bytes 0x11, 0x05.
		outbuf[currentlen + len] |= this.Nature << 3;	// 5bit
		outbuf[currentlen + len] |= (this.Code >> 8) & 0x07;// 3 bit
		
		len += 1;
		// [2] Code
		outbuf[currentlen + len] = (byte) (this.Code & 0x00FF);

		return Ci252_330_ServiceReport.size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + Ci252_330_ServiceReport.size() > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		// [1] Nature/Code
		this.Nature = (byte) ((inpbuf[currentlen + len] >> 3) & 0x1F); // 5 bit
		this.Code = (short) ((inpbuf[currentlen + len] & 0x07) << 8); // 3bit
		len += 1;
		
		// [2] Code
		this.Code |= (short) (inpbuf[currentlen + len] & 0x00FF);

		return size();
	}
}
