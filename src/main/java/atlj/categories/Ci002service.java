/*
 * Encodes and decodes one record of category 2 (the value getCategory reports) between byte arrays
 * and a set of item objects, and prints it as text. A leading field specification of one or two
 * bytes, held by the inner Ci002_fspec, carries one presence bit per item. UNSERIALIZE reads that
 * first and then lets each flagged item read its own bytes in bit order. SERIALIZE lets each item
 * write itself first and builds the presence bits from the lengths they return. Both directions
 * return the number of bytes used, or Constants.minusOne() after recording an error text and an
 * i002_error code. The fspec flags and the len field persist between calls, so clear() must run
 * before a record is decoded into a reused instance.
 */
package atlj.categories;

import atlj.categories.i002_vers_1_0.Ci002_000;
import atlj.categories.i002_vers_1_0.Ci002_010;
import atlj.categories.i002_vers_1_0.Ci002_020;
import atlj.categories.i002_vers_1_0.Ci002_030;
import atlj.categories.i002_vers_1_0.Ci002_041;
import atlj.categories.i002_vers_1_0.Ci002_050;
import atlj.categories.i002_vers_1_0.Ci002_060;
import atlj.categories.i002_vers_1_0.Ci002_070;
import atlj.categories.i002_vers_1_0.Ci002_080;
import atlj.categories.i002_vers_1_0.Ci002_090;
import atlj.categories.i002_vers_1_0.Ci002_100;
import atlj.categories.i002_vers_1_0.Ci002_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Holds one instance of each item object, created in init and reset in clear, so the getters hand
 * out the same objects until init runs again; callers read decoded values through them and fill
 * them before SERIALIZE.
 */
public class Ci002service extends CAtxObject 
{
    /**
     * Read only by UNSERIALIZE: DecodeSPRaw decodes the special-purpose field with the raw decoder
     * alone, while any other value runs both decoders.
     */
    CAtxObject.DecodeSP_config config;  //!< decode SP according to the given configuration
    /**
     * SERIALIZE always overwrites it with the special-purpose length (0 when nothing was written,
     * -1 after a failure); UNSERIALIZE changes it only when the SP bit is set.
     */
    int len; //!< the last length decoded
    
  /**
   * Presence flags for one record, each 0 or 1, packed into at most two bytes: seven item bits
   * plus an extension bit in the first byte, then four item bits and the SP and REF bits in the
   * second.
   */
  class Ci002_fspec
  {
     byte	i002_010_presence;  //, //!< item 1 presence
     byte	i002_000_presence;  //, //!< item 2 presence
     byte	i002_030_presence;  //, //!< item 4 presence
     byte	i002_020_presence;  //, //!< item 3 presence
     byte	i002_041_presence;  //, //!< item 5 presence
     byte	i002_050_presence;  //, //!< item 6 presence
     byte	i002_060_presence;  //, //!< item 7 presence
     /**
      * Set when the second fspec byte is present; the outer SERIALIZE raises it whenever an item
      * belonging to the second byte is written.
      */
     byte	Fx0_presence;  //, //!< FX presence
     byte	i002_070_presence;  //, //!< item 8 presence
     byte	i002_100_presence;  //, //!< item 9 presence
     byte	i002_090_presence;  //, //!< item 10 presence
     byte	i002_080_presence;  //, //!< item 11 presence
     byte	i002_REF_presence;  //, //!< Reserved Expansion presence
     byte	i002_SP_presence;  //,  //!< Special Purpose presence
     byte	Fx1_presence;  //; //!< FX presence
      
