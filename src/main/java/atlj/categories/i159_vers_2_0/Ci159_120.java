/*
 * Encodes and decodes one record in a byte buffer. The record has a one-byte presence field
 * holding three flags, then up to three optional parts in fixed order: a two-byte part with a
 * validity bit and a 10-bit signed value; a one-byte count followed by that many repeated items;
 * and a group of one to five bytes in which the low bit of each byte says whether another byte
 * follows. Each optional part has a serialize_* flag that decides whether SERIALIZE writes it. The
 * outer setters store a value, set its presence bit and raise the flags, and UNSERIALIZE rebuilds
 * the flags from the presence bits it reads. Every SERIALIZE/UNSERIALIZE takes a buffer, a start
 * offset and an end limit, and returns the bytes used or the Constants.minusOne() failure value.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci159_120 {

	/**
	 * When true, SERIALIZE writes the presence byte. The outer setters and UNSERIALIZE set it, and
	 * clear() resets it.
	 */
	boolean serialize_variable_1;
	/**
	 * Holds the presence byte: three one-bit flags in bits 7, 6 and 5 that tell which optional
	 * parts follow it. Bits 4 to 0 are written as zero and ignored when read.
	 */
	class Ci159_120_variable_1 {
		byte CAL_presenceXX;
		byte RDS_presenceXX;
		byte RDS1_presenceXX;
		
		int size(){
			return 1;
		}
		
		Ci159_120_variable_1() {
			clear();
		}

		/**
		 * Resets the first two flags through their setters, so the range check and mask also run
		 * here.
		 */
		final void clear() {
			setCAL_presenceXX((byte) 0);
			setRDS_presenceXX((byte) 0);
		}
		
		/**
		 * Writes exactly one byte at currentlen, or returns the failure value if that byte would
		 * pass maxlen. For example, flags 1, 0, 1 give 0x80 | 0x20 = 0xA0.
		 */
		int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen) {
			
			if (currentlen + size() > maxlen){
				return Constants.minusOne();
			}

			outbuf[currentlen] = (byte) ((CAL_presenceXX << 7) & 0x80);
			outbuf[currentlen] |= (byte) ((RDS_presenceXX << 6) & 0x40);
			outbuf[currentlen] |= (byte) ((RDS1_presenceXX << 5) & 0x20);
			
			return size();
		}
		
		/**
		 * Overwrites all three flags from bits 7, 6 and 5 of the byte at currentlen, so a flag
		 * absent from the input reads as 0. It fails only when currentlen + 1 > maxlen.
		 */
		public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen) {
			
			if (currentlen + size() > maxlen){
				return Constants.minusOne();
			}

			CAL_presenceXX 		= (byte) ( (inpbuf[currentlen] >> 7) & 0x1 );
			RDS_presenceXX 		= (byte) ( (inpbuf[currentlen] >> 6) & 0x1 );
			RDS1_presenceXX 	= (byte) ( (inpbuf[currentlen] >> 5) & 0x1 );
	
			return size();
		}

		byte getCAL_presenceXX() {
			return CAL_presenceXX;
		}
		
		/**
		 * Only 0 and 1 fit the one-bit field. A value of 2 or more is reported through
		 * Constants.CallException with the file and line taken from stack frame 1, and the & 0x01
		 * mask keeps only the low bit of whatever is stored.
		 */
		void setCAL_presenceXX(byte CAL_presenceXX) {
			if (CAL_presenceXX >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.CAL_presenceXX = (byte) (CAL_presenceXX & 0x01);
		} 
		
		byte getRDS_presenceXX() {
			return RDS_presenceXX;
		}
		
		void setRDS_presenceXX(byte RDS_presenceXX) {
			if (RDS_presenceXX >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			this.RDS_presenceXX = (byte) (RDS_presenceXX & 0x01);
		}
		
		byte getRDS1_presenceXX() {
			return RDS1_presenceXX;
		}
		
		void setRDS1_presenceXX(byte RDS1_presenceXX) {
			if (RDS1_presenceXX >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			this.RDS1_presenceXX =  (byte)(RDS1_presenceXX & 0x01);
		}
	}
	/**
	 * Created again on every clear(), so references held from earlier do not follow later decodes.
	 */
	Ci159_120_variable_1 variable_1;
	
	/**
	 * When true, SERIALIZE writes the two-byte part that follows the presence byte.
	 */
	boolean serialize_fixed_1;
	/**
	 * Two-byte part. Byte 0 holds validityD in bit 7 and the top two bits of the 10-bit CAL in
	 * bits 1 and 0. Byte 1 holds the low eight bits of CAL. Bits 6 to 2 of byte 0 are written as
	 * zero.
	 */
	class Ci159_120_fixed_1 {
		short validityD;
		short CAL;

		int size(){
			return 2;
		}
		
		Ci159_120_fixed_1() {
			clear();
		}

		final void clear() {
			setD((byte) 0);
			setCAL((short) 0);
		}

		/**
		 * Always writes exactly two bytes when they fit before maxlen. Only the low 10 bits of CAL
		 * reach the buffer. For example, CAL = -1 gives 0x3FF, which is written as 0x03 and 0xFF
		 * (with validityD 0).
		 */
		int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen) {

			if (currentlen + size() > maxlen){
				return Constants.minusOne();
			}

			int len = 0;
			int lastlen = 0;

			// The first store replaces the whole byte, and the |= then adds CAL bits 9 and 8.
			// Writing CAL first would let the validity store wipe them.
			outbuf[currentlen + lastlen] = (byte) ((validityD << 7) & 0x80);
			outbuf[currentlen + lastlen++] |= (byte) ((CAL & 0x3FF) >> 8 & 0x03);
			outbuf[currentlen + lastlen++] = (byte) (CAL & 0xFF);
			len += lastlen;

			return size();
		}
		
		/**
		 * Reads two bytes and rebuilds validityD and CAL, treating CAL as a 10-bit
		 * two's-complement number in the range -512 to 511.
		 */
		public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen) {

			if (currentlen + size() > maxlen){
				return Constants.minusOne();
			}

			int len = 0;
			int lastlen = 0;

			validityD = 0;
			validityD |= (inpbuf[currentlen + lastlen] >> 7) & 0x1;
			CAL = 0;
			CAL |= inpbuf[currentlen + lastlen++] & 0x3;
			CAL <<= 8;
			CAL |= inpbuf[currentlen + lastlen++] & 0xFF;
			// Shifting left 6 moves CAL bit 9 into the sign bit of the short, and the arithmetic
			// shift right copies it back down. For example, 0x3FF becomes -64 after the cast and
			// then -1, while 0x1FF stays 511.
			CAL <<= 6;
			CAL >>= 6;
			len += lastlen;

			return size();
		}

		byte getD() {
			return (byte)validityD;
		}
	
		/**
		 * Takes one bit: 0 or 1. Larger values are reported and then masked, so 3 would store 1.
		 */
		void setD(byte validityD) {
		
			if (validityD >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			this.validityD =  (byte)(validityD & 0x01);
		}

		short getCAL() {
			return CAL;
		}

		/**
		 * No range check here; SERIALIZE keeps only the low 10 bits. For example, 1025 is written
		 * as 1 and reads back as 1.
		 */
		void setCAL(short CAL) {
			this.CAL = CAL;
		}	
	}
	Ci159_120_fixed_1 fixed_1;

	boolean serialize_fixed_2;
	/**
	 * Repeated items written after a one-byte count. Outer set() appends to it, and UNSERIALIZE
	 * empties and refills it.
	 */
	Vector<Ci159_120_fixed_2> fixed_2;
	
	boolean serialize_fixed_3;
	/**
	 * Variable-length part of one to five bytes. Bit 0 of each byte (FX0 to FX3) decides whether
	 * the next byte is present. FX4, the bit 0 of the fifth byte, is stored and returned but does
	 * not lead to a sixth byte.
	 */
	public class Ci159_120_fixed_3 {
		byte P1;
		byte P2;
		byte M1;
		byte M2;
		byte A1;
		byte A2;
		byte FX0;
		byte E1;
		byte SD1;
		byte HDP1;
		byte FX1;
		byte LDP1;
		byte FX2;
		byte E2;
		byte SD2;
		byte HDP2;
		byte FX3;
		byte LDP2;
		byte FX4;

		public Ci159_120_fixed_3() {
			clear();
		}
	
		public void clear() {
			P1 = 0;
			P2 = 0;
			M1 = 0;
			M2 = 0;
			A1 = 0;
			A2 = 0;
			FX0 = 0;
			E1 = 0;
			SD1 = 0;
			HDP1 = 0;
			FX1 = 0;
			LDP1 = 0;
			FX2 = 0;
			E2 = 0;
			SD2 = 0;
			HDP2 = 0;
			FX3 = 0;
			LDP2 = 0;
			FX4 = 0;
		}

		/**
		 * Writes the first byte, then each further byte only while the previous byte's FX field is
		 * nonzero. Before each byte it checks that the byte fits before maxLen. For example, FX0 =
		 * 1 and FX1 = 0 give 2 bytes.
		 */
		int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxLen) {
			
			int len = 0;
			int lastlen = 0;
			
			// Each byte is checked just before it is written. If a later check fails, the bytes
			// already written stay in the buffer, but the call returns the failure value.
			if ((currentlen + len + 1) > maxLen) {
				return Constants.minusOne();
			}
			
			lastlen = composeFirstByte(outbuf, currentlen + len);
			len += lastlen;
	
			if ( FX0 != 0){
				if ((currentlen + len + 1) > maxLen) {
					return Constants.minusOne();
				}
				lastlen = composeSecondByte(outbuf, currentlen + len);
				len += lastlen;
				
				if ( FX1 != 0 ){
					if ((currentlen + len + 1) > maxLen) {
						return Constants.minusOne();
					}
					lastlen = composeThirdByte(outbuf, currentlen + len);
					len += lastlen;
					
					if ( FX2!= 0 ){
						if ((currentlen + len + 1) > maxLen) {
							return Constants.minusOne();
						}
						lastlen = composeFourthByte(outbuf, currentlen + len);
						len += lastlen;
															
						if ( FX3 != 0 ){
							if ((currentlen + len + 1) > maxLen) {
								return Constants.minusOne();
							}
							lastlen = composeFifthByte(outbuf, currentlen + len);
							len += lastlen;
						}
					}
				}
			}
			
			return len;
		}

		/**
		 * Calls clear() first, so any byte that is not read leaves its fields at 0. The stop bits
		 * come from the input itself, not from fields set earlier.
		 */
		public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxLen) {
			
			int len = 0;
			int lastlen = 0;
			clear();
			
			if ((currentlen + len + 1) > maxLen) {
				return Constants.minusOne();
			}
			
			lastlen += decomposeFirstByte(inpbuf, currentlen + len);
			len += lastlen;
	
			// FX0 here was just decoded from the first byte, so the input decides how many bytes
			// follow.
			if ( FX0 != 0){
				if ((currentlen + len + 1) > maxLen) {
					return Constants.minusOne();
				}
				lastlen = decomposeSecondByte(inpbuf, currentlen + len);
				len += lastlen;
				
				if ( FX1 != 0 ){
					if ((currentlen + len + 1) > maxLen) {
						return Constants.minusOne();
					}
					lastlen = decomposeThirdByte(inpbuf, currentlen + len);
					len += lastlen;
					
					if ( FX2!= 0 ){
						if ((currentlen + len + 1) > maxLen) {
							return Constants.minusOne();
						}
						lastlen = decomposeFourthByte(inpbuf, currentlen + len);
						len += lastlen;
															
						if ( FX3 != 0 ){
							if ((currentlen + len + 1) > maxLen) {
								return Constants.minusOne();
							}
							lastlen = decomposeFifthByte(inpbuf, currentlen + len);
							len += lastlen;
						}
					}
				}
			}
			
			return len;
		}

		/**
		 * First byte layout: P1 in bit 7, P2 in bit 6, M1 in bit 5, M2 in bit 4, A1 in bit 3, A2
		 * in bit 2, bit 1 zero, and FX0 in bit 0. FX0 is not masked here, so only values 0 and 1
		 * keep the other bits intact.
		 */
		int composeFirstByte(final byte[] buffer, final int currentlen) {
			buffer[currentlen] = (byte) (P1 << 7);
			buffer[currentlen] |= P2 << 6;
			buffer[currentlen] |= M1 << 5;
			buffer[currentlen] |= M2 << 4;
			buffer[currentlen] |= A1 << 3;
			buffer[currentlen] |= A2 << 2;
			buffer[currentlen] |= FX0;
	
			return 1;
		}
	
		/**
		 * Second byte layout: E1 in bit 7, SD1 in bit 3, HDP1 in bits 2 to 1, and FX1 in bit 0.
		 * Bits 6 to 4 are zero.
		 */
		int composeSecondByte(final byte[] buffer, final int currentlen) {
			buffer[currentlen] = (byte) (E1 << 7);
			buffer[currentlen] |= SD1 << 3;
			buffer[currentlen] |= HDP1 << 1;
			buffer[currentlen] |= FX1;
	
			return 1;
		}
	
		/**
		 * Third byte: LDP1 in bits 7 to 1 and FX2 in bit 0. The cast keeps the low eight bits of
		 * LDP1 << 1, so LDP1 must fit in 7 bits.
		 */
		int composeThirdByte(final byte[] buffer, final int currentlen) {
			buffer[currentlen] = (byte) (LDP1 << 1);
			buffer[currentlen] |= FX2;
		
			return 1;
		}
	
		/**
		 * Fourth byte, same layout as the second: E2 in bit 7, SD2 in bit 3, HDP2 in bits 2 to 1,
		 * and FX3 in bit 0.
		 */
		int composeFourthByte(final byte[] buffer, final int currentlen) {
			buffer[currentlen] = (byte) (E2 << 7);
			buffer[currentlen] |= SD2 << 3;
			buffer[currentlen] |= HDP2 << 1;
			buffer[currentlen] |= FX3;
		
			return 1;
		}
	
		/**
		 * Fifth byte, same layout as the third: LDP2 in bits 7 to 1 and FX4 in bit 0.
		 */
		int composeFifthByte(final byte[] buffer, final int currentlen) {
			buffer[currentlen] = (byte) (LDP2 << 1);
			buffer[currentlen] |= FX4;
				
			return 1;
		}
	
		/**
		 * Each field is masked after the shift because Java byte shifts sign-extend. For example,
		 * 0x80 >> 7 gives -1, and & 0x1 turns it into 1.
		 */
		int decomposeFirstByte(final byte[] buffer, final int currentlen) {
			P1 = (byte) ((buffer[currentlen] >> 7) & 0x1);
			P2 = (byte) ((buffer[currentlen] >> 6) & 0x1);
			M1 = (byte) ((buffer[currentlen] >> 5) & 0x1);
			M2 = (byte) ((buffer[currentlen] >> 4) & 0x1);
			A1 = (byte) ((buffer[currentlen] >> 3) & 0x1);
			A2 = (byte) ((buffer[currentlen] >> 2) & 0x1);
			FX0 = (byte) (buffer[currentlen] & 0x1);
	
			return 1;
		}
	
		int decomposeSecondByte(final byte[] buffer, final int currentlen) {
			E1 	= (byte) ((buffer[currentlen] >> 7) & 0x1);
			SD1 = (byte) ((buffer[currentlen] >> 3) & 0x1);
			// HDP1 is a 2-bit field, so it is masked with 0x3. Byte 0x06 gives HDP1 = 3 and FX1 =
			// 0.
			HDP1 =(byte) ((buffer[currentlen] >> 1) & 0x3);
			FX1 	= (byte) (buffer[currentlen] & 0x1);
	
			return 1;
		}
	
		int decomposeThirdByte(final byte[] buffer, final int currentlen) {
			// The 0x7f mask removes the sign-extended bits. For example, 0xFF gives LDP1 = 127 and
			// FX2 = 1.
			LDP1 = (byte) ((buffer[currentlen] >> 1) & 0x7f);
			FX2 = (byte) (buffer[currentlen] & 0x1);
		
			return 1;
		}
	
		int decomposeFourthByte(final byte[] buffer, final int currentlen) {
			E2 	= (byte) ((buffer[currentlen] >> 7) & 0x1);
			SD2 = (byte) ((buffer[currentlen] >> 3) & 0x1);
			HDP2 =(byte) ((buffer[currentlen] >> 1) & 0x3);
			FX3 = (byte) (buffer[currentlen] & 0x1);
			
			return 1;
		}
	
		int decomposeFifthByte(final byte[] buffer, final int currentlen) {
			LDP2 = (byte) ((buffer[currentlen] >> 1) & 0x7f);
			FX4 	 = (byte) (buffer[currentlen] & 0x1);
				
			return 1;
		}
		
		public byte getP1() {
			return P1;
		}
	
		public byte getP2() {
			return P2;
		}
	
		public byte getM1() {
			return M1;
		}
	
		public byte getM2() {
			return M2;
		}
	
		public byte getA1() {
			return A1;
		}
	
		public byte getA2() {
			return A2;
		}
	
		public byte getRDS1_FX0() {
			return FX0;
		}
	
		/**
		 * The first-byte setters (P1, P2, M1, M2, A1, A2) do not change any FX field, because the
		 * first byte is always written.
		 */
		public void setP1(byte P1) {
			if ( P1 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.P1 =  (byte)(P1 & 0x01);
		}
	
		public void setP2(byte P2) {
			if ( P2 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.P2 =  (byte)(P2 & 0x01);
		}
	
		public void setM1(byte M1) {
			if ( M1 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.M1 =  (byte)(M1 & 0x01);
		}
	
		public void setM2(byte M2) {
			if ( M2 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
	
			this.M2 =  (byte)(M2 & 0x01);
		}
	
		public void setA1(byte A1) {
			if ( A1 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.A1 =  (byte)(A1 & 0x01);
		}
	
		public void setA2(byte A2) {
			if ( A2 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.A2 =  (byte)(A2 & 0x01);
		}
	
	
		public byte getE1() {
			return E1;
		}
	
		public byte getSD1() {
			return SD1;
		}
	
		public byte getHDP1() {
			return HDP1;
		}
	
		public byte getRDS1_FX1() {
			return FX1;
		}
	
		/**
		 * Setting a second-byte field turns on FX0, so SERIALIZE continues past the first byte and
		 * writes this value.
		 */
		public void setE1(byte E1) {
			if ( E1 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.E1 =  (byte)(E1 & 0x01);
			FX0 = 1;
		}
	
		public void setSD1(byte SD1) {
			if ( SD1 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.SD1 =  (byte)(SD1 & 0x01);
			FX0 = 1;
		}
	
		/**
		 * Two-bit field with a range of 0 to 3. A larger value is reported and then masked, so 5
		 * would store 1.
		 */
		public void setHDP1(byte HDP1) {
			if ( HDP1 >= 0x04){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}

			this.HDP1 =  (byte)(HDP1 & 0x03);
			FX0 = 1;
		}
	
		public byte getLDP1() {
			return LDP1;
		}
	
		public byte getRDS1_FX2() {
			return FX2;
		}
	
		/**
		 * Sets only FX1 at this level. To reach the third byte FX0 must also be 1, which the outer
		 * setLDP1 provides.
		 */
		public void setLDP1(byte LDP1) {
			if ( LDP1 >= 0x80){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.LDP1 =  (byte)(LDP1 & 0x7F);
			FX1 = 1;
		}
	
		public byte getE2() {
			return E2;
		}
	
		public byte getSD2() {
			return SD2;
		}
	
		public byte getHDP2() {
			return HDP2;
		}
	
		public byte getRDS1_FX3() {
			return FX3;
		}
	
		/**
		 * Sets FX2 only. The earlier links FX0 and FX1 come from the outer setE2, as they do for
		 * setSD2 and setHDP2.
		 */
		public void setE2(byte E2) {
			if ( E2 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.E2 =  (byte)(E2 & 0x01);
			FX2 = 1;
		}
	
		public void setSD2(byte SD2) {
				
			if ( SD2 >= 0x02){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.SD2 =  (byte)(SD2 & 0x01);
			FX2 = 1;
		}
	
		public void setHDP2(byte HDP2) {
			if ( HDP2 >= 0x04){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.HDP2 =  (byte)(HDP2 & 0x03);
			FX2 = 1;
		}
	
		public byte getLDP2() {
			return LDP2;
		}
	
	
		public byte getRDS1_FX4() {
			return FX4;
		}
	
		/**
		 * Sets FX3 only. The outer setLDP2 sets FX0 to FX2 so the fifth byte is reached.
		 */
		public void setLDP2(byte LDP2) {
			if ( LDP2 >= 0x80){
				String exc = "Exceeded bit limit in file ";
				exc += Thread.currentThread().getStackTrace()[1].getFileName();
				exc += " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.LDP2 =  (byte)(LDP2 & 0x7F);
			FX3 = 1;
		}
	}
	Ci159_120_fixed_3 fixed_3;

	public Ci159_120() {
		clear();
	}

	/**
	 * Replaces every part with a new, empty instance and lowers every flag, so SERIALIZE then
	 * writes nothing and returns 0.
	 */
	public final void clear() {
		variable_1 = new Ci159_120_variable_1();
		fixed_1    = new Ci159_120_fixed_1();
		fixed_2 	   = new Vector<Ci159_120_fixed_2>();
		fixed_3 	   = new Ci159_120_fixed_3();

		serialize_variable_1 = false;
		variable_1.clear();

		serialize_fixed_1 = false;
		fixed_1.clear();
		
		serialize_fixed_2 = false;
		fixed_2.clear();

		serialize_fixed_3 = false;
		fixed_3.clear();
	}

	/**
	 * Writes the parts whose flag is true, in fixed order: presence byte, two-byte part, count and
	 * items, then the variable group. Each part starts at currentlen + len. It returns the total
	 * bytes written or the failure value. The flags, not the presence bits, decide what is
	 * written, and the outer setters keep the two in step.
	 */
	public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen) {
	
		int len = 0;
		int lastlen = 0;
	
		if (serialize_variable_1 == true) {
			lastlen = variable_1.SERIALIZE(outbuf, currentlen + len, maxlen);
			// The subpart checks its own bounds. The lastlen < 0 test here passes its failure up
			// to the caller.
			if ((currentlen + lastlen > maxlen) || (lastlen < 0)){
				return Constants.minusOne();
			}
			
			len += lastlen;
		}
		
		if (serialize_fixed_1 == true) {
			lastlen = fixed_1.SERIALIZE(outbuf, currentlen + len, maxlen);
			if ((currentlen + lastlen > maxlen) || (lastlen < 0)){
				return Constants.minusOne();
			}

			len += lastlen;
		}

		// Checks that the count byte fits. Each item's SERIALIZE checks its own bytes against
		// maxlen.
		if (serialize_fixed_2 == true) {
			
			if( currentlen + len + 1 > maxlen){
				return Constants.minusOne();
			}
			
			// The count goes in a single byte. UNSERIALIZE reads it back as a number from 0 to
			// 255.
			outbuf[currentlen + len++] = (byte)(fixed_2.size());
			for (int xxx = 0; xxx < fixed_2.size(); xxx++){
				
				lastlen = fixed_2.get(xxx).SERIALIZE(outbuf, currentlen + len, maxlen);
				
				if(lastlen == -1){
					return Constants.minusOne();
				}
				len += lastlen;
			}
		}

		if (serialize_fixed_3 == true) {
			lastlen = fixed_3.SERIALIZE(outbuf, currentlen + len, maxlen);
			if ((currentlen + lastlen > maxlen) || (lastlen < 0)){
				return Constants.minusOne();
			}

			len += lastlen;
		}

		return len;
	}

	/**
	 * Reads the presence byte, then only the parts its bits announce, in the same order that
	 * SERIALIZE writes them. It returns the bytes consumed, or the failure value if any part runs
	 * past maxlen.
	 */
	public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen) {

		int len = 0;
		int lastlen = 0;

		// The presence byte is always read first, because its bits decide which parts follow.
		lastlen = variable_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		
		if (lastlen == -1){
			return Constants.minusOne();
		}
		
		// Marking what was read lets the record serialize back to the same subfields. A subfield
		// whose presence bit is 0 keeps its earlier values but is not serialized.
		serialize_variable_1 = true;
		serialize_fixed_1 = false;
		serialize_fixed_2 = false;
		serialize_fixed_3 = false;
		len += lastlen;
		
		// The flag is raised only after the part decodes successfully, so a failed read leaves it
		// false.
		if(variable_1.getCAL_presenceXX() != 0){
			
			lastlen = fixed_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);	
			
			if (lastlen == -1)
			{
				return Constants.minusOne();
			}
			serialize_fixed_1 = true;
			len += lastlen;
		}
		
		if(variable_1.getRDS_presenceXX() != 0){
			
			if( currentlen + len + 1 > maxlen){
				return Constants.minusOne();
			}
			
			// & 0xFF reads the count as unsigned, so byte 0xFF means 255 items and not -1.
			int xxx = (inpbuf[currentlen + len++] & 0xFF);
			
			// Earlier items are dropped before decoding. If an item fails part way, the items
			// already decoded stay in fixed_2 and serialize_fixed_2 stays false.
			fixed_2.clear();
			for(int inx = 0; inx < xxx; inx++){
				Ci159_120_fixed_2 tmp = new Ci159_120_fixed_2();
				lastlen = tmp.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
				
				if (lastlen == -1)
				{
					return Constants.minusOne();
				}
				
				len += lastlen;
				fixed_2.add(tmp);
			}
			serialize_fixed_2 = true;
		}
		
		if(variable_1.getRDS1_presenceXX() != 0){
			
			// fixed_3 clears itself before decoding, so bytes that are not present read back as 0.
			lastlen = fixed_3.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
			
			if (lastlen == -1){
				return Constants.minusOne();
			}
	
			serialize_fixed_3 = true;
			len += lastlen;
		}
		
		return len;
	}

	public byte getD() {
		return fixed_1.getD();
	}

	/**
	 * Sets the presence bit and both flags so that the next SERIALIZE writes the presence byte and
	 * the two-byte part together.
	 */
	public void setD(byte validityD) {
		fixed_1.setD(validityD);
		serialize_fixed_1 = true;
		
		variable_1.setCAL_presenceXX((byte)0x01);
		serialize_variable_1 = true;
	}

	public short getCAL() {
		return fixed_1.getCAL();
	}

	/**
	 * Same pattern as setD. CAL can hold a full short, but only its low 10 bits are written.
	 */
	public void setCAL(short CAL) {
		fixed_1.setCAL(CAL);
		serialize_fixed_1 = true;
		
		variable_1.setCAL_presenceXX((byte)0x01);
		serialize_variable_1 = true;
	}

	/**
	 * Returns null for an index at or past the end. A negative index reaches Vector.get, which
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Ci159_120_fixed_2 get(int inx) {
		if( inx >= fixed_2.size()){
			return null;
		}
		return fixed_2.get(inx);
	}

	/**
	 * Appends a new element built from data's DOP, AMB and FRQ rather than storing data itself.
	 * Each call adds one more item to the count written by SERIALIZE.
	 */
	public void set(Ci159_120_fixed_2 data) {
		fixed_2.add(new Ci159_120_fixed_2(data.DOP, data.AMB, data.FRQ));
		variable_1.setRDS_presenceXX((byte)0x01);

		serialize_fixed_2 = true;
		serialize_variable_1 = true;
	}
	
	public byte getP1() {
		return fixed_3.getP1();
	}

	public byte getP2() {
		return fixed_3.getP2();
	}

	public byte getM1() {
		return fixed_3.getM1();
	}

	public byte getM2() {
		return fixed_3.getM2();
	}

	public byte getA1() {
		return fixed_3.getA1();
	}

	public byte getA2() {
		return fixed_3.getA2();
	}

	public byte getRDS1_FX0() {
		return fixed_3.getRDS1_FX0();
	}

	/**
	 * First-byte setters mark the variable group as present. The first byte needs no FX link,
	 * because SERIALIZE always writes it.
	 */
	public void setP1(byte P1) {
		fixed_3.setP1(P1);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setP2(byte P2) {
		fixed_3.setP2(P2);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setM1(byte M1) {
		fixed_3.setM1(M1);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setM2(byte M2) {
		fixed_3.setM2(M2);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setA1(byte A1) {
		fixed_3.setA1(A1);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setA2(byte A2) {
		fixed_3.setA2(A2);
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}
	
	public byte getE1() {
		return fixed_3.getE1();
	}

	public byte getSD1() {
		return fixed_3.getSD1();
	}

	public byte getHDP1() {
		return fixed_3.getHDP1();
	}

	public byte getRDS1_FX1() {
		return fixed_3.getRDS1_FX1();
	}

	/**
	 * Setting FX0 here and in fixed_3.setE1 lets SERIALIZE reach the second byte that holds E1.
	 */
	public void setE1(byte E1) {
		fixed_3.setE1(E1);
		fixed_3.FX0 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setSD1(byte SD1) {
		fixed_3.setSD1(SD1);
		fixed_3.FX0 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setHDP1(byte HDP1) {
		fixed_3.setHDP1(HDP1);
		fixed_3.FX0 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public byte getLDP1() {
		return fixed_3.getLDP1();
	}

	public byte getRDS1_FX2() {
		return fixed_3.getRDS1_FX2();
	}

	/**
	 * The third byte needs both FX0 and FX1 set. fixed_3.setLDP1 sets only FX1, so this method
	 * also sets FX0.
	 */
	public void setLDP1(byte LDP1) {
		fixed_3.setLDP1(LDP1);
		fixed_3.FX0 = 1;
		fixed_3.FX1 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public byte getE2() {
		return fixed_3.getE2();
	}

	public byte getSD2() {
		return fixed_3.getSD2();
	}

	public byte getHDP2() {
		return fixed_3.getHDP2();
	}

	public byte getRDS1_FX3() {
		return fixed_3.getRDS1_FX3();
	}

	/**
	 * The fourth byte needs FX0, FX1 and FX2 all set, or SERIALIZE stops before it.
	 */
	public void setE2(byte E2) {
		fixed_3.setE2(E2);
		fixed_3.FX0 = 1;
		fixed_3.FX1 = 1;
		fixed_3.FX2 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setSD2(byte SD2) {
		fixed_3.setSD2(SD2);
		fixed_3.FX0 = 1;
		fixed_3.FX1 = 1;
		fixed_3.FX2 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public void setHDP2(byte HDP2) {
		fixed_3.setHDP2(HDP2);
		fixed_3.FX0 = 1;
		fixed_3.FX1 = 1;
		fixed_3.FX2 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	public byte getLDP2() {
		return fixed_3.getLDP2();
	}

	public byte getRDS1_FX4() {
		return fixed_3.getRDS1_FX4();
	}

	/**
	 * Sets the whole chain FX0 to FX3 so that the fifth byte, which holds LDP2, is written.
	 */
	public void setLDP2(byte LDP2) {
		fixed_3.setLDP2(LDP2);
		fixed_3.FX0 = 1;
		fixed_3.FX1 = 1;
		fixed_3.FX2 = 1;
		fixed_3.FX3 = 1;
		variable_1.setRDS1_presenceXX((byte)0x01);
		
		serialize_fixed_3 = true;
		serialize_variable_1 = true;
	}

	/**
	 * Builds readable text only when serialize_variable_1 is true, and then only for the parts
	 * whose presence bits are 1. It changes no state. Otherwise it returns an empty string.
	 */
	public String print() {
		
		String result = "";

		if(serialize_variable_1 == true){
			
			result += " i159/120 Radar Doppler Speed\n";
			if( variable_1.getCAL_presenceXX() != 0){
				// getD() only ever returns 0 or 1, so these two cases cover every value.
				switch(getD()) {
					case 0: result += String.format("    V: Doppler speed is valid (%d)\n", getD());  break;
					case 1: result += String.format("    V: Doppler speed is doubtful (%d)\n ", getD());  break;
				}
				result += String.format("    Calculate doppler speed: (%d)\n", getCAL());
			}
			if( variable_1.getRDS_presenceXX() != 0){
				
				// Reads the item count from fixed_2 itself, so items added through set() are all
				// printed.
				int Rep = fixed_2.size();
			    for(int i = 0; i < Rep; i++){
					Ci159_120_fixed_2 fixed_2_tmp = fixed_2.get(i);
						result += String.format("    RDS[%d] subfield\n", i);
						result += String.format("        DOP : Doppler Speed (%d)\n", fixed_2_tmp.getDOP());
						result += String.format("        AMB : Ambiguity Range (%d)\n", fixed_2_tmp.getAMB());
						result += String.format("        FRQ : Transmitter Frequency (%d)\n", fixed_2_tmp.getFRQ());
				} 
			}
			// Prints both channels' fields even when the group was shorter than five bytes. After
			// UNSERIALIZE the unread fields are 0.
			if( variable_1.getRDS1_presenceXX() != 0){
				
				if ( getP1() == 0){
					result += String.format("    P1: Plot channel 1 status = 0  No plot on channel 1\n");
				}else {
					result += String.format("    P1: Plot channel 1 status = 1 Plot on channel 1\n");
				}
				
			   if ( getP2() == 0){
				   result += String.format("    P2:  Plot channel 2 status = 0  No plot on channel 2\n");
				}else {
					result += String.format("    P2:  Plot channel 2 status = 1 Plot on channel 2\n");
				}
	
			   if ( getM1() == 0){
				   result += String.format("    M1:  Plot channel 1 type = 0  default \n");
				}else {
					result += String.format("   M1:  Plot channel 1 type = 1 Double Plot on channel 1\n");
				}
			   
			   if ( getM2() == 0){
				   result += String.format("    M2:  Plot channel2 type = 0  default \n");
				}else {
					result += String.format("    M1:  Plot channel 2 type = 1 Double Plot on channel 2\n");
				}
			   
			   if ( getA1() == 0){
				   result += String.format("    A1:  Doppler Speed Cat.channel 1  = 0  Non ambiguous Doppler speed on channel 1\n");
				}else {
					result += String.format("    A1:  Doppler Speed Cat.channel 1 = 1 ambiguous Doppler speed on channel 1\n");
				}
			   
			  if ( getA2() == 0){
				  result += String.format("    A2:  Doppler Speed Cat.channel 2  = 0  Non ambiguous Doppler speed on channel 2\n");
				}else {
					result += String.format("    A2:  Doppler Speed Cat.channel 2 = 1 ambiguous Doppler speed on channel 2\n");
				}
			  
			  if ( getE1() == 0){
				  result += String.format("    E1:  Plot channel. 1 Scan = 0  Detection on even scan or no detection on channel 1\n");
				}else {
					result += String.format("    E1:  Plot channel. 1 Scan = 1 Detection on odd scan on channel 1\n");
				}
			  
			  if ( getSD1() == 0){
					result += String.format("    SD1:  Doppler speed sign = 0  + or unknown on channel 1\n");
				}else {
					result += String.format("    SD1:  Doppler speed sign = 1  - on channel 1\n");
				}
			  
			  result += String.format("    HDP1:  Doppler speed channel 1 = %d\n", getHDP1());
			  result += String.format("    LDP1:  Doppler speed channel 1 = %d\n", getLDP1());
			  
			  // Joins HDP1 as the high bits with LDP1 as the low byte, then prints the sign from
			  // SD1 separately. For example, HDP1 = 2 and LDP1 = 5 give 517.
			  int speedDoppler1 = getHDP1()<<8 | getLDP1();
			  
			  if ( getSD1() == 0){
				  result += String.format("        speedDoppler1 = +%d\n", (int)speedDoppler1);
				}else {
					result += String.format("        speedDoppler1 = -%d\n", (int)speedDoppler1);
				}
			  
			  
			  if ( getE2() == 0){
					result += String.format("    E2:  Plot channel. 2 Scan = 0  Detection on even scan or no detection on channel 2\n");
				}else {
					result += String.format("    E2:  Plot channel. 2 Scan = 1 Detection on odd scan on channel 2\n");
				}

			  if ( getSD2() == 0){
					result += String.format("    SD2:  Doppler speed sign = 0  + or unknown on channel 2\n");
				}else {
					result += String.format("    SD2:  Doppler speed sign = 1  - on channel 2\n");
				}
			  
			  result += String.format("    HDP2:  Doppler speed channel 2 = %d\n", getHDP2());
			  result += String.format("    LDP2:  Doppler speed channel 2 = %d\n", getLDP2());
			  
			  // Same join for channel 2. HDP2 = 1 and LDP2 = 0 give 256, printed with + or -
			  // according to SD2.
			  int speedDoppler2 = (getHDP2()<<8 | getLDP2());
			  
			  if ( getSD2() == 0){
					result += String.format("        speedDoppler2 = +%d\n", (int)speedDoppler2);
				}else {
					result += String.format("        speedDoppler2 = -%d\n", (int)speedDoppler2);
				}
			}
		}
		return result;
	}
}
