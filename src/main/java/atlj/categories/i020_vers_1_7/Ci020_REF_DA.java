/*
 * Encodes and decodes a block of one-octet age values, preceded by a field specification of one to
 * three presence octets and including a counted list of Ci020_REF_Mode_S_MB entries. The inner
 * Fspec class keeps one presence flag per item, plus the extension bits Fx0 and Fx1 that chain
 * octets together. Each outer setter stores its value, raises its flag and sets the extension bits
 * needed to reach that flag's octet. SERIALIZE writes the Fspec and then each present item in a
 * fixed order, and UNSERIALIZE reads them back in that same order. Any failure returns
 * Constants.minusOne() and can leave partly written output or partly updated fields.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * One instance holds one decoded or to-be-encoded block, and clear() resets it for reuse. The
 * Fspec flags decide which of the byte fields and list entries are written, read and printed.
 */
public class Ci020_REF_DA {
// REF DATA AGES
	
	//DEFINITIONS
	class Ci020_REF_DA_Fspec{

		/**
		 * Each presence field is meant to be 0 or 1. The setters below reject 2 and above, but
		 * code that writes a field directly, as the outer class does for the extension bits, skips
		 * that check.
		 */
		byte SPI_presence;
		byte TI_presence;
		byte MBD_presence;
		byte M3A_presence;
		byte FL_presence;
		byte FS_presence;
		byte GH_presence;
		/**
		 * Extension bit of the first octet: 1 means a second Fspec octet follows. The outer
		 * setters for second- and third-octet items set it directly.
		 */
		byte Fx0;
		byte TA_presence;
		byte MC_presence;
		byte MSS_presence;
		byte ARC_presence;
		byte AIC_presence;
		byte M2_presence;
		byte M1_presence;
		/**
		 * Extension bit of the second octet: 1 means a third octet follows. It only matters when
		 * Fx0 is also 1.
		 */
		byte Fx1;
		byte ARA_presence;
		byte VI_presence;
		byte MSG_presence;
		/**
		 * Bit 0 of the third octet is written from this field and read back into it, but neither
		 * SERIALIZE nor UNSERIALIZE handles anything after the third octet.
		 */
		byte Fx2;
		
		int maxFspecSize()
		{
			// Three octets is the most that SERIALIZE and UNSERIALIZE below ever write or read.
			return 3;
		}

		Ci020_REF_DA_Fspec() 
		{               
			// Starting with all flags zero means a fresh Fspec serializes as a single zero octet.
			clear();
		}

		/**
		 * Resets every flag and extension bit, so the next SERIALIZE writes one octet until
		 * setters raise flags again.
		 */
		final void clear()
		{
			SPI_presence=0;
			TI_presence=0;
			MBD_presence=0;
			M3A_presence=0;
			FL_presence=0;
			FS_presence=0;
			GH_presence=0;
			Fx0=0;
			TA_presence=0;
			MC_presence=0;
			MSS_presence=0;
			ARC_presence=0;
			AIC_presence=0;
			M2_presence=0;
			M1_presence=0;
			Fx1=0;
			ARA_presence=0;
			VI_presence=0;
			MSG_presence=0;
			Fx2=0;
		}
		
		/**
		 * Packs the flags from the most significant bit down, with the extension bit in bit 0.
		 * Example: SPI and GH present and Fx0 0 gives 0x80|0x02 = 0x82, and the method returns 1.
		 * Returns the count of octets written, from 1 to 3, or Constants.minusOne().
		 */
		public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int len=0;
			
			//fill first octet: presence bits, FX in bit 0
			if((currentlen+1)>maxlen)
			{
				// Nothing is written when there is no room for even the first octet.
				return Constants.minusOne();
			}
			
			// Each mask keeps only the lowest bit of its flag, shifted into place, so a flag of 1
			// sets exactly one bit.
			outbuf[currentlen+len]=(byte)(Fx0&0x01);
			outbuf[currentlen+len]|=(byte)((GH_presence<<1)&0x02);
			outbuf[currentlen+len]|=(byte)((FS_presence<<2)&0x04);
			outbuf[currentlen+len]|=(byte)((FL_presence<<3)&0x08);
			outbuf[currentlen+len]|=(byte)((M3A_presence<<4)&0x10);
			outbuf[currentlen+len]|=(byte)((MBD_presence<<5)&0x20);
			outbuf[currentlen+len]|=(byte)((TI_presence<<6)&0x40);
			outbuf[currentlen+len]|=(byte)((SPI_presence<<7)&0x80);
			
