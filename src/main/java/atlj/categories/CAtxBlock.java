/*
 * Packs serialized category objects into one fixed 4096-byte array, grouping consecutive objects
 * of the same category under a shared three-byte header. add() opens a new header whenever the
 * incoming object's category differs from the one last written, lets the object serialize itself
 * after it, then adds the written byte count to the header's length field. The fields Category,
 * lastCategoryIndex and nextDataBlockIndex together describe the open header and the write
 * position, and add() rolls all three back when it fails. getData() copies out the used bytes, and
 * clear() starts over without shrinking or zeroing the array.
 */
package atlj.categories;

import atlj.utilities.Constants;

public class CAtxBlock
{
	/**
	 * Capacity of the backing array, and the ceiling that both constructors and setDataBlockSize
	 * apply to dataBlockSize.
	 */
	final int __DEFAULT_ATX_BUF_SIZE__ = 4096;
	/**
	 * Header size: one category byte followed by a two-byte big-endian length that counts the
	 * header itself plus every object serialized under it.
	 */
	final int __CATEGORY_HEADER_LEN_ = 3;

	//uses to manage the dynamic changus in the errors
	int iErrorType;
	String sErrorType;


	/**
	 * Category of the header that is currently open; 0 means none is open, so the next add writes
	 * a new header.
	 */
	byte	Category = 0;
	/**
	 * Both the number of bytes in use and the offset where the next header or object is written.
	 */
	int        nextDataBlockIndex;
	/**
	 * Offset of the open header, whose length bytes add() updates after each object.
	 */
	int        lastCategoryIndex;
	byte []    dataBlock;
	/**
	 * Usable limit inside dataBlock, at most 4096; free space and the bound given to SERIALIZE are
	 * measured against it.
	 */
	int dataBlockSize;

    public CAtxBlock()
	{
		nextDataBlockIndex = 0;
		lastCategoryIndex = 0;
		dataBlock = (byte [])(new byte [__DEFAULT_ATX_BUF_SIZE__]);
		dataBlockSize = __DEFAULT_ATX_BUF_SIZE__;
	}

	/**
	 * A blockSize above 4096 is ignored and the full array stays usable; lastCategoryIndex keeps
	 * its default of 0.
	 */
	public CAtxBlock(int blockSize) {
		nextDataBlockIndex = 0;
		dataBlock = (byte [])(new byte [__DEFAULT_ATX_BUF_SIZE__]);
		dataBlockSize = __DEFAULT_ATX_BUF_SIZE__;
		if (blockSize <= dataBlockSize)
		{
			dataBlockSize = blockSize;
		}
	}


	/**
	 * Returns the new used length, or -1 with the indexes and Category restored to what they were
	 * before the call. Example: into an empty block, a category C object that serializes 10 bytes
	 * leaves C, 0x00, 0x0D at offset 0 and returns 13; a second category C object of 5 bytes adds
	 * no header, sets the length to 18 and returns 18.
	 */
	public int add(CAtxObject object) {
		int   result,len;
		int saveDataBlockIndex, saveLastCategoryIndex;
		byte saveCategory;

		saveDataBlockIndex    = nextDataBlockIndex;
		saveLastCategoryIndex = lastCategoryIndex;
		saveCategory          = Category;

		// A change of category, including the first add after construction or clear, starts a new
		// group with its own header.
		if (Category != (byte)object.getCategory())
		{
			// Checks room for the header alone; whether the object itself fits is left to
			// SERIALIZE.
			if ((int)getFreeDataBlock() < (int)__CATEGORY_HEADER_LEN_) {
				return Constants.minusOne();
			}
			lastCategoryIndex = nextDataBlockIndex;
			dataBlock[nextDataBlockIndex++] = (byte)0;
			dataBlock[nextDataBlockIndex++] = (byte)0;
			dataBlock[nextDataBlockIndex++] = (byte)0;
			dataBlock[lastCategoryIndex] = (byte)object.getCategory();
			Category = (byte)object.getCategory();
			// The length starts at 3 because it counts the header bytes.
			dataBlock[lastCategoryIndex+2] = (byte)__CATEGORY_HEADER_LEN_;
		}
		// An object whose category is 0 is refused; if a header was just written for it, restoring
		// the index lets the next write overwrite it.
		if (Category == (byte)0) {
			nextDataBlockIndex = saveDataBlockIndex;
			lastCategoryIndex  = saveLastCategoryIndex;
			Category           = saveCategory;
			return Constants.minusOne();
		}
		// The object receives the write offset and dataBlockSize as its limit; -1 is taken as
		// failure and any other value as the count of bytes it wrote.
		if ((result = object.SERIALIZE(dataBlock, nextDataBlockIndex,dataBlockSize)) == -1)
		{
			// Only the indexes and Category are rolled back; bytes already written past the old
			// index stay in the array but lie beyond the used length, so getData never returns
			// them.
			nextDataBlockIndex = saveDataBlockIndex;
			lastCategoryIndex  = saveLastCategoryIndex;
			Category           = saveCategory;
			////////////////////////////////////////////////////////////////////////////////////////////////////////////
			// uses to managment the different types of class
			////////////////////////////////////////////////////////////////////////////////////////////////////////////
			if (object instanceof Ci001target)
			{
				Ci001target catAppo;
				catAppo = (Ci001target) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci002service)
			{
				Ci002service catAppo;
				catAppo = (Ci002service) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci004SafetyNetMessages)
			{
				Ci004SafetyNetMessages catAppo;
				catAppo = (Ci004SafetyNetMessages) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci008weather)
			{
				Ci008weather catAppo;
				catAppo = (Ci008weather) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci009MultiWeather)
			{
				Ci009MultiWeather catAppo;
				catAppo = (Ci009MultiWeather) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci010MonosensorSurfaceMovementData)
			{
				Ci010MonosensorSurfaceMovementData catAppo;
				catAppo = (Ci010MonosensorSurfaceMovementData) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci018ModeSDataLink)
			{
				Ci018ModeSDataLink catAppo;
				catAppo = (Ci018ModeSDataLink) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci020MultiLat)
			{
				Ci020MultiLat catAppo;
				catAppo = (Ci020MultiLat) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci021ADSB)
			{
				Ci021ADSB catAppo;
				catAppo = (Ci021ADSB) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci021ADSB023)
			{
				Ci021ADSB023 catAppo;
				catAppo = (Ci021ADSB023) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci021ADSB026)
			{
				Ci021ADSB026 catAppo;
				catAppo = (Ci021ADSB026) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci021ADSB201)
			{
				Ci021ADSB201 catAppo;
				catAppo = (Ci021ADSB201) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci021ADSB24)
			{
				Ci021ADSB24 catAppo;
				catAppo = (Ci021ADSB24) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci032miniFP)
			{
				Ci032miniFP catAppo;
				catAppo = (Ci032miniFP) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci034service)
			{
				Ci034service catAppo;
				catAppo = (Ci034service) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci048target)
			{
				Ci048target catAppo;
				catAppo = (Ci048target) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci062track)
			{
				Ci062track catAppo;
				catAppo = (Ci062track) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci063SensorStatusMessages)
			{
				Ci063SensorStatusMessages catAppo;
				catAppo = (Ci063SensorStatusMessages) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci159target_report)
			{
				Ci159target_report catAppo;
				catAppo = (Ci159target_report) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci065SDPSServiceStatusReport)
			{
				Ci065SDPSServiceStatusReport catAppo;
				catAppo = (Ci065SDPSServiceStatusReport) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci204RecognizedAirPictures)
			{
				Ci204RecognizedAirPictures catAppo;
				catAppo = (Ci204RecognizedAirPictures) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci240RadarVideoTransmission)
			{
				Ci240RadarVideoTransmission catAppo;
				catAppo = (Ci240RadarVideoTransmission) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}
			else if (object instanceof Ci252SessionAndServiceControl)
			{
				Ci252SessionAndServiceControl catAppo;
				catAppo = (Ci252SessionAndServiceControl) object;
				iErrorType = catAppo.getiErrorType();
				sErrorType = catAppo.getsErrorType();
			}


			return Constants.minusOne();
		}

		nextDataBlockIndex+=result;
		// Reads the open header's length big-endian, masking each byte with 0xff so a byte of 0x80
		// or more is not sign-extended.
		len = ((int)(dataBlock[lastCategoryIndex+1]&0xff)<<8)+(int)(dataBlock[lastCategoryIndex+2]&0xff);
		len = len + result;
		dataBlock[lastCategoryIndex+1] = (byte)((len>>8)&0xff);
		dataBlock[lastCategoryIndex+2] = (byte)(len&0xff);

		return (int)nextDataBlockIndex;
	}

