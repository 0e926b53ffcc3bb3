/*
 * Encodes and decodes one category 10 record (getCategory returns 10) as an FSPEC presence bitmap
 * followed by the data items whose bits are set, handing each item's bytes to its own item object.
 * Ci010_fspec holds the presence flags in four groups of up to seven plus an extension flag, each
 * group mapping to one FSPEC byte with the first item in the most significant bit. SERIALIZE calls
 * every item in a fixed order after a 4-byte gap, raises the flags of those that produced bytes,
 * then writes the FSPEC into the gap and closes it up. UNSERIALIZE reads the FSPEC first and then
 * each flagged item in the same order. Both return the byte count or Constants.minusOne(),
 * recording the failing item in iErrorType and sErrorType, and both only ever raise presence
 * flags, so clear() has to run before an instance is reused for another record.
 */
package atlj.categories;

import atlj.categories.i010_vers_1_1.Ci010_000;
import atlj.categories.i010_vers_1_1.Ci010_010;
import atlj.categories.i010_vers_1_1.Ci010_020;
import atlj.categories.i010_vers_1_1.Ci010_040;
import atlj.categories.i010_vers_1_1.Ci010_041;
import atlj.categories.i010_vers_1_1.Ci010_042;
import atlj.categories.i010_vers_1_1.Ci010_060;
import atlj.categories.i010_vers_1_1.Ci010_090;
import atlj.categories.i010_vers_1_1.Ci010_091;
import atlj.categories.i010_vers_1_1.Ci010_131;
import atlj.categories.i010_vers_1_1.Ci010_140;
import atlj.categories.i010_vers_1_1.Ci010_161;
import atlj.categories.i010_vers_1_1.Ci010_170;
import atlj.categories.i010_vers_1_1.Ci010_200;
import atlj.categories.i010_vers_1_1.Ci010_202;
import atlj.categories.i010_vers_1_1.Ci010_210;
import atlj.categories.i010_vers_1_1.Ci010_220;
import atlj.categories.i010_vers_1_1.Ci010_245;
import atlj.categories.i010_vers_1_1.Ci010_250;
import atlj.categories.i010_vers_1_1.Ci010_270;
import atlj.categories.i010_vers_1_1.Ci010_280;
import atlj.categories.i010_vers_1_1.Ci010_300;
import atlj.categories.i010_vers_1_1.Ci010_310;
import atlj.categories.i010_vers_1_1.Ci010_500;
import atlj.categories.i010_vers_1_1.Ci010_550;
import atlj.categories.i010_vers_1_1.Ci010_REF;
import atlj.categories.i010_vers_1_1.Ci010_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Item objects are created by init() and then reused in place: SERIALIZE encodes whatever they
 * currently hold, and UNSERIALIZE overwrites only the items whose FSPEC bit is set.
 */
public class Ci010MonosensorSurfaceMovementData extends CAtxObject {

	/**
	 * Selects how UNSERIALIZE decodes the SP item: DecodeSPRaw always takes the raw path, and any
	 * other value tries the structured decoder first and falls back to raw. SERIALIZE does not
	 * consult it.
	 */
	CAtxObject.DecodeSP_config   config;

	/**
	 * Presence flags for the current record, raised by UNSERIALIZE from the input FSPEC or by
	 * SERIALIZE from the items that produced bytes, and read back by the is..._presence getters.
	 */
	private Ci010_fspec            fspec;
	
	/**
	 * One object per data item, grouped in FSPEC order: this group fills the first FSPEC byte, and
	 * the next three groups fill the second, third and fourth bytes in the same top-down bit
	 * order.
	 */
	private Ci010_010              i010_010;
	private Ci010_000              i010_000;
	private Ci010_020              i010_020;
	private Ci010_140              i010_140;
	private Ci010_041              i010_041;
	private Ci010_040              i010_040;
	private Ci010_042              i010_042;

	private Ci010_200              i010_200;
	private Ci010_202              i010_202;
	private Ci010_161              i010_161;
	private Ci010_170              i010_170;
	private Ci010_060              i010_060;
	private Ci010_220              i010_220;
	private Ci010_245              i010_245;
	
	private Ci010_250              i010_250;
	private Ci010_300              i010_300;
	private Ci010_090              i010_090;
	private Ci010_091              i010_091;
	private Ci010_270              i010_270;
	private Ci010_550              i010_550;
	private Ci010_310              i010_310;
	
	private Ci010_500              i010_500;
	private Ci010_280              i010_280;
	private Ci010_131              i010_131;
	private Ci010_210              i010_210;

	/**
	 * SP and REF close the fourth FSPEC byte and are encoded and decoded after every numbered
	 * item.
	 */
	private Ci010_SP               i010_SP;
	private Ci010_REF              i010_REF;

