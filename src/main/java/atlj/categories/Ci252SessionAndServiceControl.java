/*
 * Encodes and decodes a record of category 252 as a presence bitmap of one to seven octets,
 * followed by the item fields that bitmap flags. Each item's bytes are handled by its own Ci252_
 * object. Decoding reads the bitmap through the inner Ci252_fspec first, then reads the four
 * leading items in order, and picks the rest from the message type and family that item 035
 * yields. Encoding runs the other way: it reserves seven octets, writes the items after them while
 * raising presence flags, then writes the bitmap in front and slides the items down over any
 * unused reserved octets. Both directions store the failure in sErrorType and iErrorType and
 * return the value from Constants.minusOne().
 */
package atlj.categories;

import atlj.categories.i252_vers_1_0.Ci252_010;
import atlj.categories.i252_vers_1_0.Ci252_015;
import atlj.categories.i252_vers_1_0.Ci252_020;
import atlj.categories.i252_vers_1_0.Ci252_035;
import atlj.categories.i252_vers_1_0.Ci252_040;
import atlj.categories.i252_vers_1_0.Ci252_045;
import atlj.categories.i252_vers_1_0.Ci252_100;
import atlj.categories.i252_vers_1_0.Ci252_110;
import atlj.categories.i252_vers_1_0.Ci252_200;
import atlj.categories.i252_vers_1_0.Ci252_210;
import atlj.categories.i252_vers_1_0.Ci252_240;
import atlj.categories.i252_vers_1_0.Ci252_310;
import atlj.categories.i252_vers_1_0.Ci252_320;
import atlj.categories.i252_vers_1_0.Ci252_330;
import atlj.utilities.Constants;

/**
 * Holds one reusable instance of each of the fourteen supported items plus the bitmap. The item
 * objects keep their values between calls, so a decode leaves its results readable through the
 * getters, and an encode writes whatever the caller last placed in them.
 */
public class Ci252SessionAndServiceControl extends CAtxObject {

	/**
	 * Presence bitmap with one byte flag, 0 or 1, per bit of up to seven octets. In each octet,
	 * bits 0x80 down to 0x02 flag items and bit 0x01 (the Fx flags) says another octet follows.
	 * Three first-octet bits are each shared by two flags, because the item carried there depends
	 * on the message type. Being an inner class, it reads the enclosing record's i252_035 when
	 * encoding.
	 */
	class Ci252_fspec {
		byte i252_010_presence;
		byte i252_015_presence;
		byte i252_020_presence;
		byte i252_035_presence;
		byte i252_110_presence;
		byte i252_330_presence;
		byte i252_210_presence;
		byte i252_100_presence;
		byte i252_040_presence;
		byte i252_045_presence;
		byte Fx0_presence;
		byte i252_220_presence;
		byte i252_200_presence;
		byte i252_130_presence;
		byte i252_140_presence;
		byte i252_120_presence;
		byte i252_150_presence;
		byte i252_160_presence;
		byte Fx1_presence;
		byte i252_060_presence;
		byte i252_170_presence;
		byte i252_190_presence;
		byte i252_230_presence;
		byte i252_320_presence;
		byte i252_310_presence;
		byte i252_240_presence;
		byte Fx2_presence;
		byte i252_270_presence;
		byte i252_280_presence;
		byte i252_290_presence;
		byte i252_260_presence;
		byte i252_250_presence;
		byte i252_300_presence;
		byte i252_255_presence;
		byte Fx3_presence;
		byte i252_265_presence;
		byte i252_070_presence;
		byte i252_080_presence;
		byte i252_135_presence;
		byte i252_137_presence;
		byte i252_350_presence;
		byte i252_360_presence;
		byte Fx4_presence;
		byte i252_370_presence;
		byte i252_400_presence;
		byte i252_410_presence;
		byte i252_420_presence;
		byte i252_430_presence;
		byte i252_440_presence;
		byte i252_450_presence;
		byte Fx5_presence;
		byte i252_460_presence;
		byte i252_470_presence;
		byte i252_480_presence;
		byte i252_RE_presence;
		byte Fx6_presence;
		/**
		 * Name of the unsupported item that stopped the last decode. It is set only on the -2 path
		 * and is not reset by clear(), so it is meaningful only right after UNSERIALIZE returns
		 * -2.
		 */
		String fspecError = "";