	/**
	 * Returns the size now in effect. A request above 4096 is clamped to 4096; a request smaller
	 * than the bytes already used is ignored, so with 3000 bytes used, asking for 2000 leaves the
	 * size and the return value unchanged.
	 */
	public int setDataBlockSize(int blockSize)
	{
		int result = 0;
		int maxSize = (int)__DEFAULT_ATX_BUF_SIZE__; 

		if (maxSize < blockSize)
		{
			result = maxSize;
			dataBlockSize = maxSize;
		}
		else if (blockSize >= nextDataBlockIndex)
		{
			result = blockSize;
			dataBlockSize = blockSize;
		}
		else {
			result = dataBlockSize;
		}

		return result;
	}

	public int getDataBlockSize()
	{
		return (int)dataBlockSize;
	}

	public int getMaxDataBlockSize()
	{
		return (int)__DEFAULT_ATX_BUF_SIZE__; 
	}

	public int getUsedDataBlock()
	{
		return (int)nextDataBlockIndex;
	}

	public int getFreeDataBlock()
	{
		return (int)dataBlockSize - nextDataBlockIndex;
	}

	/**
	 * Copies the used bytes to the front of buffer and returns their count, or returns -1 without
	 * touching buffer when buffer_size is smaller than the used length.
	 */
	public int getData(byte[] buffer,int buffer_size) {
		int totallen = getlen();
		if (buffer_size >= totallen) {
			System.arraycopy(dataBlock,0,buffer,0,totallen);
        } else {
			totallen = Constants.minusOne();
        }
		return (int)totallen;
	}

	/**
	 * Returns a new array sized exactly to the used bytes.
	 */
	public byte []getData() {
		int totallen = getlen();
		byte [] buffer = new byte[totallen];
		System.arraycopy(dataBlock,0,buffer,0,totallen);
		return buffer;
	}

	public int getlen() {
		return nextDataBlockIndex;
	}

	/**
	 * Category of the most recently opened header, or 0 when the block is empty.
	 */
	public byte getCategory() {
		return Category;
	}

	/**
	 * Resets only the write position and the open header, so the next successful add starts a
	 * fresh header at offset 0; dataBlockSize and the last error values are kept and old bytes are
	 * not zeroed.
	 */
	public final void clear()
	{
		Category = (byte)0;
		nextDataBlockIndex = 0;
		lastCategoryIndex = 0;
	}


	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////        
	// uses to retrive the last error occurred
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public final int getiEerrorType()
	{
		return iErrorType;
	}

	public final String getsErrorType()
	{
		String ret;
		ret = sErrorType;
		return ret;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////        


}
// eof