			// len counts octets already written, so the next octet goes at currentlen+len.
			len++;
			
			//second octet only when extension is set
			if(Fx0==1)
			{	
				// Each further octet checks its own room first. A failure here returns after the
				// first octet has already been written into outbuf.
				if((currentlen+len+1)>maxlen)
				{
					return Constants.minusOne();
				}
				
				// Second octet layout: TA in bit 7 down through MC, MSS, ARC, AIC and M2 to M1 in
				// bit 1, with Fx1 in bit 0.
				outbuf[currentlen+len]=(byte)(Fx1&0x01);
				outbuf[currentlen+len]|=(byte)((M1_presence<<1)&0x02);
				outbuf[currentlen+len]|=(byte)((M2_presence<<2)&0x04);
				outbuf[currentlen+len]|=(byte)((AIC_presence<<3)&0x08);
				outbuf[currentlen+len]|=(byte)((ARC_presence<<4)&0x10);
				outbuf[currentlen+len]|=(byte)((MSS_presence<<5)&0x20);
				outbuf[currentlen+len]|=(byte)((MC_presence<<6)&0x40);
				outbuf[currentlen+len]|=(byte)((TA_presence<<7)&0x80);
				
				len++;
				
				//third octet only when extension is set
				if(Fx1==1)
				{
					if((currentlen+len+1)>maxlen)
					{
						return Constants.minusOne();
					}
					
					// The third octet uses only bits 7, 6, 5 and 0, so bits 4 to 1 stay zero.
					outbuf[currentlen+len]=(byte)(Fx2&0x01);
					outbuf[currentlen+len]|=(byte)((MSG_presence<<5)&0x20);
					outbuf[currentlen+len]|=(byte)((VI_presence<<6)&0x40);
					outbuf[currentlen+len]|=(byte)((ARA_presence<<7)&0x80);
					
					//end of the fspec
					len++;
				}				
			}
			
			// For example, a TA flag with Fx0 = 1 and Fx1 = 0 returns 2.
			return len;
		}
		
