/*
 * Encodes and decodes one category 18 record. A record is a presence bitmap of one to five octets,
 * held by the inner Ci018_fspec, followed by up to 35 data items, each handled by its own
 * Ci018_xxx object. UNSERIALIZE reads the bitmap and then lets each flagged item parse the
 * following bytes in bitmap order. SERIALIZE reserves the bitmap's five-octet maximum, lets every
 * item write itself and raises the flag of each item that produced bytes, then writes the bitmap
 * and moves the items down behind it. Both directions share the bitmap and record failures in
 * iErrorType and sErrorType.
 */
package atlj.categories;

import atlj.categories.i018_vers_1_17.Ci018_000;
import atlj.categories.i018_vers_1_17.Ci018_001;
import atlj.categories.i018_vers_1_17.Ci018_002;
import atlj.categories.i018_vers_1_17.Ci018_004;
import atlj.categories.i018_vers_1_17.Ci018_005;
import atlj.categories.i018_vers_1_17.Ci018_006;
import atlj.categories.i018_vers_1_17.Ci018_007;
import atlj.categories.i018_vers_1_17.Ci018_008;
import atlj.categories.i018_vers_1_17.Ci018_009;
import atlj.categories.i018_vers_1_17.Ci018_010;
import atlj.categories.i018_vers_1_17.Ci018_011;
import atlj.categories.i018_vers_1_17.Ci018_012;
import atlj.categories.i018_vers_1_17.Ci018_013;
import atlj.categories.i018_vers_1_17.Ci018_014;
import atlj.categories.i018_vers_1_17.Ci018_015;
import atlj.categories.i018_vers_1_17.Ci018_016;
import atlj.categories.i018_vers_1_17.Ci018_017;
import atlj.categories.i018_vers_1_17.Ci018_018;
import atlj.categories.i018_vers_1_17.Ci018_019;
import atlj.categories.i018_vers_1_17.Ci018_020;
import atlj.categories.i018_vers_1_17.Ci018_021;
import atlj.categories.i018_vers_1_17.Ci018_022;
import atlj.categories.i018_vers_1_17.Ci018_023;
import atlj.categories.i018_vers_1_17.Ci018_025;
import atlj.categories.i018_vers_1_17.Ci018_027;
import atlj.categories.i018_vers_1_17.Ci018_028;
import atlj.categories.i018_vers_1_17.Ci018_029;
import atlj.categories.i018_vers_1_17.Ci018_030;
import atlj.categories.i018_vers_1_17.Ci018_031;
import atlj.categories.i018_vers_1_17.Ci018_032;
import atlj.categories.i018_vers_1_17.Ci018_033;
import atlj.categories.i018_vers_1_17.Ci018_034;
import atlj.categories.i018_vers_1_17.Ci018_035;
import atlj.categories.i018_vers_1_17.Ci018_036;
import atlj.categories.i018_vers_1_17.Ci018_037;
import atlj.utilities.Constants;

/**
 * Each instance holds one record at a time and is meant to be reused. init creates the item
 * objects once, and the getters return those same objects.
 */
public class Ci018ModeSDataLink extends CAtxObject {
	
	 /**
	  * Setting handed to init; the no-argument constructor supplies DecodeSP_config.DecodeSPOn.
	  */
	 DecodeSP_config config;
	
	/**
	 * Bitmap shared by both directions. UNSERIALIZE fills it from the input and then consults it;
	 * SERIALIZE fills it from the items' output lengths and then encodes it. Only clear resets its
	 * flags.
	 */
	private Ci018_fspec fspec;
	/**
	 * One object per item, declared in the bitmap's bit order: the seven items of the first octet,
	 * then seven per following octet. init creates them all, so none is null after construction.
	 */
	private Ci018_036 i018_036;
	private Ci018_037 i018_037;
	private Ci018_000 i018_000;
	private Ci018_001 i018_001;
	private Ci018_005 i018_005;
	private Ci018_016 i018_016;
	private Ci018_017 i018_017;
	private Ci018_018 i018_018;
	private Ci018_019 i018_019;
	private Ci018_028 i018_028;
	private Ci018_030 i018_030;
	private Ci018_025 i018_025;
	private Ci018_027 i018_027;
	private Ci018_029 i018_029;
	private Ci018_002 i018_002;
	private Ci018_006 i018_006;
	private Ci018_007 i018_007;
	private Ci018_008 i018_008;
	private Ci018_009 i018_009;
	private Ci018_010 i018_010;
	private Ci018_011 i018_011;
	private Ci018_014 i018_014;
	private Ci018_015 i018_015;
	private Ci018_020 i018_020;
	private Ci018_021 i018_021;
	private Ci018_022 i018_022;
	private Ci018_023 i018_023;
	private Ci018_004 i018_004;
	private Ci018_031 i018_031;
	private Ci018_032 i018_032;
	private Ci018_033 i018_033;
	private Ci018_034 i018_034;
	private Ci018_035 i018_035;
	private Ci018_012 i018_012;
	private Ci018_013 i018_013;
	 
	/**
	 * Error codes, one per item plus one for the bitmap. getiErrorType exposes the ordinal, so
	 * inserting or reordering constants changes the numbers callers see: i018_no_error is 0,
	 * i018_036_error is 1 and i018_fspec_error is 36.
	 */
	enum Ci018_error
	{
		/**
		 * Value after construction and after clear, with ordinal 0.
		 */
		i018_no_error,
 		i018_036_error,
		i018_037_error,
		i018_000_error,
		i018_001_error,
		i018_005_error,
		i018_016_error,
		i018_017_error,
		i018_018_error,
		i018_019_error,
		i018_028_error,
		i018_030_error,
		i018_025_error,
		i018_027_error,
		i018_029_error,
		i018_002_error,
		i018_006_error,
		i018_007_error,
		i018_008_error,
		i018_009_error,
		i018_010_error,
		i018_011_error,
		i018_014_error,
		i018_015_error,
		i018_020_error,
		i018_021_error,
		i018_022_error,
		i018_023_error,
		i018_004_error,
		i018_031_error,
		i018_032_error,
		i018_033_error,
		i018_034_error,
		i018_035_error,
		i018_012_error,
		i018_013_error,
	       /**
	        * Bitmap failures in either direction: the five-octet reserve not fitting during
	        * SERIALIZE, or an unreadable bitmap during UNSERIALIZE.
	        */
	       i018_fspec_error 
	};
	/**
	 * Last failure recorded by SERIALIZE or UNSERIALIZE. A successful call does not reset it; only
	 * clear does.
	 */
	Ci018_error iErrorType;
	
