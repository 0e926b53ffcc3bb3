package atlj.categories;

import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.categories.i204_vers_1_0.Ci024_SP_TBM;
import atlj.categories.i204_vers_1_0.Ci204_000;
import atlj.categories.i204_vers_1_0.Ci204_001;
import atlj.categories.i204_vers_1_0.Ci204_003;
import atlj.categories.i204_vers_1_0.Ci204_010;
import atlj.categories.i204_vers_1_0.Ci204_012;
import atlj.categories.i204_vers_1_0.Ci204_020;
import atlj.categories.i204_vers_1_0.Ci204_030;
import atlj.categories.i204_vers_1_0.Ci204_040;
import atlj.categories.i204_vers_1_0.Ci204_050;
import atlj.categories.i204_vers_1_0.Ci204_060;
import atlj.categories.i204_vers_1_0.Ci204_070;
import atlj.categories.i204_vers_1_0.Ci204_080;
import atlj.categories.i204_vers_1_0.Ci204_081;
import atlj.categories.i204_vers_1_0.Ci204_082;
import atlj.categories.i204_vers_1_0.Ci204_083;
import atlj.categories.i204_vers_1_0.Ci204_084;
import atlj.categories.i204_vers_1_0.Ci204_085;
import atlj.categories.i204_vers_1_0.Ci204_090;
import atlj.categories.i204_vers_1_0.Ci204_091;
import atlj.categories.i204_vers_1_0.Ci204_092;
import atlj.categories.i204_vers_1_0.Ci204_093;
import atlj.categories.i204_vers_1_0.Ci204_094;
import atlj.categories.i204_vers_1_0.Ci204_101;
import atlj.categories.i204_vers_1_0.Ci204_130;
import atlj.categories.i204_vers_1_0.Ci204_170;
import atlj.categories.i204_vers_1_0.Ci204_245;
import atlj.categories.i204_vers_1_0.Ci204_260;
import atlj.categories.i204_vers_1_0.Ci204_280;
import atlj.categories.i204_vers_1_0.Ci204_291;
import atlj.categories.i204_vers_1_0.Ci204_400;
import atlj.categories.i204_vers_1_0.Ci204_620;
import atlj.categories.i204_vers_1_0.Ci204_630;
import atlj.categories.i204_vers_1_0.Ci204_690;
import atlj.categories.i204_vers_1_0.Ci204_700;
import atlj.categories.i204_vers_1_0.Ci204_710;
import atlj.categories.i204_vers_1_0.Ci204_720;
import atlj.categories.i204_vers_1_0.Ci204_730;
import atlj.categories.i204_vers_1_0.Ci204_740;
import atlj.utilities.Constants;

/**
 * Category 204 record held as one object per data item plus a field-specification (FSPEC) header
 * of presence bits. SERIALIZE writes the header and then every item that produced bytes.
 * UNSERIALIZE reads the header and then only the items it marks present, in header order. The item
 * objects are created once and reused, so a record held here stays until clear() runs.
 */
public class Ci204RecognizedAirPictures extends CAtxObject {
	
	/**
	 * getiErrorType() exposes these constants by ordinal, so inserting or reordering them changes
	 * the numbers callers receive. i204_no_error must stay first so that 0 keeps meaning success.
	 */
	public enum i204_error{
		i204_no_error,
		i204_010_error,
		i204_012_error,
		i204_000_error,
		i204_001_error,
		i204_700_error,
		i204_003_error,
		i204_260_error,
		i204_280_error,
		i204_020_error,
		i204_030_error,
		i204_060_error,
		i204_070_error,
		i204_080_error,
		i204_040_error,
		i204_291_error,
		i204_050_error,
		i204_081_error,
		i204_082_error,
		i204_083_error,
		i204_084_error,
		i204_090_error,
		i204_091_error,
		i204_092_error,
		i204_093_error,
		i204_094_error,
		i204_101_error,
		i204_130_error,
		i204_170_error,
		i204_REF_error,
		i204_SP_error,
		i204_FSPEC_error,
		i204_085_error,
		i204_245_error,
		i204_400_error,
		i204_620_error,
		i204_630_error,
		i204_690_error,
		i204_710_error,
		i204_720_error,
		i204_730_error,
		i204_740_error
	};
	
	/**
	 * Presence flags laid out like the FSPEC bytes. Each group holds seven item flags followed by
	 * an extension flag (Fx), and the first flag of a group maps to bit 0x80 of its byte. The last
	 * group holds only three item flags plus SP_presence. Every flag is 0 or 1.
	 */
	class Fspec {
		byte i204_010_presence;
		byte i204_012_presence;
		byte i204_000_presence;
		byte i204_001_presence;
		byte i204_700_presence;
		byte i204_003_presence;
		byte i204_260_presence;
		byte Fx0;
		
		byte i204_280_presence;	
		byte i204_020_presence;
		byte i204_030_presence;
		byte i204_060_presence;
		byte i204_070_presence;
		byte i204_080_presence;
		byte i204_040_presence;
		byte Fx1;
		
		byte i204_291_presence;	
		byte i204_050_presence;
		byte i204_081_presence;
		byte i204_082_presence;
		byte i204_083_presence;
		byte i204_084_presence;
		byte i204_090_presence;
		byte Fx2;
		
		byte i204_091_presence;
		byte i204_092_presence;
		byte i204_093_presence;
		byte i204_094_presence;
		byte i204_101_presence;
		byte i204_130_presence;
		byte i204_170_presence;
		byte Fx3;
		
		byte i204_620_presence;
		byte i204_245_presence;
		byte i204_630_presence;
		byte i204_690_presence;
		byte i204_085_presence;
		byte i204_400_presence;
		byte i204_710_presence;
		byte Fx4;
		