		/**
		 * Only ever raises flags to 1 and never lowers them. An instance that still holds flags
		 * from earlier use merges them with the decoded ones, so it must be cleared before
		 * decoding. Returns 1 to 3 octets consumed, or Constants.minusOne() when an octet
		 * announced by an extension bit lies past maxlen.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int len=0;
			
			if((currentlen+1)>maxlen)
			{
				return Constants.minusOne();
			}

			// The byte is sign-extended to int and ~0x7f keeps all bits from bit 7 up, so this
			// tests bit 7. Example: 0x82 becomes 0xFFFFFF82, and the AND gives 0xFFFFFF80, which
			// is nonzero, so SPI is set. The 0x02 test later sets GH, and Fx0 stays 0.
			if((inpbuf[currentlen+len]&(~0x7f))!=0)
			{
				SPI_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x40)!=0)
			{
				TI_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x20)!=0)
			{
				MBD_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x10)!=0)
			{
				M3A_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x08)!=0)
			{
				FL_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x04)!=0)
			{
				FS_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x02)!=0)
			{
				GH_presence=1;
			}
			
			if((inpbuf[currentlen+len]&0x01)!=0)
			{
				Fx0=1;
			}
			
			len++;
			
			// The second octet is read only when the first octet's bit 0 was set. Otherwise len
			// stays 1.
			if(Fx0==1)
			{
				// A first octet that announces an extension at the very end of the buffer fails
				// here, after the first octet's flags have already been stored.
				if((currentlen+len+1)>maxlen)
				{
					return Constants.minusOne();
				}

				// Same sign-extension bit-7 test as the first octet, this time for TA.
				if((inpbuf[currentlen+len]&(~0x7f))!=0)
				{
					TA_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x40)!=0)
				{
					MC_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x20)!=0)
				{
					MSS_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x10)!=0)
				{
					ARC_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x08)!=0)
				{
					AIC_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x04)!=0)
				{
					M2_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x02)!=0)
				{
					M1_presence=1;
				}
				
				if((inpbuf[currentlen+len]&0x01)!=0)
				{
					Fx1=1;
				}
				
				len++;

				if(Fx1==1)
				{
					if((currentlen+len+1)>maxlen)
					{
						return Constants.minusOne();
					}

					// In the third octet only bits 7, 6, 5 and 0 are examined. Any of bits 4 to 1
					// set in the input is ignored.
					if((inpbuf[currentlen+len]&(~0x7f))!=0)
					{
						ARA_presence=1;
					}
					
					if((inpbuf[currentlen+len]&0x40)!=0)
					{
						VI_presence=1;
					}
					
					if((inpbuf[currentlen+len]&0x20)!=0)
					{
						MSG_presence=1;
					}
					
					if((inpbuf[currentlen+len]&0x01)!=0)
					{
						Fx2=1;
					}
					
					len++;
				}
			}
			
			// The result tells the outer UNSERIALIZE where the data items start.
			return len;
		}

		byte getGH_presence() {
			return GH_presence;
		}

		/**
		 * A value of 2 or more calls Constants.CallException with a message naming the file and
		 * line. These come from stack frame index 1, which is this setter's own frame, since index
		 * 0 is getStackTrace.
		 */
		void setGH_presence(byte gH_presence) {
			if(gH_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			GH_presence = gH_presence;
		}

		byte getFS_presence() {
			return FS_presence;
		}

		/**
		 * Same bit-limit check as setGH_presence. The outer setters pass only 1, so calls from
		 * there never trip it.
		 */
		void setFS_presence(byte fS_presence) {
			if(fS_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			FS_presence = fS_presence;
		}

		byte getFL_presence() {
			return FL_presence;
		}

		void setFL_presence(byte fL_presence) {
			if(fL_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			FL_presence = fL_presence;
		}

		byte getM3A_presence() {
			return M3A_presence;
		}

		void setM3A_presence(byte m3A_presence) {
			if(m3A_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			M3A_presence = m3A_presence;
		}

		byte getMBD_presence() {
			return MBD_presence;
		}

		void setMBD_presence(byte mBD_presence) {
			if(mBD_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			MBD_presence = mBD_presence;
		}

		byte getTI_presence() {
			return TI_presence;
		}

		void setTI_presence(byte tI_presence) {
			if(tI_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			TI_presence = tI_presence;
		}

		byte getSPI_presence() {
			return SPI_presence;
		}

		void setSPI_presence(byte sPI_presence) {
			if(sPI_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			SPI_presence = sPI_presence;
		}

		byte getM1_presence() {
			return M1_presence;
		}

		/**
		 * Same one-bit check, for the M1 flag in the second Fspec octet.
		 */
		void setM1_presence(byte m1_presence) {
			if(m1_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			M1_presence = m1_presence;
		}

		byte getM2_presence() {
			return M2_presence;
		}

		void setM2_presence(byte m2_presence) {
			if(m2_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			M2_presence = m2_presence;
		}

		byte getAIC_presence() {
			return AIC_presence;
		}

		void setAIC_presence(byte aIC_presence) {
			if(aIC_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			AIC_presence = aIC_presence;
		}

		byte getARC_presence() {
			return ARC_presence;
		}

		void setARC_presence(byte aRC_presence) {
			if(aRC_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			ARC_presence = aRC_presence;
		}

		byte getMSS_presence() {
			return MSS_presence;
		}

		void setMSS_presence(byte mSS_presence) {
			if(mSS_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			MSS_presence = mSS_presence;
		}

		byte getMC_presence() {
			return MC_presence;
		}

		void setMC_presence(byte mC_presence) {
			if(mC_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			MC_presence = mC_presence;
		}

		byte getTA_presence() {
			return TA_presence;
		}

		void setTA_presence(byte tA_presence) {
			if(tA_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			TA_presence = tA_presence;
		}

		byte getMSG_presence() {
			return MSG_presence;
		}

		void setMSG_presence(byte mSG_presence) {
			if(mSG_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			MSG_presence = mSG_presence;
		}

		byte getVI_presence() {
			return VI_presence;
		}

		void setVI_presence(byte vI_presence) {
			if(vI_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			VI_presence = vI_presence;
		}

		byte getARA_presence() {
			return ARA_presence;
		}

		/**
		 * Same one-bit check, for the ARA flag in bit 7 of the third Fspec octet.
		 */
		void setARA_presence(byte aRA_presence) {
			if(aRA_presence>=2)
			{
				String exc=new String("Exceeded bit limit in file ");
				StackTraceElement[] arr=Thread.currentThread().getStackTrace();
				exc+=arr[1].getFileName()+" at line ";				
				exc+=arr[1].getLineNumber();
				Constants.CallException(exc);
			}
			
			ARA_presence = aRA_presence;
		}
	}
	
//DATA
	private Ci020_REF_DA_Fspec Fspec=new Ci020_REF_DA_Fspec();
	/**
	 * Each item is one raw octet kept as a signed byte. print() formats these with %d, so stored
	 * values from 128 to 255 show as negative numbers.
	 */
	private byte SPI;
    private byte TI;
    /**
     * Entries for the MBD item, written after TI behind a one-octet count. Because the count is a
     * single octet, no more than 255 entries can be encoded and read back with the same count.
     */
    private Vector<Ci020_REF_Mode_S_MB> REF_Mode_S_vector=new Vector<Ci020_REF_Mode_S_MB>();
    private byte M3A;
    private byte FL;
    private byte FS;
    private byte GH;
    private byte TA;
    private byte MC;
    private byte MSS;
    private byte ARC;
    private byte AIC;
    private byte M2;
    private byte M1;
    private byte ARA;
    private byte VI;
    private byte MSG;
    
    /**
     * Set by the setters, set() included, and by UNSERIALIZE, and cleared by clear(). print()
     * returns an empty string while it is false.
     */
    private boolean presence;
    
//CONSTRUCTORS
    public Ci020_REF_DA()
    {
    	// Starts with no flags, no entries and presence false, so print() returns an empty string
    	// until something is set or decoded.
    	clear();    	
    }
    
    /**
     * Resets the Fspec, every value, the entry list and presence together, so no flag can outlive
     * its value. It must run before reusing an instance for UNSERIALIZE, because decoding only
     * adds flags and appends entries.
     */
    public final void clear()
    {
    	Fspec.clear();
    	 SPI=0;
		 TI=0;
		 REF_Mode_S_vector.clear();
		 M3A=0;
		 FL=0;
		 FS=0;
		 GH=0;
		 TA=0;
		 MC=0;
		 MSS=0;
		 ARC=0;
		 AIC=0;
		 M2=0;
		 M1=0;
		 ARA=0;
		 VI=0;
		 MSG=0;
		 
		 presence=false;
    }
    
    //GETTERS
    public byte getSPI() {
		return SPI;
	}

	public byte getTI() {
		return TI;
	}

	// if index is beyond the stored entries return null
	public Ci020_REF_Mode_S_MB get(int inx) {
		// A negative index passes this check, and Vector.get then throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		if(inx<REF_Mode_S_vector.size())
		{ 
			 return REF_Mode_S_vector.get(inx);
		}
		return null;
	}

	public byte getM3A() {
		return M3A;
	}

	public byte getFL() {
		return FL;
	}

	public byte getFS() {
		return FS;
	}

	public byte getGH() {
		return GH;
	}

	public byte getTA() {
		return TA;
	}

	public byte getMC() {
		return MC;
	}

	public byte getMSS() {
		return MSS;
	}

	public byte getARC() {
		return ARC;
	}

	public byte getAIC() {
		return AIC;
	}

	public byte getM2() {
		return M2;
	}

	public byte getM1() {
		return M1;
	}

	public byte getARA() {
		return ARA;
	}

	public byte getVI() {
		return VI;
	}

	public byte getMSG() {
		return MSG;
	}

	/* SETTERS */

	public void setSPI(byte SPI) {
		// Items in the first Fspec octet need no extension bit. Storing the value and raising the
		// flag is enough for SERIALIZE to write it.
		this.SPI = SPI;
		
		Fspec.setSPI_presence((byte)1);
		presence=true;
	}

	public void setTI(byte TI) {
		this.TI = TI;
		
		Fspec.setTI_presence((byte)1);
		presence=true;
	}

	/**
	 * adds copy of data to REF_Mode_S_vector
	 * 
	 * @param data
	 */
	public void  set(Ci020_REF_Mode_S_MB data) {
		// Each call appends one entry and raises the MBD flag, which keeps the list and the flag
		// consistent. Calling it again adds a further entry; it does not replace the earlier one.
		REF_Mode_S_vector.add(new Ci020_REF_Mode_S_MB(data));
		
		Fspec.setMBD_presence((byte)1);
		presence=true;
	}

	public void setM3A(byte M3A) {
		this.M3A = M3A;
		
		Fspec.setM3A_presence((byte)1);
		presence=true;
	}

	public void setFL(byte FL) {
		this.FL = FL;
		
		Fspec.setFL_presence((byte)1);
		
		presence=true;
	}

	public void setFS(byte FS) {
		this.FS = FS;
		
		Fspec.setFS_presence((byte)1);
		
		presence=true;
	}

	public void setGH(byte GH) {
		this.GH = GH;
		
		Fspec.setGH_presence((byte)1);
		presence=true;
	}

	public void setTA(byte TA) {
		this.TA = TA;
		
		Fspec.setTA_presence((byte)1);
		// TA sits in the second Fspec octet. Without Fx0 the Fspec SERIALIZE would stop after the
		// first octet, and neither the TA flag nor its value would be written.
		Fspec.Fx0=1;
		
		presence=true;
	}

	public void setMC(byte MC) {
		this.MC = MC;
		
		Fspec.setMC_presence((byte)1);
		Fspec.Fx0=1;
		
		presence=true;
	}

	public void setMSS(byte MSS) {
		this.MSS = MSS;
		
		Fspec.setMSS_presence((byte)1);
		Fspec.Fx0=1;
		
		presence=true;
	}

	public void setARC(byte ARC) {
		this.ARC = ARC;
		
		Fspec.setARC_presence((byte)1);
		Fspec.Fx0=1;
		presence=true;
	}

	public void setAIC(byte AIC) {
		this.AIC = AIC;
		
		Fspec.setAIC_presence((byte)1);
		Fspec.Fx0=1;
		presence=true;
	}

	public void setM2(byte M2) {
		this.M2 = M2;
		
		Fspec.setM2_presence((byte)1);
		// Like TA, M2 lives in the second octet and so needs Fx0 to be written.
		Fspec.Fx0=1;
		
		presence=true;
	}

	public void setM1(byte M1) {
		this.M1 = M1;
		
		Fspec.setM1_presence((byte)1);
		Fspec.Fx0=1;
		
		presence=true;
	}

	public void setARA(byte ARA) {
		this.ARA = ARA;
		
		// ARA lives in the third octet, so both Fx0 and Fx1 must be set for SERIALIZE to reach it.
		// This holds even when no second-octet item is present, in which case the second octet is
		// written as just its extension bit.
		Fspec.setARA_presence((byte)1);
		Fspec.Fx0=1;
		Fspec.Fx1=1;
		
		presence=true;
	}

	public void setVI(byte VI) {
		this.VI = VI;
		
		Fspec.setVI_presence((byte)1);
		Fspec.Fx0=1;
		Fspec.Fx1=1;
		presence=true;
	}

	public void setMSG(byte MSG) {
		this.MSG = MSG;

		Fspec.setMSG_presence((byte)1);
		Fspec.Fx0=1;
		Fspec.Fx1=1;
		
		presence=true;
	}

/** 		
* serializes fspec and present fields into the output buffer
* 
* @param outbuf buffer to serialize
* @param currentlen current position to append
* @param maxlen max. length available in buffer
* @return eat bytes if successfully serialized, otherwise minusOne
*/		
public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
{
	// len is relative to currentlen. Every write goes to currentlen+len, and the return value is
	// the number of octets appended.
	int len = 0;

	int lastlen = 0;
	
	// The Fspec goes first because the reader decodes it before anything else to learn which items
	// follow.
	lastlen = Fspec.SERIALIZE(outbuf, currentlen, maxlen);		
	
	if(lastlen==Constants.minusOne())                    			
	{                                               					
		return Constants.minusOne();                       								
	}                                              					
	len += lastlen;                                							
	
	if(Fspec.getSPI_presence()==1)
	{  
		// Every single-octet item checks room for one octet before writing. A failure returns
		// after earlier octets have already been written.
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=SPI;
		len++;
	}
	
	if(Fspec.getTI_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=TI;
		len++;
	}
	
	// The items follow the Fspec's bit order, from bit 7 of the first octet to bit 5 of the third.
	// UNSERIALIZE reads in exactly this order, so changing one without the other breaks decoding.
	if(Fspec.getMBD_presence()==1)
	{
		// This check only covers the count octet. Each entry's own SERIALIZE checks room for its
		// bytes against the same maxlen.
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		Ci020_REF_Mode_S_MB data=null;
		
		int rep=0;
		rep=REF_Mode_S_vector.size();
		
		// The count is the list size cast to one octet. For example, three entries write 0x03,
		// followed by three encoded entries.
		outbuf[currentlen+len]=(byte)rep;
		len++;
		
		for(int inx=0;inx<rep;inx++)
		{
			data=REF_Mode_S_vector.get(inx);
			
			// A null entry aborts the whole block, after the Fspec and any earlier items have been
			// written.
			if(data==null)
			{
				return Constants.minusOne();
			}
			
			// Each entry gets the absolute offset currentlen+len and returns its own length, which
			// is added to len.
			lastlen=data.SERIALIZE(outbuf, currentlen+len, maxlen);
			
			if(lastlen==Constants.minusOne())
			{
				return Constants.minusOne();
			}
			
			len+=lastlen;
		}
	}
	
	if(Fspec.getM3A_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=M3A;
		len++;
	}
	
	if(Fspec.getFL_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=FL;
		len++;
	}
	
	if(Fspec.getFS_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=FS;
		len++;
	}
	
	if(Fspec.getGH_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=GH;
		len++;
	}
	
	if(Fspec.getTA_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=TA;
		len++;
	}
	
	if(Fspec.getMC_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=MC;
		len++;
	}
	
	if(Fspec.getMSS_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=MSS;
		len++;
	}
	
	if(Fspec.getARC_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=ARC;
		len++;
	}
	
	if(Fspec.getAIC_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=AIC;
		len++;
	}
	
	if(Fspec.getM2_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=M2;
		len++;
	}
	
	if(Fspec.getM1_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=M1;
		len++;
	}
	
	if(Fspec.getARA_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=ARA;
		len++;
	}
	
	if(Fspec.getVI_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=VI;
		len++;
	}
	
	if(Fspec.getMSG_presence()==1)
	{  
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		
		outbuf[currentlen+len]=MSG;
		len++;
	}

	// Example: Fspec 0x82 (SPI and GH present) returns 1 + 1 + 1 = 3 octets.
	return len;
										
}

/**
* parses fspec and present fields from input buffer and returns read bytes counter
* 
* @param inpbuf input buffer to parse
* @param currentlen position in buffer from which parsing starts
* @param maxlen max. length available in buffer
* @return bytes eaten (parsed)
*/
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
{ 
	int lastlen = 0;
	
	int len=0;

	// Decoding starts with the Fspec, whose flags then decide which items are read and in what
	// order. This mirrors SERIALIZE.
	lastlen = Fspec.UNSERIALIZE(inpbuf, currentlen, maxlen);
			
	if(lastlen==Constants.minusOne())                    	
	{                                               					
		return Constants.minusOne();                       								
	}                                              					
	len += lastlen;                                

	// The same room check as in SERIALIZE. Values read before a failure stay stored in the fields.
	if(Fspec.getSPI_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		SPI=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getTI_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		TI=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getMBD_presence()==1)
	{
		// Checks room only for the count octet. Each entry's UNSERIALIZE checks its own bytes.
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		
		int rep=0;
		
		// The count is read as an unsigned octet, so rep ranges from 0 to 255.
		rep=inpbuf[currentlen+len]&0xff;
		len++;
		
		for(int inx=0;inx<rep;inx++)
		{
			// Each entry is decoded into a fresh object and then stored through set(), which keeps
			// a copy and raises the MBD flag that is already set. Entries are appended, so an
			// uncleared instance keeps its older entries in front.
			Ci020_REF_Mode_S_MB data=new Ci020_REF_Mode_S_MB();
			
			lastlen=data.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
			
			if(lastlen==Constants.minusOne())
			{
				return Constants.minusOne();
			}
			
			set(data);
			
			len+=lastlen;
		}
	}
	
	if(Fspec.getM3A_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		M3A=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getFL_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		FL=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getFS_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		FS=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getGH_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		GH=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getTA_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		TA=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getMC_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		MC=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getMSS_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		MSS=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getARC_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		ARC=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getAIC_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		AIC=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getM2_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		M2=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getM1_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		M1=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getARA_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		ARA=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getVI_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		VI=inpbuf[currentlen+len];
		len++;
	}
	
	if(Fspec.getMSG_presence()==1)
	{
		if((currentlen+len+1)>maxlen)
		{
			return Constants.minusOne();
		}
		

		MSG=inpbuf[currentlen+len];
		len++;
	}
	// Presence becomes true only after every present item has been read. A failure earlier returns
	// before this point. It also becomes true when the Fspec has no item flags, and then print()
	// shows only the heading.
	presence=true;
	
	// The caller advances its buffer position by this count to reach the next block.
	return len;

}
	
	/**
	 * Returns an empty string when nothing was set or decoded. Otherwise it lists present items
	 * under a heading, in an order that differs from the wire order (M1 before M2, and AIC before
	 * ARC, for example).
	 */
	public String print()
	{
		
		if(!presence)
		{
			return new String("");
		}
		
		
		String result=null;
		
		result=new String("   DA Data-Ages");
		result+=System.lineSeparator();
		
		if(Fspec.getSPI_presence()==1)
		{
			result+=String.format("    SPI: %d", getSPI());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getTI_presence()==1)
		{
			result+=String.format("    TI: %d", getTI());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getMBD_presence()==1)
		{
			result+=String.format("    Mode S MB Data Age");
			result+=System.lineSeparator();
		}
		
		// Loops over the list regardless of the MBD flag. set() is the only way to add entries and
		// it raises that flag, so entries appear only after it is set.
		for(int inx=0;inx<REF_Mode_S_vector.size();inx++)
		{
			Ci020_REF_Mode_S_MB data=null;
			
			data=get(inx);
			
			// Shows the low four bits of BDS1 as a zero-padded binary nibble. Example: BDS1 0x25
			// masks to 5, toBinaryString gives "101", "%4s" pads it to " 101", and replace gives
			// "0101", printed as "0101 .... = BDS1: 5".
			result+=String.format("    %s .... = BDS1: %d", String.format("%4s", Integer.toBinaryString(data.getBDS1()&0xff&0x0f)).replace(' ', '0'), data.getBDS1()&0xff&0x0f);
			result+=System.lineSeparator();
			
			// BDS2 is masked the same way but printed in the right-hand nibble position, for
			// example ".... 0011 = BDS2: 3".
			result+=String.format("    .... %s = BDS2: %d", String.format("%4s", Integer.toBinaryString(data.getBDS2()&0xff&0x0f)).replace(' ', '0'), data.getBDS2()&0xff&0x0f);
			result+=System.lineSeparator();
			
			result+=String.format("    MBA: 0x%x", data.getMBA());
			result+=System.lineSeparator();			
		}
		
		if(Fspec.getM3A_presence()==1)
		{
			// Ends with spaces instead of a line separator, so a present FL is printed on the same
			// line. The same pairing applies to FS with GH, M1 with M2, AIC with ARC, MSS with MC,
			// TA with MSG, and VI with ARA.
			result+=String.format("    M3A: %d     ", getM3A());
		}
		
		if(Fspec.getFL_presence()==1)
		{
			result+=String.format("    FL: %d", getFL());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getFS_presence()==1)
		{
			// If GH is absent, the next present item continues on this line after the trailing
			// spaces.
			result+=String.format("    FS: %d      ", getFS());
		}
		
		if(Fspec.getGH_presence()==1)
		{
			result+=String.format("    GH: %d", getGH());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getM1_presence()==1)
		{
			result+=String.format("    M1: %d     ", getM1());
		}
		
		if(Fspec.getM2_presence()==1)
		{
			result+=String.format("    M2: %d", getM2());
			result+=System.lineSeparator();
		}		
		
		if(Fspec.getAIC_presence()==1)
		{
			result+=String.format("    AIC: %d    ", getAIC());
		}
		
		if(Fspec.getARC_presence()==1)
		{
			result+=String.format("    ARC: %d", getARC());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getMSS_presence()==1)
		{
			result+=String.format("    MSS: %d    ", getMSS());
		}
		
		if(Fspec.getMC_presence()==1)
		{
			result+=String.format("    MC: %d", getMC());
			result+=System.lineSeparator();
		}		
		
		if(Fspec.getTA_presence()==1)
		{
			result+=String.format("    TA: %d     ", getTA());
		}
		
		if(Fspec.getMSG_presence()==1)
		{
			result+=String.format("    MSG: %d", getMSG());
			result+=System.lineSeparator();
		}
		
		if(Fspec.getVI_presence()==1)
		{
			// When ARA is absent, the result ends with VI's trailing spaces and no line separator.
			result+=String.format("    VI: %d      ", getVI());
		}
		
		if(Fspec.getARA_presence()==1)
		{
			result+=String.format("    ARA: %d", getARA());
			result+=System.lineSeparator();
		}
		
		// Holds the heading line plus one formatted fragment per present item and per list entry.
		return result;
	}
}