      /**
       * Reads one or two bytes from inpbuf at currentlen and returns how many it consumed, or -1
       * when the first or the extension byte lies at or beyond maxlen. Flags are only set here,
       * never cleared, so stale bits survive unless clear() ran first. Example: bytes 0xC1 0x04
       * set 010, 000 and Fx0, then SP from the second byte, and the result is 2.
       */
      public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
      {  int len = currentlen;  if (len >= maxlen) return Constants.minusOne();  
         if ((inpbuf[len] & (byte)0x80) != 0) i002_010_presence = 1;
         if ((inpbuf[len] & (byte)0x40) != 0) i002_000_presence = 1;
         // Bit 0x20 maps to item 020 and 0x10 to item 030, the order the outer methods follow,
         // which differs from the order of the field declarations.
         if ((inpbuf[len] & (byte)0x20) != 0) i002_020_presence = 1;
         if ((inpbuf[len] & (byte)0x10) != 0) i002_030_presence = 1;
         if ((inpbuf[len] & (byte)0x08) != 0) i002_041_presence = 1;
         if ((inpbuf[len] & (byte)0x04) != 0) i002_050_presence = 1;
         if ((inpbuf[len] & (byte)0x02) != 0) i002_060_presence = 1;
         // The low bit is the extension bit; only when it is set is a second byte read, so a
         // record with only first-byte items costs one byte.
         if ((inpbuf[len] & (byte)0x01) != 0)
         {  Fx0_presence = 1;
            len++; if (len >= maxlen) return Constants.minusOne();  
            if ((inpbuf[len] & (byte)0x80) != 0) i002_070_presence = 1;
	    if ((inpbuf[len] & (byte)0x40) != 0) i002_100_presence = 1;
	    if ((inpbuf[len] & (byte)0x20) != 0) i002_090_presence = 1;
	    if ((inpbuf[len] & (byte)0x10) != 0) i002_080_presence = 1;
	    // In the second byte SP sits at 0x04 and REF at 0x02.
	    if ((inpbuf[len] & (byte)0x04) != 0) i002_SP_presence = 1;
	    if ((inpbuf[len] & (byte)0x02) != 0) i002_REF_presence = 1;
	    // len has advanced by one, so this yields 2.
	    return (len - currentlen + 1);
            }
         else return (len - currentlen + 1);
      }
        
      /**
       * Writes the flags into one or two bytes at currentlen with the same bit layout UNSERIALIZE
       * reads, returning 1 or 2, or -1 when a byte would land at or beyond maxlen. Whether the
       * second byte is written depends only on Fx0, not on the second-byte flags themselves.
       */
      public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
      {  int len = currentlen;  if (len >= maxlen) return Constants.minusOne();  
         // Zeroing first lets the plain assignment and the ORs below build the byte from nothing,
         // so bits left in outbuf from earlier data don't leak in.
         outbuf[len] = 0;
         if (i002_010_presence != 0) outbuf[len] = (byte)0x80;
         if (i002_000_presence != 0)  outbuf[len] |= 0x40;
         if (i002_020_presence != 0)  outbuf[len] |= 0x20;
         if (i002_030_presence != 0)  outbuf[len] |= 0x10;
         if (i002_041_presence != 0)  outbuf[len] |= 0x08;
         if (i002_050_presence != 0)  outbuf[len] |= 0x04;
         if (i002_060_presence != 0)  outbuf[len] |= 0x02;
         if (Fx0_presence != 0)
         {  outbuf[len] |= 0x01;
            len++; if (len >= maxlen) return Constants.minusOne(); 
            outbuf[len] = 0;
            if (i002_070_presence != 0) outbuf[len] = (byte)0x80;
	    if (i002_100_presence != 0) outbuf[len] |= 0x40;
	    if (i002_090_presence != 0) outbuf[len] |= 0x20;
	    if (i002_080_presence != 0) outbuf[len] |= 0x10;
	    if (i002_SP_presence != 0) outbuf[len] |= 0x04;
	    if (i002_REF_presence != 0) outbuf[len] |= 0x02;
	    return (len - currentlen + 1);
         }   
         else return (len - currentlen + 1);   
      }
        