		byte i204_720_presence;
		byte i204_730_presence;
		byte i204_740_presence;
		byte SP_presence;
		byte Fx5;
		
	
		/**
		 * Starts with every flag at 0, which UNSERIALIZE relies on because it only ever raises
		 * flags.
		 */
		public Fspec() {
			clear();
		}
		
		
		/**
		 * Zeroes every presence and extension flag. Both SERIALIZE and UNSERIALIZE only set flags
		 * and never lower them, so this must run before the object carries another record.
		 */
		public final void clear() {
			i204_010_presence	= 0;
			i204_012_presence	= 0;
			i204_000_presence	= 0;
			i204_001_presence	= 0;
			i204_700_presence	= 0;
			i204_003_presence	= 0;
			i204_260_presence	= 0;
			Fx0 				= 0;
			
			i204_280_presence	= 0;	
			i204_020_presence	= 0;
			i204_030_presence	= 0;
			i204_060_presence	= 0;
			i204_070_presence	= 0;
			i204_080_presence	= 0;
			i204_040_presence	= 0;
			Fx1 				= 0;
			
			i204_291_presence 	= 0;
			i204_050_presence 	= 0;
			i204_081_presence 	= 0;
			i204_082_presence 	= 0;
			i204_083_presence 	= 0;
			i204_084_presence 	= 0;
			i204_090_presence 	= 0;
			Fx2 				= 0;
			
			i204_091_presence 	= 0;
			i204_092_presence 	= 0;
			i204_093_presence 	= 0;
			i204_094_presence 	= 0;
			i204_101_presence 	= 0;
			i204_130_presence 	= 0;
			i204_170_presence 	= 0;
			Fx3 				= 0;
			
			i204_620_presence = 0;
			i204_245_presence = 0;
			i204_630_presence = 0;
			i204_690_presence = 0;
			i204_085_presence = 0;
			i204_400_presence = 0;
			i204_710_presence = 0;
			Fx4 = 0;
			
			i204_720_presence = 0;
			i204_730_presence = 0;
			i204_740_presence	= 0;
			SP_presence				= 0;
			Fx5							= 0;
				
		}

		
		
