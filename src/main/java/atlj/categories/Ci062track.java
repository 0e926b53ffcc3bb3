/*
 * Encodes and decodes one category 62 record: a field specification (FSPEC) of up to five bytes
 * whose bits flag which data items follow, then the flagged items in a fixed order. Ci062track
 * owns one object per item plus an inner Fspec that holds a 0/1 presence byte for each item. When
 * encoding, the items are written first, after a reserved five-byte slot; the FSPEC is then built
 * from the items that wrote bytes, and the item bytes are moved down to sit right after it. When
 * decoding, the FSPEC is read first and then only the flagged items. Call clear before reusing an
 * instance, because both directions only ever raise presence flags.
 */
package atlj.categories;

import atlj.categories.i062_vers_1_17.Ci062_010;
import atlj.categories.i062_vers_1_17.Ci062_015;
import atlj.categories.i062_vers_1_17.Ci062_040;
import atlj.categories.i062_vers_1_17.Ci062_060;
import atlj.categories.i062_vers_1_17.Ci062_070;
import atlj.categories.i062_vers_1_17.Ci062_080;
import atlj.categories.i062_vers_1_17.Ci062_100;
import atlj.categories.i062_vers_1_17.Ci062_105;
import atlj.categories.i062_vers_1_17.Ci062_110;
import atlj.categories.i062_vers_1_17.Ci062_120;
import atlj.categories.i062_vers_1_17.Ci062_130;
import atlj.categories.i062_vers_1_17.Ci062_135;
import atlj.categories.i062_vers_1_17.Ci062_136;
import atlj.categories.i062_vers_1_17.Ci062_185;
import atlj.categories.i062_vers_1_17.Ci062_200;
import atlj.categories.i062_vers_1_17.Ci062_210;
import atlj.categories.i062_vers_1_17.Ci062_220;
import atlj.categories.i062_vers_1_17.Ci062_245;
import atlj.categories.i062_vers_1_17.Ci062_270;
import atlj.categories.i062_vers_1_17.Ci062_290;
import atlj.categories.i062_vers_1_17.Ci062_295;
import atlj.categories.i062_vers_1_17.Ci062_300;
import atlj.categories.i062_vers_1_17.Ci062_340;
import atlj.categories.i062_vers_1_17.Ci062_380;
import atlj.categories.i062_vers_1_17.Ci062_390;
import atlj.categories.i062_vers_1_17.Ci062_500;
import atlj.categories.i062_vers_1_17.Ci062_510;
import atlj.categories.i062_vers_1_17.Ci062_REF;
import atlj.categories.i062_vers_1_17.Ci062_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Record object for category 62. SERIALIZE and UNSERIALIZE return the number of bytes written or
 * read, or -1 on failure. On failure they record which step failed in iErrorType and sErrorType.
 * Each item object is created once in a constructor and reused, so its contents persist between
 * calls until clear resets them.
 */
public class Ci062track extends CAtxObject {
	
	DecodeSP_config config;
	
	/**
	 * Failure codes for the record. getiErrorType exposes them by ordinal, with i062_no_error at
	 * 0, so inserting or reordering constants changes the numbers callers receive.
	 */
	public enum i062_error 
	{
		i062_no_error,
		i062_010_error,
		i062_015_error,
		i062_070_error,
		i062_105_error,
		i062_100_error,
		i062_185_error,
		i062_210_error,
		i062_060_error,
		i062_245_error,
		i062_380_error,
		i062_040_error,
		i062_080_error,
		i062_290_error,
		i062_200_error,
		i062_295_error,
		i062_136_error,
		i062_130_error,
		i062_135_error,
		i062_220_error,
		i062_390_error,
		i062_270_error,
		i062_300_error,
		i062_110_error,
		i062_120_error,
		i062_510_error,
		i062_500_error,
		i062_340_error,
		i062_REF_error,
		i062_SP_error,
		/**
		 * Set only by UNSERIALIZE, when the FSPEC bytes cannot be read within maxlen.
		 * Fspec.SERIALIZE cannot fail as it is called from this class.
		 */
		i062_FSPEC_error
	}
	
	/**
	 * Presence flags for every item, together with the FX flags that link the FSPEC bytes. Each
	 * presence byte is expected to be 0 or 1, and any non-zero value counts as present. Fx0 to Fx3
	 * record whether FSPEC byte 1 to 4 follows the byte before it. SERIALIZE recomputes them from
	 * the presence flags, and UNSERIALIZE sets them from the low bit of each byte it reads.
	 */
	class Fspec 
	{
		byte i062_010_presence;
	    byte i062_015_presence;
	    byte i062_070_presence;
	    byte i062_105_presence;
	    byte i062_100_presence;
	    byte i062_185_presence;
	    /**
	     * 1 when a second FSPEC byte follows the first. SERIALIZE sets it when any of the seven
	     * items that follow is present, or when a later byte is in use.
	     */
	    byte Fx0;
	    byte i062_210_presence;
	    byte i062_060_presence;
	    byte i062_245_presence;
	    byte i062_380_presence;
	    byte i062_040_presence;
	    byte i062_080_presence;
	    byte i062_290_presence;
	    byte Fx1;
	    byte i062_200_presence;
	    byte i062_295_presence;
	    byte i062_136_presence;
	    byte i062_130_presence;
	    byte i062_135_presence;
	    byte i062_220_presence;
	    byte i062_390_presence;
	    byte Fx2;
	    byte i062_270_presence;
	    byte i062_300_presence;
	    byte i062_110_presence;
	    byte i062_120_presence;
	    byte i062_510_presence;
	    byte i062_500_presence;
	    byte i062_340_presence;
	    byte Fx3;
	    byte REF_presence;
	    byte SP_presence;
	    /**
	     * No code in Fspec reads or writes a sixth FSPEC byte, so this flag changes only through
	     * set_Fx4 or clear.
	     */
	    byte Fx4;
	    
	    /**
	     * Starts with every flag at 0, so a new record encodes as an empty FSPEC until items write
	     * data.
	     */
	    public Fspec()
	    {
	    	clear();
	    }
	    