      public final void clear()
      {  i002_010_presence = 0;
         i002_000_presence = 0;
         i002_030_presence = 0;
         i002_020_presence = 0;
         i002_041_presence = 0;
         i002_050_presence = 0;
         i002_060_presence = 0;
         Fx0_presence = 0;
         i002_070_presence = 0;
         i002_100_presence = 0;
         i002_090_presence = 0;
         i002_080_presence = 0;
         i002_REF_presence = 0;
         i002_SP_presence = 0;
         Fx1_presence = 0;    
      }    
      /**
       * Worst-case fspec length; the outer SERIALIZE reserves this many bytes ahead of the items
       * and compares the real length against it.
       */
      int size() { return 2; }
      
      /**
       * Starts with every flag at 0.
       */
      Ci002_fspec() { clear(); }
      }  
    /**
     * Shared by both directions: UNSERIALIZE fills it from the input, and SERIALIZE sets a flag
     * for each item that wrote bytes and then writes it out.
     */
    Ci002_fspec fspec;  //!< field specification
  
 private Ci002_000 i002_000;	//!< item  2
 private Ci002_010 i002_010;	//!< item  1
 private Ci002_020 i002_020;	//!< item  3
 private Ci002_030 i002_030;	//!< item  4
 private Ci002_041 i002_041;	//!< item  5
 private Ci002_050 i002_050;	//!< item  6
 private Ci002_060 i002_060;	//!< item  7
 private Ci002_070 i002_070;	//!< item  8
 private Ci002_080 i002_080;	//!< item  11
 private Ci002_090 i002_090;	//!< item  10
 private Ci002_100 i002_100;	//!< item  9
  
  private Ci002_SP i002_SP;  //!< Special Purpose 
  private Ci0xx_SP_RAW i002_SP_RAW;  //!< Special Purpose RAW data
  
  /**
   * Empty while no error; set to a message naming the failing step together with iErrorType.
   */
  String sErrorType;  //!< string error
  
  /**
   * getiErrorType reports the ordinal, so declaration order is the numeric error code:
   * i002_no_error is 0, i002_sp_error 12 and i002_fspec_error 13. Inserting or reordering
   * constants changes the codes callers see.
   */
  public enum i002_error {i002_no_error,
			     i002_000_error,
			     i002_010_error,
			     i002_020_error,
			     i002_030_error,
			     i002_041_error,
			     i002_050_error,
			     i002_060_error,
			     i002_070_error,
			     i002_080_error,
			     i002_090_error,
			     i002_100_error,
			     i002_sp_error,
			     i002_fspec_error,   
 }; 
 i002_error iErrorType;  //!< error number
 
   public Ci002_000 geti002_000() { return i002_000; }
   public Ci002_010 geti002_010() { return i002_010; }
   public Ci002_020 geti002_020() { return i002_020; }
   public Ci002_030 geti002_030() { return i002_030; }
   public Ci002_041 geti002_041() { return i002_041; }
   public Ci002_050 geti002_050() { return i002_050; }
   public Ci002_060 geti002_060() { return i002_060; }
   public Ci002_070 geti002_070() { return i002_070; }
   public Ci002_080 geti002_080() { return i002_080; }
   public Ci002_090 geti002_090() { return i002_090; }
   public Ci002_100 geti002_100() { return i002_100; }
   public Ci002_SP geti002_SP() { return i002_SP; }
   public Ci0xx_SP_RAW geti002_SP_RAW() { return i002_SP_RAW; }
  
  /**
   * Defaults to DecodeSPOn, so UNSERIALIZE runs both special-purpose decoders.
   */
  public Ci002service()
  {  init(CAtxObject.DecodeSP_config.DecodeSPOn);
     clear();
  }  
  