		/**
		 * Packs the presence flags into header bytes starting at currentlen and returns how many
		 * header bytes are in use, or -1 when fewer than size() bytes lie before maxlen. Within a
		 * byte, 0x80 is the first item of its group and 0x01 is the extension bit that tells a
		 * reader another header byte follows. As a side effect the Fx fields are raised, so
		 * get_Fx0() to get_Fx4() reflect the last header built.
		 */
		public int SERIALIZE (byte buffer[],  int currentlen, int maxlen) {
			// All size() bytes must fit even when fewer end up used, because the caller has
			// already reserved that many before it knows the real length.
			if (currentlen + size() > maxlen) {
				return Constants.minusOne();
			}
			
			buffer[currentlen] = 0;
			
			if (i204_010_presence !=0) {
				buffer[currentlen] |= 0x80;
			}
			
			if (i204_012_presence !=0) {
				buffer[currentlen] |= 0x40;
			}
			
			if (i204_000_presence !=0) {
				buffer[currentlen] |= 0x20;
			}
			
			if (i204_001_presence !=0) {
				buffer[currentlen] |= 0x10;
			}
			
			if (i204_700_presence !=0) {
				buffer[currentlen] |= 0x08;
			}
			
			if (i204_003_presence !=0) {
				buffer[currentlen] |= 0x04;
			}
			
			if (i204_260_presence !=0) {
				buffer[currentlen] |= 0x02;
			}
			
			// A flag in the second byte also sets the extension bit of the first byte; without it
			// a reader stops after byte one and never sees this flag.
			if (i204_280_presence !=0) {
				buffer[currentlen+1] |= 0x80;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_020_presence !=0) {
				buffer[currentlen+1] |= 0x40;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_030_presence !=0) {
				buffer[currentlen+1] |= 0x20;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_060_presence !=0) {
				buffer[currentlen+1] |= 0x10;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_070_presence !=0) {
				buffer[currentlen+1] |= 0x08;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_080_presence !=0) {
				buffer[currentlen+1] |= 0x04;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			if (i204_040_presence !=0) {
				buffer[currentlen+1] |= 0x02;
				Fx0 = 1;
				buffer[currentlen] |= 0x01;
			}
			
			// Same pattern one byte further on: the flag goes into the third byte and the second
			// byte gains its extension bit.
			if (i204_291_presence !=0) {
				buffer[currentlen+2] |= 0x80;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_050_presence !=0) {
				buffer[currentlen+2] |= 0x40;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_081_presence !=0) {
				buffer[currentlen+2] |= 0x20;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_082_presence !=0) {
				buffer[currentlen+2] |= 0x10;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_083_presence !=0) {
				buffer[currentlen+2] |= 0x08;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_084_presence !=0) {
				buffer[currentlen+2] |= 0x04;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			if (i204_090_presence !=0) {
				buffer[currentlen+2] |= 0x02;
				Fx1 = 1;
				buffer[currentlen+1] |= 0x01;
			}
			
			
			if (i204_091_presence !=0) {
				buffer[currentlen+3] |= 0x80;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_092_presence !=0) {
				buffer[currentlen+3] |= 0x40;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_093_presence !=0) {
				buffer[currentlen+3] |= 0x20;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_094_presence !=0) {
				buffer[currentlen+3] |= 0x10;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_101_presence !=0) {
				buffer[currentlen+3] |= 0x08;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_130_presence !=0) {
				buffer[currentlen+3] |= 0x04;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_170_presence !=0) {
				buffer[currentlen+3] |= 0x02;
				Fx2 = 1;
				buffer[currentlen+2] |= 0x01;
			}
			
			if (i204_620_presence !=0) {
				buffer[currentlen+4] |= 0x80;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			
			if (i204_245_presence !=0) {
				buffer[currentlen+4] |= 0x40;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_630_presence !=0) {
				buffer[currentlen+4] |= 0x20;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_690_presence !=0) {
				buffer[currentlen+4] |= 0x10;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_085_presence !=0) {
				buffer[currentlen+4] |= 0x08;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_400_presence !=0) {
				buffer[currentlen+4] |= 0x04;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_710_presence !=0) {
				buffer[currentlen+4] |= 0x02;
				Fx3 = 1;
				buffer[currentlen+3] |= 0x01;
			}
			
			if (i204_720_presence !=0) {
				buffer[currentlen+5] |= 0x80;
				Fx4 = 1;
				buffer[currentlen+4] |= 0x01;
			}
			
			if (i204_730_presence !=0) {
				buffer[currentlen+5] |= 0x40;
				Fx4 = 1;
				buffer[currentlen+4] |= 0x01;
			}
			
			if (i204_740_presence !=0) {
				buffer[currentlen+5] |= 0x20;
				Fx4 = 1;
				buffer[currentlen+4] |= 0x01;
			}
			
			if (SP_presence !=0) {
				buffer[currentlen+5] |= 0x02;
				Fx4 = 1;
				buffer[currentlen+4] |= 0x01;
			}
			
			// The highest extension group that was reached decides the header length. Every lower
			// Fx is forced to 1, in the fields and in the buffer, so that the chain of extension
			// flags has no gap.
			int len = 0;
			if (Fx4 !=0) {
				Fx0=1;
				Fx1=1;
				Fx2=1;
				Fx3=1;
				len = 6;
			}
			else if (Fx3 !=0) {
				Fx0=1;
				Fx1=1;
				Fx2=1;
				len = 5;
			}
			else if (Fx2 !=0) {
				Fx0=1;
				Fx1=1;
				len = 4;
			}
			else if (Fx1 !=0) {
				Fx0=1;
				len = 3;
			}
			else if (Fx0 !=0) {
				len = 2;
			}
			else if (buffer[currentlen] !=0) {
				len = 1;
			}
			for (int i = 0; i < len - 1; i++) {
				buffer[currentlen+i] |= 0x01;
			}
			
			return len;
		}
		
		/**
		 * Reads header bytes from currentlen, setting each presence flag whose bit is 1 and
		 * following every extension bit (0x01) into the next byte. Returns the number of header
		 * bytes read, 0 when the first byte is zero, or -1 when a byte about to be read has no
		 * following byte inside maxlen. Flags are only set here, never cleared, so clear() must
		 * come first or flags from the previous record remain.
		 */
		public int UNSERIALIZE (byte buffer[], int currentlen, int maxlen) {
			int len = 0;
			// Example: currentlen 10 and maxlen 11 give 10 + 0 + 1 >= 11, so -1. A header byte is
			// accepted only when at least one more byte lies before maxlen.
			if (currentlen + len + 1 >= maxlen) {
				return Constants.minusOne();
			}
			
			// An all-zero first byte means the record has no items; nothing further is read and 0
			// is returned.
			if (buffer[currentlen]==0) {
				return 0;
			}
			
			if ((buffer[currentlen] & 0x80)!=0) {
				i204_010_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x40)!=0) {
				i204_012_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x20)!=0) {
				i204_000_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x10)!=0) {
				i204_001_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x08)!=0) {
				i204_700_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x04)!=0) {
				i204_003_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x02)!=0) {
				i204_260_presence = 1;
			}
			
			if ((buffer[currentlen] & 0x01)!=0) {
				Fx0 = 1;
			}
			
			// len now counts the header bytes consumed and is also the offset of the next header
			// byte.
			len++;
			if (Fx0 == 1)	{
				// The same bound is applied to every further header byte: it needs one more byte
				// after it inside maxlen.
				if (currentlen+len+1 >= maxlen) {
					return Constants.minusOne();
				}
				
				if ((buffer[currentlen+len] & 0x80)!=0) {
					i204_280_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x40)!=0) {
					i204_020_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x20)!=0) {
					i204_030_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x10)!=0) {
					i204_060_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x08)!=0) {
					i204_070_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x04)!=0) {
					i204_080_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x02)!=0) {
					i204_040_presence = 1;
				}
				
				if ((buffer[currentlen+len] & 0x01)!=0) {
					Fx1 = 1;
				}
				
				len++;
				if (Fx1 == 1) {
					if (currentlen+len+1 >= maxlen) {
						return Constants.minusOne();
					}
					
					if ((buffer[currentlen+len] & 0x80)!=0) {
						i204_291_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x40)!=0) {
						i204_050_presence = 1;
					}
					
					if ((buffer[currentlen+2] & 0x20)!=0) {
						i204_081_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x10)!=0) {
						i204_082_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x08)!=0) {
						i204_083_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x04)!=0) {
						i204_084_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x02)!=0) {
						i204_090_presence = 1;
					}
					
					if ((buffer[currentlen+len] & 0x01)!=0) {
						Fx2 = 1;
					}
				
					len++;
					if (Fx2 == 1) {
						if (currentlen+len+1 >= maxlen) {
							return Constants.minusOne();
						}
						
						if ((buffer[currentlen+len] & 0x80)!=0) {
							i204_091_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x40)!=0) {
							i204_092_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x20)!=0) {
							i204_093_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x10)!=0) {
							i204_094_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x08)!=0) {
							i204_101_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x04)!=0) {
							i204_130_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x02)!=0) {
							i204_170_presence = 1;
						}
						
						if ((buffer[currentlen+len] & 0x01)!=0) {
							Fx3 = 1;
						}
				
						len++;
						if (Fx3 == 1) {
							if (currentlen+len+1 >= maxlen) {
								return Constants.minusOne();
							}
							
							if ((buffer[currentlen+len] & 0x80)!=0) {
								i204_620_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x40)!=0) {
								i204_245_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x20)!=0) {
								i204_630_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x10)!=0) {
								i204_690_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x08)!=0) {
								i204_085_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x04)!=0) {
								i204_400_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x02)!=0) {
								i204_710_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x01)!=0) {
								Fx4 = 1;
							}
							
							len++;
						}
						
						// Fx4 can only have been raised inside the Fx3 branch above, so this fifth
						// byte is read only when the fourth byte carried its extension bit.
						if (Fx4 == 1) {
							if (currentlen+len+1 >= maxlen) {
								return Constants.minusOne();
							}
							
							if ((buffer[currentlen+len] & 0x80)!=0) {
								i204_720_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x40)!=0) {
								i204_730_presence = 1;
							}
							
							if ((buffer[currentlen+len] & 0x20)!=0) {
								i204_740_presence = 1;
							}
							
							// In this last byte only 0x80, 0x40, 0x20 and 0x02 carry meaning here;
							// 0x02 marks the SP field.
							if ((buffer[currentlen+len] & 0x02)!=0) {
								SP_presence = 1;
							}
							// len is at most 6 on return, matching size().
							len++;				}
						}
					}
				}
			
			return len;
		}
		
		/**
		 * Largest header this class produces. SERIALIZE reserves this many bytes up front and
		 * compacts afterwards.
		 */
		final int size ()
		{
			return 6;
		}
		
	}
	