		public final void clear()
		{
			this.i062_010_presence = 0;
			this.i062_015_presence = 0;
			this.i062_070_presence = 0;
			this.i062_105_presence = 0;
			this.i062_100_presence = 0;
			this.i062_185_presence = 0;
			Fx0 = 0;
			this.i062_210_presence = 0;
			this.i062_060_presence = 0;
			this.i062_245_presence = 0;
			this.i062_380_presence = 0;
			this.i062_040_presence = 0;
			this.i062_080_presence = 0;
			this.i062_290_presence = 0;
			Fx1 = 0;
			this.i062_200_presence = 0;
			this.i062_295_presence = 0;
			this.i062_136_presence = 0;
			this.i062_130_presence = 0;
			this.i062_135_presence = 0;
			this.i062_220_presence = 0;
			this.i062_390_presence = 0;
			Fx2 = 0;
			this.i062_270_presence = 0;
			this.i062_300_presence = 0;
			this.i062_110_presence = 0;
			this.i062_120_presence = 0;
			this.i062_510_presence = 0;
			this.i062_500_presence = 0;
			this.i062_340_presence = 0;
			Fx3 = 0;
			this.REF_presence = 0;
			this.SP_presence = 0;
			Fx4 = 0;
		}
		
		/**
		 * Writes the FSPEC at currentlen and returns how many of its bytes are in use: 0 when no
		 * flag is set, otherwise 1 to 5. Each of the five bytes is zeroed before its bits are
		 * ORed in.
		 */
		public int SERIALIZE(byte[] buffer,int currentlen,int maxlen)
		{
			// size() is always 5, so the check requires room for the full FSPEC even when fewer
			// bytes end up in use. The track's SERIALIZE passes maxlen as currentlen + 5, so this
			// check never fails there.
			if(currentlen + (int)size() > maxlen)
			{
				return Constants.minusOne();
			}
			
			// All five bytes are zeroed up front because every later step only ORs bits in. Bytes
			// left over from the buffer's earlier contents would otherwise show up as false
			// presence or FX bits.
			buffer[currentlen] = 0x00;
			buffer[currentlen + 1] = 0x00;
			buffer[currentlen + 2] = 0x00;
			buffer[currentlen + 3] = 0x00;
			buffer[currentlen + 4] = 0x00;

			// Byte 0 carries six items from bit 0x80 down to 0x02, skipping 0x40. Its low bit 0x01
			// is reserved for FX.
			if(i062_010_presence != 0)
				buffer[currentlen] |= 0x80;
			
			if(i062_015_presence != 0)
				buffer[currentlen] |= 0x20;
			
			if(i062_070_presence != 0)
				buffer[currentlen] |= 0x10;
			
			if(i062_105_presence != 0)
				buffer[currentlen] |= 0x08;
			
			if(i062_100_presence != 0)
				buffer[currentlen] |= 0x04;
			
			if(i062_185_presence != 0)
				buffer[currentlen] |= 0x02;
			
			// Each item mapped to byte 1 sets its own bit there. It also sets the FX bit of byte 0
			// and Fx0, because a reader only reaches byte 1 when byte 0 signals that it follows.
			Fx0 = 0x00;
			if(i062_210_presence != 0)
			{
				buffer[currentlen + 1] |= 0x80;
				
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_060_presence != 0)
			{
				buffer[currentlen + 1] |= 0x40;
				
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_245_presence != 0)
			{
				buffer[currentlen + 1] |= 0x20;
				
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_380_presence != 0)
			{
				buffer[currentlen + 1] |= 0x10;
				
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_040_presence != 0)
			{
				buffer[currentlen + 1] |= 0x08;
				
				Fx0 = 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_080_presence != 0)
			{
				buffer[currentlen + 1] |= 0x04;
				
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			if(i062_290_presence != 0)
			{
				buffer[currentlen + 1] |= 0x02;
				
				Fx0 = 0x01;
				buffer[currentlen] |= 0x01;
			}
			
			// Same pattern one byte further on: items in byte 2 set the FX bit of byte 1 and Fx1.
			// Byte 0's FX bit is not set here; the cascade after the REF and SP tests raises it.
			Fx1 = 0x00;
			if(i062_200_presence != 0)
			{
				buffer[currentlen + 2] |= (byte) 0x80;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_295_presence != 0)
			{
				buffer[currentlen + 2] |= 0x40;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_136_presence != 0)
			{
				buffer[currentlen + 2] |= 0x20;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_130_presence != 0)
			{
				buffer[currentlen + 2] |= 0x10;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_135_presence != 0)
			{
				buffer[currentlen + 2] |= 0x08;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_220_presence != 0)
			{
				buffer[currentlen + 2] |= 0x04;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			if(i062_390_presence != 0)
			{
				buffer[currentlen + 2] |= 0x02;
				
				Fx1 = 0x01;
				buffer[currentlen + 1] |= 0x01;
			}
			
			// Items in byte 3 set the FX bit of byte 2 and Fx2. The cascade then propagates this
			// back to bytes 1 and 0.
			Fx2 = 0;
			if(i062_270_presence != 0)
			{
				buffer[currentlen + 3] |= 0x80;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			
			if(i062_300_presence != 0)
			{
				buffer[currentlen + 3] |= 0x40;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
				
			if(i062_110_presence != 0)
			{
				buffer[currentlen + 3] |= 0x20;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			
			if(i062_120_presence != 0)
			{
				buffer[currentlen + 3] |= 0x10;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			
			if(i062_510_presence != 0)
			{
				buffer[currentlen + 3] |= 0x08;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			if(i062_500_presence != 0)
			{
				buffer[currentlen + 3] |= 0x04;
				
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			
			if(i062_340_presence != 0)
			{
				buffer[currentlen + 3] |= 0x02;
				
				Fx2 = 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			
			// Only REF (0x04) and SP (0x02) live in byte 4. They set the FX bit of byte 3, which
			// the cascade then carries back through bytes 2, 1 and 0.
			Fx3 = 0;
			if(REF_presence != 0)
			{
				buffer[currentlen + 4] |= 0x04;
				
				Fx3 = (byte) 0x01;
				buffer[currentlen + 3] |= (byte) 0x01;
			}
			if(SP_presence != 0)
			{
				buffer[currentlen + 4] |= 0x02;
				
				Fx3 = (byte) 0x01;
				buffer[currentlen + 3] |= (byte) 0x01;
			}
			
			// Every byte before the last one in use carries its FX bit, even with none of its own
			// items present, so a reader reaches the later bytes.
			if(Fx3 != 0)
			{
				Fx2 = (byte) 0x01;
				buffer[currentlen + 2] |= (byte) 0x01;
			}
			if(Fx2 != 0)
			{
				Fx1 = (byte) 0x01;
				buffer[currentlen + 1] |= (byte) 0x01;
			}
			if(Fx1 != 0)
			{
				Fx0 = (byte) 0x01;
				buffer[currentlen] |= (byte) 0x01;
			}
			
			// The count is the index of the first byte whose following FX flag is clear, plus one.
			// For example, with 010 and 200 present, the bytes are 0x81 0x01 0x80. Fx0 and Fx1 are
			// 1 and Fx2 is 0, so the method returns 3. When no flag is set, byte 0 is 0x00 and the
			// result is 0, meaning no FSPEC is written.
			if(buffer[currentlen] == 0x00)
				return 0;
			if(Fx0 == 0x00)
				return 1;
			if(Fx1 == 0x00)
				return 2;
			if(Fx2 == 0x00)
				return 3;
			if(Fx3 == 0x00)
				return 4;
			
			return 5;
		}
		
		/**
		 * Reads FSPEC bytes starting at currentlen and follows each FX bit to the next byte, up to
		 * five bytes. It returns the number of bytes read, 0 when the first byte is 0x00, or -1
		 * when the next byte would reach maxlen. Flags are only set, never cleared, so flags left
		 * over from an earlier record stay set unless clear ran first.
		 */
		public int UNSERIALIZE(byte[] buffer,int currentlen, int maxlen)
		{
			int len = 0;
			// Requires currentlen + len + 1 to be below maxlen, so at least one byte past the
			// FSPEC byte being read must fit. For example, with currentlen 10 and maxlen 11, 10 +
			// 0 + 1 >= 11 is true and the method returns -1.
			if(currentlen + len + 1 >= maxlen)
			{
				return Constants.minusOne();
			}
			// A zero first byte means a record with no items. Returning 0 lets the caller treat it
			// as an empty FSPEC rather than as an error.
			if(buffer[currentlen] == 0x00)
			{
				return 0;
			}
			if((buffer[currentlen] & 0x80) != 0)
			{
				i062_010_presence = (byte) 0x01;
			}
			if((buffer[currentlen] & 0x20) != 0)
			{
				i062_015_presence = (byte) 0x01;
			}
			if((buffer[currentlen] & 0x10) != 0)
			{
				i062_070_presence = (byte) 0x01;
			}
			if((buffer[currentlen] & 0x08) != 0)
			{
				i062_105_presence = (byte) 0x01;
			}
			if((buffer[currentlen] & 0x04) != 0)
			{
				i062_100_presence = (byte) 0x01;
			}
			if((buffer[currentlen] & 0x02) != 0)
			{
				i062_185_presence = (byte) 0x01;
			}
			// The low bit is the FX bit. When it is set, the next byte is another FSPEC byte
			// rather than item data.
			if((buffer[currentlen] & 0x01) != 0)
			{
				Fx0 = 0x01;
			}
			// len counts the FSPEC bytes consumed so far. It also serves as the offset of the next
			// FSPEC byte inside the nested blocks.
			len++;
			// Each nested level runs only when the previous byte's FX bit was set, so decoding
			// stops at the first byte whose low bit is 0.
			if(Fx0 == 0x01)
			{
				if(currentlen + len + 1 >= maxlen)
				{
					return Constants.minusOne();
				}
				if((buffer[currentlen + len] & (byte)0x80) != 0)
				{
					i062_210_presence = (byte) 0x01;
				}
				if((buffer[currentlen + len] & 0x40) != 0)
				{
					i062_060_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x20) != 0)
				{
					i062_245_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x10) != 0)
				{
					i062_380_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x08) != 0)
				{
					i062_040_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x04) != 0)
				{
					i062_080_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x02) != 0)
				{
					i062_290_presence = 0x01;
				}
				if((buffer[currentlen + len] & 0x01) != 0)
				{
					Fx1 = 0x01;
				}
				len++;
				if(Fx1 == 0x01)
				{
					if(currentlen + len + 1 >= maxlen)
					{
						return Constants.minusOne();
					}
					if((buffer[currentlen + len] & 0x80) != 0)
					{
						i062_200_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x40) != 0)
					{
						i062_295_presence = 0x01;
					}
					// len is 2 at this point, so currentlen + 2 addresses the same third FSPEC
					// byte as the neighbouring tests.
					if((buffer[currentlen + 2] & 0x20) != 0)
					{
						i062_136_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x10) != 0)
					{
						i062_130_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x08) != 0)
					{
						i062_135_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x04) != 0)
					{
						i062_220_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x02) != 0)
					{
						i062_390_presence = 0x01;
					}
					if((buffer[currentlen + len] & 0x01) != 0)
					{
						Fx2 = 0x01;
					}
					len++;
					if(Fx2 == 0x01)
					{
						if(currentlen + len + 1 >= maxlen)
						{
							return Constants.minusOne();
						}
						if((buffer[currentlen + len] & 0x80) != 0)
						{
							i062_270_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x40) != 0)
						{
							i062_300_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x20) != 0)
						{
							i062_110_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x10) != 0)
						{
							i062_120_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x08) != 0)
						{
							i062_510_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x04) != 0)
						{
							i062_500_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x02) != 0)
						{
							i062_340_presence = 0x01;
						}
						if((buffer[currentlen + len] & 0x01) != 0)
						{
							Fx3 = 0x01;
						}
						len++;
						if(Fx3 == 0x01)
						{
							if(currentlen + len + 1 >= maxlen)
							{
								return Constants.minusOne();
							}
							// len is 4 inside this block, so currentlen + 4 is the fifth FSPEC
							// byte. Only bits 0x04 and 0x02 are read from it, and its FX bit is
							// ignored.
							if((buffer[currentlen + 4] & 0x04) != 0)
							{
								REF_presence = 0x01;
							}
							if((buffer[currentlen + 4] & 0x02) != 0)
							{
								SP_presence = 0x01;
							}
							len++;
						}
					}
				}
			}
			// For example, bytes 0x81 0x01 0x80 give len 3: Fx0 and Fx1 are set, and the third
			// byte's FX bit is clear.
			return len;
		}
		
		/**
		 * The FSPEC's maximum length. SERIALIZE in the track reserves this many bytes before any
		 * item is written.
		 */
		final int size()
		{
			return 5;
		}
	}
	
	/**
	 * Presence state shared by the getters, the setters and both directions of encoding. It is
	 * replaced only in the constructors and reset through clear.
	 */
	private Fspec FSPEC;
	/**
	 * One object per item, each created in the constructors. The track calls their SERIALIZE,
	 * UNSERIALIZE, clear and print methods in the fixed FSPEC order.
	 */
	private Ci062_010 i062_010;
	private Ci062_015 i062_015;
	private Ci062_070 i062_070;
	private Ci062_105 i062_105;
	private Ci062_100 i062_100;
	private Ci062_185 i062_185;
	private Ci062_210 i062_210;
	private Ci062_060 i062_060;
	private Ci062_245 i062_245;
	private Ci062_380 i062_380;
	private Ci062_040 i062_040;
	private Ci062_080 i062_080;
	private Ci062_290 i062_290;
	private Ci062_200 i062_200;
	private Ci062_295 i062_295;
	private Ci062_136 i062_136;
	private Ci062_130 i062_130;
	private Ci062_135 i062_135;
	private Ci062_220 i062_220;
	private Ci062_390 i062_390;
	private Ci062_270 i062_270;
	private Ci062_300 i062_300;
	private Ci062_110 i062_110;
	private Ci062_120 i062_120;
	private Ci062_510 i062_510;
	private Ci062_500 i062_500;
	private Ci062_340 i062_340;
	private Ci062_REF i062_REF;
	private Ci062_SP i062_SP;
	/**
	 * Alternative holder for the SP item. Encoding falls back to it when the structured SP writes
	 * nothing, and decoding uses it instead of i062_SP when configuration is DecodeSPRaw.
	 */
	private Ci0xx_SP_RAW i062_SP_RAW;
	
	/**
	 * Last failure recorded by SERIALIZE or UNSERIALIZE. A successful call does not reset it; only
	 * clear does.
	 */
	i062_error iErrorType = i062_error.i062_no_error;
	String sErrorType;
	/**
	 * Chooses how a present SP item is decoded. Only UNSERIALIZE reads it, and the constructor
	 * that takes no argument sets it to DecodeSPOn.
	 */
	DecodeSP_config configuration;
	
	/**
	 * Each item getter returns the object this record holds, not a copy. Changes made through it
	 * affect the next SERIALIZE and are overwritten by the next UNSERIALIZE.
	 */
	public Ci062_010 geti062_010() {
		return i062_010;
	}
	
	public Ci062_015 geti062_015() {
		return i062_015;
	}
	
	public Ci062_070 geti062_070() {
		return i062_070;
	}
	
	public Ci062_105 geti062_105() {
		return i062_105;
	}
	
	public Ci062_100 geti062_100() {
		return i062_100;
	}
	
	public Ci062_185 geti062_185() {
		return i062_185;
	}
	
	public Ci062_210 geti062_210() {
		return i062_210;
	}
	
	public Ci062_060 geti062_060() {
		return i062_060;
	}
	
	public Ci062_245 geti062_245() {
		return i062_245;
	}
	
	public Ci062_380 geti062_380() {
		return i062_380;
	}
	
	public Ci062_040 geti062_040() {
		return i062_040;
	}
	
	public Ci062_080 geti062_080() {
		return i062_080;
	}
	
	public Ci062_290 geti062_290() {
		return i062_290;
	}
	
	public Ci062_200 geti062_200() {
		return i062_200;
	}
	
	public Ci062_295 geti062_295() {
		return i062_295;
	}
	
	public Ci062_136 geti062_136() {
		return i062_136;
	}
	
	public Ci062_130 geti062_130() {
		return i062_130;
	}
	
	public Ci062_135 geti062_135() {
		return i062_135;
	}
	
	public Ci062_220 geti062_220() {
		return i062_220;
	}
	
	public Ci062_390 geti062_390() {
		return i062_390;
	}
	
	public Ci062_270 geti062_270() {
		return i062_270;
	}
	
	public Ci062_300 geti062_300() {
		return i062_300;
	}
	
	public Ci062_110 geti062_110() {
		return i062_110;
	}
	
	public Ci062_120 geti062_120() {
		return i062_120;
	}
	
	public Ci062_510 geti062_510() {
		return i062_510;
	}
	
	public Ci062_500 geti062_500() {
		return i062_500;
	}
	
	public Ci062_340 geti062_340() {
		return i062_340;
	}
	
	public Ci062_REF geti062_REF() {
		return i062_REF;
	}
	
	public Ci062_SP geti062_SP() {
		return i062_SP;
	}
	
	public Ci0xx_SP_RAW geti062_SP_RAW() {
		return i062_SP_RAW;
	}
	
	/**
	 * Returns the live presence state, so flags changed through it affect the next SERIALIZE of
	 * this record.
	 */
	public Fspec geti062_FSPEC()
	{
		return FSPEC;
	}
	

	/**
	 * Builds an empty record whose SP decoding follows cnf. The new Fspec starts with every flag
	 * at 0.
	 */
	public Ci062track(DecodeSP_config cnf)
	{
		i062_010 = new Ci062_010();
		i062_015 = new Ci062_015();
		i062_070 = new Ci062_070();
		i062_105 = new Ci062_105();
		i062_100 = new Ci062_100();
		i062_185 = new Ci062_185();
		i062_210 = new Ci062_210();
		i062_060 = new Ci062_060();
		i062_245 = new Ci062_245();
		i062_380 = new Ci062_380();
		i062_040 = new Ci062_040();
		i062_080 = new Ci062_080();
		i062_290 = new Ci062_290();
		i062_200 = new Ci062_200();
		i062_295 = new Ci062_295();
		i062_136 = new Ci062_136();
		i062_130 = new Ci062_130();
		i062_135 = new Ci062_135();
		i062_220 = new Ci062_220();
		i062_390 = new Ci062_390();
		i062_270 = new Ci062_270();
		i062_300 = new Ci062_300();
		i062_110 = new Ci062_110();
		i062_120 = new Ci062_120();
		i062_510 = new Ci062_510();
		i062_500 = new Ci062_500();
		i062_340 = new Ci062_340();
		i062_REF = new Ci062_REF();
		i062_SP = new Ci062_SP();
		i062_SP_RAW = new Ci0xx_SP_RAW();
		
		FSPEC = new Fspec();
		configuration = cnf;
	}
	
	/**
	 * Same set of empty item objects as the other constructor, but SP is decoded with the
	 * structured i062_SP unless setConfiguration changes it.
	 */
	public Ci062track()
	{
		i062_010 = new Ci062_010();
		i062_015 = new Ci062_015();
		i062_070 = new Ci062_070();
		i062_105 = new Ci062_105();
		i062_100 = new Ci062_100();
		i062_185 = new Ci062_185();
		i062_210 = new Ci062_210();
		i062_060 = new Ci062_060();
		i062_245 = new Ci062_245();
		i062_380 = new Ci062_380();
		i062_040 = new Ci062_040();
		i062_080 = new Ci062_080();
		i062_290 = new Ci062_290();
		i062_200 = new Ci062_200();
		i062_295 = new Ci062_295();
		i062_136 = new Ci062_136();
		i062_130 = new Ci062_130();
		i062_135 = new Ci062_135();
		i062_220 = new Ci062_220();
		i062_390 = new Ci062_390();
		i062_270 = new Ci062_270();
		i062_300 = new Ci062_300();
		i062_110 = new Ci062_110();
		i062_120 = new Ci062_120();
		i062_510 = new Ci062_510();
		i062_500 = new Ci062_500();
		i062_340 = new Ci062_340();
		i062_REF = new Ci062_REF();
		i062_SP = new Ci062_SP();
		i062_SP_RAW = new Ci0xx_SP_RAW();
		
		FSPEC = new Fspec();
		configuration = DecodeSP_config.DecodeSPOn;
	}


	/**
	 * Resets the presence flags, every item object (including both SP holders) and the error
	 * state. This is needed before decoding another record into this object, because
	 * Fspec.UNSERIALIZE never lowers a flag. It is also needed before re-encoding, because
	 * SERIALIZE never lowers one either.
	 */
	@Override
	public final void clear()
	{
		this.FSPEC.clear();
		i062_185.clear();
		i062_100.clear();
		i062_105.clear();
		i062_070.clear();
		i062_015.clear();
		i062_010.clear();
		i062_290.clear();
		i062_080.clear();
		i062_040.clear();
		i062_380.clear();
		i062_245.clear();
		i062_060.clear();
		i062_210.clear();
		i062_390.clear();
		i062_220.clear();
		i062_135.clear();
		i062_130.clear();
		i062_136.clear();
		i062_295.clear();
		i062_200.clear();
		i062_340.clear();
		i062_500.clear();
		i062_510.clear();
		i062_120.clear();
		i062_110.clear();
		i062_300.clear();
		i062_270.clear();
		i062_SP.clear();
		i062_SP_RAW.clear();
		i062_REF.clear();
		// Returns the error state to code 0 and an empty message, so a reused object reports no
		// stale failure.
		iErrorType = i062_error.i062_no_error;
		sErrorType = "";	
	}

	/**
	 * The FX getters expose the flags Fspec computed or read last; SERIALIZE overwrites Fx0 to Fx3
	 * each time it runs.
	 */
	byte get_Fx0()
	{
		return this.FSPEC.Fx0;
	}
	
	/**
	 * Accepts 0 or 1. For larger values it builds a message and passes it to
	 * Constants.CallException; the assignment after that runs only if that call returns.
	 */
	void set_Fx0(byte _Fx0)
	{
		if(_Fx0 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			// Stack element 0 is Thread.getStackTrace itself, so element 1 is this setter's own
			// frame, and the message names this file and line.
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.Fx0 = _Fx0;
	}
	
	byte get_Fx1()
	{
		return this.FSPEC.Fx1;
	}
	
	void set_Fx1(byte _Fx1)
	{
		if(_Fx1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.Fx1 = _Fx1;
	}
	
	byte get_Fx2()
	{
		return this.FSPEC.Fx2;
	}
	
	void set_Fx2(byte _Fx2)
	{
		if(_Fx2 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.Fx2 = _Fx2;
	}
	
	byte get_Fx3()
	{
		return this.FSPEC.Fx3;
	}
	
	void set_Fx3(byte _Fx3)
	{
		if(_Fx3 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.Fx3 = _Fx3;
	}
	
	byte get_Fx4()
	{
		return this.FSPEC.Fx4;
	}
	
	void set_Fx4(byte _Fx4)
	{
		if(_Fx4 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.Fx4 = _Fx4;
	}
	
	/**
	 * Public read access to one presence flag. The matching setter is package-private, so code
	 * outside this package sees presence but changes it only through SERIALIZE, UNSERIALIZE or the
	 * Fspec object.
	 */
	public byte get_i062_010_presence()
	{
		return this.FSPEC.i062_010_presence;
	}
	
	/**
	 * Called by SERIALIZE with 1 whenever item 010 writes bytes. The same bit-limit check as the
	 * FX setters applies.
	 */
	void set_i062_010_presence(byte i062010_presence)
	{
		if(i062010_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		
		this.FSPEC.i062_010_presence = i062010_presence;
	}
	
	public byte get_i062_015_presence()
	{
		return this.FSPEC.i062_015_presence;
	}
	
	void set_i062_015_presence(byte i062015_presence)
	{
		if(i062015_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_015_presence = i062015_presence;
	}
	
	public byte get_i062_040_presence()
	{
		return this.FSPEC.i062_040_presence;
	}
	
	void set_i062_040_presence(byte i062040_presence)
	{
		if(i062040_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_040_presence = i062040_presence;
	}
	
	public byte get_i062_060_presence()
	{
		return this.FSPEC.i062_060_presence;
	}
	
	void set_i062_060_presence(byte i062060_presence)
	{
		if(i062060_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_060_presence = i062060_presence;
	}
	
	public byte get_i062_070_presence()
	{
		return this.FSPEC.i062_070_presence;
	}
	
	void set_i062_070_presence(byte i062070_presence)
	{
		if(i062070_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_070_presence = i062070_presence;
	}
	
	public byte get_i062_080_presence()
	{
		return this.FSPEC.i062_080_presence;
	}
	
	void set_i062_080_presence(byte i062080_presence)
	{
		if(i062080_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_080_presence = i062080_presence;
	}
	
	public byte get_i062_100_presence()
	{
		return this.FSPEC.i062_100_presence;
	}
	
	void set_i062_100_presence(byte i062100_presence)
	{
		if(i062100_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_100_presence = i062100_presence;
	}
	
	public byte get_i062_105_presence()
	{
		return this.FSPEC.i062_105_presence;
	}
	
	void set_i062_105_presence(byte i062105_presence)
	{
		if(i062105_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_105_presence = i062105_presence;
	}
	
	public byte get_i062_110_presence()
	{
		return this.FSPEC.i062_110_presence;
	}
	
	void set_i062_110_presence(byte i062110_presence)
	{
		if(i062110_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_110_presence = i062110_presence;
	}
	
	public byte get_i062_120_presence()
	{
		return this.FSPEC.i062_120_presence;
	}
	
	void set_i062_120_presence(byte i062120_presence)
	{
		if(i062120_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_120_presence = i062120_presence;
	}
	
	public byte get_i062_130_presence()
	{
		return this.FSPEC.i062_130_presence;
	}
	
	void set_i062_130_presence(byte i062130_presence)
	{
		if(i062130_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_130_presence = i062130_presence;
	}
	
	public byte get_i062_135_presence()
	{
		return this.FSPEC.i062_135_presence;
	}
	
	void set_i062_135_presence(byte i062135_presence)
	{
		if(i062135_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_135_presence = i062135_presence;
	}
	
	public byte get_i062_136_presence()
	{
		return this.FSPEC.i062_136_presence;
	}
	
	void set_i062_136_presence(byte i062136_presence)
	{
		if(i062136_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_136_presence = i062136_presence;
	}
	
	public byte get_i062_185_presence()
	{
		return this.FSPEC.i062_185_presence;
	}
	
	void set_i062_185_presence(byte i062185_presence)
	{
		if(i062185_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_185_presence = i062185_presence;
	}
	
	public byte get_i062_200_presence()
	{
		return this.FSPEC.i062_200_presence;
	}
	
	void set_i062_200_presence(byte i062200_presence)
	{
		if(i062200_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_200_presence = i062200_presence;
	}

	public byte get_i062_210_presence()
	{
		return this.FSPEC.i062_210_presence;
	}
	
	void set_i062_210_presence(byte i062210_presence)
	{
		if(i062210_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_210_presence = i062210_presence;
	}
	
	public byte get_i062_220_presence()
	{
		return this.FSPEC.i062_220_presence;
	}
	
	void set_i062_220_presence(byte i062220_presence)
	{
		if(i062220_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_220_presence = i062220_presence;
	}
	
	public byte get_i062_245_presence()
	{
		return this.FSPEC.i062_245_presence;
	}
	
	void set_i062_245_presence(byte i062245_presence)
	{
		if(i062245_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_245_presence = i062245_presence;
	}
	
	public byte get_i062_270_presence()
	{
		return this.FSPEC.i062_270_presence;
	}
	
	void set_i062_270_presence(byte i062270_presence)
	{
		if(i062270_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_270_presence = i062270_presence;
	}
	
	public byte get_i062_290_presence()
	{
		return this.FSPEC.i062_290_presence;
	}
	
	void set_i062_290_presence(byte i062290_presence)
	{
		if(i062290_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_290_presence = i062290_presence;
	}
	
	public byte get_i062_295_presence()
	{
		return this.FSPEC.i062_295_presence;
	}
	
	void set_i062_295_presence(byte i062295_presence)
	{
		if(i062295_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_295_presence = i062295_presence;
	}
	
	public byte get_i062_300_presence()
	{
		return this.FSPEC.i062_300_presence;
	}
	
	void set_i062_300_presence(byte i062300_presence)
	{
		if(i062300_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_300_presence = i062300_presence;
	}
	
	public byte get_i062_340_presence()
	{
		return this.FSPEC.i062_340_presence;
	}
	
	void set_i062_340_presence(byte i062340_presence)
	{
		if(i062340_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_340_presence = i062340_presence;
	}
	
	public byte get_i062_380_presence()
	{
		return this.FSPEC.i062_380_presence;
	}
	
	void set_i062_380_presence(byte i062380_presence)
	{
		if(i062380_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_380_presence = i062380_presence;
	}
	
	public byte get_i062_390_presence()
	{
		return this.FSPEC.i062_390_presence;
	}
	
	void set_i062_390_presence(byte i062390_presence)
	{
		if(i062390_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_390_presence = i062390_presence;
	}
	
	public byte get_i062_500_presence()
	{
		return this.FSPEC.i062_500_presence;
	}
	
	void set_i062_500_presence(byte i062500_presence)
	{
		if(i062500_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_500_presence = i062500_presence;
	}
	
	public byte get_i062_510_presence()
	{
		return this.FSPEC.i062_510_presence;
	}
	
	void set_i062_510_presence(byte i062510_presence)
	{
		if(i062510_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.i062_510_presence = i062510_presence;
	}
	
	/**
	 * REF and SP use Ref and Sp in their accessor names, unlike the numbered items; both read the
	 * flags kept in FSPEC's fifth byte.
	 */
	public byte get_Ref_presence()
	{
		return this.FSPEC.REF_presence;
	}
	
	void set_Ref_presence(byte ref_presence)
	{
		if(ref_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.REF_presence = ref_presence;
	}
	
	public byte get_Sp_presence()
	{
		return this.FSPEC.SP_presence;
	}
	
	void set_Sp_presence(byte sp_presence)
	{
		if(sp_presence >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FSPEC.SP_presence = sp_presence;
	}

	/**
	 * Writes the record at currentlen. Each item is written in FSPEC order, starting after a
	 * five-byte gap; an item that returns a length above 0 has its presence flag raised. The FSPEC
	 * is then written into the gap and the item bytes are moved to follow it. Returns the total
	 * length, or -1 if any item fails. On failure the buffer may already hold bytes from the items
	 * written so far.
	 */
	@Override
	public int SERIALIZE(byte[] buffer, int currentlen, int maxlen) {
		
		// totallen starts at the reserved FSPEC size, so each item's offset is currentlen plus the
		// bytes written before it. The reserved part is taken back out at the end.
		int totallen = this.FSPEC.size();
		int len = 0;
		// Every item is asked to write, whether or not it holds data. A return of 0 is read as
		// "absent" and leaves its flag untouched, so presence follows from the item's contents
		// rather than from the flags.
		len = i062_010.SERIALIZE(buffer, currentlen + totallen, maxlen);
		// -1 from an item aborts the whole record. The item's name is kept in sErrorType and its
		// enum code in iErrorType for the caller.
		if(len == -1)
		{
			sErrorType = "Error in i062_010.SERIALIZE";
			iErrorType = i062_error.i062_010_error;
			return Constants.minusOne();
		}
		// Only a positive length marks the item present and advances the write position. Items
		// that write nothing leave no gap in the buffer.
		if(len != 0)
		{
			this.set_i062_010_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_015.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_015.SERIALIZE";
			iErrorType = i062_error.i062_015_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_015_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_070.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_070.SERIALIZE";
			iErrorType = i062_error.i062_070_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_070_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_105.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_105.SERIALIZE";
			iErrorType = i062_error.i062_105_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_105_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_100.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_100.SERIALIZE";
			iErrorType = i062_error.i062_100_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_100_presence((byte) 0x01);
			totallen += len;
		}
		
		
		len = i062_185.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_185.SERIALIZE";
			iErrorType = i062_error.i062_185_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_185_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_210.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_210.SERIALIZE";
			iErrorType = i062_error.i062_210_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_210_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_060.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_060.SERIALIZE";
			iErrorType = i062_error.i062_060_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_060_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_245.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_245.SERIALIZE";
			iErrorType = i062_error.i062_245_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_245_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_380.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_380.SERIALIZE";
			iErrorType = i062_error.i062_380_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_380_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_040.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_040.SERIALIZE";
			iErrorType = i062_error.i062_040_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_040_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_080.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_080.SERIALIZE";
			iErrorType = i062_error.i062_080_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_080_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_290.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_290.SERIALIZE";
			iErrorType = i062_error.i062_290_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_290_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_200.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_200.SERIALIZE";
			iErrorType = i062_error.i062_200_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_200_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_295.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_295.SERIALIZE";
			iErrorType = i062_error.i062_295_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_295_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_136.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_136.SERIALIZE";
			iErrorType = i062_error.i062_136_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_136_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_130.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_130.SERIALIZE";
			iErrorType = i062_error.i062_130_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_130_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_135.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_135.SERIALIZE";
			iErrorType = i062_error.i062_135_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_135_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_220.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_220.SERIALIZE";
			iErrorType = i062_error.i062_220_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_220_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_390.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_390.SERIALIZE";
			iErrorType = i062_error.i062_390_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_390_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_270.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_270.SERIALIZE";
			iErrorType = i062_error.i062_270_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_270_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_300.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_300.SERIALIZE";
			iErrorType = i062_error.i062_300_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_300_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_110.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_110.SERIALIZE";
			iErrorType = i062_error.i062_110_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_110_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_120.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_120.SERIALIZE";
			iErrorType = i062_error.i062_120_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_120_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_510.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_510.SERIALIZE";
			iErrorType = i062_error.i062_510_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_510_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_500.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_500.SERIALIZE";
			iErrorType = i062_error.i062_500_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_500_presence((byte) 0x01);
			totallen += len;
		}
		
		len = i062_340.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_340.SERIALIZE";
			iErrorType = i062_error.i062_340_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_i062_340_presence((byte) 0x01);
			totallen += len;
		}
		
		// REF and SP occupy the fifth FSPEC byte, so writing either one makes FSPEC.SERIALIZE emit
		// all five bytes.
		len = i062_REF.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_REF.SERIALIZE";
			iErrorType = i062_error.i062_REF_error;
			return Constants.minusOne();
		}
		if(len != 0)
		{
			this.set_Ref_presence((byte) 0x01);
			totallen += len;
		}
		
		// The structured SP is tried first. Its failure is reported as an SP error without trying
		// the raw holder.
		len = i062_SP.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_SP.SERIALIZE";
			iErrorType = i062_error.i062_SP_error;
			return Constants.minusOne();
		}
		// When the structured SP writes nothing, the raw holder gets the same offset. Whichever of
		// the two writes bytes sets the single SP presence flag; their failures share the same SP
		// error code.
		if(len == 0 ) {
			len = i062_SP_RAW.SERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_SP.SERIALIZE";
				iErrorType = i062_error.i062_SP_error;
				return Constants.minusOne();
			}
		}
		if(len != 0)
		{
			this.set_Sp_presence((byte) 0x01);
			totallen += len;
		}
		
		// Items were written after a full-size FSPEC slot; move them up when the FSPEC is shorter
		int fspec_len = this.FSPEC.SERIALIZE(buffer, currentlen, currentlen + this.FSPEC.size());
		// The move is skipped only when the FSPEC needs all five bytes. For example, with one
		// present item of 2 bytes, totallen is 7 and fspec_len is 1. The copy then moves 2 bytes
		// from currentlen + 5 to currentlen + 1, closing the four-byte gap.
		if(fspec_len != this.FSPEC.size())
		{
			System.arraycopy( buffer, currentlen + this.FSPEC.size(), buffer, currentlen + fspec_len, totallen - this.FSPEC.size());
		}
		// The reserved five bytes are replaced by the FSPEC's real length. In the example above
		// the result is 7 + 1 - 5 = 3. With no items, totallen stays 5 and fspec_len is 0, so the
		// result is 0.
		return totallen + fspec_len - this.FSPEC.size();
	}

	/**
	 * Reads the FSPEC at currentlen, then decodes each flagged item in the same order SERIALIZE
	 * writes them, each starting where the previous one ended. Returns the total bytes consumed,
	 * or -1 with the failing step recorded. Assumes clear ran since the last decode, since flags
	 * only accumulate.
	 */
	@Override
	public int UNSERIALIZE(byte[] buffer, int currentlen, int maxlen) {
		int len = 0;
		int totallen = 0;
		// Failure here means the FSPEC bytes did not fit before maxlen. No item is decoded in that
		// case.
		len = this.FSPEC.UNSERIALIZE(buffer, currentlen, maxlen);
		if(len == -1)
		{
			sErrorType = "Error in i062_FSPEC.UNSERIALIZE";
			iErrorType = i062_error.i062_FSPEC_error;
			return Constants.minusOne();
		}
		// A zero-length FSPEC leaves every flag as it was. After clear that means no items are
		// read and the method returns 0.
		totallen += len;
		
		// Item decoding depends on the flags just read. A flag still set from an earlier record
		// would make this read item data that is not there.
		if(this.get_i062_010_presence() != 0)
		{
			len = i062_010.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_010.UNSERIALIZE";
				iErrorType = i062_error.i062_010_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_015_presence() != 0)
		{
			len = i062_015.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_015.UNSERIALIZE";
				iErrorType = i062_error.i062_015_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_070_presence() != 0)
		{
			len = i062_070.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_070.UNSERIALIZE";
				iErrorType = i062_error.i062_070_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_105_presence() != 0)
		{
			len = i062_105.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_105.UNSERIALIZE";
				iErrorType = i062_error.i062_105_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_100_presence() != 0)
		{
			len = i062_100.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_100.UNSERIALIZE";
				iErrorType = i062_error.i062_100_error;
				return Constants.minusOne();
			}
			
			
			totallen += len;
		}
		
		
		
		if(this.get_i062_185_presence() != 0)
		{
			len = i062_185.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_185.UNSERIALIZE";
				iErrorType = i062_error.i062_185_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_210_presence() != 0)
		{
			len = i062_210.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_210.UNSERIALIZE";
				iErrorType = i062_error.i062_210_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_060_presence() != 0)
		{
			len = i062_060.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_060.UNSERIALIZE";
				iErrorType = i062_error.i062_060_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_245_presence() != 0)
		{
			len = i062_245.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_245.UNSERIALIZE";
				iErrorType = i062_error.i062_245_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_380_presence() != 0)
		{
			len = i062_380.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_380.UNSERIALIZE";
				iErrorType = i062_error.i062_380_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_040_presence() != 0)
		{
			len = i062_040.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_040.UNSERIALIZE";
				iErrorType = i062_error.i062_040_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_080_presence() != 0)
		{
			len = i062_080.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_080.UNSERIALIZE";
				iErrorType = i062_error.i062_080_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_290_presence() != 0)
		{
			len = i062_290.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_290.UNSERIALIZE";
				iErrorType = i062_error.i062_290_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_200_presence() != 0)
		{
			len = i062_200.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_200.UNSERIALIZE";
				iErrorType = i062_error.i062_200_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_295_presence() != 0)
		{
			len = i062_295.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_295.UNSERIALIZE";
				iErrorType = i062_error.i062_295_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_136_presence() != 0)
		{
			len = i062_136.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_136.UNSERIALIZE";
				iErrorType = i062_error.i062_136_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_130_presence() != 0)
		{
			len = i062_130.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_130.UNSERIALIZE";
				iErrorType = i062_error.i062_130_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_135_presence() != 0)
		{
			len = i062_135.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_135.UNSERIALIZE";
				iErrorType = i062_error.i062_135_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_220_presence() != 0)
		{
			len = i062_220.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_220.UNSERIALIZE";
				iErrorType = i062_error.i062_220_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_390_presence() != 0)
		{
			len = i062_390.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_390.UNSERIALIZE";
				iErrorType = i062_error.i062_390_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_270_presence() != 0)
		{
			len = i062_270.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_270.UNSERIALIZE";
				iErrorType = i062_error.i062_270_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_300_presence() != 0)
		{
			len = i062_300.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_300.UNSERIALIZE";
				iErrorType = i062_error.i062_300_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_110_presence() != 0)
		{
			len = i062_110.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_110.UNSERIALIZE";
				iErrorType = i062_error.i062_110_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_120_presence() != 0)
		{
			len = i062_120.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_120.UNSERIALIZE";
				iErrorType = i062_error.i062_120_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_510_presence() != 0)
		{
			len = i062_510.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_510.UNSERIALIZE";
				iErrorType = i062_error.i062_510_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_500_presence() != 0)
		{
			len = i062_500.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_500.UNSERIALIZE";
				iErrorType = i062_error.i062_500_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		if(this.get_i062_340_presence() != 0)
		{
			len = i062_340.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_340.UNSERIALIZE";
				iErrorType = i062_error.i062_340_error;
				return Constants.minusOne();
			}
			
			totallen += len;
		}
		
		// REF is decoded before SP because the FSPEC order puts its bit (0x04) ahead of SP's
		// (0x02) in the fifth byte.
		if(this.get_Ref_presence() != 0)
		{
			len = i062_REF.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if(len == -1)
			{
				sErrorType = "Error in i062_REF.UNSERIALIZE";
				iErrorType = i062_error.i062_REF_error;
				return Constants.minusOne();
			}
			totallen += len;
		}
		
		// Only one of the two SP holders is filled per record, chosen by configuration. The other
		// keeps whatever it held before, which clear resets.
		if(this.get_Sp_presence() != 0)
		{
			// DecodeSPRaw keeps the SP bytes in the raw holder. Any other configuration value,
			// including DecodeSPOn from the no-argument constructor, uses the structured decoder.
			if(configuration == DecodeSP_config.DecodeSPRaw) {
				len = i062_SP_RAW.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			}else {
				len = i062_SP.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
				if(len == -1)
				{
					sErrorType = "Error in i062_SP.UNSERIALIZE";
					iErrorType = i062_error.i062_SP_error;
					return Constants.minusOne();
				}
			}
			// This second check is the one that catches a -1 from the raw path. The structured
			// path already returned above on its own failure.
			if(len == -1)
			{
				sErrorType = "Error in i062_SP.UNSERIALIZE";
				iErrorType = i062_error.i062_SP_error;
				return Constants.minusOne();
			}
			totallen += len;
		}
		// Sum of the FSPEC length and every decoded item length. The caller can add it to
		// currentlen to reach the next record in the buffer.
		return totallen;
	}

	/**
	 * The category number this class handles, fixed at 62.
	 */
	@Override
	public int getCategory() {
		return 62;
	}

	/**
	 * Ordinal of the last recorded error: 0 after construction or clear, otherwise the position of
	 * the failing step in i062_error.
	 */
	int getiErrorType()
	{
		return iErrorType.ordinal();
	}
	
	/**
	 * Message naming the failing item method. It is null until clear or a failure first assigns
	 * it, and "" after clear.
	 */
	String getsErrorType()
	{
		return sErrorType;
	}

	public DecodeSP_config getConfiguration() {
		return configuration;
	}

	/**
	 * Affects only later UNSERIALIZE calls. SERIALIZE always tries the structured SP first and
	 * then the raw holder, whatever this value is.
	 */
	public void setConfiguration(DecodeSP_config configuration) {
		this.configuration = configuration;
	}	
	/**
	 * Builds a text dump by concatenating each item's print output in FSPEC order under a " Ci062"
	 * header line. It prints every item whether or not its presence flag is set.
	 */
	public String print()
	{
		String ci062String = " Ci062" + System.lineSeparator();
		ci062String += i062_010.print();
		ci062String += i062_015.print();
		ci062String += i062_070.print();
		ci062String += i062_105.print();
		ci062String += i062_100.print();

		ci062String += i062_185.print();
		ci062String += i062_210.print();
		ci062String += i062_060.print();
		ci062String += i062_245.print();
		ci062String += i062_380.print();
		
		ci062String += i062_040.print();
		ci062String += i062_080.print();
		ci062String += i062_290.print();
		ci062String += i062_200.print();
		
		ci062String += i062_295.print();
		ci062String += i062_136.print();
		ci062String += i062_130.print();
		ci062String += i062_135.print();
		ci062String += i062_220.print();
		ci062String += i062_390.print();
		ci062String += i062_270.print();
		ci062String += i062_300.print();
		ci062String += i062_110.print();
		ci062String += i062_120.print();
		ci062String += i062_510.print();
		ci062String += i062_500.print();
		ci062String += i062_340.print();
		ci062String += i062_REF.print();
		// The SP part of the dump comes from the raw holder only; i062_SP's print is not called
		// here.
		ci062String += i062_SP_RAW.print();
		
		return ci062String;
	}
}