  /**
   * clear dereferences the objects init creates, so it must come second.
   */
  public Ci002service(CAtxObject.DecodeSP_config config) 
  {  init(config);
     clear();  
  }  
  
  
  /**
   * Replaces the fspec, every item object and both SP objects with new instances, so references
   * handed out earlier by the getters stop reflecting this instance's data.
   */
  public void init(CAtxObject.DecodeSP_config config)
  {  this.config = config;
     fspec = new Ci002_fspec();
     i002_000 = new Ci002_000();
     i002_010 = new Ci002_010();
     i002_020 = new Ci002_020();
     i002_030 = new Ci002_030();
     i002_041 = new Ci002_041();
     i002_050 = new Ci002_050();
     i002_060 = new Ci002_060();
     i002_070 = new Ci002_070();
     i002_080 = new Ci002_080();
     i002_090 = new Ci002_090();
     i002_100 = new Ci002_100();
     i002_SP = new Ci002_SP();
     i002_SP_RAW = new Ci0xx_SP_RAW();
     len = 0;
     sErrorType = "";
     iErrorType = i002_error.i002_no_error;
     } 
     
   /**
    * Resets the fspec flags, each item, the raw SP object, len and the error state so the instance
    * can take a new record.
    */
   @Override
  public final void clear()
  {  fspec.clear();
     i002_000.clear();
     i002_010.clear();
     i002_020.clear();
     i002_030.clear();
     i002_041.clear();
     i002_050.clear();
     i002_060.clear();
     i002_070.clear();
     i002_080.clear();
     i002_090.clear();
     i002_100.clear();
     i002_SP_RAW.clear();
     len = 0;
     sErrorType = "";
     iErrorType = i002_error.i002_no_error;   
  } 
    
 /**
  * Lets callers overwrite the SP length stored by the last SERIALIZE or UNSERIALIZE.
  */
 public void set_len(int len) { this.len = len; }  
 public int get_len() { return len; }  
  
  @Override
 public int getCategory() { return 2;  }
 
 public String getsErrorType() { return sErrorType; }
 /**
  * Returns the enum's ordinal, e.g. 13 after an fspec failure.
  */
 public int getiErrorType() { return iErrorType.ordinal(); }
  
  
  public CAtxObject.DecodeSP_config getConfiguration() { return config;}
  /**
   * Only UNSERIALIZE reads the setting, so a change takes effect on the next decode.
   */
  public void setConfiguration(CAtxObject.DecodeSP_config configuration) { this.config = configuration; }

  
  public byte  geti002_010_presence() { return fspec.i002_010_presence; }
  
  /**
   * These setters are package-private and write straight into fspec; SERIALIZE raises flags itself
   * but never lowers one set here.
   */
  void seti002_010_presence(byte i002_010_presence)
  { this.fspec.i002_010_presence = i002_010_presence; }
    
  
  public byte  geti002_000_presence() { return fspec.i002_000_presence; } 
  
  void seti002_000_presence(byte i002_000_presence)
 	{ this.fspec.i002_000_presence = i002_000_presence; } 
  
  
  public byte  geti002_030_presence() { return fspec.i002_030_presence; } 
  
  void seti002_030_presence(byte i002_030_presence)
 	{ this.fspec.i002_030_presence = i002_030_presence; } 
  
  
  public byte  geti002_020_presence() { return fspec.i002_020_presence; } 
  
  void seti002_020_presence(byte i002_020_presence)
 	{ this.fspec.i002_020_presence = i002_020_presence; } 
  
  
  public byte  geti002_041_presence() { return fspec.i002_041_presence; } 
  
  void seti002_041_presence(byte i002_041_presence)
 	{ this.fspec.i002_041_presence = i002_041_presence; } 
  
  
  public byte  geti002_050_presence() { return fspec.i002_050_presence; } 
  
  void seti002_050_presence(byte i002_050_presence)
 	{ this.fspec.i002_050_presence = i002_050_presence; } 
  
  
  public byte  geti002_060_presence() { return fspec.i002_060_presence; } 
  
  void seti002_060_presence(byte i002_060_presence)
 	{ this.fspec.i002_060_presence = i002_060_presence; } 
  
  
  public byte  geti002_070_presence() { return fspec.i002_070_presence; } 
  