//*********************************** members *******************************
	
	private Ci204_010		i204_010 	= new Ci204_010();
	private Ci204_012		i204_012	= new Ci204_012();
	private Ci204_000		i204_000	= new Ci204_000();
	private Ci204_001		i204_001	= new Ci204_001();
	private Ci204_700		i204_700	= new Ci204_700();
	private Ci204_003		i204_003	= new Ci204_003();
	private Ci204_260		i204_260	= new Ci204_260();
	
	private Ci204_280		i204_280	= new Ci204_280();
	private Ci204_020		i204_020	= new Ci204_020();
	private Ci204_030		i204_030	= new Ci204_030();
	private Ci204_060		i204_060	= new Ci204_060();
	private Ci204_070		i204_070	= new Ci204_070();
	private Ci204_080		i204_080	= new Ci204_080();
	private Ci204_040		i204_040	= new Ci204_040();
	
	private Ci204_291		i204_291	= new Ci204_291();
	private Ci204_050		i204_050	= new Ci204_050();
	private Ci204_081		i204_081	= new Ci204_081();
	private Ci204_082		i204_082	= new Ci204_082();
	private Ci204_083		i204_083	= new Ci204_083();
	private Ci204_084		i204_084	= new Ci204_084();
	private Ci204_090		i204_090	= new Ci204_090();
	
	private Ci204_091		i204_091	= new Ci204_091();
	private Ci204_092		i204_092	= new Ci204_092();
	private Ci204_093		i204_093	= new Ci204_093();
	private Ci204_094		i204_094	= new Ci204_094();
	private Ci204_101		i204_101	= new Ci204_101();
	private Ci204_130		i204_130	= new Ci204_130();
	private Ci204_170		i204_170	= new Ci204_170();
	
	private Ci204_620		i204_620	= new Ci204_620();
	private Ci204_245		i204_245	= new Ci204_245();
	private Ci204_630		i204_630	= new Ci204_630();
	private Ci204_690		i204_690	= new Ci204_690();
	private Ci204_085		i204_085	= new Ci204_085();
	private Ci204_400		i204_400	= new Ci204_400();
	private Ci204_710		i204_710	= new Ci204_710();
	
	private Ci204_720		i204_720	= new Ci204_720();
	private Ci204_730		i204_730	= new Ci204_730();
	private Ci204_740		i204_740	= new Ci204_740();
	/**
	 * The SP field has two holders. One is the decoded form; the other is a raw byte copy.
	 * configuration decides which one UNSERIALIZE uses.
	 */
	private Ci024_SP_TBM	i204_SP		= new Ci024_SP_TBM();
	private Ci0xx_SP_RAW	i204_SP_RAW = new Ci0xx_SP_RAW();	
		
	/**
	 * Created by both constructors and never replaced, so geti204_FSPEC() always returns the same
	 * object.
	 */
	private Fspec FSPEC;
	DecodeSP_config config;
	
	/**
	 * Has no value until clear() runs or a failing SERIALIZE or UNSERIALIZE assigns one.
	 * getiErrorType() reads its ordinal, so it needs a value first.
	 */
	i204_error iErrorType;
	String sErrorType;
	/**
	 * Read by UNSERIALIZE to choose between the decoded and the raw SP path.
	 */
	CAtxObject.DecodeSP_config configuration;

	