		/**
		 * Reads bitmap octets starting at inpbuf[currentlen] and returns how many it consumed (1
		 * to 7). It returns the Constants.minusOne() value when the next octet would sit at or
		 * beyond index maxlen, or -2 when the bit of an item this code does not handle is set.
		 * Flags are only raised, never lowered, so the caller clears them first. Example: bytes
		 * 0xF1 0x40 set 010, 015, 020 and 035, see FX in the first octet, set 200 in the second,
		 * find FX clear and return 2.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
			int len = 0;
			// maxlen is an exclusive index into inpbuf, not a length counted from currentlen. With
			// currentlen 10 and maxlen 10, nothing is read and the failure value is returned.
			if (currentlen + len >= maxlen) {
				return Constants.minusOne();
			}

			if ((inpbuf[currentlen + len] & 0x80) != 0)
				i252_010_presence = 1;
			if ((inpbuf[currentlen + len] & 0x40) != 0)
				i252_015_presence = 1;
			if ((inpbuf[currentlen + len] & 0x20) != 0)
				i252_020_presence = 1;
			if ((inpbuf[currentlen + len] & 0x10) != 0)
				i252_035_presence = 1;
			// One bit raises both flags of its pair. The outer UNSERIALIZE later zeroes the pair
			// member that does not belong to the decoded family, so the same bit ends up meaning
			// 100 or 110 (and likewise 040/330 and 045/210 below).
			if ((inpbuf[currentlen + len] & 0x08) != 0) {
				i252_110_presence = 1;
				i252_100_presence = 1;
			}
			if ((inpbuf[currentlen + len] & 0x04) != 0) {
				i252_330_presence = 1;
				i252_040_presence = 1;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0) {
				i252_045_presence = 1;
				i252_210_presence = 1;
			}
			// A clear FX bit ends the bitmap; returning here keeps the following bytes, which are
			// item data, from being read as flags.
			if ((inpbuf[currentlen + len] & 0x01) == 0){
				Fx0_presence = 0; 
				return 1;
			}

			Fx0_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();

			// In the second octet only item 200 (bit 0x40) is accepted; any other item bit sets
			// its flag and fails with -2 and a message in fspecError.
			if ((inpbuf[currentlen + len] & 0x80) != 0) {
				i252_220_presence = 1; // Error
				fspecError = "present the unmanaged item 220";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0)
				i252_200_presence = 1;

			if ((inpbuf[currentlen + len] & 0x20) != 0) {
				i252_130_presence = 1; // Error		
				fspecError = "present the unmanaged item 130";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x10) != 0) {
				i252_140_presence = 1; // Error	
				fspecError = "present the unmanaged item 140";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x08) != 0) {
				i252_120_presence = 1; // Error
				fspecError = "present the unmanaged item 120";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x04) != 0) {
				i252_150_presence = 1; // Error
				fspecError = "present the unmanaged item 150";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0) {
				i252_160_presence = 1; // Error
				fspecError = "present the unmanaged item 160";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x01) == 0){ 
				Fx1_presence = 0; 
				return 2;		
			}
			Fx1_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();

			// Third octet: bits 0x80 to 0x10 are rejected, while 320, 310 and 240 are accepted.
			if ((inpbuf[currentlen + len] & 0x80) != 0)	{ // Error
				i252_060_presence = 1; 
				fspecError = "present the unmanaged item 060";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0){ // Error
				i252_170_presence = 1; 
				fspecError = "present the unmanaged item 170";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x20) != 0){ // Error
				i252_190_presence = 1; 
				fspecError = "present the unmanaged item 190";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x10) != 0){ // Error
				i252_230_presence = 1; 
				fspecError = "present the unmanaged item 230";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x08) != 0) 
				i252_320_presence = 1;
			if ((inpbuf[currentlen + len] & 0x04) != 0) 
				i252_310_presence = 1;
			if ((inpbuf[currentlen + len] & 0x02) != 0)
				i252_240_presence = 1;
			if ((inpbuf[currentlen + len] & 0x01) == 0) {		
				Fx2_presence = 0; 
				return 3;
			}

			Fx2_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();

			// The fourth, fifth and sixth octets carry no accepted items; only their FX bit may be
			// set, otherwise the decode stops with -2.
			if ((inpbuf[currentlen + len] & 0x80) != 0){
				 i252_270_presence = 1; // Error	
				fspecError = "present the unmanaged item 270";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0){ 
				i252_280_presence = 1; // Error	
				fspecError = "present the unmanaged item 280";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x20) != 0){ 
				i252_290_presence = 1; // Error	
				fspecError = "present the unmanaged item 290";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x10) != 0){ 
				i252_260_presence = 1; // Error	
				fspecError = "present the unmanaged item 260";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x08) != 0){ 
				i252_250_presence = 1; // Error	
				fspecError = "present the unmanaged item 250";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x04) != 0){ 
				i252_300_presence = 1; // Error	
				fspecError = "present the unmanaged item 300";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0){ 
				i252_255_presence = 1; // Error	
				fspecError = "present the unmanaged item 255";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x01) == 0){ 
				Fx3_presence = 0; 
				return 4;
			}

			Fx3_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();
			if ((inpbuf[currentlen + len] & 0x80) != 0){ 
				i252_265_presence = 1; // Error	
				fspecError = "present the unmanaged item 265";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0){ 
				i252_070_presence = 1; // Error	
				fspecError = "present the unmanaged item 070";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x20) != 0){ 
				i252_080_presence = 1; // Error	
				fspecError = "present the unmanaged item 080";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x10) != 0){ 
				i252_135_presence = 1; // Error	
				fspecError = "present the unmanaged item 135";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x08) != 0){ 
				i252_137_presence = 1; // Error	
				fspecError = "present the unmanaged item 137";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x04) != 0){ 
				i252_350_presence = 1; // Error	
				fspecError = "present the unmanaged item 350";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0){ 
				i252_360_presence = 1; // Error	
				fspecError = "present the unmanaged item 360";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x01) == 0){ 
				Fx4_presence = 0; 
				return 5;
			}
			Fx4_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();

			if ((inpbuf[currentlen + len] & 0x80) != 0){ 
				i252_370_presence = 1; // Error	
				fspecError = "present the unmanaged item 370";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0){ 
				i252_400_presence = 1; // Error	
				fspecError = "present the unmanaged item 400";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x20) != 0){ 
				i252_410_presence = 1; // Error	
				fspecError = "present the unmanaged item 410";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x10) != 0){ 
				i252_420_presence = 1; // Error	
				fspecError = "present the unmanaged item 420";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x08) != 0){
				i252_430_presence = 1; // Error	
				fspecError = "present the unmanaged item 430";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x04) != 0){ 
				i252_440_presence = 1; // Error	
				fspecError = "present the unmanaged item 440";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0){ 
				i252_450_presence = 1; // Error	
				fspecError = "present the unmanaged item 450";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x01) == 0){ 
				Fx5_presence = 0; 
				return 6;
			}
			Fx5_presence = 1;
			++len;
			if (currentlen + len >= maxlen) return Constants.minusOne();

			// Seventh octet: bits 0x80, 0x40, 0x20 and 0x02 are rejected with -2.
			if ((inpbuf[currentlen + len] & 0x80) != 0){
				i252_460_presence = 1; // Error	
				fspecError = "present the unmanaged item 460";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x40) != 0){ 
				i252_470_presence = 1; // Error	
				fspecError = "present the unmanaged item 470";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x20) != 0){ 
				i252_480_presence = 1; // Error	
				fspecError = "present the unmanaged item 480";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x02) != 0){ 
				i252_RE_presence = 1; // Error	
				fspecError = "present the unmanaged item RE";
				return -2;
			}
			if ((inpbuf[currentlen + len] & 0x01) == 0){ 
				Fx6_presence = 0; 
				return 7;
			}
			// An FX bit on the seventh octet is recorded, but no eighth octet is read and the
			// count stays 7, matching size().
			Fx6_presence = 1;
			++len;
			return 7;
		}

		/**
		 * Builds the bitmap from the flags at outbuf[currentlen], one octet at a time, and returns
		 * the octet count (1 to 7), or the Constants.minusOne() value if an octet would land at or
		 * past maxlen. An octet is written only when the previous one's Fx flag is 1, so flags in
		 * later octets are dropped unless every Fx flag before them is raised too. Example: with
		 * 010, 015, 020, 035 and 110 present, type 49 and Fx0 zero, the result is the single octet
		 * 0xF8 and a return of 1.
		 */
		public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
			int len = 0;
			if (currentlen + len >= maxlen) {
				return Constants.minusOne();
			}
			// The octet starts at zero because the flags below are ORed into it; the plain
			// assignment of 0x80 that follows has the same effect on this zeroed byte.
			outbuf[currentlen + len] = 0;
			