  void seti002_070_presence(byte i002_070_presence)
 	{ this.fspec.i002_070_presence = i002_070_presence; } 
  
  
  public byte  geti002_100_presence() { return fspec.i002_100_presence; } 
  
  void seti002_100_presence(byte i002_100_presence)
 	{ this.fspec.i002_100_presence = i002_100_presence; } 
  
  
  public byte  geti002_090_presence() { return fspec.i002_090_presence; } 
  
  void seti002_090_presence(byte i002_090_presence)
 	{ this.fspec.i002_090_presence = i002_090_presence; } 
  
  
  public byte  geti002_REF_presence() { return fspec.i002_REF_presence; } 
  
  void seti002_REF_presence(byte i002_REF_presence)
 	{ this.fspec.i002_REF_presence = i002_REF_presence; } 
  
  
  public byte  geti002_SP_presence() { return fspec.i002_SP_presence; } 
  
  void seti002_SP_presence(byte i002_SP_presence)
 	{ this.fspec.i002_SP_presence = i002_SP_presence; } 
    
  
  /**
   * Returns the bytes written at currentlen, fspec included, or -1 after recording the failing
   * step. Each item is asked to write itself in fspec bit order, and a return of 0 means it had
   * nothing to write, so its flag stays as it was. Example: with currentlen 10, items 010 and 000
   * write 2 and 1 bytes at 12 and 14, giving totallen 5. Only first-byte flags are set, so the
   * fspec is one byte at 10, the 3 item bytes move from 12 to 11, and the result is 5 + 1 - 2 = 4.
   */
  @Override
  public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
  {  // items are written after room for the full-size fspec; the data is moved back once the real fspec length is known
     // Starts at the reserved fspec size so every item offset below already skips the gap the
     // fspec will fill.
     int totallen=fspec.size();
     int length=0;
     
     
     // Requires room past the reserved bytes; with maxlen 100, a currentlen of 98 or more fails
     // before any item is written.
     if (currentlen + totallen >= maxlen) { sErrorType = "Error in i002_fspec.SERIALIZE"; iErrorType= i002_error.i002_fspec_error; return Constants.minusOne(); }
  	
     // Each item receives maxlen unchanged and checks its own bounds; a negative result aborts
     // before the fspec is written, and bytes already written by earlier items stay in outbuf.
     length = i002_010.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_010.SERIALIZE"; iErrorType = i002_error.i002_010_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_010_presence = 1;
     
     length = i002_000.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_000.SERIALIZE"; iErrorType = i002_error.i002_000_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_000_presence = 1;
     
     length = i002_020.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_020.SERIALIZE"; iErrorType = i002_error.i002_020_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_020_presence = 1;
     
     length = i002_030.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_030.SERIALIZE"; iErrorType = i002_error.i002_030_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_030_presence = 1;
     
     length = i002_041.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_041.SERIALIZE"; iErrorType = i002_error.i002_041_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_041_presence = 1;
     
     length = i002_050.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_050.SERIALIZE"; iErrorType = i002_error.i002_050_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_050_presence = 1;
     
     length = i002_060.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_060.SERIALIZE"; iErrorType = i002_error.i002_060_error; return Constants.minusOne(); }
     totallen += length;
     if (length != 0) fspec.i002_060_presence = 1;
     
     // From here on the items belong to the second fspec byte, so writing any of them also raises
     // Fx0 to force that byte out.
     length = i002_070.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_070.SERIALIZE"; iErrorType = i002_error.i002_070_error; return Constants.minusOne(); }
     totallen += length;      
     if (length != 0)
     { fspec.i002_070_presence = 1;
	     fspec.Fx0_presence = 1;
        }
     
     length = i002_100.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_100.SERIALIZE"; iErrorType = i002_error.i002_100_error; return Constants.minusOne(); }
     totallen += length;  
     if (length != 0)
     { fspec.i002_100_presence = 1;
	     fspec.Fx0_presence = 1;
        }
     
     length = i002_090.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_090.SERIALIZE"; iErrorType = i002_error.i002_090_error; return Constants.minusOne(); }
     totallen += length;     
     if (length != 0)
     { fspec.i002_090_presence = 1;
	     fspec.Fx0_presence = 1;
        }
     
     length = i002_080.SERIALIZE(outbuf,currentlen+totallen,maxlen);
     if (length < 0) { sErrorType = "Error in i002_080.SERIALIZE"; iErrorType = i002_error.i002_080_error; return Constants.minusOne(); }
     totallen += length;  
     if (length != 0)
     { fspec.i002_080_presence = 1;
	     fspec.Fx0_presence = 1;
        }
     
    // A 0 from the structured SP encoder means it had nothing to write, and only then is the raw
    // SP object tried at the same offset; a -1 from either aborts.
    len = i002_SP.SERIALIZE(outbuf, currentlen+totallen, maxlen);    
    if (len == -1) { sErrorType = "Error in i002_SP.SERIALIZE"; iErrorType = i002_error.i002_sp_error; 
                             return Constants.minusOne();
                             }  
    else if (len == 0)
    {  len = i002_SP_RAW.SERIALIZE(outbuf, currentlen+totallen, maxlen);
       if (len == -1) { sErrorType = "Error in i002_SP.SERIALIZE"; iErrorType = i002_error.i002_sp_error; 
                                return Constants.minusOne();
                                 }  
    }
    totallen += len;
    // SP lives in the second fspec byte, so it also forces Fx0.
    if (len != 0)
    { fspec.i002_SP_presence = 1;
	     fspec.Fx0_presence = 1;
       }
    
     
    // maxlen is capped at currentlen plus the reserved size, which the earlier check keeps inside
    // the buffer, so this returns 1 or 2.
    int fspec_len =  fspec.SERIALIZE(outbuf, currentlen, currentlen+fspec.size());
	   // When the fspec came out shorter than reserved, the item bytes (totallen minus the
	   // reserved size) are shifted left to close the gap; System.arraycopy handles the
	   // overlapping ranges.
	   if (fspec_len != fspec.size()) System.arraycopy(outbuf, currentlen+fspec.size(), outbuf, currentlen+fspec_len, totallen-fspec.size());
     
     // Subtracts the reservation, leaving the item bytes plus the real fspec length.
     return (totallen + fspec_len  - fspec.size());
  }
 