	/**
	 * Presence bitmap of up to five octets. Each octet holds seven item flags at masks 0x80 down
	 * to 0x02 and an extension flag at 0x01 (Fx0 to Fx4) that says another octet follows. Flags
	 * are bytes holding 0 or 1, and any non-zero value counts as set when encoding.
	 */
	class Ci018_fspec
	{
		byte i018_036_presence;
		byte i018_037_presence;
		byte i018_000_presence;
		byte i018_001_presence;
		byte i018_005_presence;
		byte i018_016_presence;
		byte i018_017_presence;
		/**
		 * Extension flag of the first octet: when set, a second octet follows. Fx1 to Fx3 do the
		 * same for later octets. Fx4 must stay 0, because both the encoder and the decoder return
		 * -1 when the fifth octet asks for a sixth.
		 */
		byte Fx0_presence;
		byte i018_018_presence;
		byte i018_019_presence;
		byte i018_028_presence;
		byte i018_030_presence;
		byte i018_025_presence;
		byte i018_027_presence;
		byte i018_029_presence;
		byte Fx1_presence;
		byte i018_002_presence;
		byte i018_006_presence;
		byte i018_007_presence;
		byte i018_008_presence;
		byte i018_009_presence;
		byte i018_010_presence;
		byte i018_011_presence;
		byte Fx2_presence;
		byte i018_014_presence;
		byte i018_015_presence;
		byte i018_020_presence;
		byte i018_021_presence;
		byte i018_022_presence;
		byte i018_023_presence;
		byte i018_004_presence;
		byte Fx3_presence;
		byte i018_031_presence;
		byte i018_032_presence;
		byte i018_033_presence;
		byte i018_034_presence;
		byte i018_035_presence;
		byte i018_012_presence;
		byte i018_013_presence;
		byte Fx4_presence;
		
		/**
		 * Largest bitmap size in octets: five octets of seven flags cover all 35 items. The
		 * record's SERIALIZE reserves this many octets before writing any item.
		 */
		final int size(){return 5;}
		
		 /**
		  * Starts with every flag at 0.
		  */
		 public Ci018_fspec()
		{
		    clear();
		}
		 
		/**
		 * Zeroes every flag, the extension flags included, so the next encode or decode starts
		 * from an empty bitmap.
		 */
		public final void clear()
		{
		    i018_036_presence = 0;
		    i018_037_presence = 0;
		    i018_000_presence = 0;
		    i018_001_presence = 0;
		    i018_005_presence = 0;
		    i018_016_presence = 0;
		    i018_017_presence = 0;
		    Fx0_presence = 0;
		    i018_018_presence = 0;
		    i018_019_presence = 0;
		    i018_028_presence = 0;
		    i018_030_presence = 0;
		    i018_025_presence = 0;
		    i018_027_presence = 0;
		    i018_029_presence = 0;
		    Fx1_presence = 0;
		    i018_002_presence = 0;
		    i018_006_presence = 0;
		    i018_007_presence = 0;
		    i018_008_presence = 0;
		    i018_009_presence = 0;
		    i018_010_presence = 0;
		    i018_011_presence = 0;
		    Fx2_presence = 0;
		    i018_014_presence = 0;
		    i018_015_presence = 0;
		    i018_020_presence = 0;
		    i018_021_presence = 0;
		    i018_022_presence = 0;
		    i018_023_presence = 0;
		    i018_004_presence = 0;
		    Fx3_presence = 0;
		    i018_031_presence = 0;
		    i018_032_presence = 0;
		    i018_033_presence = 0;
		    i018_034_presence = 0;
		    i018_035_presence = 0;
		    i018_012_presence = 0;
		    i018_013_presence = 0;
		    Fx4_presence = 0;
		}
		/**
		 * Reads octets from inpbuf[currentlen] for as long as the previous octet's 0x01 bit is
		 * set, raising the flag for each set bit. It returns the number of octets read. It returns
		 * -1 if an octet would lie at or past maxlen, or if the fifth octet asks for a sixth. It
		 * only sets flags and never clears them. Example: bytes 0x81, 0x40 set i018_036 and Fx0
		 * from the first octet and i018_019 from the second, and the method returns 2.
		 */
		public int 		UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
			int len = currentlen;
			// maxlen is an exclusive end index, so an empty range (currentlen equal to maxlen)
			// fails before any byte is read.
			if (len >= maxlen)
			    return Constants.minusOne();
			// In the first octet, mask 0x80 is the first item in transmission order and 0x02 the
			// seventh. These positions must match the masks in SERIALIZE below and the item order
			// in the record's SERIALIZE and UNSERIALIZE.
			if ((inpbuf[len] & 0x80) != 0)
			    i018_036_presence = 1;
			if ((inpbuf[len] & 0x40) != 0)
			    i018_037_presence = 1;
			if ((inpbuf[len] & 0x20) != 0)
			    i018_000_presence = 1;
			if ((inpbuf[len] & 0x10) != 0)
			    i018_001_presence = 1;
			if ((inpbuf[len] & 0x08) != 0)
			    i018_005_presence = 1;
			if ((inpbuf[len] & 0x04) != 0)
			    i018_016_presence = 1;
			if ((inpbuf[len] & 0x02) != 0)
			    i018_017_presence = 1;
			// The next octet is read only when the extension bit is set. Without it the bitmap
			// ends here, and the flags of later octets keep the values they already had.
			if ((inpbuf[len] & 0x01) != 0)
			{
			    Fx0_presence = 1;
			    // len now points at the octet to read next; the bound check that follows keeps
			    // that read inside maxlen.
			    len++;
			    if (len >= maxlen)
			        return Constants.minusOne();
			    if ((inpbuf[len] & 0x80) != 0)
			        i018_018_presence = 1;
			    if ((inpbuf[len] & 0x40) != 0)
			        i018_019_presence = 1;
			    if ((inpbuf[len] & 0x20) != 0)
			        i018_028_presence = 1;
			    if ((inpbuf[len] & 0x10) != 0)
			        i018_030_presence = 1;
			    if ((inpbuf[len] & 0x08) != 0)
			        i018_025_presence = 1;
			    if ((inpbuf[len] & 0x04) != 0)
			        i018_027_presence = 1;
			    if ((inpbuf[len] & 0x02) != 0)
			        i018_029_presence = 1;
			    if ((inpbuf[len] & 0x01) != 0)
			    {
			        Fx1_presence = 1;
			        len++;
			        if (len >= maxlen)
			            return Constants.minusOne();
			        if ((inpbuf[len] & 0x80) != 0)
			            i018_002_presence = 1;
			        if ((inpbuf[len] & 0x40) != 0)
			            i018_006_presence = 1;
			        if ((inpbuf[len] & 0x20) != 0)
			            i018_007_presence = 1;
			        if ((inpbuf[len] & 0x10) != 0)
			            i018_008_presence = 1;
			        if ((inpbuf[len] & 0x08) != 0)
			            i018_009_presence = 1;
			        if ((inpbuf[len] & 0x04) != 0)
			            i018_010_presence = 1;
			        if ((inpbuf[len] & 0x02) != 0)
			            i018_011_presence = 1;
			        if ((inpbuf[len] & 0x01) != 0)
			        {
			            Fx2_presence = 1;
			            len++;
			            if (len >= maxlen)
			                return Constants.minusOne();
			            if ((inpbuf[len] & 0x80) != 0)
			                i018_014_presence = 1;
			            if ((inpbuf[len] & 0x40) != 0)
			                i018_015_presence = 1;
			            if ((inpbuf[len] & 0x20) != 0)
			                i018_020_presence = 1;
			            if ((inpbuf[len] & 0x10) != 0)
			                i018_021_presence = 1;
			            if ((inpbuf[len] & 0x08) != 0)
			                i018_022_presence = 1;
			            if ((inpbuf[len] & 0x04) != 0)
			                i018_023_presence = 1;
			            if ((inpbuf[len] & 0x02) != 0)
			                i018_004_presence = 1;
			            if ((inpbuf[len] & 0x01) != 0)
			            {
			                Fx3_presence = 1;
			                len++;
			                if (len >= maxlen)
			                    return Constants.minusOne();
			                if ((inpbuf[len] & 0x80) != 0)
			                    i018_031_presence = 1;
			                if ((inpbuf[len] & 0x40) != 0)
			                    i018_032_presence = 1;
			                if ((inpbuf[len] & 0x20) != 0)
			                    i018_033_presence = 1;
			                if ((inpbuf[len] & 0x10) != 0)
			                    i018_034_presence = 1;
			                if ((inpbuf[len] & 0x08) != 0)
			                    i018_035_presence = 1;
			                if ((inpbuf[len] & 0x04) != 0)
			                    i018_012_presence = 1;
			                if ((inpbuf[len] & 0x02) != 0)
			                    i018_013_presence = 1;
			                // The fifth octet is the last this bitmap can hold, so an extension
			                // bit here rejects the whole record.
			                if ((inpbuf[len] & 0x01) != 0)
			                    return Constants.minusOne();
			            }
			        }
			    }
			}
			// len indexes the last octet read, hence the + 1: the result is 1 when no extension
			// bit was set and 5 at most.
			return len - currentlen + 1;
		}
		