			if (i252_010_presence == 1) outbuf[currentlen + len] = (byte) 0x80;
			if (i252_015_presence == 1) outbuf[currentlen + len] |= 0x40;
			if (i252_020_presence == 1) outbuf[currentlen + len] |= 0x20;
			if (i252_035_presence == 1) outbuf[currentlen + len] |= 0x10;
			
			// The shared bits are chosen by message type, read through the enclosing record's item
			// 035. Types 17 to 19 emit the 100, 040 and 045 flags; every other type emits the 110,
			// 330 and 210 flags.
			byte msg_type = i252_035.getMessageType();
			if (msg_type > 16 && msg_type < 20) {
				if (i252_100_presence == 1)
					outbuf[currentlen + len] |= 0x08;
			} else {
				if (i252_110_presence == 1)
					outbuf[currentlen + len] |= 0x08;
			}
			
			if (msg_type > 16 && msg_type < 20) {
				if (i252_040_presence == 1) outbuf[currentlen + len] |= 0x04;
				if (i252_045_presence == 1) outbuf[currentlen + len] |= 0x02;
			} else {
				if (i252_330_presence == 1) outbuf[currentlen + len] |= 0x04;
				if (i252_210_presence == 1) outbuf[currentlen + len] |= 0x02;
			}
			
			// Each nested level writes the next octet only when the current octet's Fx flag is 1,
			// and the else branches at the end return how many octets were written.
			if (Fx0_presence == 1) {
				outbuf[currentlen + len] |= 0x01;
				++len;
				if (currentlen + len >= maxlen) return Constants.minusOne();
				outbuf[currentlen + len] = 0;
				
				if(i252_220_presence == 1) outbuf[currentlen + len] = (byte) 0x80; 
				if (i252_200_presence == 1) outbuf[currentlen + len] |= 0x40;
				if (i252_130_presence == 1) outbuf[currentlen + len] |= 0x20;
				if (i252_140_presence == 1) outbuf[currentlen + len] |= 0x10;
				if (i252_120_presence == 1) outbuf[currentlen + len] |= 0x08;
				if (i252_150_presence == 1) outbuf[currentlen + len] |= 0x04;
				if (i252_160_presence == 1) outbuf[currentlen + len] |= 0x02;
				
				if (Fx1_presence == 1) {
					outbuf[currentlen + len] |= 0x01;
					++len;
					if (currentlen + len >= maxlen) return Constants.minusOne();
					outbuf[currentlen + len] = 0;
					
					if(i252_060_presence == 1) outbuf[currentlen + len] = (byte) 0x80;
					if (i252_170_presence == 1) outbuf[currentlen + len] |= 0x40;
					if (i252_190_presence == 1) outbuf[currentlen + len] |= 0x20;
					if (i252_230_presence == 1) outbuf[currentlen + len] |= 0x10;
					if (i252_320_presence == 1) outbuf[currentlen + len] |= 0x08;
					if (i252_310_presence == 1) outbuf[currentlen + len] |= 0x04;
					if (i252_240_presence == 1) outbuf[currentlen + len] |= 0x02;
					
					if (Fx2_presence == 1) {
						outbuf[currentlen + len] |= 0x01;
						++len;
						if (currentlen + len >= maxlen) return Constants.minusOne();
						outbuf[currentlen + len] = 0;
						
						if(i252_270_presence == 1 ) outbuf[currentlen + len] = (byte) 0x80;
						if (i252_280_presence == 1) outbuf[currentlen + len] |= 0x40;
						if (i252_290_presence == 1) outbuf[currentlen + len] |= 0x20;
						if (i252_260_presence == 1) outbuf[currentlen + len] |= 0x10;
						if (i252_250_presence == 1) outbuf[currentlen + len] |= 0x08;
						if (i252_300_presence == 1) outbuf[currentlen + len] |= 0x04;
						if (i252_255_presence == 1) outbuf[currentlen + len] |= 0x02;

						if (Fx3_presence == 1) {
							outbuf[currentlen + len] |= 0x01;
							++len;
							if (currentlen + len >= maxlen) return Constants.minusOne();
							outbuf[currentlen + len] = 0;
							
							if(i252_265_presence == 1) outbuf[currentlen + len] = (byte) 0x80;
							if (i252_070_presence == 1) outbuf[currentlen + len] |= 0x40;
							if (i252_080_presence == 1) outbuf[currentlen + len] |= 0x20;
							if (i252_135_presence == 1) outbuf[currentlen + len] |= 0x10;
							if (i252_137_presence == 1) outbuf[currentlen + len] |= 0x08;
							if (i252_350_presence == 1) outbuf[currentlen + len] |= 0x04;
							if (i252_360_presence == 1) outbuf[currentlen + len] |= 0x02;

							if (Fx4_presence == 1) {
								outbuf[currentlen + len] |= 0x01;
								++len;								
								if (currentlen + len >= maxlen) return Constants.minusOne();
								outbuf[currentlen + len] = 0;
								
								if(i252_370_presence == 1) outbuf[currentlen + len] = (byte) 0x80;
								if (i252_400_presence == 1) outbuf[currentlen + len] |= 0x40;
								if (i252_410_presence == 1) outbuf[currentlen + len] |= 0x20;
								if (i252_420_presence == 1) outbuf[currentlen + len] |= 0x10;
								if (i252_430_presence == 1) outbuf[currentlen + len] |= 0x08;
								if (i252_440_presence == 1) outbuf[currentlen + len] |= 0x04;
								if (i252_450_presence == 1) outbuf[currentlen + len] |= 0x02;

								if (Fx5_presence == 1) {
									outbuf[currentlen + len] |= 0x01;
									++len;
									if (currentlen + len >= maxlen) return Constants.minusOne();
									outbuf[currentlen + len] = 0;
									
									if(i252_460_presence == 1) outbuf[currentlen + len] = (byte) 0x80;
									if (i252_470_presence == 1) outbuf[currentlen + len] |= 0x40;
									if (i252_480_presence == 1) outbuf[currentlen + len] |= 0x20;
									if (i252_RE_presence == 1) outbuf[currentlen + len] |= 0x02;

									// With Fx6 set, only the FX bit is added; the result is 7
									// either way, since no eighth octet is written.
									if (Fx6_presence == 1) {
										outbuf[currentlen + len] |= 0x01;
									}
									return 7;
								}else return 6;
							}else return 5;
						} else return 4;
					} else return 3; 
				} else return 2;
			} else return 1;
		}