	/**
	 * Raw form of the SP item, used by SERIALIZE when structured SP writes nothing, and by
	 * UNSERIALIZE when config is DecodeSPRaw or structured decoding returns -1.
	 */
	private Ci0xx_SP_RAW            i010_SP_RAW;



	/**
	 * Last failure seen by SERIALIZE or UNSERIALIZE; both stay as set until clear() resets them,
	 * so a later successful call does not erase an earlier error.
	 */
	i010_error                     iErrorType;
	String                         sErrorType;

  /**
   * getiErrorType exposes the ordinal, so declaration order is the numeric code: i010_no_error is
   * 0, i010_010_error 1 and i010_SP_error 27. Inserting a value in the middle shifts every code
   * after it.
   */
  public enum i010_error
  {
		i010_no_error,
		i010_010_error,
		i010_000_error,
		i010_020_error,
		i010_140_error,
		i010_041_error,
		i010_040_error,
		i010_042_error,
		i010_200_error,
		i010_202_error,
		i010_161_error,
		i010_170_error,
		i010_060_error,
		i010_220_error,
		i010_245_error,
		i010_250_error,
		i010_300_error,		
		i010_090_error,
		i010_091_error,
		i010_270_error,
		i010_550_error,
		i010_310_error,
		i010_500_error,
		i010_280_error,
		i010_131_error,
		i010_210_error,
		/**
		 * Reported for REF failures in both directions.
		 */
		i010_RE_error,
		/**
		 * Shared by structured SP, raw SP and FSPEC encoding failures in SERIALIZE, and by SP
		 * decoding failures in UNSERIALIZE.
		 */
		i010_SP_error
  }
  
  /**
   * Each boolean is one FSPEC bit; a group's Fx flag says whether another FSPEC byte follows, so a
   * byte is written or read only when the previous byte's Fx flag is set.
   */
  class Ci010_fspec {
	
	/**
	 * First FSPEC byte: these seven items take bits 0x80 down to 0x02 in declaration order, and
	 * Fx0 takes 0x01.
	 */
	boolean                            i010_010_presence;
	boolean                            i010_000_presence;
	boolean                            i010_020_presence;
	boolean                            i010_140_presence;
	boolean                            i010_041_presence;
	boolean                            i010_040_presence;
	boolean                            i010_042_presence;
	boolean                            Fx0_presence;

	/**
	 * Second FSPEC byte, same layout, with Fx1 in 0x01.
	 */
	boolean                            i010_200_presence;
	boolean                            i010_202_presence;
	boolean                            i010_161_presence;
	boolean                            i010_170_presence;
	boolean                            i010_060_presence;
	boolean                            i010_220_presence;
	boolean                            i010_245_presence;
	boolean                            Fx1_presence;

	/**
	 * Third FSPEC byte, same layout, with Fx2 in 0x01.
	 */
	boolean                            i010_250_presence;
	boolean                            i010_300_presence;
	boolean                            i010_090_presence;
	boolean                            i010_091_presence;
	boolean                            i010_270_presence;
	boolean                            i010_550_presence;
	boolean                            i010_310_presence;
	boolean                            Fx2_presence;

	/**
	 * Fourth FSPEC byte: these four items take 0x80 to 0x10, bit 0x08 is unused, SP takes 0x04 and
	 * REF 0x02 although REF is declared first, and Fx3 takes 0x01.
	 */
	boolean                            i010_500_presence;
	boolean                            i010_280_presence;
	boolean                            i010_131_presence;
	boolean                            i010_210_presence;
	boolean                            REF_presence;
	boolean                            SP_presence;
	boolean                            Fx3_presence;
	
	/**
	 * Largest FSPEC length handled: the record's SERIALIZE reserves this many bytes before the
	 * items, and UNSERIALIZE requires this many bytes to be available even when the FSPEC turns
	 * out shorter.
	 */
	final int size()
		{
			return 4;
		}
		
	public Ci010_fspec()
	{
		clear();
	}

	/**
	 * Sole place flags return to false; UNSERIALIZE here and the record's SERIALIZE only ever set
	 * flags to true, so stale flags from a previous record survive unless this runs first.
	 */
	public final void clear()
	{
		i010_010_presence = false;
		i010_010_presence = false;
		i010_000_presence = false;
		i010_020_presence = false;
		i010_140_presence = false;
		i010_041_presence = false;
		i010_040_presence = false;
		i010_042_presence = false;
		Fx0_presence      = false;			
				
		i010_200_presence = false;
		i010_202_presence = false;
		i010_161_presence = false;
		i010_170_presence = false;
		i010_060_presence = false;
		i010_220_presence = false;
		i010_245_presence = false;
		Fx1_presence      = false;		

		i010_250_presence = false;
		i010_300_presence = false;
		i010_090_presence = false;
		i010_091_presence = false;
		i010_270_presence = false;
		i010_550_presence = false;
		i010_310_presence = false;
		Fx2_presence      = false;		

		i010_500_presence = false;
		i010_280_presence = false;
		i010_131_presence = false;
		i010_210_presence = false;
		REF_presence      = false;		
		SP_presence       = false;
		Fx3_presence      = false;
	}