		    /**
		     * Writes octets from currentlen, starting a new octet only while the matching Fx flag
		     * is set. It returns the number of octets written, or -1 if an octet would reach
		     * maxlen or Fx4 is set. Item flags in an octet that is never reached are dropped, so
		     * an item in octet k needs Fx0 through Fx(k-1) set. Example: only i018_036 and
		     * i018_000 set gives the single octet 0xA0 and a return of 1.
		     */
		    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		    int len = currentlen;

		    if (len >= maxlen)
		        return Constants.minusOne();
		    // Each octet is zeroed before the bits are ORed in, so stale buffer contents cannot
		    // show up as flags.
		    outbuf[len] = 0;
		    if (i018_036_presence != 0)
		        outbuf[len] |= 0x80;
		    if (i018_037_presence != 0)
		        outbuf[len] |= 0x40;
		    if (i018_000_presence != 0)
		        outbuf[len] |= 0x20;
		    if (i018_001_presence != 0)
		        outbuf[len] |= 0x10;
		    if (i018_005_presence != 0)
		        outbuf[len] |= 0x08;
		    if (i018_016_presence != 0)
		        outbuf[len] |= 0x04;
		    if (i018_017_presence != 0)
		        outbuf[len] |= 0x02;
		    // The extension bit is written and the next octet started only when Fx0 is set; the
		    // following octets repeat this with Fx1 to Fx3.
		    if (Fx0_presence != 0)
		    {
		        outbuf[len] |= 0x01;
		        len++;
		        if (len >= maxlen)
		            return Constants.minusOne();
		        outbuf[len] = 0;
		        if (i018_018_presence != 0)
		            outbuf[len] |= 0x80;
		        if (i018_019_presence != 0)
		            outbuf[len] |= 0x40;
		        if (i018_028_presence != 0)
		            outbuf[len] |= 0x20;
		        if (i018_030_presence != 0)
		            outbuf[len] |= 0x10;
		        if (i018_025_presence != 0)
		            outbuf[len] |= 0x08;
		        if (i018_027_presence != 0)
		            outbuf[len] |= 0x04;
		        if (i018_029_presence != 0)
		            outbuf[len] |= 0x02;
		        if (Fx1_presence != 0)
		        {
		            outbuf[len] |= 0x01;
		            len++;
		            if (len >= maxlen)
		                return Constants.minusOne();
		            outbuf[len] = 0;
		            if (i018_002_presence != 0)
		                outbuf[len] |= 0x80;
		            if (i018_006_presence != 0)
		                outbuf[len] |= 0x40;
		            if (i018_007_presence != 0)
		                outbuf[len] |= 0x20;
		            if (i018_008_presence != 0)
		                outbuf[len] |= 0x10;
		            if (i018_009_presence != 0)
		                outbuf[len] |= 0x08;
		            if (i018_010_presence != 0)
		                outbuf[len] |= 0x04;
		            if (i018_011_presence != 0)
		                outbuf[len] |= 0x02;
		            if (Fx2_presence != 0)
		            {
		                outbuf[len] |= 0x01;
		                len++;
		                if (len >= maxlen)
		                    return Constants.minusOne();
		                outbuf[len] = 0;
		                if (i018_014_presence != 0)
		                    outbuf[len] |= 0x80;
		                if (i018_015_presence != 0)
		                    outbuf[len] |= 0x40;
		                if (i018_020_presence != 0)
		                    outbuf[len] |= 0x20;
		                if (i018_021_presence != 0)
		                    outbuf[len] |= 0x10;
		                if (i018_022_presence != 0)
		                    outbuf[len] |= 0x08;
		                if (i018_023_presence != 0)
		                    outbuf[len] |= 0x04;
		                if (i018_004_presence != 0)
		                    outbuf[len] |= 0x02;
		                if (Fx3_presence != 0)
		                {
		                    outbuf[len] |= 0x01;
		                    len++;
		                    if (len >= maxlen)
		                        return Constants.minusOne();
		                    outbuf[len] = 0;
		                    if (i018_031_presence != 0)
		                        outbuf[len] |= 0x80;
		                    if (i018_032_presence != 0)
		                        outbuf[len] |= 0x40;
		                    if (i018_033_presence != 0)
		                        outbuf[len] |= 0x20;
		                    if (i018_034_presence != 0)
		                        outbuf[len] |= 0x10;
		                    if (i018_035_presence != 0)
		                        outbuf[len] |= 0x08;
		                    if (i018_012_presence != 0)
		                        outbuf[len] |= 0x04;
		                    if (i018_013_presence != 0)
		                        outbuf[len] |= 0x02;
		                    if (Fx4_presence != 0)
		                        return Constants.minusOne();
		                
		            }
		            }
		            }
		    }