//******************************* Methods ********************************************************************************************
	
	public Ci204_010 geti204_010() {		return i204_010;		}
	/**
	 * These getters return the live item objects rather than copies of them. Callers fill them
	 * before SERIALIZE and read them after UNSERIALIZE.
	 */
	public Ci204_012 geti204_012() {		return i204_012;		}
	public Ci204_000 geti204_000() {		return i204_000;		}
	public Ci204_001 geti204_001() {		return i204_001;		}
	public Ci204_700 geti204_700() {		return i204_700;		}
	public Ci204_003 geti204_003() {		return i204_003;		}
	public Ci204_260 geti204_260() {		return i204_260;		}
	public Ci204_280 geti204_280() {		return i204_280;		}
	public Ci204_020 geti204_020() {		return i204_020;		}
	public Ci204_030 geti204_030() {		return i204_030;		}
	public Ci204_060 geti204_060() {		return i204_060;		}
	public Ci204_070 geti204_070() {		return i204_070;		}
	public Ci204_080 geti204_080() {		return i204_080;		}
	public Ci204_040 geti204_040() {		return i204_040;		}
	public Ci204_291 geti204_291() {		return i204_291;		}
	public Ci204_050 geti204_050() {		return i204_050;		}
	public Ci204_081 geti204_081() {		return i204_081;		}
	public Ci204_082 geti204_082() {		return i204_082;		}
	public Ci204_083 geti204_083() {		return i204_083;		}
	public Ci204_084 geti204_084() {		return i204_084;		}
	public Ci204_090 geti204_090() {		return i204_090;		}
	public Ci204_091 geti204_091() {		return i204_091;		}
	public Ci204_092 geti204_092() {		return i204_092;		}
	public Ci204_093 geti204_093() {		return i204_093;		}
	public Ci204_094 geti204_094() {		return i204_094;		}
	public Ci204_101 geti204_101() {		return i204_101;		}
	public Ci204_130 geti204_130() {		return i204_130;		}
	public Ci204_170 geti204_170() {		return i204_170;		}
	public Ci204_620 geti204_620() {		return i204_620;		}
	public Ci204_245 geti204_245() {		return i204_245;		}
	public Ci204_630 geti204_630() {		return i204_630;		}
	public Ci204_690 geti204_690() {		return i204_690;		}
	public Ci204_085 geti204_085() {		return i204_085;		}
	public Ci204_400 geti204_400() {		return i204_400;		}
	public Ci204_710 geti204_710() {		return i204_710;		}
	public Ci204_720 geti204_720() {		return i204_720;		}
	public Ci204_730 geti204_730() {		return i204_730;		}
	public Ci204_740 geti204_740() {		return i204_740;		}

	public Ci024_SP_TBM geti204_SP_TBM() {				return i204_SP;				}
	public Ci0xx_SP_RAW geti204_SP_RAW() {				return i204_SP_RAW;			}
	/**
	 * The header object is returned live; its flags change with every SERIALIZE and UNSERIALIZE.
	 */
	public Fspec geti204_FSPEC() {						return FSPEC;			}
	
	//CONSTRUCTOR
	public Ci204RecognizedAirPictures(CAtxObject.DecodeSP_config cnf) { FSPEC = new Fspec(); configuration = cnf; }
	/**
	 * Without an explicit configuration SP is decoded (DecodeSPOn) and the raw copy is also taken.
	 */
	public Ci204RecognizedAirPictures() { FSPEC = new Fspec(); configuration = CAtxObject.DecodeSP_config.DecodeSPOn; }
	
	
	/**
	 * Resets the header flags, the listed items, the decoded SP and the error state, so the next
	 * SERIALIZE or UNSERIALIZE starts from an empty record.
	 */
	@Override 
	public final void clear() {
		
		FSPEC.clear();
		i204_010.clear();
		i204_012.clear();
		i204_000.clear();
		i204_001.clear();
		i204_700.clear();
		i204_003.clear();
		i204_260.clear();
		i204_280.clear();
		i204_020.clear();
		i204_030.clear();
		i204_060.clear();
		i204_070.clear();
		i204_080.clear();
		i204_040.clear();
		i204_291.clear();
		i204_050.clear();
		i204_081.clear();
		i204_082.clear();
		i204_083.clear();
		i204_084.clear();
		i204_090.clear();
		i204_091.clear();
		i204_092.clear();
		i204_093.clear();
		i204_094.clear();
		i204_101.clear();
		i204_130.clear();
		i204_170.clear();
		i204_620.clear();
		i204_245.clear();
		i204_630.clear();
		i204_690.clear();
		i204_085.clear();
		i204_400.clear();
		i204_710.clear();
		i204_720.clear();
		i204_730.clear();
		i204_740.clear();
	
		i204_SP.clear();

				
		// After a reset the error code reads as 0 and the message as an empty string.
		iErrorType = i204_error.i204_no_error;
		sErrorType = "";
		
	}
	
	
	/**
	 * Extension flag of the first header byte; 1 means a second header byte follows.
	 */
	byte get_Fx0() {
		return FSPEC.Fx0;
	}
	
	
	/**
	 * Extension and presence values are single bits. Values of 2 or more are reported through
	 * Constants.CallException.
	 */
	void set_Fx0(byte fx) {
		if (fx >= 2) {
			String exc = "Exceeded bit limit in file ";
			// Stack frame 1 is this setter itself, so the message carries this file name and line
			// number.
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.Fx0 = fx;
	}
	
	
	byte get_Fx1() {
		return FSPEC.Fx1;
	}
	
	void set_Fx1(byte fx) {
		if (fx >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.Fx1 = fx;
	}

	byte get_Fx2() {
		return FSPEC.Fx2;
	}
	
	void set_Fx2(byte fx) {
		if (fx >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.Fx2 = fx;
	}
	
	byte get_Fx3() {
		return FSPEC.Fx3;
	}
	
	void set_Fx3(byte fx) {
		if (fx >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.Fx3 = fx;
	}
	
	byte get_Fx4() {
		return FSPEC.Fx4;
	}
	
	void set_Fx4(byte fx) {
		if (fx >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.Fx4 = fx;
	}
	
	
	//////////////////////////////////////////// presence ///////////////////
	public byte get_i204_010_presence() {
		// Presence getters return 0 or 1. The outer SERIALIZE and UNSERIALIZE decide item by item
		// through these.
		return FSPEC.i204_010_presence;
	}
	
	/**
	 * Presence setters use the same two-value rule as the extension setters. SERIALIZE sets a flag
	 * only after the item wrote at least one byte.
	 */
	void set_i204_010_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_010_presence = presence;
	}
	
	public byte get_i204_012_presence() {
		return FSPEC.i204_012_presence;
	}
	
	void set_i204_012_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_012_presence = presence;
	}
	
	
	public byte get_i204_070_presence() {
		return FSPEC.i204_070_presence;
	}
	
	void set_i204_070_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_070_presence = presence;
	}
	
	
	public byte get_i204_020_presence() {
		return FSPEC.i204_020_presence;
	}
	
	void set_i204_020_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_020_presence = presence;
	}
	
	
	public byte get_i204_000_presence() {
		return FSPEC.i204_000_presence;
	}
	
	void set_i204_000_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_000_presence = presence;
	}
	
	
	public byte get_i204_080_presence() {
		return FSPEC.i204_080_presence;
	}
	
	void set_i204_080_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_080_presence = presence;
	}
	
	
	public byte get_i204_700_presence() {
		return FSPEC.i204_700_presence;
	}
	
	void set_i204_700_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_700_presence = presence;
	}
	
	
	public byte get_i204_001_presence() {
		return FSPEC.i204_001_presence;
	}
	
	void set_i204_001_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_001_presence = presence;
	}
		
	
	public byte get_i204_093_presence() {
		return FSPEC.i204_093_presence;
	}
	
	void set_i204_093_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_093_presence = presence;
	}
	
	
	
	public byte get_i204_094_presence() {
		return FSPEC.i204_094_presence;
	}
	
	void set_i204_094_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_094_presence = presence;
	}
	
	
	
	public byte get_i204_082_presence() {
		return FSPEC.i204_082_presence;
	}
	
	void set_i204_082_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_082_presence = presence;
	}

	
	public byte get_i204_083_presence() {
		return FSPEC.i204_083_presence;
	}
	
	void set_i204_083_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_083_presence = presence;
	}
		
	
	public byte get_i204_081_presence() {
		return FSPEC.i204_081_presence;
	}
	
	void set_i204_081_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_081_presence = presence;
	}
	
	
	public byte get_i204_003_presence() {
		return FSPEC.i204_003_presence;
	}
	
	void set_i204_003_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_003_presence = presence;
	}
	
	
	public byte get_i204_260_presence() {
		return FSPEC.i204_260_presence;
	}
	
	void set_i204_260_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_260_presence = presence;
	}
	
	
	public byte get_i204_291_presence() {
		return FSPEC.i204_291_presence;
	}
	
	void set_i204_291_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_291_presence = presence;
	}
	
	
	public byte get_i204_280_presence() {
		return FSPEC.i204_280_presence;
	}

	void set_i204_280_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_280_presence = presence;
	}

	
	public byte get_i204_084_presence() {
		return FSPEC.i204_084_presence;
	}
	
	void set_i204_084_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_084_presence = presence;
	}
	
	
	public byte get_i204_030_presence() {
		return FSPEC.i204_030_presence;
	}
	
	void set_i204_030_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_030_presence = presence;
	}
	
	
	public byte get_i204_091_presence() {
		return FSPEC.i204_091_presence;
	}
	
	void set_i204_091_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_091_presence = presence;
	}
	
	
	public byte get_i204_040_presence() {
		return FSPEC.i204_040_presence;
	}
	
	void set_i204_040_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_040_presence = presence;
	}
	
	
	public byte get_i204_050_presence() {
		return FSPEC.i204_050_presence;
	}
	
	void set_i204_050_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_050_presence = presence;
	}
	
	
	public byte get_i204_092_presence() {
		return FSPEC.i204_092_presence;
	}
	
	void set_i204_092_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_092_presence = presence;
	}
	
	
	public byte get_i204_170_presence() {
		return FSPEC.i204_170_presence;
	}
	
	void set_i204_170_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_170_presence = presence;
	}
	
	
	public byte get_i204_060_presence() {
		return FSPEC.i204_060_presence;
	}
	
	void set_i204_060_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_060_presence = presence;
	}
	
	
	public byte get_i204_090_presence() {
		return FSPEC.i204_090_presence;
	}
	
	void set_i204_090_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_090_presence = presence;
	}
	
	
	public byte get_i204_130_presence() {
		return FSPEC.i204_130_presence;
	}
	
	void set_i204_130_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_130_presence = presence;
	}
	
	
	public byte get_i204_101_presence() {
		return FSPEC.i204_101_presence;
	}
	
	void set_i204_101_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_101_presence = presence;
	}
	
	
	public byte get_i204_620_presence() {
		return FSPEC.i204_620_presence;
	}
	
	void set_i204_620_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_620_presence = presence;
	}
	
	
	public byte get_i204_245_presence() {
		return FSPEC.i204_245_presence;
	}
	
	void set_i204_245_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_245_presence = presence;
	}
	
	
	public byte get_i204_630_presence() {
		return FSPEC.i204_630_presence;
	}
	
	void set_i204_630_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_630_presence = presence;
	}
	
	
	public byte get_i204_690_presence() {
		return FSPEC.i204_690_presence;
	}
	
	void set_i204_690_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_690_presence = presence;
	}
	
	
	public byte get_i204_085_presence() {
		return FSPEC.i204_085_presence;
	}
	
	void set_i204_085_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_085_presence = presence;
	}
	
	
	public byte get_i204_400_presence() {
		return FSPEC.i204_400_presence;
	}
	
	void set_i204_400_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_400_presence = presence;
	}
	
	
	public byte get_i204_710_presence() {
		return FSPEC.i204_710_presence;
	}
	
	void set_i204_710_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_710_presence = presence;
	}
	
	
	public byte get_i204_720_presence() {
		return FSPEC.i204_720_presence;
	}
	
	void set_i204_720_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_720_presence = presence;
	}
	
	
	public byte get_i204_730_presence() {
		return FSPEC.i204_730_presence;
	}
	
	void set_i204_730_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_730_presence = presence;
	}
	
	
	public byte get_i204_740_presence() {
		return FSPEC.i204_740_presence;
	}
	
	void set_i204_740_presence(byte presence) {
		if (presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.i204_740_presence = presence;
	}
	
	
	
	
	
	/**
	 * 1 when the SP field is part of the record, in either its decoded or its raw form.
	 */
	public byte get_Sp_presence() {
		return FSPEC.SP_presence;
	}
	
	
	void set_Sp_presence(byte sp_presence) {
		if (sp_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		FSPEC.SP_presence = sp_presence;
	}
	
	
	//********************************* SERIALIZE ****************************************************************************
	@Override 
	public int SERIALIZE (byte buffer[],  int currentlen, int maxlen) 
	{
		
		// totallen starts at size() so the first item is written after a gap left for the header.
		// The header can only be built once every item has reported whether it wrote anything.
		int totallen = FSPEC.size();
		int len = 0;
		
		// currentlen + totallen is where the next item goes. The order of these calls fixes the
		// byte order on the wire and must follow the header bit order, since UNSERIALIZE reads
		// items back in that order.
		len = i204_010.SERIALIZE(buffer, currentlen + totallen, maxlen);
		// Any item failure aborts the whole record; iErrorType and sErrorType identify the item
		// and -1 is returned.
		if (len == -1) {
			sErrorType = "Error in i204_010.SERIALIZE";
			iErrorType = i204_error.i204_010_error;
			return Constants.minusOne();
		}
		// A zero length means the item had nothing to write; its flag stays 0, so it is left out
		// of the header.
		if (len!=0) {
			set_i204_010_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_012.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_015.SERIALIZE";
			iErrorType = i204_error.i204_012_error;
			return Constants.minusOne();
		}
		if (len !=0) {
			set_i204_012_presence((byte)1);
			totallen += len;
		}
	
		
		len = i204_000.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_000.SERIALIZE";
			iErrorType = i204_error.i204_000_error;
			return Constants.minusOne();
		}
		if (len !=0) {
			set_i204_000_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_001.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_001.SERIALIZE";
			iErrorType = i204_error.i204_001_error;
			return Constants.minusOne();
		}
		if (len !=0) {
			set_i204_001_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_700.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_700.SERIALIZE";
			iErrorType = i204_error.i204_700_error;
			return Constants.minusOne();
		}
		if (len !=0) {
			set_i204_700_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_003.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_003.SERIALIZE";
			iErrorType = i204_error.i204_003_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_003_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_260.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_260.SERIALIZE";
			iErrorType = i204_error.i204_260_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_260_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_280.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_280.SERIALIZE";
			iErrorType = i204_error.i204_280_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_280_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_020.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_020.SERIALIZE";
			iErrorType = i204_error.i204_020_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_020_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_030.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_030.SERIALIZE";
			iErrorType = i204_error.i204_030_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_030_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_060.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_060.SERIALIZE";
			iErrorType = i204_error.i204_060_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_060_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_070.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_070.SERIALIZE";
			iErrorType = i204_error.i204_070_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_070_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_080.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_080.SERIALIZE";
			iErrorType = i204_error.i204_080_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_080_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_040.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_040.SERIALIZE";
			iErrorType = i204_error.i204_040_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_040_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_291.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_291.SERIALIZE";
			iErrorType = i204_error.i204_291_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_291_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_050.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_050.SERIALIZE";
			iErrorType = i204_error.i204_050_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_050_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_081.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_081.SERIALIZE";
			iErrorType = i204_error.i204_081_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_081_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_082.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_082.SERIALIZE";
			iErrorType = i204_error.i204_082_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_082_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_083.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_083.SERIALIZE";
			iErrorType = i204_error.i204_083_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_083_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_084.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_084.SERIALIZE";
			iErrorType = i204_error.i204_084_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_084_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_090.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_090.SERIALIZE";
			iErrorType = i204_error.i204_090_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_090_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_091.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_091.SERIALIZE";
			iErrorType = i204_error.i204_091_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_091_presence((byte)1);
			totallen += len;
		}
		
		
		
		len = i204_092.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_092.SERIALIZE";
			iErrorType = i204_error.i204_092_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_092_presence((byte)1);
			totallen += len;
		}
		
		
		
		len = i204_093.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_093.SERIALIZE";
			iErrorType = i204_error.i204_093_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_093_presence((byte)1);
			totallen += len;
		}
		
		
		
		len = i204_094.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_094.SERIALIZE";
			iErrorType = i204_error.i204_094_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_094_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_101.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_101.SERIALIZE";
			iErrorType = i204_error.i204_101_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_101_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_130.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_130.SERIALIZE";
			iErrorType = i204_error.i204_130_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_130_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_170.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_170.SERIALIZE";
			iErrorType = i204_error.i204_170_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_170_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_620.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_620.SERIALIZE";
			iErrorType = i204_error.i204_620_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_620_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_245.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_245.SERIALIZE";
			iErrorType = i204_error.i204_245_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_245_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_630.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_630.SERIALIZE";
			iErrorType = i204_error.i204_630_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_630_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_690.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_690.SERIALIZE";
			iErrorType = i204_error.i204_690_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_690_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_085.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_085.SERIALIZE";
			iErrorType = i204_error.i204_085_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_085_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_400.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_400.SERIALIZE";
			iErrorType = i204_error.i204_400_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_400_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_710.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_710.SERIALIZE";
			iErrorType = i204_error.i204_710_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_710_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_720.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_720.SERIALIZE";
			iErrorType = i204_error.i204_720_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_720_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_730.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_730.SERIALIZE";
			iErrorType = i204_error.i204_730_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_730_presence((byte)1);
			totallen += len;
		}
		
		
		len = i204_740.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_740.SERIALIZE";
			iErrorType = i204_error.i204_740_error;
			return Constants.minusOne();
		}
		if (len!=0) {
			set_i204_740_presence((byte)1);
			totallen += len;
		}
		
		
		// The decoded SP form is tried first. Only when it writes nothing is the raw copy written
		// at the same offset, so at most one of the two ends up in the output.
		len = i204_SP.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_SP.SERIALIZE";
			iErrorType = i204_error.i204_SP_error;
			return Constants.minusOne();
		}
		if (len == 0) {
			
			len = i204_SP_RAW.SERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_SP.SERIALIZE";
				iErrorType = i204_error.i204_SP_error;
				return Constants.minusOne();
			}
		}
		// Whichever form wrote bytes, SP counts as present and its length is added.
		if (len != 0) {
			set_Sp_presence((byte)1);
			totallen += len;
		}
		

		// maxlen is set to exactly size() bytes past currentlen, so the capacity check in
		// Fspec.SERIALIZE passes over the reserved gap.
		int fspec_len = FSPEC.SERIALIZE(buffer, currentlen, currentlen+FSPEC.size());
		// When the real header is shorter than the reserved bytes, the item data is moved left so
		// it sits directly after the header.
		if (fspec_len != FSPEC.size()) {
			System.arraycopy(buffer, currentlen + FSPEC.size(), buffer, currentlen + fspec_len, totallen+fspec_len-FSPEC.size());
		}
		
		// Example: items totalling 20 bytes make totallen 26. A 2-byte header then gives 26 + 2 -
		// 6 = 22, which is the header plus the data.
		return totallen+fspec_len-FSPEC.size();
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//************************** unserialize **************************************////
	////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public int UNSERIALIZE (byte buffer[], int currentlen, int maxlen) 
	{
		// Reads one record starting at currentlen: first the header, then each item it marks
		// present, each item starting where the previous one ended. Returns the bytes consumed, or
		// -1 with the error fields set.
		int len = 0;
		int totallen = 0;
				
		// Flags left over from an earlier record are not cleared here. With a zero-length header
		// and clear() called first, no item is read and 0 is returned.
		len = FSPEC.UNSERIALIZE(buffer, currentlen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i204_FSPEC.UNSERIALIZE";
			iErrorType = i204_error.i204_FSPEC_error;
			return Constants.minusOne();
		}
		
		// totallen now points just past the header, where the first present item begins.
		totallen += len;
		
		
		// Items are read in the same order as their header bits. Moving one of these blocks would
		// make every later item start at the wrong offset.
		if (get_i204_010_presence() != 0) {
			
			// On success len is this item's byte count, and it moves the cursor for the next item.
			len = i204_010.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_010.UNSERIALIZE";
				iErrorType = i204_error.i204_010_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_012_presence() != 0) {
			
			len = i204_012.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_015.UNSERIALIZE";
				iErrorType = i204_error.i204_012_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_000_presence() != 0) {
			
			len = i204_000.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_000.UNSERIALIZE";
				iErrorType = i204_error.i204_000_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_001_presence() != 0) {
			
			len = i204_001.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_001.UNSERIALIZE";
				iErrorType = i204_error.i204_001_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_700_presence() != 0) {
			
			len = i204_700.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_700.UNSERIALIZE";
				iErrorType = i204_error.i204_700_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if(get_i204_003_presence() != 0) {
			
			len = i204_003.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_003.UNSERIALIZE";
				iErrorType = i204_error.i204_003_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_260_presence() != 0) {
			
			len = i204_260.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_260.UNSERIALIZE";
				iErrorType = i204_error.i204_260_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_280_presence() != 0) {
			
			len = i204_280.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_280.UNSERIALIZE";
				iErrorType = i204_error.i204_280_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_020_presence() != 0) {
			
			len = i204_020.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_020.UNSERIALIZE";
				iErrorType = i204_error.i204_020_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_030_presence() != 0) {
			
			len = i204_030.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_030.UNSERIALIZE";
				iErrorType = i204_error.i204_030_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_060_presence() != 0) {
			
			len = i204_060.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_060.UNSERIALIZE";
				iErrorType = i204_error.i204_060_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_070_presence() != 0) {
			
			len = i204_070.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_070.UNSERIALIZE";
				iErrorType = i204_error.i204_070_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_080_presence() != 0) {
			
			len = i204_080.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_080.UNSERIALIZE";
				iErrorType = i204_error.i204_080_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_040_presence() != 0) {
			
			len = i204_040.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_040.UNSERIALIZE";
				iErrorType = i204_error.i204_040_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_291_presence() != 0) {
			
			len = i204_291.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_291.UNSERIALIZE";
				iErrorType = i204_error.i204_291_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_050_presence() != 0) {
			
			len = i204_050.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_050.UNSERIALIZE";
				iErrorType = i204_error.i204_050_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_081_presence() != 0) {
			
			len = i204_081.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_081.UNSERIALIZE";
				iErrorType = i204_error.i204_081_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_082_presence() != 0) {
			
			len = i204_082.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_082.UNSERIALIZE";
				iErrorType = i204_error.i204_082_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_083_presence() != 0) {
			
			len = i204_083.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_083.UNSERIALIZE";
				iErrorType = i204_error.i204_083_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_084_presence() != 0) {
			
			len = i204_084.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_084.UNSERIALIZE";
				iErrorType = i204_error.i204_084_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_090_presence() != 0) {
			
			len = i204_090.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_090.UNSERIALIZE";
				iErrorType = i204_error.i204_090_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_091_presence() != 0) {
			
			len = i204_091.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_091.UNSERIALIZE";
				iErrorType = i204_error.i204_091_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_092_presence() != 0) {
			
			len = i204_092.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_092.UNSERIALIZE";
				iErrorType = i204_error.i204_092_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_093_presence() != 0) {
			
			len = i204_093.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_093.UNSERIALIZE";
				iErrorType = i204_error.i204_093_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_094_presence() != 0) {
			
			len = i204_094.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_094.UNSERIALIZE";
				iErrorType = i204_error.i204_094_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_101_presence() != 0) {
			
			len = i204_101.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_101.UNSERIALIZE";
				iErrorType = i204_error.i204_101_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_130_presence() != 0) {
			
			len = i204_130.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_130.UNSERIALIZE";
				iErrorType = i204_error.i204_130_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_170_presence() != 0) {
			
			len = i204_170.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_170.UNSERIALIZE";
				iErrorType = i204_error.i204_170_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		// Items of the fifth header byte follow the same rule: each is read only when its flag is
		// set, at the running offset.
		if (get_i204_620_presence() != 0) {
			
			len = i204_620.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_620.UNSERIALIZE";
				iErrorType = i204_error.i204_620_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_245_presence() != 0) {
			
			len = i204_245.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_245.UNSERIALIZE";
				iErrorType = i204_error.i204_245_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_630_presence() != 0) {
			
			len = i204_630.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_630.UNSERIALIZE";
				iErrorType = i204_error.i204_630_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_690_presence() != 0) {
			
			len = i204_690.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_690.UNSERIALIZE";
				iErrorType = i204_error.i204_690_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_085_presence() != 0) {
			
			len = i204_085.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_085.UNSERIALIZE";
				iErrorType = i204_error.i204_085_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_400_presence() != 0) {
			
			len = i204_400.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_400.UNSERIALIZE";
				iErrorType = i204_error.i204_400_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_710_presence() != 0) {
			
			len = i204_710.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_710.UNSERIALIZE";
				iErrorType = i204_error.i204_710_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_720_presence() != 0) {
			
			len = i204_720.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_720.UNSERIALIZE";
				iErrorType = i204_error.i204_720_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_730_presence() != 0) {
			
			len = i204_730.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_730.UNSERIALIZE";
				iErrorType = i204_error.i204_730_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		if (get_i204_740_presence() != 0) {
			
			len = i204_740.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i204_740.UNSERIALIZE";
				iErrorType = i204_error.i204_740_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
		}
		
		
		// SP comes last. An SP field that fails to read rejects the whole record, not only that
		// field.
		if (get_Sp_presence() != 0) {	
				
			// In raw mode only the raw copy is taken.
			if ( configuration == CAtxObject.DecodeSP_config.DecodeSPRaw) {
				len = i204_SP_RAW.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			}
			else {
				// Otherwise the field is first decoded and then copied raw from the same offset.
				// Only the raw length moves totallen forward.
				len = i204_SP.UNSERIALIZE(buffer, currentlen + totallen, maxlen);					
				if (len == -1) {
					sErrorType = "Error in i204_SP.UNSERIALIZE";
					iErrorType = i204_error.i204_SP_error;
					return Constants.minusOne();
				}
				len = i204_SP_RAW.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			} 
			
			if (len == -1) {
				sErrorType = "Error in i204_SP.UNSERIALIZE";
				iErrorType = i204_error.i204_SP_error;
				return Constants.minusOne();
			}
			else {
				totallen += len;
			}
			
		}
	
		// Header bytes plus every present item. With an empty header this is 0.
		return totallen;
	}	
	
	@Override
	public  int getCategory () {	
		// Category number reported for this record type.
		return 204;
	}
	
	int getiErrorType() {
		// Position of the last error in i204_error; 0 means no error.
		return iErrorType.ordinal();
	}
	
	String getsErrorType () {
		return sErrorType;
	}
	
	public CAtxObject.DecodeSP_config getConfiguration() {
		return configuration;
	}
	
	/**
	 * Takes effect on the next UNSERIALIZE. SERIALIZE does not read it; it always tries the
	 * decoded SP first.
	 */
	public void setConfiguration(DecodeSP_config configuration) {
		this.configuration = configuration;
	}
	
	/**
	 * Joins the text of every item in the order the record lays them out. print() is called on
	 * each item whether or not its presence flag is set. SP appears only in its raw form.
	 */
	public String print() {
		String ci204String = " Ci204" + System.lineSeparator();
		ci204String += i204_010.print();
		ci204String += i204_012.print();
		ci204String += i204_000.print();
		ci204String += i204_001.print();
		ci204String += i204_700.print();
		ci204String += i204_003.print();
		ci204String += i204_260.print();
		ci204String += i204_280.print();
		ci204String += i204_020.print();
		ci204String += i204_030.print();
		ci204String += i204_060.print();
		ci204String += i204_070.print();
		ci204String += i204_080.print();
		ci204String += i204_040.print();
		ci204String += i204_291.print();
		ci204String += i204_050.print();
		ci204String += i204_081.print();
		ci204String += i204_082.print();
		ci204String += i204_083.print();
		ci204String += i204_084.print();
		ci204String += i204_090.print();
		ci204String += i204_091.print();
		ci204String += i204_092.print();
		ci204String += i204_093.print();
		ci204String += i204_094.print();
		ci204String += i204_101.print();
		ci204String += i204_130.print();
		ci204String += i204_170.print();
		ci204String += i204_620.print();
		ci204String += i204_245.print();
		ci204String += i204_630.print();
		ci204String += i204_690.print();
		ci204String += i204_085.print();
		ci204String += i204_400.print();
		ci204String += i204_710.print();
		ci204String += i204_720.print();
		ci204String += i204_730.print();
		ci204String += i204_740.print();
		ci204String += i204_SP_RAW.print();
		return ci204String;
	}
}