	/**
	 * Zeroes each byte before setting its bits with OR. Writes one byte at a time and
	 * stops after the first byte whose extension flag is clear. Returns -1 if the next byte would
	 * pass maxlen. Example: with only i010_010, i010_200 and Fx0 set, it writes 0x81, 0x80 and
	 * returns 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	  {
	  	    int len = 0;
	  	    // The bound is checked before each byte, so no byte is written at or past maxlen; on
	  	    // failure the bytes already written stay in outbuf and the caller only sees -1.
	  	    if (currentlen + len + 1 > maxlen) { return Constants.minusOne();}
	  	    outbuf[currentlen + len] = 0;

	  	    if (i010_010_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x80);
	  	    if (i010_000_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x40);
	  	    if (i010_020_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x20);
	  	    if (i010_140_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x10);
	  	    if (i010_041_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x08);
	  	    if (i010_040_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x04);
	  	    if (i010_042_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x02);
	  	    if (Fx0_presence     ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x01);
	  	    len++;
	  	    // Without Fx0 no second byte is written, so flags set in later groups would be
	  	    // dropped; the record's SERIALIZE avoids that by raising every lower Fx flag together
	  	    // with a later-group flag.
	  	    if (!Fx0_presence    ) {return len;}

	  	    if (currentlen + len + 1 > maxlen) { return Constants.minusOne();}
	  	    outbuf[currentlen + len] = 0;
	  	    if (i010_200_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x80);
	  	    if (i010_202_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x40);
		    if (i010_161_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x20);
		    if (i010_170_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x10);
		    if (i010_060_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x08);
		    if (i010_220_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x04);
		    if (i010_245_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x02);
		    if (Fx1_presence     ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x01);
		    len++;
		    if (!Fx1_presence    ) {return len;}

	  	    // Third byte, reached only when Fx1 was set in the second.
	  	    if (currentlen + len + 1 > maxlen) { return Constants.minusOne();}
	  	    outbuf[currentlen + len] = 0;
	  	    if (i010_250_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x80);
	  	    if (i010_300_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x40);
		    if (i010_090_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x20);
		    if (i010_091_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x10);
		    if (i010_270_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x08);
		    if (i010_550_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x04);
		    if (i010_310_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x02);
		    if (Fx2_presence     ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x01);
		    len++;
		    if (!Fx2_presence    ) {return len;}

	  	    // Fourth byte; bit 0x08 is left at zero because no flag maps to it.
	  	    if (currentlen + len + 1 > maxlen) { return Constants.minusOne();}
	  	    outbuf[currentlen + len] = 0;
	  	    if (i010_500_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x80);
	  	    if (i010_280_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x40);
		    if (i010_131_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x20);
		    if (i010_210_presence) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x10);
		    if (SP_presence      ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x04);
		    if (REF_presence     ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x02);
		    if (Fx3_presence     ) outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | 0x01);
		    len++;

		    // Fx3 is copied into the byte if set but never leads to a fifth byte, so the result is
		    // 1 to 4, never more than size().
		    return len;
	   }

	  /**
	   * Reads byte by byte while each Fx bit is set and stops after at most four bytes; flags only
	   * turn on, so a clear input bit leaves an earlier true flag unchanged. Example: input 0x41,
	   * 0x10 sets i010_000 and Fx0 from the first byte, i010_170 from the second, and returns 2
	   * because Fx1 is clear.
	   */
	  public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen)
	    {
	    	// The length check covers all four possible FSPEC bytes up front, which is why the
	    	// later byte reads need no check of their own.
	    	if (currentlen + size() > maxlen) {return Constants.minusOne();}

	    	int len = 0;
	    	
	    	if ((inpbuf[currentlen + len] & (byte)0x80) != 0)  {i010_010_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x40) != 0)  {i010_000_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x20) != 0)  {i010_020_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x10) != 0)  {i010_140_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x08) != 0)  {i010_041_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x04) != 0)  {i010_040_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x02) != 0)  {i010_042_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x01) != 0)  {Fx0_presence = true;}
	    	len++;
	    	if (!Fx0_presence) return len;

	    	if ((inpbuf[currentlen + len] & (byte)0x80) != 0)  {i010_200_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x40) != 0)  {i010_202_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x20) != 0)  {i010_161_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x10) != 0)  {i010_170_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x08) != 0)  {i010_060_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x04) != 0)  {i010_220_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x02) != 0)  {i010_245_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x01) != 0)  {Fx1_presence = true;}
	    	len++;
	    	if (!Fx1_presence) return len;

	    	if ((inpbuf[currentlen + len] & (byte)0x80) != 0)  {i010_250_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x40) != 0)  {i010_300_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x20) != 0)  {i010_090_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x10) != 0)  {i010_091_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x08) != 0)  {i010_270_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x04) != 0)  {i010_550_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x02) != 0)  {i010_310_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x01) != 0)  {Fx2_presence = true;}
	    	len++;
	    	if (!Fx2_presence) return len;

	    	if ((inpbuf[currentlen + len] & (byte)0x80) != 0)  {i010_500_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x40) != 0)  {i010_280_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x20) != 0)  {i010_131_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x10) != 0)  {i010_210_presence = true;}
	    	// Bit 0x08 of the fourth byte is not examined.
	    	if ((inpbuf[currentlen + len] & (byte)0x04) != 0)  {SP_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x02) != 0)  {REF_presence = true;}
	    	if ((inpbuf[currentlen + len] & (byte)0x01) != 0)  {Fx3_presence = true;}
	    	// Fx3 is recorded but does not cause another byte to be read.
	    	len++;
	    

	    	
	    	return len;
	    }
  }
	  
	/**
	 * Returns the live FSPEC object rather than a copy, so its flags follow later SERIALIZE,
	 * UNSERIALIZE and clear() calls until init() replaces it.
	 */
	public Ci010_fspec geti010_FSPEC(){return fspec;}
	
	/**
	 * Item getters return the live objects that SERIALIZE encodes and UNSERIALIZE fills; callers
	 * set values through them before SERIALIZE and read them after UNSERIALIZE, and init() swaps
	 * them for new instances.
	 */
	public Ci010_010 geti010_010() {return i010_010;}
	
	public Ci010_000 geti010_000() {return i010_000;}

	public Ci010_020 geti010_020() {return i010_020;}

	public Ci010_140 geti010_140() {return i010_140;}

	public Ci010_041 geti010_041() {return i010_041;}

	public Ci010_040 geti010_040() {return i010_040;}

	public Ci010_042 geti010_042() {return i010_042;}

	public Ci010_200 geti010_200() {return i010_200;}

	public Ci010_202 geti010_202() {return i010_202;}

	public Ci010_161 geti010_161() {return i010_161;}

	public Ci010_170 geti010_170() {return i010_170;}

	public Ci010_060 geti010_060() {return i010_060;}

	public Ci010_220 geti010_220() {return i010_220;}

	public Ci010_245 geti010_245() {return i010_245;}

	public Ci010_250 geti010_250() {return i010_250;}

	public Ci010_300 geti010_300() {return i010_300;}

	public Ci010_090 geti010_090() {return i010_090;}

	public Ci010_091 geti010_091() {return i010_091;}
	
	public Ci010_270 geti010_270() {return i010_270;}
	
	public Ci010_550 geti010_550() {return i010_550;}
	
	public Ci010_310 geti010_310() {return i010_310;}
	
	public Ci010_500 geti010_500() {return i010_500;}

	public Ci010_280 geti010_280() {return i010_280;}
	
	public Ci010_131 geti010_131() {return i010_131;}

	public Ci010_210 geti010_210() {return i010_210;}
	
	/**
	 * Holds decoded SP content only when UNSERIALIZE took the structured path and it succeeded.
	 */
	public Ci010_SP getSP() {return i010_SP;}

	/**
	 * Filled by UNSERIALIZE only when the raw SP path runs; otherwise it keeps whatever it held
	 * before.
	 */
	public Ci0xx_SP_RAW geti010_SP_RAW() {return i010_SP_RAW;}

	public Ci010_REF geti010_REF() {return i010_REF;}
	

	/**
	 * Defaults to DecodeSPOn, so SP is decoded structurally first with raw as fallback.
	 */
	public Ci010MonosensorSurfaceMovementData()
	{
		init(CAtxObject.DecodeSP_config.DecodeSPOn);
		clear();
	}

	public Ci010MonosensorSurfaceMovementData(CAtxObject.DecodeSP_config config)
	{
		// init must run before clear, because clear calls methods on the item objects that init
		// creates.
		init(config);
		clear();
	}

	@Override
	public int getCategory(){return 10;}

	/**
	 * Returns the ordinal of the last recorded error; see i010_error for the numbering.
	 */
	int getiErrorType()               { return iErrorType.ordinal();}
	String getsErrorType()            {return sErrorType;}
	
	public CAtxObject.DecodeSP_config getConfiguration() { return config;}
	/**
	 * Takes effect on the next UNSERIALIZE; items already decoded keep their content.
	 */
	public void setConfiguration(CAtxObject.DecodeSP_config configuration) { config = configuration;}
	
	/**
	 * Replaces the FSPEC and every item object with new instances, so references obtained earlier
	 * through the getters keep pointing at the old objects. It doesn't touch iErrorType or
	 * sErrorType; the constructors set those through clear().
	 */
	public void init(CAtxObject.DecodeSP_config config)
	{
		this.config = config;
	    fspec                     = new Ci010_fspec();
		i010_010				  = new Ci010_010();
		i010_000				  = new Ci010_000();
		i010_020				  = new Ci010_020();
		i010_140				  = new Ci010_140();
		i010_041				  = new Ci010_041();
		i010_040				  = new Ci010_040();
		i010_042				  = new Ci010_042();
		      
		i010_200				  = new Ci010_200();
		i010_202				  = new Ci010_202();
		i010_161				  = new Ci010_161();
		i010_170				  = new Ci010_170();
		i010_060				  = new Ci010_060();
		i010_220				  = new Ci010_220();
		i010_245				  = new Ci010_245();
		      
		i010_250				  = new Ci010_250();
		i010_300				  = new Ci010_300();
		i010_090				  = new Ci010_090();
		i010_091				  = new Ci010_091();
		i010_270				  = new Ci010_270();
		i010_550				  = new Ci010_550();
		i010_310				  = new Ci010_310();
		      
		i010_500				  = new Ci010_500();
		i010_280				  = new Ci010_280();
		i010_131				  = new Ci010_131();
		i010_210				  = new Ci010_210();

		i010_REF                  = new Ci010_REF();
		i010_SP					  = new Ci010_SP();
		i010_SP_RAW                      = new Ci0xx_SP_RAW();
	}

	@Override
	public final void clear()
	{
	    fspec.clear();				
	    fspec.clear();				
		i010_010.clear();       
		i010_000.clear();              
		i010_020.clear();   
		i010_140.clear();
		i010_041.clear();              
		i010_040.clear();              
		i010_042.clear();              
		
		i010_200.clear();              
		i010_202.clear();              
		i010_161.clear();
		i010_170.clear();              
		i010_060.clear();              
		i010_220.clear();              
		i010_245.clear();              
		
		i010_250.clear();
		i010_300.clear();              
		i010_090.clear();              
		i010_091.clear();              
		i010_270.clear();                   
		i010_550.clear();               
		i010_310.clear();              

		i010_500.clear();              
		i010_280.clear();              
		i010_131.clear();              
		i010_210.clear();	
		
		i010_SP.clear();
		i010_SP_RAW.clear();
		
		iErrorType = i010_error.i010_no_error;
		sErrorType = "";		
	}

	/**
	 * Presence getters read straight from fspec, so after UNSERIALIZE they mirror the input FSPEC
	 * and after SERIALIZE they show which items produced bytes, both accumulated since the last
	 * clear().
	 */
	public boolean isi010_010_presence() {return fspec.i010_010_presence;}

	public boolean isi010_000_presence() {return fspec.i010_000_presence;}
	
	public boolean isi010_020_presence() {return fspec.i010_020_presence;}
	
	public boolean isi010_140_presence() {return fspec.i010_140_presence;}
	
	public boolean isi010_041_presence() {return fspec.i010_041_presence;}
	
	public boolean isi010_040_esence() {return fspec.i010_040_presence;}
	
	public boolean isi010_042_presence() {return fspec.i010_042_presence;}
	
	/**
	 * The Fx getters tell whether the FSPEC continues past that byte.
	 */
	public boolean isFx0_presence() {return fspec.Fx0_presence;}
	
	
	public boolean isi010_200_presence() {return fspec.i010_200_presence;}

	public boolean isi010_202_presence() {return fspec.i010_202_presence;}

	public boolean isi010_161_presence() {return fspec.i010_161_presence;}

	public boolean isi010_170_presence() {return fspec.i010_170_presence;}

	public boolean isi010_060_presence() {return fspec.i010_060_presence;}

	public boolean isi010_220_presence() {return fspec.i010_220_presence;}

	public boolean isi010_245_presence() {return fspec.i010_245_presence;}

	public boolean isFx1_presence() {return fspec.Fx1_presence;}

	
	
	public boolean isi010_250_presence() {return fspec.i010_250_presence;}

	public boolean isi010_300_presence() {return fspec.i010_300_presence;}

	public boolean isi010_090_presence() {return fspec.i010_090_presence;}

	public boolean isi010_091_presence() {return fspec.i010_091_presence;}

	public boolean isi010_270_presence() {return fspec.i010_270_presence;}

	public boolean isi010_550_presence() {return fspec.i010_550_presence;}

	public boolean isi010_310_presence() {return fspec.i010_310_presence;}
	
	public boolean isFx2_presence() {return fspec.Fx2_presence;}

	
	
	public boolean isi010_500_presence() {return fspec.i010_500_presence;}

	public boolean isi010_280_presence() {return fspec.i010_280_presence;}

	public boolean isi010_131_presence() {return fspec.i010_131_presence;}

	public boolean isi010_210_presence() {return fspec.i010_210_presence;}

	public boolean isSP_presence() {return fspec.SP_presence;}

	public boolean isREF_presence() {return fspec.REF_presence;}
	
	public boolean isFx3_presence() {return fspec.Fx3_presence;}

	
	
	@Override
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
    {
		// len starts at size(), so items are written after a 4-byte gap that the FSPEC fills at
		// the end; the buffer must have room for the whole gap plus all item bytes even when the
		// final FSPEC is shorter.
		int len          = fspec.size();
		int lastlen      = 0;
	
		// Each item's SERIALIZE returns 0 when it has nothing to write, which leaves its flag
		// untouched, and any positive length marks it present. The call order must follow FSPEC
		// bit order, because UNSERIALIZE reads items back in that order.
		lastlen = i010_010.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_010.SERIALIZE"; 
			iErrorType = i010_error.i010_010_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_010_presence = true;
		
		lastlen = i010_000.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_000.SERIALIZE"; 
			iErrorType = i010_error.i010_000_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_000_presence = true;

		lastlen = i010_020.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_020.SERIALIZE"; 
			iErrorType = i010_error.i010_020_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_020_presence = true;

		lastlen = i010_140.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_140.SERIALIZE"; 
			iErrorType = i010_error.i010_140_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_140_presence = true;

		lastlen = i010_041.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_041.SERIALIZE"; 
			iErrorType = i010_error.i010_041_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_041_presence = true;
		
		lastlen = i010_040.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_040.SERIALIZE"; 
			iErrorType = i010_error.i010_040_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_040_presence = true;
		
		lastlen = i010_042.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_042.SERIALIZE"; 
			iErrorType = i010_error.i010_042_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) fspec.i010_042_presence = true;
		
		
		lastlen = i010_200.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_200.SERIALIZE"; 
			iErrorType = i010_error.i010_200_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		// Second-byte items also raise Fx0, so the first FSPEC byte announces a second one.
		if (lastlen != 0 ) {fspec.i010_200_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_202.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_202.SERIALIZE"; 
			iErrorType = i010_error.i010_202_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) {fspec.i010_202_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_161.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_161.SERIALIZE"; 
			iErrorType = i010_error.i010_161_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_161_presence = true; fspec.Fx0_presence = true;}
		
		lastlen = i010_170.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_170.SERIALIZE"; 
			iErrorType = i010_error.i010_170_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_170_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_060.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_090.SERIALIZE"; 
			iErrorType = i010_error.i010_060_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_060_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_220.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_220.SERIALIZE"; 
			iErrorType = i010_error.i010_220_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_220_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_245.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_245.SERIALIZE"; 
			iErrorType = i010_error.i010_245_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_245_presence = true; fspec.Fx0_presence = true;}

		lastlen = i010_250.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_250.SERIALIZE"; 
			iErrorType = i010_error.i010_250_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		// Third-byte items raise Fx0 and Fx1 so both earlier FSPEC bytes carry their extension
		// bit.
		if (lastlen != 0 ) { fspec.i010_250_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		lastlen = i010_300.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_300.SERIALIZE"; 
			iErrorType = i010_error.i010_300_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_300_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		lastlen = i010_090.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_090.SERIALIZE"; 
			iErrorType = i010_error.i010_090_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_090_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}

		lastlen = i010_091.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_091.SERIALIZE"; 
			iErrorType = i010_error.i010_091_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_091_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		lastlen = i010_270.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_270.SERIALIZE"; 
			iErrorType = i010_error.i010_270_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_270_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		lastlen = i010_550.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_550.SERIALIZE"; 
			iErrorType = i010_error.i010_550_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_550_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		lastlen = i010_310.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_310.SERIALIZE"; 
			iErrorType = i010_error.i010_310_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_310_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;}
		
		// Fourth-byte items raise Fx0, Fx1 and Fx2; Fx3 is never raised here, so the FSPEC written
		// below is at most four bytes.
		lastlen = i010_500.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_500.SERIALIZE"; 
			iErrorType = i010_error.i010_500_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_500_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}
		
		lastlen = i010_280.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_280.SERIALIZE"; 
			iErrorType = i010_error.i010_280_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_280_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}
		
		lastlen = i010_131.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_131.SERIALIZE"; 
			iErrorType = i010_error.i010_131_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_131_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}
		
		lastlen = i010_210.SERIALIZE(outbuf,currentlen+len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{
			sErrorType = "Error in i010_210.SERIALIZE"; 
			iErrorType = i010_error.i010_210_error; 
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0 ) { fspec.i010_210_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}
				
		// Structured SP is tried first; if it writes nothing, raw SP is written at the same offset
		// instead, and a positive length from either sets SP_presence.
		lastlen = i010_SP.SERIALIZE(outbuf,currentlen+ len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{ 
			sErrorType = "Error in i010_SP.SERIALIZE"; 
			iErrorType = i010_error.i010_SP_error; 
			return Constants.minusOne();
		}
		if (lastlen == 0)
		{
			lastlen = i010_SP_RAW.SERIALIZE(outbuf, currentlen + len, maxlen);
			if (lastlen == Constants.minusOne()) 
			{
				sErrorType = "Error in i010_sp.SERIALIZE";         
				iErrorType = i010_error.i010_SP_error;            
				return Constants.minusOne();
			}				
		}
		len += lastlen;	
		if (lastlen != 0 ) {fspec.SP_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}
		
		// REF comes after SP, matching their order in UNSERIALIZE.
		lastlen = i010_REF.SERIALIZE(outbuf,currentlen+ len,maxlen);
		if (lastlen == Constants.minusOne()) 
		{ 
			sErrorType = "Error in i010_REF.SERIALIZE"; 
			iErrorType = i010_error.i010_RE_error; 
			return Constants.minusOne();
		}
		len += lastlen;	
		if (lastlen != 0 ) {fspec.REF_presence = true; fspec.Fx0_presence = true; fspec.Fx1_presence = true;fspec.Fx2_presence = true;}

		// The items were written after a full-size FSPEC; shift them if the actual FSPEC is shorter
		if (len > 0)
		{
			// The presence flags are only known once every item has been written, so the FSPEC is
			// written last, into the bytes reserved at the start.
			lastlen = fspec.SERIALIZE(outbuf,currentlen,maxlen);
			// fspec.SERIALIZE writes from currentlen into the reserved gap and never writes more
			// than size() bytes, so it cannot overwrite item bytes.
			if (lastlen == Constants.minusOne()) 
			{
				sErrorType = "Error in i010_fspec.SERIALIZE"; 
				iErrorType = i010_error.i010_SP_error; 
				return Constants.minusOne();
			}
			// System.arraycopy copies overlapping ranges as if through a temporary array, so
			// moving the items left over their own start is well defined. Example: with a one-byte
			// FSPEC and 6 item bytes, len is 10, the 6 bytes move from currentlen+4 to
			// currentlen+1, and len becomes 10 + 1 - 4 = 7.
			if (lastlen != fspec.size())
			{
				System.arraycopy(outbuf,currentlen+fspec.size(), outbuf,currentlen+lastlen, len-fspec.size());
			}
			// The result counts only bytes actually used, the real FSPEC plus the items; when the
			// FSPEC is a full four bytes nothing moves and len is unchanged.
			len += lastlen - fspec.size();
		}
		return len;
	}
	
	@Override
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
	{
		// totlen is the running offset from currentlen, and maxlen is passed unchanged to every
		// item as the absolute end of input.
		int len = 0;
		int totlen=0;

		// A FSPEC failure returns -1 without setting sErrorType or iErrorType, unlike the item
		// failures below.
		len = fspec.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen);        if (len == Constants.minusOne()) {return Constants.minusOne();} 
		totlen+=len;
		// Items whose flag is clear are skipped and their objects keep earlier values; running
		// clear() beforehand gives them their cleared state. Each present item is read at
		// currentlen + totlen and its length added, so items follow one another with no gaps.
		if (fspec.i010_010_presence)
		{
			len = i010_010.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_010.UNSERIALIZE"; iErrorType = i010_error.i010_010_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_000_presence)
		{
			len = i010_000.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_000.UNSERIALIZE"; iErrorType = i010_error.i010_000_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_020_presence) 
		{
			len = i010_020.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_020.UNSERIALIZE"; iErrorType = i010_error.i010_020_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_140_presence) 
		{
			len = i010_140.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_140.UNSERIALIZE"; iErrorType = i010_error.i010_140_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_041_presence) 
		{
			len = i010_041.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_041.UNSERIALIZE"; iErrorType = i010_error.i010_041_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_040_presence) 
		{
			len = i010_040.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_040.UNSERIALIZE"; iErrorType = i010_error.i010_040_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_042_presence) 
		{
			len = i010_042.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_042.UNSERIALIZE"; iErrorType = i010_error.i010_042_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_200_presence) 
		{
			len = i010_200.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_200 .UNSERIALIZE"; iErrorType = i010_error.i010_200_error; return Constants.minusOne();}
			totlen+=len;
		}

		if (fspec.i010_202_presence) 
		{
			len = i010_202.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_202.UNSERIALIZE"; iErrorType = i010_error.i010_202_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_161_presence) 
		{
			len = i010_161.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_161.UNSERIALIZE"; iErrorType = i010_error.i010_161_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_170_presence) 
		{
			len = i010_170.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_170.UNSERIALIZE"; iErrorType = i010_error.i010_170_error; return Constants.minusOne();}
			totlen+=len;
		}			
		
		if (fspec.i010_060_presence) 
		{
			len = i010_060.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_060.UNSERIALIZE"; iErrorType = i010_error.i010_060_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_220_presence) 
		{
			len = i010_220.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_220.UNSERIALIZE"; iErrorType = i010_error.i010_220_error; return Constants.minusOne();}
			totlen+=len;
		}
		
		if (fspec.i010_245_presence) 
		{
			len = i010_245.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_245.UNSERIALIZE"; iErrorType = i010_error.i010_245_error; return Constants.minusOne();}
			totlen+=len;
		}			

		if (fspec.i010_250_presence) 
		{
			len = i010_250.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_250.UNSERIALIZE"; iErrorType = i010_error.i010_250_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_300_presence) 
		{
			len = i010_300.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_110300.UNSERIALIZE"; iErrorType = i010_error.i010_300_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_090_presence) 
		{
			len = i010_090.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010090.UNSERIALIZE"; iErrorType = i010_error.i010_090_error; return Constants.minusOne();}
			totlen+=len;
		}		
		
		if (fspec.i010_091_presence) 
		{
			len = i010_091.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_091.UNSERIALIZE"; iErrorType = i010_error.i010_091_error; return Constants.minusOne();}
			totlen+=len;
		}	

		if (fspec.i010_270_presence) 
		{
			len = i010_270.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_270.UNSERIALIZE"; iErrorType = i010_error.i010_270_error; return Constants.minusOne();}
			totlen+=len;
		}	

		if (fspec.i010_550_presence) 
		{
			len = i010_550.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_550.UNSERIALIZE"; iErrorType = i010_error.i010_550_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_310_presence) 
		{
			len = i010_310.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_310.UNSERIALIZE"; iErrorType = i010_error.i010_310_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_500_presence) 
		{
			len = i010_500.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_400.UNSERIALIZE"; iErrorType = i010_error.i010_500_error; return Constants.minusOne();}
			totlen+=len;
		}				
		
		if (fspec.i010_280_presence) 
		{
			len = i010_280.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_280.UNSERIALIZE"; iErrorType = i010_error.i010_280_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_131_presence) 
		{
			len = i010_131.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_131.UNSERIALIZE"; iErrorType = i010_error.i010_131_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		if (fspec.i010_210_presence) 
		{
			len = i010_210.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_210.UNSERIALIZE"; iErrorType = i010_error.i010_210_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		// With DecodeSPRaw the SP bytes go only to the raw object; otherwise the structured
		// decoder runs first and a -1 from it makes the raw decoder retry the same bytes, so an SP
		// error is reported only when the path taken fails.
		if (fspec.SP_presence) 
		{
			if (config == DecodeSP_config.DecodeSPRaw)
			{
				len = i010_SP_RAW.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen);                         
			}
			else
			{
				len = i010_SP.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen);
				if (len == -1) 
				{
					len = i010_SP_RAW.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen);
				}
			}
			if (len == -1) {sErrorType="Error in i010_SP.UNSERIALIZE"; iErrorType = i010_error.i010_SP_error; return Constants.minusOne();}
			if (currentlen > maxlen) {sErrorType="Error in i010_SP.UNSERIALIZE"; iErrorType = i010_error.i010_SP_error; return Constants.minusOne();}
			totlen+=len;
		}	
		
		// REF is read last, after SP, in the same order SERIALIZE writes them.
		if (fspec.REF_presence) 
		{
			len = i010_REF.UNSERIALIZE(inpbuf,currentlen + totlen,maxlen); if (len == Constants.minusOne()) {sErrorType="Error in i010_REF.UNSERIALIZE"; iErrorType = i010_error.i010_RE_error; return Constants.minusOne();}
			totlen+=len;
		}
		// Returns the bytes consumed including the FSPEC, so the data following this record starts
		// at currentlen + totlen.
		return totlen;
	}
	
	/**
	 * Builds a text dump with a header line and then each item's print() output in FSPEC order,
	 * ending with SP. print() is called on every item listed regardless of the FSPEC flags, so
	 * what an absent item contributes depends on that item's own print.
	 */
	public String print()
	{
		String result =" Ci010 "+System.lineSeparator();	
		result+=i010_010.print();
		result+=i010_000.print();
		result+=i010_020.print();
		result+=i010_140.print();
		result+=i010_041.print();
		result+=i010_040.print();
		result+=i010_042.print();
		result+=i010_200.print();
		result+=i010_202.print();
		result+=i010_161.print();
		result+=i010_170.print();
		result+=i010_060.print();
		result+=i010_220.print();
		result+=i010_245.print();
		result+=i010_250.print();
		result+=i010_300.print();
		result+=i010_090.print();
		result+=i010_091.print();
		result+=i010_270.print();
		result+=i010_550.print();
		result+=i010_310.print();
		result+=i010_500.print();
		result+=i010_280.print();
		result+=i010_131.print();
		result+=i010_210.print();
		result+=i010_SP.print();
		return result;
	}

	}