		    // Same count as the decoder: the index of the last octet written, minus the start,
		    // plus one.
		    return len - currentlen + 1;
		}

		
	}
	
	/**
	 * The item accessors hand out the live objects created by init, so a caller that changes one
	 * changes what the next SERIALIZE writes. After a decode, an item whose flag is 0 was not
	 * called and still holds whatever it held before.
	 */
	public Ci018_036 geti018_036()
	{
	    return i018_036;
	}

	public Ci018_037 geti018_037()
	{
	    return i018_037;
	}

	public Ci018_000 geti018_000()
	{
	    return i018_000;
	}

	public Ci018_001 geti018_001()
	{
	    return i018_001;
	}

	public Ci018_005 geti018_005()
	{
	    return i018_005;
	}

	public Ci018_016 geti018_016()
	{
	    return i018_016;
	}

	public Ci018_017 geti018_017()
	{
	    return i018_017;
	}

	public Ci018_018 geti018_018()
	{
	    return i018_018;
	}

	public Ci018_019 geti018_019()
	{
	    return i018_019;
	}

	public Ci018_028 geti018_028()
	{
	    return i018_028;
	}

	public Ci018_030 geti018_030()
	{
	    return i018_030;
	}

	public Ci018_025 geti018_025()
	{
	    return i018_025;
	}

	public Ci018_027 geti018_027()
	{
	    return i018_027;
	}

	public Ci018_029 geti018_029()
	{
	    return i018_029;
	}

	public Ci018_002 geti018_002()
	{
	    return i018_002;
	}

	public Ci018_006 geti018_006()
	{
	    return i018_006;
	}

	public Ci018_007 geti018_007()
	{
	    return i018_007;
	}

	public Ci018_008 geti018_008()
	{
	    return i018_008;
	}

	public Ci018_009 geti018_009()
	{
	    return i018_009;
	}

	public Ci018_010 geti018_010()
	{
	    return i018_010;
	}

	public Ci018_011 geti018_011()
	{
	    return i018_011;
	}

	public Ci018_014 geti018_014()
	{
	    return i018_014;
	}

	public Ci018_015 geti018_015()
	{
	    return i018_015;
	}

	public Ci018_020 geti018_020()
	{
	    return i018_020;
	}

	public Ci018_021 geti018_021()
	{
	    return i018_021;
	}

	public Ci018_022 geti018_022()
	{
	    return i018_022;
	}

	public Ci018_023 geti018_023()
	{
	    return i018_023;
	}

	public Ci018_004 geti018_004()
	{
	    return i018_004;
	}

	public Ci018_031 geti018_031()
	{
	    return i018_031;
	}

	public Ci018_032 geti018_032()
	{
	    return i018_032;
	}

	public Ci018_033 geti018_033()
	{
	    return i018_033;
	}

	public Ci018_034 geti018_034()
	{
	    return i018_034;
	}

	public Ci018_035 geti018_035()
	{
	    return i018_035;
	}

	public Ci018_012 geti018_012()
	{
	    return i018_012;
	}

	public Ci018_013 geti018_013()
	{
	    return i018_013;
	}
	/**
	 * Returns the live bitmap; its flags tell which item objects the last UNSERIALIZE filled.
	 */
	public Ci018_fspec geti018_FSPEC()
	{
		return fspec;
	}

    
    /**
     * Uses DecodeSPOn as the setting. init must run before clear, because clear calls clear on
     * every object init creates; the other order would throw NullPointerException on the first
     * null field.
     */
    public Ci018ModeSDataLink()
	{
    	init(DecodeSP_config.DecodeSPOn);;
    	clear();
	    
	}

	/**
	 * Same as the default constructor, but with a chosen setting.
	 */
	public Ci018ModeSDataLink(DecodeSP_config config)
	{
	    init(config);
	    clear();
	}

	/**
	 * Stores the setting and creates a fresh bitmap and one fresh object per item, replacing any
	 * existing ones. References taken earlier through the getters then point to the old objects.
	 * init does not reset iErrorType or sErrorType; clear does that.
	 */
	public void init(DecodeSP_config cfg)
	{
	    this.config = cfg;
		fspec = new Ci018_fspec();

		i018_036 = new Ci018_036();

		i018_037 = new Ci018_037();

		i018_000 = new Ci018_000();
	
		i018_001 = new Ci018_001();

		i018_005 = new Ci018_005();

		i018_016 = new Ci018_016();

		i018_017 = new Ci018_017();
 	
		i018_018 = new Ci018_018();

		i018_019 = new Ci018_019();
 	
		i018_028 = new Ci018_028();

		i018_030 = new Ci018_030();

		i018_025 = new Ci018_025();

		i018_027 = new Ci018_027();

		i018_029 = new Ci018_029();

		i018_002 = new Ci018_002();
 	
		i018_006 = new Ci018_006();

		i018_007 = new Ci018_007();

		i018_008 = new Ci018_008();

		i018_009 = new Ci018_009();

		i018_010 = new Ci018_010();

		i018_011 = new Ci018_011();

		i018_014 = new Ci018_014();

		i018_015 = new Ci018_015();

		i018_020 = new Ci018_020();

		i018_021 = new Ci018_021();

		i018_022 = new Ci018_022();

		i018_023 = new Ci018_023();

		i018_004 = new Ci018_004();

		i018_031 = new Ci018_031();

		i018_032 = new Ci018_032();

		i018_033 = new Ci018_033();

		i018_034 = new Ci018_034();

		i018_035 = new Ci018_035();

		i018_012 = new Ci018_012();

		i018_013 = new Ci018_013();

	}

	
	/**
	 * Resets the bitmap, every item and the error state. Call it between records: both SERIALIZE
	 * and UNSERIALIZE only raise presence flags. Without clear, flags left from the previous
	 * record would stay set and drive the next decode or encode.
	 */
	@Override
	public final void clear()
	{
	    fspec.clear();
		i018_036.clear();
	
		i018_037.clear();
	
		i018_000.clear();
	
		i018_001.clear();
	
		i018_005.clear();
	
		i018_016.clear();
	
		i018_017.clear();
	
		i018_018.clear();
	
		i018_019.clear();
	
		i018_028.clear();
	
		i018_030.clear();
	
		i018_025.clear();
	
		i018_027.clear();
		
		i018_029.clear();
	
		i018_002.clear();
	
		i018_006.clear();
	
		i018_007.clear();
	
		i018_008.clear();
	
		i018_009.clear();
	
		i018_010.clear();
	
		i018_011.clear();
	
		i018_014.clear();
	
		i018_015.clear();
	
		i018_020.clear();
	
		i018_021.clear();
	
		i018_022.clear();
	
		i018_023.clear();
	
		i018_004.clear();
	
		i018_031.clear();
	
		i018_032.clear();
	
		i018_033.clear();
	
		i018_034.clear();
	
		i018_035.clear();
	
		i018_012.clear();
		
		i018_013.clear();
		// After this, getiErrorType returns 0.
		iErrorType = Ci018_error.i018_no_error;
		sErrorType = "";
	}

	
	/**
	 * Fixed category number for this record type, matching the i018 prefix of its items.
	 */
	@Override
	public int getCategory()
	{
		return 18;
	}

    /**
     * Reports the error code as its ordinal, so the values follow the enum's declaration order: 0
     * for no error, 36 for a bitmap error.
     */
    int getiErrorType(){return iErrorType.ordinal();}
	/**
	 * Text naming the item and the direction of the last failure, such as "Error in
	 * i018_001.UNSERIALIZE". It is always set together with iErrorType.
	 */
	String sErrorType;
	String getsErrorType(){return sErrorType;}
	/**
	 * Presence accessors read the bitmap directly. They reflect the last decode or encode until
	 * clear runs.
	 */
	public byte getI018_036_presence(){ return fspec.i018_036_presence;}
	public byte getI018_037_presence(){ return fspec.i018_037_presence;}
	public byte getI018_000_presence(){ return fspec.i018_000_presence;}
	public byte getI018_001_presence(){ return fspec.i018_001_presence;}
	public byte getI018_005_presence(){ return fspec.i018_005_presence;}
	public byte getI018_016_presence(){ return fspec.i018_016_presence;}
	public byte getI018_017_presence(){ return fspec.i018_017_presence;}
	public byte getI018_018_presence(){ return fspec.i018_018_presence;}
	public byte getI018_019_presence(){ return fspec.i018_019_presence;}
	public byte getI018_028_presence(){ return fspec.i018_028_presence;}
	public byte getI018_030_presence(){ return fspec.i018_030_presence;}
	public byte getI018_025_presence(){ return fspec.i018_025_presence;}
	public byte getI018_027_presence(){ return fspec.i018_027_presence;}
	public byte getI018_029_presence(){ return fspec.i018_029_presence;}
	public byte getI018_002_presence(){ return fspec.i018_002_presence;}
	public byte getI018_006_presence(){ return fspec.i018_006_presence;}
	public byte getI018_007_presence(){ return fspec.i018_007_presence;}
	public byte getI018_008_presence(){ return fspec.i018_008_presence;}
	public byte getI018_009_presence(){ return fspec.i018_009_presence;}
	public byte getI018_010_presence(){ return fspec.i018_010_presence;}
	public byte getI018_011_presence(){ return fspec.i018_011_presence;}
	public byte getI018_014_presence(){ return fspec.i018_014_presence;}
	public byte getI018_015_presence(){ return fspec.i018_015_presence;}
	public byte getI018_020_presence(){ return fspec.i018_020_presence;}
	public byte getI018_021_presence(){ return fspec.i018_021_presence;}
	public byte getI018_022_presence(){ return fspec.i018_022_presence;}
	public byte getI018_023_presence(){ return fspec.i018_023_presence;}
	public byte getI018_004_presence(){ return fspec.i018_004_presence;}
	public byte getI018_031_presence(){ return fspec.i018_031_presence;}
	public byte getI018_032_presence(){ return fspec.i018_032_presence;}
	public byte getI018_033_presence(){ return fspec.i018_033_presence;}
	public byte getI018_034_presence(){ return fspec.i018_034_presence;}
	public byte getI018_035_presence(){ return fspec.i018_035_presence;}
	public byte getI018_012_presence(){ return fspec.i018_012_presence;}
	public byte getI018_013_presence(){ return fspec.i018_013_presence;}
	
	/**
	 * These package-private setters change a flag without touching any item. A flag set here is
	 * encoded only if the Fx flags of every earlier octet are also set. A later decode keeps it,
	 * because decoding never clears flags.
	 */
	void setI018_036_presence(byte presence){ fspec.i018_036_presence = presence;}
	void setI018_037_presence(byte presence){ fspec.i018_037_presence = presence;}
	void setI018_000_presence(byte presence){ fspec.i018_000_presence = presence;}
	void setI018_001_presence(byte presence){ fspec.i018_001_presence = presence;}
	void setI018_005_presence(byte presence){ fspec.i018_005_presence = presence;}
	void setI018_016_presence(byte presence){ fspec.i018_016_presence = presence;}
	void setI018_017_presence(byte presence){ fspec.i018_017_presence = presence;}
	void setI018_018_presence(byte presence){ fspec.i018_018_presence = presence;}
	void setI018_019_presence(byte presence){ fspec.i018_019_presence = presence;}
	void setI018_028_presence(byte presence){ fspec.i018_028_presence = presence;}
	void setI018_030_presence(byte presence){ fspec.i018_030_presence = presence;}
	void setI018_025_presence(byte presence){ fspec.i018_025_presence = presence;}
	void setI018_027_presence(byte presence){ fspec.i018_027_presence = presence;}
	void setI018_029_presence(byte presence){ fspec.i018_029_presence = presence;}
	void setI018_002_presence(byte presence){ fspec.i018_002_presence = presence;}
	void setI018_006_presence(byte presence){ fspec.i018_006_presence = presence;}
	void setI018_007_presence(byte presence){ fspec.i018_007_presence = presence;}
	void setI018_008_presence(byte presence){ fspec.i018_008_presence = presence;}
	void setI018_009_presence(byte presence){ fspec.i018_009_presence = presence;}
	void setI018_010_presence(byte presence){ fspec.i018_010_presence = presence;}
	void setI018_011_presence(byte presence){ fspec.i018_011_presence = presence;}
	void setI018_014_presence(byte presence){ fspec.i018_014_presence = presence;}
	void setI018_015_presence(byte presence){ fspec.i018_015_presence = presence;}
	void setI018_020_presence(byte presence){ fspec.i018_020_presence = presence;}
	void setI018_021_presence(byte presence){ fspec.i018_021_presence = presence;}
	void setI018_022_presence(byte presence){ fspec.i018_022_presence = presence;}
	void setI018_023_presence(byte presence){ fspec.i018_023_presence = presence;}
	void setI018_004_presence(byte presence){ fspec.i018_004_presence = presence;}
	void setI018_031_presence(byte presence){ fspec.i018_031_presence = presence;}
	void setI018_032_presence(byte presence){ fspec.i018_032_presence = presence;}
	void setI018_033_presence(byte presence){ fspec.i018_033_presence = presence;}
	void setI018_034_presence(byte presence){ fspec.i018_034_presence = presence;}
	void setI018_035_presence(byte presence){ fspec.i018_035_presence = presence;}
	void setI018_012_presence(byte presence){ fspec.i018_012_presence = presence;}
	void setI018_013_presence(byte presence){ fspec.i018_013_presence = presence;}
	
	/**
	 * Writes the record at outbuf[currentlen] and returns its total length in octets, or -1 with
	 * the error fields set. Items are written first, starting at currentlen + 5, behind room for a
	 * bitmap of the maximum size. This is because the bitmap's real size is known only once every
	 * item has reported whether it wrote anything. The bitmap is then encoded at currentlen, and
	 * the items are moved down over the unused octets.
	 */
	@Override
    public int 		SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len, fspec_len, totallen;
		totallen = 0;

		len = fspec.size();
		// The full five octets must fit even if fewer will be used. With currentlen 100 and maxlen
		// 104 this fails, although a one-octet bitmap and three item octets would fit.
		if (len + currentlen > maxlen)
		{  
			sErrorType = "Error in i018_fspec.serialize";
			iErrorType = Ci018_error.i018_fspec_error;
			return Constants.minusOne();
		}
		
		// totallen now counts the reserved octets, so currentlen + totallen is where the first
		// item goes.
		totallen += len;
		
		// Items are written in bitmap bit order, and the decoder reads them back in that same
		// order. Moving a call out of place would make every later item's bytes be read by the
		// wrong object.
		len = i018_036.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		// -1 stops the whole record. Octets already written by earlier items, and the flags raised
		// so far, stay as they are.
		if (len == -1)
		{
		   sErrorType = "Error in i018_036.serialize";
			iErrorType = Ci018_error.i018_036_error;
			return Constants.minusOne();
		}
		// Only a non-zero length moves the write position and marks the item's FSPEC flag with
		// the extension flags of the octets before its own. An absent item leaves no gap.
		if (len != 0)
		{
	    	// The flag is only ever raised here. An item that wrote nothing leaves its flag as it
	    	// was, which is 0 only if clear ran beforehand.
	    	fspec.i018_036_presence = 1;
			totallen += len;
		}
		len = i018_037.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (len == -1)
        {
    	   sErrorType = "Error in i018_037.serialize";
    		iErrorType = Ci018_error.i018_037_error;
    		return Constants.minusOne();
         }
         if (len != 0)
         {
        	fspec.i018_037_presence = 1;
        	totallen += len;
         }
		len = i018_000.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (len == -1)
        {
    	   sErrorType = "Error in i018_000.serialize";
    		iErrorType = Ci018_error.i018_000_error;
    		return Constants.minusOne();
    	}
        if (len != 0)
        {
        	fspec.i018_000_presence = 1;
        	totallen += len;
        }
		len = i018_001.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    	if (len == -1)
    	{
    	   sErrorType = "Error in i018_001.serialize";
    	   iErrorType = Ci018_error.i018_001_error;
    	   return Constants.minusOne();
    	}
    	if (len != 0)
    	{
    		fspec.i018_001_presence = 1;
    		totallen += len;
    	}
    	len = i018_005.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    	if (len == -1)
    	{
    	   sErrorType = "Error in i018_005.serialize";
    	   iErrorType = Ci018_error.i018_005_error;
    	   return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.i018_005_presence = 1;
			totallen += len;
		}
		len = i018_016.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (len == -1)
        {
    	   sErrorType = "Error in i018_016.serialize";
    		iErrorType = Ci018_error.i018_016_error;
    		return Constants.minusOne();
    	}
        if (len != 0)
        {
            fspec.i018_016_presence = 1;
            totallen += len;
        }
		len = i018_017.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (len == -1)
        {
    	   sErrorType = "Error in i018_017.serialize";
    		iErrorType = Ci018_error.i018_017_error;
    		return Constants.minusOne();
    	}
        if (len != 0)
        {
        	fspec.i018_017_presence = 1;
        	totallen += len;
        }
		// The second octet starts here. Example: if i018_018 is the only item that writes bytes,
		// Fx0 and its own flag give a bitmap of 0x01, 0x80, and fspec_len becomes 2.
		len = i018_018.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    	if (len == -1)
    	{
    	   sErrorType = "Error in i018_018.serialize";
    	   iErrorType = Ci018_error.i018_018_error;
    	   return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.i018_018_presence = 1;
			totallen += len;
		}
		len = i018_019.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_019.serialize";
		   	iErrorType = Ci018_error.i018_019_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
		    fspec.Fx0_presence = 1;
		    fspec.i018_019_presence = 1;
			totallen += len;
		}
		len = i018_028.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_028.serialize";
		   	iErrorType = Ci018_error.i018_028_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
        	fspec.Fx0_presence = 1;
        	fspec.i018_028_presence = 1;
        	totallen += len;
		}
		len = i018_030.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_030.serialize";
		   	iErrorType = Ci018_error.i018_030_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.i018_030_presence = 1;
			totallen += len;
		}
		len = i018_025.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_025.serialize";
		   	iErrorType = Ci018_error.i018_025_error;
		   	return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.i018_025_presence = 1;
			totallen += len;
		}
		len = i018_027.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_027.serialize";
		   	iErrorType = Ci018_error.i018_027_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.i018_027_presence = 1;
			totallen += len;
		}
		len = i018_029.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_029.serialize";
		   	iErrorType = Ci018_error.i018_029_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.i018_029_presence = 1;
			totallen += len;
		}
		// Third octet: Fx0 and Fx1 are both raised. If only i018_002 wrote bytes, the bitmap
		// becomes 0x01, 0x01, 0x80 and fspec_len is 3.
		len = i018_002.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		   	sErrorType = "Error in i018_002.serialize";
		   	iErrorType = Ci018_error.i018_002_error;
		   	return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_002_presence = 1;
			totallen += len;
		}

		len = i018_006.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_006.serialize";
		    iErrorType = Ci018_error.i018_006_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_006_presence = 1;
			totallen += len;
		}
		len = i018_007.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_007.serialize";
		    iErrorType = Ci018_error.i018_007_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_007_presence = 1;
			totallen += len;
		}
		len = i018_008.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_008.serialize";
		    iErrorType = Ci018_error.i018_008_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_008_presence = 1;
			totallen += len;
		}
		len = i018_009.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_009.serialize";
		    iErrorType = Ci018_error.i018_009_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_009_presence = 1;
			totallen += len;
		}
		len = i018_010.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_010.serialize";
		    iErrorType = Ci018_error.i018_010_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_010_presence = 1;
			totallen += len;
		}
		len = i018_011.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_011.serialize";
		    iErrorType = Ci018_error.i018_011_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.i018_011_presence = 1;
			totallen += len;
		}
		// Fourth octet: Fx0 to Fx2 are raised. Example: i018_004 alone sits at mask 0x02 of that
		// octet, giving 0x01, 0x01, 0x01, 0x02.
		len = i018_014.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_014.serialize";
		    iErrorType = Ci018_error.i018_014_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_014_presence = 1;
			totallen += len;
		}
		len = i018_015.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_015.serialize";
		    iErrorType = Ci018_error.i018_015_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_015_presence = 1;
			totallen += len;
		}
		len = i018_020.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_020.serialize";
		    iErrorType = Ci018_error.i018_020_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_020_presence = 1;
			totallen += len;
		}
		len = i018_021.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_021.serialize";
		    iErrorType = Ci018_error.i018_021_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_021_presence = 1;
			totallen += len;
		}
		len = i018_022.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_022.serialize";
		    iErrorType = Ci018_error.i018_022_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_022_presence = 1;
			totallen += len;
		}
		len = i018_023.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_023.serialize";
		    iErrorType = Ci018_error.i018_023_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_023_presence = 1;
			totallen += len;
		}
		len = i018_004.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_004.serialize";
		    iErrorType = Ci018_error.i018_004_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.i018_004_presence = 1;
			totallen += len;
		}
		// Fifth and last octet: Fx0 to Fx3 are raised and Fx4 never is. i018_013 alone gives four
		// 0x01 octets followed by 0x02, using all five reserved octets, so no move is needed
		// afterwards.
		len = i018_031.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_031.serialize";
		    iErrorType = Ci018_error.i018_031_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_031_presence = 1;
		    totallen += len;
		}
		len = i018_032.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_032.serialize";
		    iErrorType = Ci018_error.i018_032_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_032_presence = 1;
		    totallen += len;
		}
		len = i018_033.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_033.serialize";
		    iErrorType = Ci018_error.i018_033_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_033_presence = 1;
		    totallen += len;
		}
		len = i018_034.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_034.serialize";
		    iErrorType = Ci018_error.i018_034_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_034_presence = 1;
		    totallen += len;
		}
		len = i018_035.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_035.serialize";
		    iErrorType = Ci018_error.i018_035_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_035_presence = 1;
		    totallen += len;
		}
		len = i018_012.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_012.serialize";
		    iErrorType = Ci018_error.i018_012_error;
		    return Constants.minusOne();
	    }
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_012_presence = 1;
		    totallen += len;
		}
		len = i018_013.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1)
		{
		    sErrorType = "Error in i018_013.serialize";
		    iErrorType = Ci018_error.i018_013_error;
		    return Constants.minusOne();
		}
		if (len != 0)
		{
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
			fspec.Fx2_presence = 1;
			fspec.Fx3_presence = 1;
			fspec.i018_013_presence = 1;
		    totallen += len;
		}

		// The bitmap is encoded last, once all flags are known, and its limit is the reserved five
		// octets. An empty record still yields one zero octet.
		fspec_len = fspec.SERIALIZE(outbuf, currentlen, currentlen + fspec.size());
		// the items were written after a full-size FSPEC; move them up behind the actual one
		if (fspec_len != fspec.size())
		{
			// System.arraycopy copies as if through a temporary array, so the overlapping source
			// and target do not corrupt the items. The length totallen - 5 is the item octets
			// alone. Example: a 2-octet i018_036 and a 3-octet i018_000 give totallen 10 and
			// fspec_len 1, so 5 octets move from currentlen + 5 to currentlen + 1.
			System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + fspec_len, totallen - fspec.size());
		}

		// Bitmap octets actually used plus item octets: 10 + 1 - 5 = 6 in the example above. An
		// empty record returns 1.
		return totallen + fspec_len - fspec.size();
	}

	/**
	 * Decodes one record from inpbuf[currentlen] and returns the octets consumed, bitmap included,
	 * or -1 with the error fields set. The bitmap is read first. Each item whose flag is set then
	 * parses at the running offset and reports its own length. maxlen is passed unchanged to every
	 * item as the buffer's end limit.
	 */
	@Override
    public int 		UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
		int len, totallen;
		
		  totallen = 0;
		  // currentlen + totallen is always the next unread octet; totallen starts at 0 and grows
		  // by each part's length.
		  len = fspec.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		  if (len == -1)
		  {
		     sErrorType = "Error in i018_fspec.UNSERIALIZE";
				iErrorType = Ci018_error.i018_fspec_error;
				return Constants.minusOne();
		  }
		  // Items follow the bitmap immediately, so the first item starts at currentlen plus the
		  // bitmap's octet count.
		  totallen += len;
		  // Absent items are skipped without being called; only flagged items consume input, in
		  // the order they appear in the bitmap.
		  if(fspec.i018_036_presence!=0)
		  {
			  len = i018_036.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			  // A failing item ends the decode. Items decoded before it keep their new values, and
			  // the bitmap keeps all its flags.
			  if (len == -1)
			  {
				 sErrorType = "Error in i018_036.UNSERIALIZE";
				 iErrorType = Ci018_error.i018_036_error;
				 return Constants.minusOne();
			  }
			  totallen += len;
			  
		  }
		        
		   if(fspec.i018_037_presence!=0)
		   {
		     len = i018_037.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_037.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_037_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		     
		   }
		        
		   if(fspec.i018_000_presence!=0)
		   {
		     len = i018_000.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_000.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_000_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		  }
		       
		   if(fspec.i018_001_presence!=0)
		   {
		     len = i018_001.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_001.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_001_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		  }
		       
		   if(fspec.i018_005_presence!=0)
		   {
		     len = i018_005.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_005.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_005_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_016_presence!=0)
		   {
		     len = i018_016.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_016.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_016_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_017_presence!=0)
		   {
		     len = i018_017.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_017.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_017_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   // Second-octet items are read only after all first-octet items, following bit order
		   // rather than the numbers in their names.
		   if(fspec.i018_018_presence!=0)
		   {
		     len = i018_018.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_018.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_018_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_019_presence!=0)
		   {
		     len = i018_019.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_019.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_019_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_028_presence!=0)
		   {
		     len = i018_028.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_028.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_028_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_030_presence!=0)
		   {
		     len = i018_030.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_030.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_030_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_025_presence!=0) 
		   {
		     len = i018_025.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_025.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_025_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_027_presence!=0)
		   {
		     len = i018_027.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_027.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_027_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_029_presence!=0)
		   {
		     len = i018_029.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_029.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_029_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   // Third-octet items. Their flags can be set only if the input carried the extension
		   // bits of the first two octets.
		   if(fspec.i018_002_presence!=0)
		   {
		     len = i018_002.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_002.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_002_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_006_presence!=0)
		   {
		     len = i018_006.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_006.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_006_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_007_presence!=0)
		   {
		     len = i018_007.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_007.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_007_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_008_presence!=0)
		   {
		     len = i018_008.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_008.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_008_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_009_presence!=0)
		   {
		     len = i018_009.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_009.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_009_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_010_presence!=0)
		   {
		     len = i018_010.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_010.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_010_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_011_presence!=0)
		   {
		     len = i018_011.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_011.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_011_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   // Fourth-octet items, read in bit order: 014, 015, 020, 021, 022, 023, 004.
		   if(fspec.i018_014_presence!=0)
		   {
		     len = i018_014.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_014.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_014_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_015_presence!=0)
		   {
		     len = i018_015.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_015.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_015_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_020_presence!=0)
		   {
		     len = i018_020.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_020.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_020_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_021_presence!=0)
		   {
		     len = i018_021.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_021.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_021_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_022_presence!=0)
		   {
		     len = i018_022.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_022.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_022_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_023_presence!=0)
		   {
		     len = i018_023.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_023.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_023_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_004_presence!=0)
		   {
		     len = i018_004.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_004.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_004_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   // Fifth-octet items, the last group. The bitmap decoder has already rejected any
		   // further octet.
		   if(fspec.i018_031_presence!=0)
		   {
		     len = i018_031.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_031.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_031_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_032_presence!=0)
		   {
		     len = i018_032.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_032.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_032_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_033_presence!=0)
		   {
		     len = i018_033.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_033.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_033_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_034_presence!=0)
		   {
		     len = i018_034.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_034.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_034_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_035_presence!=0)
		   {
		     len = i018_035.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_035.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_035_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_012_presence!=0)
		   {
		     len = i018_012.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_012.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_012_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		        
		   if(fspec.i018_013_presence!=0)
		   {
		     len = i018_013.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		     if (len == -1)
		     {
		           sErrorType = "Error in i018_013.UNSERIALIZE";
		     		iErrorType = Ci018_error.i018_013_error;
		     		return Constants.minusOne();
		     }
		     totallen += len;
		   }
		     
		  // Example: a bitmap 0xA0 followed by a 2-octet i018_036 and a 3-octet i018_000 returns 1
		  // + 2 + 3 = 6.
		  return totallen;
	}

	/**
	 * Builds a text dump by appending every item's print in bitmap order, whether the item is
	 * present or not; what an absent item contributes depends on its own print. The heading line
	 * ends with the platform line separator.
	 */
	public String print() {
		String rexult = " Ci018 "+System.lineSeparator();
	    rexult += (i018_036.print());
	    rexult += (i018_037.print());
		rexult += (i018_000.print());
		rexult += (i018_001.print());
		rexult += (i018_005.print());
		rexult += (i018_016.print());
		rexult += (i018_017.print());
		rexult += (i018_018.print());
		rexult += (i018_019.print());
		rexult += (i018_028.print());
		rexult += (i018_030.print());
		rexult += (i018_025.print());
		rexult += (i018_027.print());
		rexult += (i018_029.print());
		rexult += (i018_002.print());
		rexult += (i018_006.print());
		rexult += (i018_007.print());
		rexult += (i018_008.print());
		rexult += (i018_009.print());
		rexult += (i018_010.print());
		rexult += (i018_011.print());
		rexult += (i018_014.print());
		rexult += (i018_015.print());
		rexult += (i018_020.print());
		rexult += (i018_021.print());
		rexult += (i018_022.print());
		rexult += (i018_023.print());
		rexult += (i018_004.print());
		rexult += (i018_031.print());
		rexult += (i018_032.print());
		rexult += (i018_033.print());
		rexult += (i018_034.print());
		rexult += (i018_035.print());
		rexult += (i018_012.print());
		rexult += (i018_013.print());
	    return rexult;    
	}

}