		public String getErrorString() {
			return fspecError;
		}

		/**
		 * Lowers every presence and FX flag; fspecError keeps its text.
		 */
		public final void clear() {
			i252_010_presence = 0;
			i252_015_presence = 0;
			i252_020_presence = 0;
			i252_035_presence = 0;
			i252_100_presence = 0;
			i252_110_presence = 0;
			i252_040_presence = 0;
			i252_330_presence = 0;
			i252_045_presence = 0;
			i252_210_presence = 0;
			Fx0_presence = 0;
			i252_220_presence = 0;
			i252_200_presence = 0;
			i252_130_presence = 0;
			i252_140_presence = 0;
			i252_120_presence = 0;
			i252_150_presence = 0;
			i252_160_presence = 0;
			Fx1_presence = 0;
			i252_060_presence = 0;
			i252_170_presence = 0;
			i252_190_presence = 0;
			i252_230_presence = 0;
			i252_320_presence = 0;
			i252_310_presence = 0;
			i252_240_presence = 0;
			Fx2_presence = 0;
			i252_270_presence = 0;
			i252_280_presence = 0;
			i252_290_presence = 0;
			i252_260_presence = 0;
			i252_250_presence = 0;
			i252_300_presence = 0;
			i252_255_presence = 0;
			Fx3_presence = 0;
			i252_265_presence = 0;
			i252_070_presence = 0;
			i252_080_presence = 0;
			i252_135_presence = 0;
			i252_137_presence = 0;
			i252_350_presence = 0;
			i252_360_presence = 0;
			Fx4_presence = 0;
			i252_370_presence = 0;
			i252_400_presence = 0;
			i252_410_presence = 0;
			i252_420_presence = 0;
			i252_430_presence = 0;
			i252_440_presence = 0;
			i252_450_presence = 0;
			Fx5_presence = 0;
			i252_460_presence = 0;
			i252_470_presence = 0;
			i252_480_presence = 0;
			i252_RE_presence = 0;
			Fx6_presence = 0;
		}

		/**
		 * Largest bitmap in octets; the outer SERIALIZE reserves this many octets in front of the
		 * items, and the bitmap decoder never reads more.
		 */
		int size() {
			return 7;
		}