  /**
   * Reads the fspec at currentlen, then each flagged item in bit order at the running offset, and
   * returns the bytes consumed or -1. Items whose flag is clear are not touched and keep whatever
   * they held before, so presence must be read from the flag getters rather than from item
   * contents.
   */
  @Override
  public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
  {  int totallen=0;
     int length=0;
  	
     // totallen is 0 here, so the fspec is read at currentlen itself.
     length = fspec.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     if (length == -1) { sErrorType = "Error in i002_fspec.UNSERIALIZE"; iErrorType = i002_error.i002_fspec_error; return Constants.minusOne(); }
     totallen += length;
  	   
     // Each item reads from where the previous one stopped and returns its own length, so the
     // order of these blocks must match the bit order of the fspec.
     if (fspec.i002_010_presence != 0)
     {  length = i002_010.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_010.UNSERIALIZE"; iErrorType = i002_error.i002_010_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_000_presence != 0)
     {  length = i002_000.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
        if (length == -1)  { sErrorType = "Error in i002_000.UNSERIALIZE"; iErrorType = i002_error.i002_000_error; return Constants.minusOne(); }
        totallen += length;
     }
      
     if (fspec.i002_020_presence != 0)
     {  length = i002_020.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
        if (length == -1)  { sErrorType = "Error in i002_020.UNSERIALIZE"; iErrorType = i002_error.i002_020_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_030_presence != 0)
     {  length = i002_030.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
        if (length == -1)  { sErrorType = "Error in i002_030.UNSERIALIZE"; iErrorType = i002_error.i002_030_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_041_presence != 0)
     {  length = i002_041.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_041.UNSERIALIZE"; iErrorType = i002_error.i002_041_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_050_presence != 0)
     {  length = i002_050.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_050.UNSERIALIZE"; iErrorType = i002_error.i002_050_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_060_presence != 0)
     {  length = i002_060.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_060.UNSERIALIZE"; iErrorType = i002_error.i002_060_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_070_presence != 0)
     {  length = i002_070.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_070.UNSERIALIZE"; iErrorType = i002_error.i002_070_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_100_presence != 0)
     {  length = i002_100.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_100.UNSERIALIZE"; iErrorType = i002_error.i002_100_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_090_presence != 0)
     {  length = i002_090.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_090.UNSERIALIZE"; iErrorType = i002_error.i002_090_error; return Constants.minusOne(); }
        totallen += length;
     }
  
     if (fspec.i002_080_presence != 0)
     {  length = i002_080.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     	 if (length == -1)  { sErrorType = "Error in i002_080.UNSERIALIZE"; iErrorType = i002_error.i002_080_error; return Constants.minusOne(); }
        totallen += length;
     }
    
    // The reserved-expansion field is skipped, not decoded: its first byte is a length that counts
    // itself, so 0x05 skips that byte and four more.
    if (fspec.i002_REF_presence != 0)
     {
		 if (currentlen+totallen >= maxlen)  return Constants.minusOne();
		 length = inpbuf[currentlen+totallen] & 0x0FF;
		 if (length == -1)  return Constants.minusOne();  
		 // Rejects a length that would run past maxlen; e.g. with 6 bytes left, a length byte of 9
		 // returns -1.
		 if (length > maxlen - (currentlen+totallen))  return Constants.minusOne();
		 totallen += length;
     }
    
    // In raw mode only the raw decoder runs; otherwise the structured decoder reads first, the raw
    // one then reads the same bytes, and only the raw one's length advances totallen.
    if (fspec.i002_SP_presence != 0)
     {  if (config == CAtxObject.DecodeSP_config.DecodeSPRaw)
        {
     	len = i002_SP_RAW.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
        }
        else
        {  	len = i002_SP.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen);
     		len = i002_SP_RAW.UNSERIALIZE(inpbuf,currentlen+totallen,maxlen); 
        }
        
        // Checks the length held in len, which comes from the raw decoder in both modes.
        if (len == -1) { sErrorType = "Error in i002_SP.UNSERIALIZE"; iErrorType = i002_error.i002_sp_error; 
                                 return Constants.minusOne(); }
      	   
        if (currentlen > maxlen) { sErrorType = "Error in i002_SP.UNSERIALIZE"; iErrorType = i002_error.i002_sp_error; 
                                 return Constants.minusOne(); } 
      	   
        totallen += len;
     }  
     
     // The count covers the fspec, each flagged item, any skipped expansion bytes and SP.
     return totallen;
    
  } 
  
  /**
   * Builds multi-line text from a header line and each item's print in fspec bit order, calling
   * every item's print regardless of the presence flags.
   */
  public String print()
  {  String rexult;
     rexult = " Ci002 " + System.lineSeparator();
     
     rexult += i002_010.print();
     rexult += i002_000.print();
     rexult += i002_020.print();
     rexult += i002_030.print();
     rexult += i002_041.print();
     rexult += i002_050.print();
     rexult += i002_060.print();
     rexult += i002_070.print();
     rexult += i002_100.print();
     rexult += i002_090.print();
     rexult += i002_080.print();
     
     // The special-purpose part is printed from the raw object, which both decode modes fill.
     rexult += i002_SP_RAW.print();            
     
     return rexult;
   }          

}