		Ci252_fspec() {
			clear();
		}
	}

	DecodeSP_config config;
	/**
	 * Presence bitmap. UNSERIALIZE fills it from input, and SERIALIZE clears and rebuilds it from
	 * the items it writes, so flags set through the setters do not survive an encode.
	 */
	Ci252_fspec fspec;
	/**
	 * Item codecs created by init and reused by every call. The outer SERIALIZE treats a negative
	 * item result as failure, 0 as the item being absent, and a positive one as the byte count
	 * written.
	 */
	private Ci252_010 i252_010;
	private Ci252_015 i252_015;
	private Ci252_020 i252_020;
	private Ci252_035 i252_035;
	private Ci252_110 i252_110;
	private Ci252_330 i252_330;
	private Ci252_210 i252_210;
	private Ci252_200 i252_200;
	private Ci252_320 i252_320;
	private Ci252_310 i252_310;
	private Ci252_240 i252_240;
	private Ci252_100 i252_100;
	private Ci252_040 i252_040;
	private Ci252_045 i252_045;

	/**
	 * The getters return the field references themselves, so changes made through them reach the
	 * next encode and are overwritten by the next decode.
	 */
	public Ci252_010 geti252_010() {
		return i252_010;
	}

	public Ci252_015 geti252_015() {
		return i252_015;
	}

	public Ci252_020 geti252_020() {
		return i252_020;
	}

	public Ci252_035 geti252_035() {
		return i252_035;
	}

	public Ci252_040 geti252_040() {
		return i252_040;
	}

	public Ci252_045 geti252_045() {
		return i252_045;
	}

	public Ci252_100 geti252_100() {
		return i252_100;
	}

	public Ci252_110 geti252_110() {
		return i252_110;
	}

	public Ci252_330 geti252_330() {
		return i252_330;
	}

	public Ci252_210 geti252_210() {
		return i252_210;
	}

	public Ci252_200 geti252_200() {
		return i252_200;
	}

	public Ci252_320 geti252_320() {
		return i252_320;
	}

	public Ci252_310 geti252_310() {
		return i252_310;
	}

	public Ci252_240 geti252_240() {
		return i252_240;
	}

	/**
	 * Text of the last failure; empty after init or clear.
	 */
	String sErrorType;

	/**
	 * Failure kinds. getiErrorType exposes the ordinal, so inserting or reordering constants
	 * changes the numbers callers receive.
	 */
	public enum i252_error {
		i252_no_error, i252_010_error, i252_015_error, i252_020_error, i252_035_error, i252_040_error, i252_045_error, i252_100_error, i252_110_error, i252_200_error, i252_210_error, i252_240_error, i252_310_error, i252_320_error, i252_330_error, i252_fspec_error, i252_error_unhandled_msg_type, i252_error_missing_mandatory_item, i252_error_unhandled_msg_item
	};

	/**
	 * Kind of the last failure; i252_no_error after init or clear.
	 */
	i252_error iErrorType;

	/**
	 * Defaults to DecodeSP_config.DecodeSPOn. init must run before clear, because clear calls
	 * methods on the objects that init creates.
	 */
	public Ci252SessionAndServiceControl() {
		init(DecodeSP_config.DecodeSPOn);
		clear();
	}

	public Ci252SessionAndServiceControl(DecodeSP_config iConfig) {
		init(iConfig);
		clear();
	}

	/**
	 * Replaces the bitmap and every item object with new ones and resets the error state,
	 * discarding anything previously decoded or set.
	 */
	public void init(DecodeSP_config iConfig) {
		config = iConfig;
		fspec = new Ci252_fspec();
		i252_010 = new Ci252_010();
		i252_015 = new Ci252_015();
		i252_020 = new Ci252_020();
		i252_035 = new Ci252_035();
		i252_100 = new Ci252_100();
		i252_040 = new Ci252_040();
		i252_045 = new Ci252_045();
		i252_110 = new Ci252_110();
		i252_330 = new Ci252_330();
		i252_210 = new Ci252_210();
		i252_200 = new Ci252_200();
		i252_320 = new Ci252_320();
		i252_310 = new Ci252_310();
		i252_240 = new Ci252_240();

		sErrorType = "";
		iErrorType = i252_error.i252_no_error;
	}

	/**
	 * Resets the bitmap, every item and the error state. UNSERIALIZE calls this first, whereas
	 * SERIALIZE clears only the bitmap so that the caller's item values are kept.
	 */
	@Override
	public final void clear() {
		fspec.clear();
		i252_010.clear();
		i252_015.clear();
		i252_020.clear();
		i252_035.clear();
		i252_040.clear();
		i252_045.clear();
		i252_100.clear();
		i252_110.clear();
		i252_330.clear();
		i252_210.clear();
		i252_200.clear();
		i252_320.clear();
		i252_310.clear();
		i252_240.clear();

		sErrorType = "";
		iErrorType = i252_error.i252_no_error;
	}

	@Override
	public int getCategory() {
		return 252;
	}

	public String getsErrorType() {
		return sErrorType;
	}

	/**
	 * Ordinal of iErrorType; 0 is i252_no_error.
	 */
	public int getiErrorType() {
		return iErrorType.ordinal();
	}

	// Query item presence for FSPEC clients
	public byte getI252_010_presence() {
		return fspec.i252_010_presence;
	}

	/**
	 * The setters write the flag straight into the bitmap. Both SERIALIZE and UNSERIALIZE clear
	 * and recompute all flags, so a set value lasts only until the next encode or decode.
	 */
	void setI252_010presence(byte i252_010_presence) {
		fspec.i252_010_presence = i252_010_presence;
	}

	public byte getI252_015_presence() {
		return fspec.i252_015_presence;
	}

	void setI252_015presence(byte i252_015_presence) {
		fspec.i252_015_presence = i252_015_presence;
	}

	public byte getI252_020_presence() {
		return fspec.i252_020_presence;
	}

	void setI252_020presence(byte i252_020_presence) {
		fspec.i252_020_presence = i252_020_presence;
	}

	public byte getI252_035_presence() {
		return fspec.i252_035_presence;
	}

	void setI252_035presence(byte i252_035_presence) {
		fspec.i252_035_presence = i252_035_presence;
	}

	public byte getI252_040_presence() {
		return fspec.i252_040_presence;
	}

	void setI252_040presence(byte i252_040_presence) {
		fspec.i252_040_presence = i252_040_presence;
	}

	public byte getI252_045_presence() {
		return fspec.i252_045_presence;
	}

	void setI252_045presence(byte i252_045_presence) {
		fspec.i252_045_presence = i252_045_presence;
	}

	public byte getI252_100_presence() {
		return fspec.i252_100_presence;
	}

	void setI252_100presence(byte i252_100_presence) {
		fspec.i252_100_presence = i252_100_presence;
	}

	public byte getI252_110_presence() {
		return fspec.i252_110_presence;
	}

	void setI252_110presence(byte i252_110_presence) {
		fspec.i252_110_presence = i252_110_presence;
	}

	public byte getI252_330_presence() {
		return fspec.i252_330_presence;
	}

	void setI252_330presence(byte i252_330_presence) {
		fspec.i252_330_presence = i252_330_presence;
	}

	/**
	 * Writes the record at outbuf[currentlen] and returns its total length, bitmap included, or
	 * the Constants.minusOne() value with the error fields set. Items go first, seven octets in,
	 * because the bitmap length is known only after the items are chosen. Example: if the items
	 * take 20 bytes and the bitmap needs one octet, the items fill currentlen+7 to currentlen+26,
	 * the bitmap goes to currentlen, the 20 bytes move to currentlen+1, and the result is 27 + 1 -
	 * 7 = 21.
	 */
	@Override
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int totallen = fspec.size();
		int length = 0;
		byte msg_type = 0;
		byte msg_type_nature = 0;
		byte msg_type_family = 0;

		// Flags are rebuilt from what is actually written below, so stale flags from an earlier
		// decode or setter do not reach the output.
		fspec.clear();
		
		if (totallen >= maxlen) {
			sErrorType = "Error in i252_fspec.SERIALIZE";
			iErrorType =  i252_error.i252_fspec_error;
			return Constants.minusOne();  
		}
		// Items 010, 015, 020 and 035 are mandatory and written in this order. Each must return a
		// positive length; a 0 drops to the matching missing-item error in the else branches at
		// the end.
		length = i252_010.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (length < 0) {
			
			Ci252SessionAndServiceControl.this.sErrorType = "Error in i252_010.SERIALIZE";
			iErrorType =  i252_error.i252_010_error;
			return Constants.minusOne();  
		}
		totallen += length;
		if (length != 0) {
			fspec.i252_010_presence = 1; /* Present */

			length = i252_015.SERIALIZE(outbuf, currentlen + totallen, maxlen);
			if (length < 0) {
				sErrorType = "Error in i252_015.SERIALIZE";
				iErrorType =  i252_error.i252_015_error;
				return Constants.minusOne();  
			}
			totallen += length;

			if (length != 0) {
				fspec.i252_015_presence = 1; /* Present */

				length = i252_020.SERIALIZE(outbuf, currentlen + totallen, maxlen);
				if (length < 0) {
					sErrorType = "Error in i252_020.SERIALIZE missing mandatory item";
					iErrorType =  i252_error.i252_020_error;
					return Constants.minusOne();  
				}
				totallen += length;

				if (length != 0) {
					fspec.i252_020_presence = 1; /* Present */
					
				      // Type, family and nature are read right after 035 is written. They drive
				      // every later choice, including the bitmap bits picked in
				      // Ci252_fspec.SERIALIZE.
				      length = 	i252_035.SERIALIZE(outbuf, currentlen + totallen, maxlen);
					msg_type = 	i252_035.getMessageType();
					msg_type_family = 	i252_035.getFamily();
					msg_type_nature = i252_035.getNature();
				      
				      
					// Accepted types are 17 to 19, 33, 39 and 49 to 51. For example, type 40 fails
					// because it is below 49 and neither 33 nor 39, and type 52 fails because it
					// is above 51.
					if (msg_type < 17 || msg_type > 19) {
						if (msg_type != 33 && msg_type != 39 && msg_type < 49
								|| msg_type > 51) {
							sErrorType = String.format(
									"Error in i252.SERIALIZE unhandled_msg_type = %d ",
									msg_type);
							iErrorType = i252_error.i252_error_unhandled_msg_type;
							return Constants.minusOne();
						}
					}
				      
					// The type is checked before 035's own result, so a failed 035 with an
					// unaccepted type reports the type error.
					if (length < 0) {
						sErrorType = "Error in i252_035.SERIALIZE ";
						iErrorType =  i252_error.i252_035_error;
						return Constants.minusOne();  
					}
					totallen += length;

					if (length != 0) {
						fspec.i252_035_presence = 1; /* Present */
						// Family 1 chooses by nature: nature 3 requires 100, nature 1 requires 040
						// then 045, and any other nature adds nothing.
						if (msg_type_family == 1) {
							if (msg_type_nature == 3) {
								length = 	i252_100.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_100.SERIALIZE";
									iErrorType =  i252_error.i252_100_error;
									return Constants.minusOne();  
								}
								totallen += length;
							
								// Each required item of the chosen branch must write a nonzero
								// length; a 0 is reported as i252_error_missing_mandatory_item.
								if(length != 0) fspec.i252_100_presence = 1; else { 
									sErrorType = "Error in i252_100.SERIALIZE missing mandatory item";
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne();  
								}
							}

							if (msg_type_nature == 1) {
								length = 	i252_040.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_040.SERIALIZE";
									iErrorType =  i252_error.i252_040_error;
									return Constants.minusOne();  
								}
								totallen += length;
							
								if (length != 0) fspec.i252_040_presence = 1; else { 
									sErrorType = "Error in i252_040.SERIALIZE missing mandatory item";
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne();  
								}

								length = 	i252_045.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_045.SERIALIZE";
									iErrorType =  i252_error.i252_045_error;
									return Constants.minusOne();  
								}
								totallen += length;
						
								if(length != 0) fspec.i252_045_presence = 1; else { 
									sErrorType = "Error in i252_045.SERIALIZE missing mandatory item";
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne();  
								}
							}
						}
						else if (msg_type_family == 3 || msg_type_family == 2) 
						{
							// Families 2 and 3 require 110 for every type except 51. Types 49 to
							// 51 also require 330, and type 33 requires 210 and may add 200, 320,
							// 310 and 240. Any other family falls through to the unhandled-type
							// error.
							if (msg_type != 51)
							{
								length = 	i252_110.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_110.SERIALIZE";
									iErrorType =  i252_error.i252_110_error;
									return Constants.minusOne();  
								}
								totallen += length;
							
								if (length != 0) fspec.i252_110_presence = 1; else { 
									sErrorType = "Error in i252_110.SERIALIZE"; 
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne();  
								}
							}

							if ( msg_type > 48 &&  msg_type < 52 ) {
								length =  i252_330.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_330.SERIALIZE";
									iErrorType =  i252_error.i252_330_error;
									return Constants.minusOne();  
								}
								totallen += length;

								if(length != 0) fspec.i252_330_presence = 1; else { 
									sErrorType = "Error in i252_330.SERIALIZE missing mandatory item";
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne();  
								}
							}
							if (msg_type == 33) {
								length =  i252_210.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_210.SERIALIZE";
									iErrorType =  i252_error.i252_210_error;
									return Constants.minusOne();  
								}
								totallen += length;
								if (length != 0) fspec.i252_210_presence = 1; else { 
									sErrorType = "Error in i252_210.SERIALIZE missing mandatory item";
									iErrorType =  i252_error.i252_error_missing_mandatory_item;
									return Constants.minusOne(); 
								}

								length =  i252_200.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_200.SERIALIZE";
									iErrorType =  i252_error.i252_200_error;
									return Constants.minusOne();  
								}
								totallen += length;
								// Item 200 sits in the second bitmap octet, so Fx0 must be raised
								// for Ci252_fspec.SERIALIZE to emit it.
								if (length != 0){
									fspec.i252_200_presence = 1;
									fspec.Fx0_presence = 1;
								}

								length =  i252_320.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_320.SERIALIZE";
									iErrorType =  i252_error.i252_320_error;
									return Constants.minusOne();  
								}
								totallen += length;
								// Items 320, 310 and 240 sit in the third octet, which is reached
								// only when both Fx0 and Fx1 are 1.
								if (length != 0) {
									fspec.i252_320_presence = 1;
									fspec.Fx0_presence = 1;
									fspec.Fx1_presence = 1;
								}

								length =  i252_310.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_310.SERIALIZE";
									iErrorType =  i252_error.i252_310_error;
									return Constants.minusOne();  
								}
								totallen += length;
								if (length != 0) {
									fspec.i252_310_presence = 1;
									fspec.Fx0_presence = 1;
									fspec.Fx1_presence = 1;
								}

								length =  i252_240.SERIALIZE(outbuf, currentlen + totallen, maxlen);
								if (length < 0) {
									sErrorType = "Error in i252_240.SERIALIZE";
									iErrorType =  i252_error.i252_240_error;
									return Constants.minusOne();  
								}
								totallen += length;
								if (length != 0) {
									fspec.i252_240_presence = 1;
									fspec.Fx0_presence = 1;
									fspec.Fx1_presence = 1;
								}
							}
						} else {
							sErrorType = String.format("Error in i252.SERIALIZE unhandled_msg_type = %d ",msg_type);
							iErrorType = i252_error.i252_error_unhandled_msg_type;
							return Constants.minusOne();
						}
					} else {
						sErrorType = "Error in i252_035.SERIALIZE missing mandatory item";
						iErrorType =  i252_error.i252_error_missing_mandatory_item;
						return Constants.minusOne();  
					}
				} else {
					sErrorType = "Error in i252_020.SERIALIZE missing mandatory item";
					iErrorType =  i252_error.i252_error_missing_mandatory_item;
					return Constants.minusOne();  
				}
			} else {
				sErrorType = "Error in i252_015.SERIALIZE missing mandatory item";
				iErrorType =  i252_error.i252_error_missing_mandatory_item;
				return Constants.minusOne();  
			}
		} else {
			sErrorType = "Error in i252_010.SERIALIZE missing mandatory item";
			iErrorType =  i252_error.i252_error_missing_mandatory_item;
			return Constants.minusOne();  
		}
		// The bitmap goes into the reserved octets at currentlen. Its limit is set to the end of
		// that reservation, so it cannot run into the items.
		int fspec_len = fspec.SERIALIZE(outbuf, currentlen, currentlen + fspec.size());
		// When the bitmap is shorter than the seven reserved octets, the item bytes are moved down
		// to follow it directly; System.arraycopy handles the overlapping source and target
		// ranges.
		if(fspec_len != fspec.size()) System.arraycopy(outbuf,currentlen + fspec.size(),outbuf,currentlen + fspec_len,totallen - fspec.size());
		// Net length: items plus the real bitmap, less the reservation already counted in
		// totallen.
		return totallen + fspec_len - fspec.size();
	}

	/**
	 * Decodes a record at inpbuf[currentlen] and returns the bytes consumed, bitmap included, or
	 * the Constants.minusOne() value with the error fields set. It clears all state, reads the
	 * bitmap, and requires 010, 015, 020 and 035 in that order. It then reads the further items
	 * the message type calls for. Item results are checked only against -1.
	 */
	@Override
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int totallen = 0;
		byte msg_type = 0;
		byte msg_type_family = 0;

		clear();

		int length = fspec.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		// -1 means the bitmap ran past maxlen; -2 means it flagged an item this code does not
		// handle, which getErrorString() names.
		if (length == -1) {
			sErrorType = "Error in i252_fspec.UNSERIALIZE";
			iErrorType =  i252_error.i252_fspec_error;
			return Constants.minusOne();
		} else if (length == -2) {
			 sErrorType = 	new StringBuilder("Error in i252_fspec.UNSERIALIZE error found unhandled msg item:").append(fspec.getErrorString()).toString();
			iErrorType =  i252_error.i252_error_unhandled_msg_item;
			return Constants.minusOne();
		}
		totallen += length;

		if (fspec.i252_010_presence != 0) {
			length = 	i252_010.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (length == -1) {
				sErrorType = "Error in i252_010.UNSERIALIZE";
				iErrorType =  i252_error.i252_010_error;
				return Constants.minusOne();  
			}
		
			totallen += length;
			if (fspec.i252_015_presence != 0) {
				length = 	 i252_015.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
				if (length == -1) {
					sErrorType = "Error in i252_015.UNSERIALIZE";
					iErrorType =  i252_error.i252_015_error;
					return Constants.minusOne();  
				}
			
				totallen += length;
				if (fspec.i252_020_presence != 0) {
					length = 	 i252_020.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
					if (length == -1) {
						sErrorType = "Error in i252_020.UNSERIALIZE";
						iErrorType =  i252_error.i252_020_error;
						return Constants.minusOne();  
					}
					totallen += length;
					
					if (fspec.i252_035_presence != 0) {
						length = 	 i252_035.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
						if (length == -1) {
						sErrorType = "Error in i252_035.UNSERIALIZE";
						iErrorType =  i252_error.i252_035_error;
						return Constants.minusOne();  
						}
					totallen += length;
					// Only type and family steer decoding, unlike SERIALIZE, which also uses
					// nature for family 1.
					msg_type = 	i252_035.getMessageType();
					msg_type_family = 	i252_035.getFamily();
						
					// Family 1 zeroes the flags shared with the other branch, so the presence
					// getters report only this family's items. Type 19 requires 100, type 17
					// requires 040 then 045, and type 18 reads none of them.
					if (msg_type_family == 1) {
						fspec.i252_110_presence = 0;
						fspec.i252_330_presence = 0;
						fspec.i252_210_presence = 0;
						
						if (msg_type == 19) {
							
							// A required item whose flag is 0 fails before any bytes are read,
							// with that item's own error kind rather than
							// i252_error_missing_mandatory_item.
							if (fspec.i252_100_presence == 0) {
								sErrorType = "Error in i252_100.UNSERIALIZE: mandatory item not found ";
								iErrorType =  i252_error.i252_100_error;
								return Constants.minusOne();  
							}
							length = 	i252_100.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
							sErrorType = "Error in i252_100.UNSERIALIZE";
							iErrorType =  i252_error.i252_100_error;
							return Constants.minusOne();  
							}
						totallen += length;
						}
						
						if (msg_type == 17) {
							if (fspec.i252_040_presence == 0) {
								sErrorType = "Error in i252_040.UNSERIALIZE: mandatory item not found ";
								iErrorType =  i252_error.i252_040_error;
								return Constants.minusOne();  
							}
							length = 	i252_040.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
							sErrorType = "Error in i252_040.UNSERIALIZE";
							iErrorType =  i252_error.i252_040_error;
							return Constants.minusOne();  
							}
						totallen += length;

							if (fspec.i252_045_presence == 0) {
								sErrorType = "Error in i252_045.UNSERIALIZE: mandatory item not found ";
								iErrorType =  i252_error.i252_045_error;
								return Constants.minusOne();  
							}
							length = 	i252_045.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
								sErrorType = "Error in i252_045.UNSERIALIZE";
								iErrorType =  i252_error.i252_045_error;
								return Constants.minusOne();  
							}
						totallen += length;
						}
					} else if (msg_type > 48 && msg_type < 52 || msg_type == 33 || msg_type == 39) {
						fspec.i252_100_presence = 0;
						fspec.i252_040_presence = 0;
						fspec.i252_045_presence = 0;
					
						// Item 110 is mandatory for all accepted types in this branch except 51.
						if (msg_type != 51) {
							
						if (fspec.i252_110_presence == 0) {
							sErrorType = "Error in i252_110.UNSERIALIZE: mandatory item not found ";
							iErrorType =  i252_error.i252_110_error;
							return Constants.minusOne();  
						}
						
						length = 	i252_110.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
						if (length == -1) {
							sErrorType = "Error in i252_110.UNSERIALIZE";
							iErrorType =  i252_error.i252_110_error;
							return Constants.minusOne();  
						}
						
					totallen += length; 
					}
						
					// In this branch, a msg_type above 48 means 49 to 51, for which 330 is
					// mandatory.
					if (msg_type > 48) {
						if (fspec.i252_330_presence == 0) {
							sErrorType = "Error in i252_330.UNSERIALIZE: mandatory item not found ";
							iErrorType =  i252_error.i252_330_error;
							return Constants.minusOne();  
						}
							
						length = 	i252_330.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
						if (length == -1) {
						sErrorType = "Error in i252_330.UNSERIALIZE";
						iErrorType =  i252_error.i252_330_error;
						return Constants.minusOne(); 
						} 
					totallen += length;
					}
						
						
					// Type 33 requires 210, then reads 200, 320, 310 and 240 only where flagged.
					// They are read in the same order SERIALIZE writes them, which the byte layout
					// depends on.
					if (msg_type == 33) {
						if (fspec.i252_210_presence == 0) {
							sErrorType = "Error in i252_210.UNSERIALIZE: mandatory item not found ";
							iErrorType =  i252_error.i252_210_error;
							return Constants.minusOne();  
						}
						length = 	i252_210.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
						if (length == -1) {
						sErrorType = "Error in i252_210.UNSERIALIZE";
						iErrorType =  i252_error.i252_210_error;
						return Constants.minusOne();  
						}
						totallen += length;
						if (fspec.i252_200_presence != 0) {
							length = 	i252_200.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
								sErrorType = "Error in i252_200.UNSERIALIZE";
								iErrorType =  i252_error.i252_200_error;
								return Constants.minusOne();  
							}
							totallen += length;
						}
						if (fspec.i252_320_presence != 0) {
							length = 	i252_320.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
									sErrorType = "Error in i252_320.UNSERIALIZE";
									iErrorType =  i252_error.i252_320_error;
									return Constants.minusOne(); 
							}	
						totallen += length;
						}
						if (fspec.i252_310_presence != 0) {
							length = 	i252_310.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
							sErrorType = "Error in i252_310.UNSERIALIZE";
							iErrorType =  i252_error.i252_310_error;
							return Constants.minusOne();  
							}
						totallen += length;
						}
						if (fspec.i252_240_presence != 0) {
							length = 	 i252_240.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
							if (length == -1) {
								sErrorType = "Error in i252_240.UNSERIALIZE";
								iErrorType =  i252_error.i252_240_error;
								return Constants.minusOne(); 
							}
						totallen += length;
						}
					}
				} else {
					// Types outside family 1 and outside the accepted list end here, for example
					// type 40 in family 2.
					sErrorType = String.format("Error in i252.SERIALIZE unhandled_msg_type = %d ", msg_type);
					iErrorType = i252_error.i252_error_unhandled_msg_type;
					return Constants.minusOne();
				}
				// Reached only on success; totallen counts the bitmap octets and every item read.
				return totallen;
					} else {
						sErrorType = "Error in i252_035.UNSERIALIZE: mandatory item not found ";
						iErrorType =  i252_error.i252_035_error;
						return Constants.minusOne();  
					}
				}else {
					sErrorType = "Error in i252_020.UNSERIALIZE: mandatory item not found ";
					iErrorType =  i252_error.i252_020_error;
					return Constants.minusOne();  
				}
			}else {
				sErrorType = "Error in i252_015.UNSERIALIZE: mandatory item not found ";
				iErrorType =  i252_error.i252_015_error;
				return Constants.minusOne();  
			}
		}else {
			sErrorType = "Error in i252_010.UNSERIALIZE: mandatory item not found ";
			iErrorType =  i252_error.i252_010_error;
			return Constants.minusOne();  
		}
	}

	/**
	 * Builds a text dump: a header line, the four leading items, then the items selected by
	 * message type, family and nature, as in the encode and decode branches. Selection uses these
	 * values, not the presence flags, so a selected item is printed even when the last decoded
	 * bitmap did not flag it.
	 */
	public String print() {
		String result = new StringBuilder(" Ci252 ").append(System.lineSeparator()).toString();
		result = new StringBuilder(result).append(i252_010.print()).toString();
		result = new StringBuilder(result).append(i252_015.print()).toString();
		result = new StringBuilder(result).append(i252_020.print()).toString();
		result = new StringBuilder(result).append(i252_035.print()).toString();

		byte msg_type = 	i252_035.getMessageType();
		byte msg_type_family = 	i252_035.getFamily();
		byte msg_type_nature = i252_035.getNature();

		if (msg_type_family == 1) {
			if (msg_type_nature == 3) {
				result = new StringBuilder(result).append(i252_100.print()).toString();
			} else if (msg_type_nature == 1) {
				result = new StringBuilder(result).append(i252_040.print()).toString();
				result = new StringBuilder(result).append(i252_045.print()).toString();
			}
		}

		else if (msg_type > 48 && msg_type < 52 || msg_type == 33 || msg_type == 39) {
			if (msg_type != 51) {
				result = new StringBuilder(result).append(i252_110.print()).toString();
			}
			if (msg_type > 48) {
				result = new StringBuilder(result).append(i252_330.print()).toString();
			}
			if (msg_type == 33) {
				result = new StringBuilder(result).append(i252_210.print()).toString();
				result = new StringBuilder(result).append(i252_200.print()).toString();
				result = new StringBuilder(result).append(i252_320.print()).toString();
				result = new StringBuilder(result).append(i252_310.print()).toString();
				result = new StringBuilder(result).append(i252_240.print()).toString();
			}
		}
		return result;
	}
}
