/*
 * Holds one compound flight-plan data item and converts it to and from bytes. The item is up to
 * three flag bytes followed by optional subfields. The three variable classes each keep one
 * presence bit per subfield plus an FX bit that makes the next flag byte follow. Each fixed class
 * keeps one subfield's values and writes or reads its own bytes. Setters on the outer class store
 * a value and raise the matching flag bit, the FX bits of the earlier flag bytes and the shared
 * presence field. SERIALIZE and UNSERIALIZE walk the same fixed order from a start offset and
 * return the byte count, or the Constants.minusOne() failure result when maxlen would be passed.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

import java.util.Vector;

// I062/390  Flight Plan Related Data
public class 	Ci062_390
{
	/**
	 * First flag byte. Bits 7 to 1 mark the TAG, CSN, IFI, FCT, TAC, WTC and DEP subfields, and
	 * bit 0 (FX0) says a second flag byte follows.
	 */
	Ci062_390_variable_1		variable_1	=	new Ci062_390_variable_1();
	/**
	 * Second flag byte, with bits for DST, RDS, CFL, CTL, TOD, AST and STS. It is written or read
	 * only when variable_1.FX0 is 1.
	 */
	Ci062_390_variable_2		variable_2	=	new Ci062_390_variable_2();
	/**
	 * Third flag byte, with bits for STD, STA, PEM and PEC. It is written or read only when
	 * variable_2.FX0 is 1.
	 */
	Ci062_390_variable_3		variable_3	=	new Ci062_390_variable_3();
	Ci062_390_fixed_1		fixed_1		=	new Ci062_390_fixed_1();
	Ci062_390_fixed_2		fixed_2		=	new Ci062_390_fixed_2();
	Ci062_390_fixed_3		fixed_3		=	new Ci062_390_fixed_3();
	Ci062_390_fixed_4		fixed_4		=	new Ci062_390_fixed_4();
	Ci062_390_fixed_5		fixed_5		=	new Ci062_390_fixed_5();
	Ci062_390_fixed_6		fixed_6		=	new Ci062_390_fixed_6();
	Ci062_390_fixed_7		fixed_7		=	new Ci062_390_fixed_7();
	Ci062_390_fixed_8		fixed_8		=	new Ci062_390_fixed_8();
	Ci062_390_fixed_9		fixed_9		=	new Ci062_390_fixed_9();
	Ci062_390_fixed_10		fixed_10	=	new Ci062_390_fixed_10();
	Ci062_390_fixed_11		fixed_11	=	new Ci062_390_fixed_11();
	/**
	 * Repeated time entries, written as a one-byte count followed by the entries. setTimeDepArr
	 * only ever appends, so the list grows until clear() empties it.
	 */
	Vector<Ci062_390_Time_Dep_Arr>		fixed_12	=	new Vector<Ci062_390_Time_Dep_Arr>();
	Ci062_390_fixed_13		fixed_13	=	new Ci062_390_fixed_13();
	Ci062_390_fixed_14		fixed_14	=	new Ci062_390_fixed_14();
	Ci062_390_fixed_15		fixed_15	=	new Ci062_390_fixed_15();
	/**
	 * fixed_16 and fixed_18 reuse the seven-byte array class of fixed_15, so their values are
	 * reached through getSTD and setSTD.
	 */
	Ci062_390_fixed_15		fixed_16	=	new Ci062_390_fixed_15();
	/**
	 * fixed_17 uses the class that packs a validity bit and a 12-bit code into two bytes.
	 */
	Ci062_390_fixed_16		fixed_17	=	new Ci062_390_fixed_16();
	Ci062_390_fixed_15		fixed_18	=	new Ci062_390_fixed_15();
	/**
	 * Becomes true when any setter stores a value or UNSERIALIZE completes. While false, SERIALIZE
	 * writes nothing and print returns an empty string.
	 */
	boolean				presence;

	public		Ci062_390()
	{
		// Running clear() here also sets presence to false explicitly, so a new object starts with
		// every flag at 0 and an empty entry list.
		clear();
	}

	/**
	 * Resets every subfield value and every flag bit, including the FX bits, and removes all time
	 * entries. After this, SERIALIZE writes 0 bytes until a setter or UNSERIALIZE runs again.
	 */
	public final void	clear()
	{
		variable_1.clear();
		variable_2.clear();
		variable_3.clear();
		fixed_1.clear();
		fixed_2.clear();
		fixed_3.clear();
		fixed_4.clear();
		fixed_5.clear();
		fixed_6.clear();
		fixed_7.clear();
		fixed_8.clear();
		fixed_9.clear();
		fixed_10.clear();
		fixed_11.clear();
		fixed_12.clear();
		fixed_13.clear();
		fixed_14.clear();
		fixed_15.clear();
		fixed_16.clear();
		fixed_17.clear();
		fixed_18.clear();
		presence	=	false;
	}
	/**
	 * The presence getters return the 0 or 1 bits held in the three flag bytes. Those bits drive
	 * which subfields SERIALIZE writes and which ones UNSERIALIZE last read.
	 */
	public byte		getTAG_presence()
	{
		return variable_1.getTAG_presenceXX();
	}
	public byte		getCSN_presence()
	{
		return variable_1.getCSN_presenceXX();
	}
	public byte		getIFI_presence()
	{
		return variable_1.getIFI_presenceXX();
	}
	public byte		getFCT_presence()
	{
		return variable_1.getFCT_presenceXX();
	}
	public byte		getTAC_presence()
	{
		return variable_1.getTAC_presenceXX();
	}
	public byte		getWTC_presence()
	{
		return variable_1.getWTC_presenceXX();
	}
	public byte		getDEP_presence()
	{
		return variable_1.getDEP_presenceXX();
	}
	public byte		getDST_presence()
	{
		return variable_2.getDST_presenceXX();
	}
	public byte		getRDS_presence()
	{
		return variable_2.getRDS_presenceXX();
	}
	public byte		getCFL_presence()
	{
		return variable_2.getCFL_presenceXX();
	}
	public byte		getCTL_presence()
	{
		return variable_2.getCTL_presenceXX();
	}
	public byte		getTOD_presence()
	{
		return variable_2.getTOD_presenceXX();
	}
	public byte		getAST_presence()
	{
		return variable_2.getAST_presenceXX();
	}
	public byte		getSTS_presence()
	{
		return variable_2.getSTS_presenceXX();
	}
	public byte		getSTD_presence()
	{
		return variable_3.getSTD_presenceXX();
	}
	public byte		getSTA_presence()
	{
		return variable_3.getSTA_presenceXX();
	}
	public byte		getPEM_presence()
	{
		return variable_3.getPEM_presenceXX();
	}
	public byte		getPEC_presence()
	{
		return variable_3.getPEC_presenceXX();
	}
	/**
	 * Writes the item into outbuf starting at currentlen, where maxlen is the highest offset
	 * (exclusive) the item may reach. It returns the bytes written, 0 when presence is false, or
	 * the failure result. Example: after only setCallsign, the first flag byte is 0x40 (CSN bit,
	 * FX0 clear) and is followed by the 7 callsign bytes, giving 8.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len = 0;
		int lastlen = 0;

		if (presence == false)
		{
			return 0;
		}
		{
			// Each block checks that the next piece fits before calling its SERIALIZE, so a short
			// buffer fails before that piece writes anything.
			if (currentlen + len + variable_1.size() > maxlen)
			{
				return Constants.minusOne();
			}
			// len is still 0 here, so the first flag byte goes exactly at currentlen.
			lastlen = variable_1.SERIALIZE(outbuf, currentlen, maxlen);
			if (lastlen == -1)
			{
				return Constants.minusOne();
			}
			if (currentlen + len > maxlen)
			{
				return Constants.minusOne();
			}
			len += lastlen;
			// The second flag byte only appears when a second-byte setter (or setSTD and the
			// setters after it) has raised variable_1.FX0.
			if (variable_1.getFX0() == 1)
			{
				if (currentlen + len + variable_2.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = variable_2.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen == -1)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			// This tests variable_2's own FX0. Third-byte setters raise both FX0 bits, so the
			// three flag bytes stay contiguous in the output.
			if (variable_2.getFX0() == 1)
			{
				if (currentlen + len + variable_3.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = variable_3.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen == -1)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			// Subfields follow the flag bits in order: TAG, CSN, IFI, FCT, TAC, WTC, DEP, then DST
			// through STS, then STD, STA, PEM, PEC. UNSERIALIZE reads in the same order, so
			// reordering one side breaks the other.
			if (variable_1.getTAG_presenceXX() == 1)
			{
				if (currentlen + len + fixed_1.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_1.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getCSN_presenceXX() == 1)
			{
				if (currentlen + len + fixed_2.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_2.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getIFI_presenceXX() == 1)
			{
				if (currentlen + len + fixed_3.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_3.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getFCT_presenceXX() == 1)
			{
				if (currentlen + len + fixed_4.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_4.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getTAC_presenceXX() == 1)
			{
				if (currentlen + len + fixed_5.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_5.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getWTC_presenceXX() == 1)
			{
				if (currentlen + len + fixed_6.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_6.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_1.getDEP_presenceXX() == 1)
			{
				if (currentlen + len + fixed_7.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_7.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getDST_presenceXX() == 1)
			{
				if (currentlen + len + fixed_8.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_8.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getRDS_presenceXX() == 1)
			{
				if (currentlen + len + fixed_9.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_9.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getCFL_presenceXX() == 1)
			{
				if (currentlen + len + fixed_10.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_10.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getCTL_presenceXX() == 1)
			{
				if (currentlen + len + fixed_11.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_11.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getTOD_presenceXX() == 1)
			{
				// Checks that the entries fit and, separately, that the count byte fits. With n
				// entries the block takes 1 + n × Ci062_390_Time_Dep_Arr.size() bytes; for
				// example, 2 entries of size 3 take 7 bytes.
				if (currentlen + len + fixed_12.size()*Ci062_390_Time_Dep_Arr.size() > maxlen)
				{
					return Constants.minusOne();
				}
				if (currentlen + len + 1 > maxlen)
				{
					return Constants.minusOne();
				}
				// repetition factor precedes the entries
				outbuf[currentlen + len] = (byte)fixed_12.size();
				// The count byte is consumed here, so the first entry starts right after it.
				++len;
				// Each entry writes at the running offset, and its length is added before the next
				// one is written.
				for (int xxx = 0; xxx < fixed_12.size(); ++xxx)
				{
					lastlen = fixed_12.get(xxx).SERIALIZE(outbuf, currentlen + len, maxlen);
					if (lastlen > maxlen)
					{
						return Constants.minusOne();
					}
					len += lastlen;
				}
			}
			if (variable_2.getAST_presenceXX() == 1)
			{
				if (currentlen + len + fixed_13.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_13.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_2.getSTS_presenceXX() == 1)
			{
				if (currentlen + len + fixed_14.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_14.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_3.getSTD_presenceXX() == 1)
			{
				if (currentlen + len + fixed_15.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_15.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_3.getSTA_presenceXX() == 1)
			{
				if (currentlen + len + fixed_16.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_16.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_3.getPEM_presenceXX() == 1)
			{
				if (currentlen + len + fixed_17.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_17.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
			if (variable_3.getPEC_presenceXX() == 1)
			{
				if (currentlen + len + fixed_18.size() > maxlen)
				{
					return Constants.minusOne();
				}
				lastlen = fixed_18.SERIALIZE(outbuf, currentlen + len, maxlen);
				if (lastlen > maxlen)
				{
					return Constants.minusOne();
				}
				len += lastlen;
			}
		}

		// Only the bytes of this item are counted, so the caller adds the result to its own
		// offset.
		return len;
	}
	/**
	 * Reads the flag bytes, then each flagged subfield, starting at inpbuf[currentlen], and
	 * returns the bytes consumed or the failure result. It does not clear first. Subfields whose
	 * flags are 0 keep their earlier values, and time entries are appended to fixed_12, so reusing
	 * the object needs clear() first.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len = 0;
		int totlen = 0;

		if (currentlen + totlen + variable_1.size() > maxlen)
		{
			return Constants.minusOne();
		}
		// The first flag byte is always present, so it is read without any condition.
		len = variable_1.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
		if (len == -1)
		{
			return Constants.minusOne();
		}
		totlen += len;
		// FX0 of the first byte decides whether a second flag byte is in the input.
		if (variable_1.getFX0() == 1)
		{
			if (currentlen + totlen + variable_2.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = variable_2.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == -1)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		// If the second flag byte was not read this time, variable_2 keeps its previous bits,
		// which are all 0 after clear().
		if (variable_2.getFX0() == 1)
		{
			if (currentlen + totlen + variable_3.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = variable_3.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == -1)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		// The flag bits just read select the subfields that follow, in the same order SERIALIZE
		// writes them.
		if (variable_1.getTAG_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_1.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_1.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getCSN_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_2.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_2.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getIFI_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_3.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_3.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getFCT_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_4.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_4.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getTAC_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_5.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_5.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getWTC_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_6.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_6.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_1.getDEP_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_7.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_7.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getDST_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_8.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_8.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getRDS_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_9.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_9.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getCFL_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_10.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_10.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getCTL_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_11.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_11.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getTOD_presenceXX() == 1)
		{
			if (currentlen + totlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
			// One scratch entry is reused for every repetition. Each pass clears it, reads into it
			// and passes it to setTimeDepArr, which appends a new object built from it.
			Ci062_390_Time_Dep_Arr timeDepArr = new Ci062_390_Time_Dep_Arr();
			// The count is read as unsigned via & 0xFF, giving a range of 0 to 255. A byte of 0x82
			// therefore gives 130, not a negative number.
			int repFactor	=	inpbuf[currentlen + totlen] & 0xFF;
			++totlen;
			// Checks that all repFactor entries fit before any of them is read. A count of 0
			// passes and reads no entries.
			if (currentlen + totlen + repFactor*Ci062_390_Time_Dep_Arr.size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int i = 0; i < repFactor; ++i)
			{
				timeDepArr.clear();
				len = timeDepArr.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
				if (len > maxlen)
				{
					return Constants.minusOne();
				}
				totlen += len;
				// setTimeDepArr only appends when the entry's presence flag is set.
				setTimeDepArr(timeDepArr);
			}
		}
		if (variable_2.getAST_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_13.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_13.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_2.getSTS_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_14.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_14.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_3.getSTD_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_15.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_15.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_3.getSTA_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_16.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_16.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_3.getPEM_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_17.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_17.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (variable_3.getPEC_presenceXX() == 1)
		{
			if (currentlen + totlen + fixed_18.size() > maxlen)
			{
				return Constants.minusOne();
			}
			len = fixed_18.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len > maxlen)
			{
				return Constants.minusOne();
			}
			totlen += len;
		}
		// presence is set only after every subfield has been read. On an early failure return it
		// keeps its old value, but fields read so far are already overwritten.
		presence = true;
		return totlen;
	}
	public byte		getSAC()
	{
		return fixed_1.getSAC();
	}
	/**
	 * First-byte subfields set only their own flag bit and presence. No FX bit is needed for them
	 * to be written.
	 */
	public void		setSAC(byte SAC)
	{
		fixed_1.setSAC(SAC);
		variable_1.TAG_presenceXX	=	1;
		presence	=	true;
	}
	public byte		getSIC()
	{
		return fixed_1.getSIC();
	}
	/**
	 * SAC and SIC share the TAG subfield, so setting either one marks both bytes for output.
	 */
	public void		setSIC(byte SIC)
	{
		fixed_1.setSIC(SIC);
		variable_1.TAG_presenceXX	=	1;
		presence	=	true;
	}
	public byte[]		getCallsign()
	{
		byte[] result = fixed_2.getCallsign();
		return	result;
	}
	/**
	 * A null callsign zero-fills the seven bytes but still marks the CSN subfield present.
	 */
	public void		setCallsign(byte[] Callsign)
	{
		fixed_2.setCallsign(Callsign);
		variable_1.CSN_presenceXX	=	1;
		presence	=	true;
	}
	public byte		getTYP()
	{
		return fixed_3.getTYP();
	}
	/**
	 * TYP and NBR share one IFI subfield, so setting either one sets the same flag bit.
	 */
	public void		setTYP(byte TYP)
	{		fixed_3.setTYP(TYP);
		variable_1.IFI_presenceXX	=	1;
		presence	=	true;
	}
	public int		getNBR()
	{
		return fixed_3.getNBR();
	}
	public void		setNBR(int NBR)
	{
		fixed_3.setNBR(NBR);
		variable_1.IFI_presenceXX	=	1;
		presence	=	true;
	}
	public byte	getGAT_OAT()
	{
		return fixed_4.getGAT_OAT();
	}
	/**
	 * The four category setters all raise the FCT bit, because the values share one packed byte.
	 */
	public void	setGAT_OAT(byte GAT_OAT)
	{
		fixed_4.setGAT_OAT(GAT_OAT);
		variable_1.FCT_presenceXX	=	1;
		presence	=	true;
	}
	public byte	getFR1_FR2()
	{
		return fixed_4.getFR1_FR2();
	}
	public void	setFR1_FR2(byte FR1_FR2)
	{
		fixed_4.setFR1_FR2(FR1_FR2);
		variable_1.FCT_presenceXX	=	1;
		presence	=	true;
	}
	public byte	getRVSM()
	{
		return fixed_4.getRVSM();
	}
	public void	setRVSM(byte RVSM)
	{
		fixed_4.setRVSM(RVSM);
		variable_1.FCT_presenceXX	=	1;
		presence	=	true;
	}
	public byte	getHPR()
	{
		return fixed_4.getHPR();
	}
	public void	setHPR(byte HPR)
	{
		fixed_4.setHPR(HPR);
		variable_1.FCT_presenceXX	=	1;
		presence	=	true;
	}
	public byte[]	getTYPE()
	{
		byte[] result	=	fixed_5.getTYPE();
		return	result;
	}
	/**
	 * A null type zero-fills the four bytes but still raises the TAC bit.
	 */
	public void	setTYPE(byte[] TYPE)
	{
		fixed_5.setTYPE(TYPE);
		variable_1.TAC_presenceXX	=	1;
		presence	=	true;
	}
	public byte	getWTC()
	{
		return fixed_6.getWTC();
	}
	public void	setWTC(byte WTC)
	{
		fixed_6.setWTC(WTC);
		variable_1.WTC_presenceXX	=	1;
		presence	=	true;
	}
	public byte[]	getDEP()
	{
		byte[] result	=	fixed_7.getDEP();
		return	result;
	}
	/**
	 * A null array zero-fills the departure bytes, and the DEP bit is still set.
	 */
	public void	setDEP(byte[] DEP)
	{
		fixed_7.setDEP(DEP);
		variable_1.DEP_presenceXX	=	1;
		presence	=	true;
	}
	public byte[]	getDES()
	{
		return fixed_8.getDES();
	}
	/**
	 * DST lives in the second flag byte, so variable_1.FX0 must also be 1 for that byte, and
	 * therefore this subfield, to be serialized.
	 */
	public void	setDES(byte[] DES)
	{
		fixed_8.setDES(DES);
		variable_2.DST_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte	getNU1()
	{
		return fixed_9.getNU1();
	}
	/**
	 * NU1, NU2 and LTR form one three-byte subfield, so any one of them marks all three for
	 * output.
	 */
	public void	setNU1(byte NU1)
	{
		fixed_9.setNU1(NU1);
		variable_2.RDS_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte	getNU2()
	{
		return fixed_9.getNU2();
	}
	public void	setNU2(byte NU2)
	{
		fixed_9.setNU2(NU2);
		variable_2.RDS_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte	getLTR()
	{
		return fixed_9.getLTR();
	}
	public void	setLTR(byte LTR)
	{
		fixed_9.setLTR(LTR);
		variable_2.RDS_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public short	getCFL()
	{
		return fixed_10.getCFL();
	}
	/**
	 * The CFL value is stored as given with no scaling; the wire form is its two bytes, high byte
	 * first.
	 */
	public void	setCFL(short CFL)
	{
		fixed_10.setCFL(CFL);
		variable_2.CFL_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte	getCentre()
	{
		return fixed_11.getCentre();
	}
	/**
	 * Centre and Position share the CTL subfield and its flag bit.
	 */
	public void	setCentre(byte Centre)
	{
		fixed_11.setCentre(Centre);
		variable_2.CTL_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte	getPosition()
	{
		return fixed_11.getPosition();
	}
	public void	setPosition(byte Position)
	{
		fixed_11.setPosition(Position);
		variable_2.CTL_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	/**
	 * Returns null for any index at or past the end of the list. A negative index reaches
	 * Vector.get, which throws ArrayIndexOutOfBoundsException. The object returned is the one held
	 * in the list.
	 */
	public Ci062_390_Time_Dep_Arr	getTimeDepArr(int inx)
	{
		if (inx >= fixed_12.size())
		{
			return null;
		}
		Ci062_390_Time_Dep_Arr	data	=	fixed_12.get(inx);
		return data;
	}
	/**
	 * Entries whose presence flag is false are ignored and leave every flag unchanged. A null
	 * argument throws NullPointerException when data.presence is read. Accepted entries raise TOD
	 * and variable_1.FX0.
	 */
	public void			setTimeDepArr(Ci062_390_Time_Dep_Arr data)
	{
		if (data.presence)
		{
			Ci062_390_Time_Dep_Arr data1 = new Ci062_390_Time_Dep_Arr(data);
			fixed_12.add(data1);
			variable_2.TOD_presenceXX = 1;
			variable_1.FX0 = 1;
			presence = true;
		}
	}
	public byte[]			getAircraft_stand()
	{
		byte[] result	=	fixed_13.getAircraft_stand();
		return result;
	}
	/**
	 * A null stand zero-fills the six bytes and still raises the AST bit.
	 */
	public void			setAircraft_stand(byte[] Aircraft_stand)
	{
		fixed_13.setAircraft_stand(Aircraft_stand);
		variable_2.AST_presenceXX	=	1;
		variable_1.FX0	=	1;
		presence	=	true;
	}
	public byte			getEMP()
	{
		return fixed_14.getEMP();
	}
	/**
	 * EMP and AVL share one packed byte, so both setters raise the STS bit.
	 */
	public void			setEMP(byte EMP)
	{
		fixed_14.setEMP(EMP);
		variable_2.STS_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte			getAVL()
	{
		return fixed_14.getAVL();
	}
	public void			setAVL(byte AVL)
	{
		fixed_14.setAVL(AVL);
		variable_2.STS_presenceXX	=	1;
		variable_1.FX0			=	1;
		presence	=	true;
	}
	public byte[]	getSTD()
	{
		byte[] result	=	fixed_15.getSTD();
		return	result;
	}
	/**
	 * Third-byte subfields need both variable_1.FX0 and variable_2.FX0, because all three flag
	 * bytes must be written before this subfield.
	 */
	public void	setSTD(byte[] STD)
	{
		fixed_15.setSTD(STD);
		variable_3.STD_presenceXX	=	1;
		variable_1.FX0			=	1;
		variable_2.FX0			=	1;
		presence	=	true;
	}
	public byte[]	getSTA()
	{
		// fixed_16 is an instance of the seven-byte array class, so its bytes are read through
		// getSTD.
		byte[] result	=	fixed_16.getSTD();
		return	result;
	}
	public void	setSTA(byte[] STA)
	{
		fixed_16.setSTD(STA);
		variable_3.STA_presenceXX	=	1;
		variable_1.FX0			=	1;
		variable_2.FX0			=	1;
		presence	=	true;
	}
	/**
	 * The validity bit and the Mode 3/A code are held in fixed_17, whose class packs both into two
	 * bytes.
	 */
	public byte	getMode3A_validity()
	{
		return fixed_17.getV();
	}
	public void	setMode3A_validity(byte validity)
	{
		fixed_17.setV(validity);
		variable_3.PEM_presenceXX	=	1;
		variable_1.FX0			=	1;
		variable_2.FX0			=	1;
		presence	=	true;
	}
	public short	getMode3A()
	{
		return fixed_17.getMode3A();
	}
	/**
	 * The code is masked to 12 bits by setMode3A, so anything above 0xFFF is dropped.
	 */
	public void	setMode3A(short Mode3A)
	{
		fixed_17.setMode3A(Mode3A);
		variable_3.PEM_presenceXX	=	1;
		variable_1.FX0			=	1;
		variable_2.FX0			=	1;
		presence	=	true;
	}
	public byte[]	getPEC()
	{
		// fixed_18 also uses the seven-byte array class, so its bytes are read through getSTD.
		byte[] result	=	fixed_18.getSTD();
		return	result;
	}
	public void	setPEC(byte[] PEC)
	{
		fixed_18.setSTD(PEC);
		variable_3.PEC_presenceXX	=	1;
		variable_1.FX0			=	1;
		variable_2.FX0			=	1;
		presence	=	true;
	}
	/**
	 * Once presence is true, every subfield is printed whatever its flag bit is, so subfields that
	 * were never set show zeros.
	 */
	public String	print()
	{
		String result;

		if (presence == false)
		{
			return "";
		}

		result	=	" I062/390 (Flight Plan Related Data)" + System.lineSeparator();
		result	+=	variable_1.print();
		result	+=	variable_2.print();
		result	+=	variable_3.print();
		result	+=	fixed_1.print();
		result	+=	fixed_2.print();
		result	+=	fixed_3.print();
		result	+=	fixed_4.print();
		result	+=	fixed_5.print();
		result	+=	fixed_6.print();
		result	+=	fixed_7.print();
		result	+=	fixed_8.print();
		result	+=	fixed_9.print();
		result	+=	fixed_10.print();
		result	+=	fixed_11.print();
		for (int inx = 0; inx < fixed_12.size(); ++inx)
		{
			result	+=	fixed_12.get(inx).print();
		}
		result	+=	fixed_13.print();
		result	+=	fixed_14.print();
		// The seven-byte class prints only an ID line, so a heading is added before each of its
		// three uses.
		result	+=	String.format("  Standard Instrument Departure" + System.lineSeparator());
		result	+=	fixed_15.print();
		result	+=	String.format("  Standard Instrument Arrival" + System.lineSeparator());
		result	+=	fixed_16.print();
		result	+=	fixed_17.print();
		result	+=	String.format("  Pre-Emergency Callsign" + System.lineSeparator());
		result	+=	fixed_18.print();

		return result;
	}

	/**
	 * Two single bytes written in order: SAC first, then SIC.
	 */
	class		Ci062_390_fixed_1		//	fixed (2 bytes)
	{
		byte		SAC;
		byte		SIC;

		int			size() { return 2; }

		Ci062_390_fixed_1()
		{
			clear();
		}

		final void clear()
		{
			SAC	=	0;
			SIC	=	0;
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			// The full two-byte size is checked before either byte is written.
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++]	=	SAC;

			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++]	=	SIC;

			len += lastlen;
			return (int)len;
		}
		/**
		 * Returns 2 when both bytes fit within maxlen.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int lastlen	=	0;

			SAC	=	inpbuf[currentlen + lastlen++];
			if (currentlen + lastlen > maxlen)
			{
			  return -1;
			}
			SIC	=	inpbuf[currentlen + lastlen++];
			if (currentlen + lastlen > maxlen)
			{
			  return -1;
			}

			len += lastlen;
			return len;
		}
		byte		getSAC()
		{
			return SAC;
		}
		void		setSAC(byte sac)
		{
			SAC	=	sac;
		}
		byte		getSIC()
		{
			return SIC;
		}
		void		setSIC(byte sic)
		{
			SIC	=	sic;
		}
		String		print()
		{
			String result	=	String.format( "   FPPS Identification Tag" + System.lineSeparator());
			result	+=	String.format( "    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);
			return result;
		}
	}

	/**
	 * The callsign is kept as seven raw bytes and written to the buffer unchanged.
	 */
	class		Ci062_390_fixed_2		//	fixed (7 bytes)
	{
		byte[]		Callsign	=	new byte[7];

		int			size() { return 7; }

		Ci062_390_fixed_2()
		{
			clear();
		}

		/**
		 * Zero-fills the array through Constants.memset with length size().
		 */
		final void clear()
		{
			Constants.memset(Callsign, (byte)0, size());
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			// Copies the bytes in order; no padding or character conversion is applied.
			for (int inx = 0; inx < size(); ++inx)
			{
				outbuf[currentlen + lastlen++]	=	Callsign[inx];
			}
			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
			  return -1;
			}
			for (int inx = 0; inx < size(); ++inx)
			{
				Callsign[inx]		=	inpbuf[currentlen + lastlen++];
			}

			len += lastlen;
			return len;
		}

		/**
		 * Returns the internal array itself, so changes made through it alter the stored callsign.
		 */
		byte[]		getCallsign()
		{
			return Callsign;
		}
		/**
		 * A null argument zero-fills the array. Any other argument goes to Constants.memcpy with
		 * length size().
		 */
		void		setCallsign(byte[] callsign)
		{
			if (callsign == null)
			{
				Constants.memset(Callsign, (byte)0, size());
				return;
			}
			Constants.memcpy(Callsign, callsign, size());
		}
		String		print()
		{
			String result	=	"   Callsign" + System.lineSeparator();
			// Prints the seven bytes as hex, then each byte cast to a char.
			result	+=	String.format( "    Callsign: 0x%02X%02X%02X%02X%02X%02X%02X    ",
								Callsign[0], Callsign[1], Callsign[2], Callsign[3],
								Callsign[4], Callsign[5], Callsign[6]);
			for (int i = 0; i < 7; ++i)
			{
				result	+=	Character.toString((char)Callsign[i]);
			}
			result	+=	System.lineSeparator();
			return result;
		}
	}

	/**
	 * Four bytes: TYP sits in the top two bits of the first byte and NBR fills the bits below it,
	 * high byte first.
	 */
	class		Ci062_390_fixed_3		//	fixed (4 bytes)
	{
		int			NBR;
		byte		TYP;

		int			size() { return 4; }
		Ci062_390_fixed_3()
		{
			clear();
		}
		final void clear()
		{
			TYP	=	0;
			NBR	=	0;
		}
		/**
		 * Example: TYP 1 and NBR 0x012345 give the bytes 0x40, 0x01, 0x23, 0x45. 0x40 comes from
		 * TYP << 6, and NBR >> 24 is 0, so it adds nothing.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			outbuf[currentlen + lastlen]	=	(byte)(TYP << 6);
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	|=	(byte)(NBR >> 24);
			++lastlen;

			outbuf[currentlen + lastlen]	=	 (byte)((NBR >> 16) & 0xff);
			++lastlen;
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	=	 (byte)((NBR >> 8) & 0xff);
			++lastlen;
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	=	 (byte)(NBR & 0xff);
			++lastlen;
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}

			len += lastlen;
			return (int)len;
		}
		/**
		 * TYP comes from bits 7 and 6 of the first byte. NBR starts from the low three bits of
		 * that byte and then shifts in three more bytes. Example: 0x41 0x01 0x23 0x45 gives TYP 1
		 * and NBR 0x1012345.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			// The & 0x03 after the shift removes the sign bits that a negative byte brings in.
			TYP	=	(byte)(inpbuf[currentlen + lastlen] >> 6 & 0x03);
			NBR	=	(byte)(inpbuf[currentlen + lastlen] & 0x07);
			++lastlen;
			NBR	=	(int)NBR << 8;
			NBR	=	(int)NBR	|	(inpbuf[currentlen + lastlen] & 0x0ff);
			++lastlen;
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}
			NBR	=	(int)NBR << 8;
			NBR	=	(int)NBR	|	(inpbuf[currentlen + lastlen] & 0x0ff);
			++lastlen;
			NBR	=	(int)NBR << 8;
			NBR	=	(int)NBR	|	(inpbuf[currentlen + lastlen] & 0x0ff);
			++lastlen;

			len += lastlen;
			return (int)len;
		}

		byte		getTYP()
		{
			return TYP;
		}
		/**
		 * Keeps only two bits, so the shift by 6 in SERIALIZE stays within the first byte.
		 */
		void		setTYP(byte typ)
		{
			TYP	=	(byte)(typ & 0x03);
		}
		int		getNBR()
		{
			return NBR;
		}
		/**
		 * Keeps the low 27 bits of the argument.
		 */
		void		setNBR(int nbr)
		{
			NBR	= nbr & 0x7ffffff;
		}
		String		print()
		{
			String result	=	"   IFPS_FLIGHT_ID" + System.lineSeparator();
			result	+=	String.format( "    TYP: %d" + System.lineSeparator(), getTYP());
			result	+=	String.format( "    NBR: %d" + System.lineSeparator(), getNBR());
			return result;
		}
	}

	/**
	 * One byte packs four fields: GAT_OAT in bits 7 and 6, FR1_FR2 in bits 5 and 4, RVSM in bits 3
	 * and 2, HPR in bit 1, and bit 0 zero.
	 */
	class		Ci062_390_fixed_4		//	fixed (1 bytes)
	{
		byte		GAT_OAT;	//	2 bit
		byte		FR1_FR2;	//	2 bit
		byte		RVSM;		//	2 bit
		byte		HPR;		//	1 bit

		int			size() { return 1; }

		Ci062_390_fixed_4()
		{
			clear();
		}
		final void clear()
		{
			HPR	=	0;
			RVSM	=	0;
			FR1_FR2	=	0;
			GAT_OAT	=	0;
		}
		/**
		 * Example: GAT_OAT 2, FR1_FR2 1, RVSM 3 and HPR 1 give 0x80 | 0x10 | 0x0C | 0x02 = 0x9E.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	=	(byte)(GAT_OAT << 6);
			outbuf[currentlen + lastlen]	|=	(byte)(FR1_FR2 << 4);
			outbuf[currentlen + lastlen]	|=	(byte)(RVSM << 2);
			outbuf[currentlen + lastlen]	|=	(byte)(HPR << 1);
			++lastlen;

			return (int)lastlen;
		}
		/**
		 * Each field is shifted down and masked to its width, so a negative input byte still gives
		 * values from 0 to 3, or 0 to 1 for HPR.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			GAT_OAT	=	(byte)(inpbuf[currentlen + lastlen] >> 6 & 0x03);
			FR1_FR2	=	(byte)(inpbuf[currentlen + lastlen] >> 4 & 0x03);
			RVSM	=	(byte)(inpbuf[currentlen + lastlen] >> 2 & 0x03);
			HPR		=	(byte)(inpbuf[currentlen + lastlen] >> 1 & 0x01);
			++lastlen;

			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}

			len += lastlen;
			return (int)len;
		}

		byte	getGAT_OAT()
		{
			return GAT_OAT;
		}
		/**
		 * The setters mask their input to the field width, so one field's bits cannot spill into
		 * another's when packed.
		 */
		void	setGAT_OAT(byte gat_oat)
		{
			GAT_OAT	=	(byte)(gat_oat & 0x03);
		}

		byte	getFR1_FR2()
		{
			return FR1_FR2;
		}
		void	setFR1_FR2(byte fr1_fr2)
		{
			FR1_FR2	=	(byte)(fr1_fr2 & 0x03);
		}

		byte	getRVSM()
		{
			return RVSM;
		}
		void	setRVSM(byte rvsm)
		{
			RVSM	=	(byte)(rvsm & 0x03);
		}
		byte	getHPR()
		{
			return HPR;
		}
		void	setHPR(byte hpr)
		{
			HPR	=	(byte)(hpr & 0x01);
		}
		String		print()
		{
			String result	=	"   Flight Category" + System.lineSeparator();
			result	+=	String.format( "    GAT/OAT: %d" + System.lineSeparator(), getGAT_OAT());
			result	+=	String.format( "    FR1/FR2: %d" + System.lineSeparator(), getFR1_FR2());
			result	+=	String.format( "    RVSM   : %d" + System.lineSeparator(), getRVSM());
			result	+=	String.format( "    HPR    : %d" + System.lineSeparator(), getHPR());
			return result;
		}
	}

	/**
	 * Four raw type bytes, written and read in order.
	 */
	class		Ci062_390_fixed_5		//	fixed (4 bytes)
	{
		byte[]		TYPE		= new byte[size()];	//	4 * 8 bit

		int			size() { return 4; }

		Ci062_390_fixed_5()
		{
			clear();
		}

		final void clear()
		{
			Constants.memset(TYPE, (byte)0, size());
		}
		/**
		 * Checks the whole four-byte size before writing any byte.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
			  return -1;
			}
			for (int inx = 0; inx < 4; ++inx)
			{
				outbuf[currentlen + lastlen++]	=	TYPE[inx];
			}
			len += lastlen;
			return (int)len;
		}
		/**
		 * Checks the limit after each byte is read, so it fails as soon as the running offset
		 * passes maxlen.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			for (int inx = 0; inx < size(); ++inx)
			{
				TYPE[inx]	=	inpbuf[currentlen + lastlen++];
				if (currentlen + lastlen > maxlen)
				{
			  		return Constants.minusOne();
				}
			}
			len += lastlen;
			return (int)len;
		}
		byte[]	getTYPE()
		{
			return TYPE;
		}
		/**
		 * A null type zero-fills the array. Any other array goes to Constants.memcpy with length
		 * size().
		 */
		void	setTYPE(byte[] type)
		{
			if (type == null)
			{
				Constants.memset(TYPE, (byte)0, size());
				return;
			}
			Constants.memcpy(TYPE, type, size());
		}
		String		print()
		{
			String result	=	"   Type of Aircraft" + System.lineSeparator();
			// Prints the four bytes as hex, followed by each byte as a char.
			result	+=	String.format( "    Type of Aircraft: 0x%02X%02X%02X%02X ", TYPE[0], TYPE[1], TYPE[2], TYPE[3]);
			for (int i = 0; i < 4; ++i)
			{
				result	+=	new String(Character.toString((char)TYPE[i]));
			}
			result	+=	System.lineSeparator();
			return result;
		}
	}

	/**
	 * A single WTC byte, copied without any masking.
	 */
	class		Ci062_390_fixed_6		//	fixed (1 bytes)
	{
		byte		WTC;

		int			size() { return 1; }

		Ci062_390_fixed_6()
		{
			clear();
		}

		final void clear()
		{
			WTC	=	0;
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			outbuf[currentlen + lastlen++]	=	WTC;
			if (currentlen + lastlen > maxlen)
			{
				return -1;
			}

			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			WTC	=	inpbuf[currentlen + lastlen++];

			len += lastlen;
			return (int)len;
		}

		byte	getWTC()
		{
			return WTC;
		}
		void	setWTC(byte wtc)
		{
			WTC	=	wtc;
		}
		/**
		 * Prints WTC through the %c conversion, so it appears as a character rather than a number.
		 */
		String		print()
		{
			String result	=	String.format( "   Wake Turbulence Category: %c" + System.lineSeparator(), getWTC());
			return result;
		}
	}

	/**
	 * Four departure bytes, written and read in order after a check of the whole size.
	 */
	class		Ci062_390_fixed_7		//	fixed (4 bytes)
	{
		byte[]		DEP		= new byte[size()];	//	4 * 8 bit

		int			size() { return 4; }

		Ci062_390_fixed_7()
		{
			clear();
		}

		final void clear()
		{
			Constants.memset(DEP, (byte)0, size());
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < 4; ++inx)
			{
				outbuf[currentlen + lastlen++]	=	DEP[inx];
			}
			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < 4; ++inx)
			{
				DEP[inx]	=	inpbuf[currentlen + lastlen++];
			}

			len += lastlen;
			return (int)len;
		}

		byte[]	getDEP()
		{
			return DEP;
		}
		/**
		 * A null argument zero-fills DEP. Any other argument goes to Constants.memcpy with length
		 * size().
		 */
		void	setDEP(byte[] dep)
		{
			if (dep == null)
			{
				Constants.memset(DEP, (byte)0, size());
				return;
			}
			Constants.memcpy(DEP, dep, size());
		}
		String		print()
		{
			// Only the hex form of the four bytes is printed, with no character rendering.
			String result	=	String.format( "   Departure Airport: 0x%02X%02X%02X%02X " + System.lineSeparator(),
								DEP[0], DEP[1], DEP[2], DEP[3]);
			return result;
		}
	}

	/**
	 * Four destination bytes, with the same layout and checks as the departure subfield.
	 */
	class		Ci062_390_fixed_8		//	fixed (4 bytes)
	{
		byte[]		DES		= new byte[size()];	//	4 * 8 bit

		int			size() { return 4; }
		Ci062_390_fixed_8()
		{
			clear();
		}
		final void clear()
		{
			Constants.memset(DES, (byte)0, size());
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < 4; ++inx)
			{
				outbuf[currentlen + lastlen++]	=	DES[inx];
			}
			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < size(); ++inx)
			{
				DES[inx]	=	inpbuf[currentlen + lastlen++];
			}

			len += lastlen;
			return (int)len;
		}
		byte[]	getDES()
		{
			return DES;
		}
		/**
		 * A null argument zero-fills DES. Any other argument goes to Constants.memcpy with length
		 * size().
		 */
		void	setDES(byte[] des)
		{
			if (des == null)
			{
				Constants.memset(DES, (byte)0, size());
				return;
			}
			Constants.memcpy(DES, des, size());
		}
		String		print()
		{
			String result	=	String.format( "   Destination Airport: 0x%02X%02X%02X%02X " + System.lineSeparator(),
								DES[0], DES[1], DES[2], DES[3]);
			return result;

		}
	}

	/**
	 * Three bytes in order: NU1, NU2, then LTR, each copied unchanged.
	 */
	class		Ci062_390_fixed_9		//	fixed (3 bytes)
	{
		byte		NU1;
		byte		NU2;
		byte		LTR;	//	character

		int			size() { return 3; }

		Ci062_390_fixed_9()
		{
			clear();
		}
		final void clear()
		{
			NU1	=	0;
			NU2	=	0;
			LTR	=	0;
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++]	=	NU1;
			outbuf[currentlen + lastlen++]	=	NU2;
			outbuf[currentlen + lastlen++]	=	LTR;

			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			NU1	=	inpbuf[currentlen + lastlen++];
			NU2	=	inpbuf[currentlen + lastlen++];
			LTR	=	inpbuf[currentlen + lastlen++];


			len += lastlen;
			return (int)len;
		}
		byte	getNU1()
		{
			return NU1;
		}
		void	setNU1(byte nu1)
		{
			NU1	=	nu1;
		}
		byte	getNU2()
		{
			return NU2;
		}
		void	setNU2(byte nu2)
		{
			NU2	=	nu2;
		}
		byte	getLTR()
		{
			return LTR;
		}
		void	setLTR(byte ltr)
		{
			LTR	=	ltr;
		}
		String		print()
		{
			String result	=	String.format( "   Runway Designation: NU1 0x%02X NU2 0x%02X LTR 0x%02X" + System.lineSeparator(),
								getNU1(), getNU2(), getLTR());
			return result;
		}
	}

	/**
	 * CFL is one signed 16-bit value written high byte first.
	 */
	class		Ci062_390_fixed_10		//	fixed (2 bytes)
	{
		short		CFL;	//	scaled 16 bit - see ASTERIX manual

		int			size() { return 2; }

		Ci062_390_fixed_10()
		{
			clear();
		}
		final void clear()
		{
			CFL	=	0;
		}
		/**
		 * Example: CFL 340 (0x0154) is written as 0x01, 0x54.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++]	=	(byte)(CFL >> 8);
			outbuf[currentlen + lastlen++]	=	(byte)(CFL & 0xff);
			len += lastlen;
			return (int)len;	
			}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			// The high byte is sign-extended before the shift, and the low byte is masked with
			// 0xff so it does not overwrite the high bits. Example: 0xFF 0x9C gives 0xFF9C, which
			// is -100.
			CFL	=	(short)((short)inpbuf[currentlen + lastlen++] << 8);
			CFL |=	(short)(inpbuf[currentlen + lastlen++] & 0xff);
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}

			len += lastlen;
			return (int)len;
		}
		short	getCFL()
		{
			return CFL;
		}
		void	setCFL(short cfl)
		{
			CFL	=	cfl;
		}
		String		print()
		{
			// The value is printed as stored; the LSB note in the label is not applied to it.
			String result	=	String.format(
								"   Current Cleared Flight Level: %d  (LSB= 1/4 FL)" + System.lineSeparator(),
								getCFL());
			return result;
		}
	}

	/**
	 * Two single bytes: Centre, then Position.
	 */
	class		Ci062_390_fixed_11		//	fixed (2 bytes)
	{
		byte		Centre;
		byte		Position;

		int			size() { return 2; }

		Ci062_390_fixed_11()
		{
			clear();
		}
		final void clear()
		{
			Centre	=	0;
			Position	=	0;
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++]	=	Centre;
			outbuf[currentlen + lastlen++]	=	Position;
			len += lastlen;
			return (int)len;	
			}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			Centre	=	inpbuf[currentlen + lastlen++];
			Position	=	inpbuf[currentlen + lastlen++];

			len += lastlen;
			return (int)len;
		}
		byte	getCentre()
		{
			return Centre;
		}
		void	setCentre(byte centre)
		{
			Centre	=	centre;
		}
		byte	getPosition()
		{
			return Position;
		}
		void	setPosition(byte position)
		{
			Position	=	position;
		}
		String		print()
		{
			String result	=	String.format(
								"   Current Control Position:  Centre: %d       Position: %d" + System.lineSeparator(),
								getCentre(), getPosition());
			return result;
		}
	}

	/**
	 * Six stand bytes.
	 */
	class		Ci062_390_fixed_13		//	fixed (6 bytes)
	{
		byte[]		Aircraft_stand		= new byte[size()];

		int			size() { return 6; }
		Ci062_390_fixed_13()
		{
			clear();
		}
		final void clear()
		{
			Constants.memset(Aircraft_stand, (byte)0, size());
		}
		/**
		 * This SERIALIZE has no check of the whole size up front. It tests the limit after each
		 * byte it writes.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			for (int inx = 0; inx < 6; ++ inx)
			{
				outbuf[currentlen + lastlen++]	=	Aircraft_stand[inx];
				if (currentlen + lastlen > maxlen)
				{
					return Constants.minusOne();
				}
			}
			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < 6; ++ inx)
			{
				Aircraft_stand[inx]	=	inpbuf[currentlen + lastlen++];
			}
			len += lastlen;
			return (int)len;
		}
		byte[]	getAircraft_stand()
		{
			return Aircraft_stand;
		}
		/**
		 * A null argument zero-fills the six bytes. Any other argument goes to Constants.memcpy
		 * with length size().
		 */
		void	setAircraft_stand(byte[] stand)
		{
			if (stand == null)
			{
				Constants.memset(Aircraft_stand, (byte)0, size());
				return;
			}
			Constants.memcpy(Aircraft_stand, stand, size());
		}
		String		print()
		{
			String result	=	String.format( "    Aircraft stand: 0x%02X%02X%02X%02X%02X%02X " + System.lineSeparator(),
								getAircraft_stand()[0],
								getAircraft_stand()[1],
								getAircraft_stand()[2],
								getAircraft_stand()[3],
								getAircraft_stand()[4],
								getAircraft_stand()[5]);
			return result;
		}
	}

	/**
	 * One byte with EMP in bits 7 and 6 and AVL in bits 5 and 4; the low four bits are zero.
	 */
	class		Ci062_390_fixed_14		//	fixed (1 bytes)
	{
		byte		EMP;	//	2 bit
		byte		AVL;	//	2 bit

		int			size() { return 1; }

		Ci062_390_fixed_14()
		{
			clear();
		}
		final void clear()
		{
			EMP		=	0;
			AVL		=	0;
		}
		/**
		 * Example: EMP 1 and AVL 2 give 0x40 | 0x20 = 0x60.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	=	(byte)(EMP << 6);
			outbuf[currentlen + lastlen]	|=	(byte)(AVL << 4);
			++lastlen;

			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			// The masks drop the sign bits from a negative input byte, so each field comes out as
			// 0 to 3.
			EMP	=	(byte)(inpbuf[currentlen + lastlen] >> 6 & 0x03);
			AVL	=	(byte)(inpbuf[currentlen + lastlen] >> 4 & 0x03);
			++lastlen;

			len += lastlen;
			return (int)len;
		}
		byte	getEMP()
		{
			return EMP;
		}
		void	setEMP(byte emp)
		{
			EMP	=	(byte)(emp & 0x03);
		}
		byte	getAVL()
		{
			return AVL;
		}
		void	setAVL(byte avl)
		{
			AVL	=	(byte)(avl & 0x03);
		}
		String		print()
		{
			String result	=	String.format( "    Stand Status" + System.lineSeparator());
			result	+=	String.format( "    Empty    : %d" + System.lineSeparator(), getEMP());
			result	+=	String.format( "    Available: %d" + System.lineSeparator(), getAVL());
			return result;
		}
	}


	/**
	 * Seven raw bytes. This class backs the STD, STA and PEC subfields.
	 */
	class		Ci062_390_fixed_15		//	fixed (7 bytes)
	{
		byte[]		STD			= new byte[size()];

		int			size() { return 7; }
		Ci062_390_fixed_15()
		{
			clear();
		}
		final void clear()
		{
			Constants.memset(STD, (byte)0, size());
		}
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < size(); ++inx)
			{
				outbuf[currentlen + lastlen++]	=	STD[inx];
			}

			len += lastlen;
			return (int)len;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			for (int inx = 0; inx < size(); ++inx)
			{
				STD[inx]	=	inpbuf[currentlen + lastlen++];
			}

			len += lastlen;
			return (int)len;
		}
		byte[]	getSTD()
		{
			return STD;
		}
		/**
		 * A null argument zero-fills STD. Any other argument goes to Constants.memcpy with length
		 * size().
		 */
		void	setSTD(byte[] std)
		{
			if (std == null)
			{
				Constants.memset(STD, (byte)0, size());
				return;
			}
			Constants.memcpy(STD, std, size());
		}
		String		print()
		{
			// Each byte is masked with 0xFF to an unsigned int before it is formatted as two hex
			// digits.
			String result	=	String.format( "    ID: 0x%02X%02X%02X%02X%02X%02X%02X" + System.lineSeparator(),
								(int)(STD[0] & 0xFF), (int)(STD[1] & 0xFF), (int)(STD[2] & 0xFF), (int)(STD[3] & 0xFF),
								(int)(STD[4] & 0xFF), (int)(STD[5] & 0xFF), (int)(STD[6] & 0xFF));
			return result;
		}
	}

	/**
	 * Two bytes: the validity bit at bit 4 of the first byte and a 12-bit code. The code's top
	 * four bits sit in the low nibble of the first byte and its low eight bits fill the second
	 * byte.
	 */
	class		Ci062_390_fixed_16		//	fixed (2 bytes)
	{
		short		Mode3A;
		byte		validity;

		/**
		 * Example: validity 1 and code octal 1234 (0x29C) give 0x10 | 0x02 = 0x12, then 0x9C.
		 * setMode3A keeps the code to 12 bits, so Mode3A >> 8 fits in the low nibble.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;
			if (currentlen + size() > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen]	=	(byte)(validity << 4);
			outbuf[currentlen + lastlen]	|=	(byte)(Mode3A >> 8);
			++lastlen;
			outbuf[currentlen + lastlen++]	=	(byte)(Mode3A & 0xff);

			len += lastlen;
			return (int)len;
		}
		/**
		 * Reads the low nibble of the first byte as the top of the code, shifts it left 8 and ORs
		 * in the second byte masked to 0xff. 0x12 0x9C gives validity 1 and code 0x29C.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			int	len = 0;
			int		lastlen	=	0;

			validity	=	(byte)(inpbuf[currentlen + lastlen] >> 4 & 0x01);
			Mode3A	=	(short)(inpbuf[currentlen + lastlen] & 0x0f);
			++lastlen;

			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}
			Mode3A		<<=	8;
			Mode3A		|=	((short)inpbuf[currentlen + lastlen] & 0x0ff);
			++lastlen;
			if (currentlen + lastlen > maxlen)
			{
				return Constants.minusOne();
			}

			len += lastlen;
			return (int)len;
		}
		byte		getV()
		{
			return validity;
		}
		/**
		 * Keeps only bit 0, which is shifted to bit 4 when written.
		 */
		void		setV(byte v)
		{
			validity	=	(byte)(v & 0x01);
		}
		short		getMode3A()
		{
			return Mode3A;
		}
		void		setMode3A(short mode3a)
		{
			Mode3A	=	(short)(mode3a & 0xfff);
		}
		int size() { return 2; }

		Ci062_390_fixed_16()
		{
			clear();
		}

		final void clear()
		{
			Mode3A		=	0;
			validity	=	0;
		}

		/**
		 * This class has no presence field of its own, so the check reads the enclosing object's
		 * presence. The code is printed in octal, so 0x29C prints as 1234.
		 */
		public String	print()
		{
			String result;
			
			if (presence == false)
			{
				return "";
			}

			result	=	String.format( "  Pre-Emergency Mode 3/A" + System.lineSeparator());
			result	+=	String.format( "    Code valid     : %d" + System.lineSeparator(), getV());
			result	+=	String.format( "    Mode 3/A Code  : %04o (octal)" + System.lineSeparator(), getMode3A());
			return result;
		}
	}
	/**
	 * Bit 7 is TAG and bit 1 is DEP, in field order, with FX0 at bit 0. The outer setters write
	 * these fields directly.
	 */
	class	Ci062_390_variable_1		//	variable (1 bytes)
	{
		byte				FX0;
		byte				DEP_presenceXX;
		byte				WTC_presenceXX;
		byte				TAC_presenceXX;
		byte				FCT_presenceXX;
		byte				IFI_presenceXX;
		byte				CSN_presenceXX;
		byte				TAG_presenceXX;
	
		int				size()	{ return 1; }
	
		Ci062_390_variable_1()
		{
			clear();
		}
		final void clear()
		{
			TAG_presenceXX	=	0;
			CSN_presenceXX	=	0;
			IFI_presenceXX	=	0;
			FCT_presenceXX	=	0;
			TAC_presenceXX	=	0;
			WTC_presenceXX	=	0;
			DEP_presenceXX	=	0;
			FX0		=	0;
		}
		/**
		 * Example: TAG, DEP and FX0 set give 0x80 | 0x02 | 0x01 = 0x83. Every other bit is 0,
		 * because each flag is either 0 or 1.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen]	=	(byte)(TAG_presenceXX << 7);
			outbuf[currentlen]	|=	(byte)(CSN_presenceXX << 6);
			outbuf[currentlen]	|=	(byte)(IFI_presenceXX << 5);
			outbuf[currentlen]	|=	(byte)(FCT_presenceXX << 4);
			outbuf[currentlen]	|=	(byte)(TAC_presenceXX << 3);
			outbuf[currentlen]	|=	(byte)(WTC_presenceXX << 2);
			outbuf[currentlen]	|=	(byte)(DEP_presenceXX << 1);
			outbuf[currentlen]	|=	(byte)FX0;

			return 1;
		}
		/**
		 * Each bit is shifted down and masked with 0x01, so sign extension of a negative byte does
		 * not affect the result.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
			TAG_presenceXX	=	(byte)(inpbuf[currentlen] >> 7 & 0x01);
			CSN_presenceXX	=	(byte)(inpbuf[currentlen] >> 6 & 0x01);
			IFI_presenceXX	=	(byte)(inpbuf[currentlen] >> 5 & 0x01);
			FCT_presenceXX	=	(byte)(inpbuf[currentlen] >> 4 & 0x01);
			TAC_presenceXX	=	(byte)(inpbuf[currentlen] >> 3 & 0x01);
			WTC_presenceXX	=	(byte)(inpbuf[currentlen] >> 2 & 0x01);
			DEP_presenceXX	=	(byte)(inpbuf[currentlen] >> 1 & 0x01);
			FX0		=	(byte)(inpbuf[currentlen] & 0x01);

			return 1;
		}
		byte	getTAG_presenceXX()
		{
			return TAG_presenceXX;
		}
		byte	getCSN_presenceXX()
		{
			return CSN_presenceXX;
		}
		byte	getIFI_presenceXX()
		{
			return IFI_presenceXX;
		}
		byte	getFCT_presenceXX()
		{
			return FCT_presenceXX;
		}
		byte	getTAC_presenceXX()
		{
			return TAC_presenceXX;
		}
		byte	getWTC_presenceXX()
		{
			return WTC_presenceXX;
		}
		byte	getDEP_presenceXX()
		{
			return DEP_presenceXX;
		}
		byte	getFX0()
		{
			return FX0;
		}
		/**
		 * FX0 is left out of the printed line; only the seven subfield bits are shown.
		 */
		String		print()
		{
			String result	=	String.format(
								"    TAG: %d   CSN: %d   IFI: %d   FCT: %d   TAC: %d   WTC: %d   DEP: %d "
								+ System.lineSeparator(),
								getTAG_presenceXX(), getCSN_presenceXX(), getIFI_presenceXX(),
								getFCT_presenceXX(), getTAC_presenceXX(), getWTC_presenceXX(),
								getDEP_presenceXX());
			return result;
		}
	}
	/**
	 * Bit 7 is DST and bit 1 is STS, in field order, with FX0 at bit 0.
	 */
	class	Ci062_390_variable_2		//	variable (1 bytes)
	{
		byte				FX0;
		byte				STS_presenceXX;
		byte				AST_presenceXX;
		byte				TOD_presenceXX;
		byte				CTL_presenceXX;
		byte				CFL_presenceXX;
		byte				RDS_presenceXX;
		byte				DST_presenceXX;
	
		int				size()	{ return 1; }
		Ci062_390_variable_2()
		{
			clear();
		}
		final void clear()
		{
			DST_presenceXX	=	0;
			RDS_presenceXX	=	0;
			CFL_presenceXX	=	0;
			CTL_presenceXX	=	0;
			TOD_presenceXX	=	0;
			AST_presenceXX	=	0;
			STS_presenceXX	=	0;
			FX0			=	0;
		}
		/**
		 * Example: DST and TOD set with FX0 clear give 0x80 | 0x08 = 0x88.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
	
			outbuf[currentlen]	=	(byte)(DST_presenceXX << 7);
			outbuf[currentlen]	|=	(byte)(RDS_presenceXX << 6);
			outbuf[currentlen]	|=	(byte)(CFL_presenceXX << 5);
			outbuf[currentlen]	|=	(byte)(CTL_presenceXX << 4);
			outbuf[currentlen]	|=	(byte)(TOD_presenceXX << 3);
			outbuf[currentlen]	|=	(byte)(AST_presenceXX << 2);
			outbuf[currentlen]	|=	(byte)(STS_presenceXX << 1);
			outbuf[currentlen]	|=	(byte)FX0;
			return 1;
		}
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
	
			DST_presenceXX	=	(byte)((inpbuf[currentlen] >> 7) & 0x01);
			RDS_presenceXX	=	(byte)((inpbuf[currentlen] >> 6) & 0x01);
			CFL_presenceXX	=	(byte)((inpbuf[currentlen] >> 5) & 0x01);
			CTL_presenceXX	=	(byte)((inpbuf[currentlen] >> 4) & 0x01);
			TOD_presenceXX	=	(byte)((inpbuf[currentlen] >> 3) & 0x01);
			AST_presenceXX	=	(byte)((inpbuf[currentlen] >> 2) & 0x01);
			STS_presenceXX	=	(byte)((inpbuf[currentlen] >> 1) & 0x01);
			FX0			=	(byte)(inpbuf[currentlen] & 0x01);
			return 1;
		}
		byte	getDST_presenceXX()
		{
			return DST_presenceXX;
		}
		byte	getRDS_presenceXX()
		{
			return RDS_presenceXX;
		}
		byte	getCFL_presenceXX()
		{
			return CFL_presenceXX;
		}
		byte	getCTL_presenceXX()
		{
			return CTL_presenceXX;
		}
		byte	getTOD_presenceXX()
		{
			return TOD_presenceXX;
		}
		byte	getAST_presenceXX()
		{
			return AST_presenceXX;
		}
		byte	getSTS_presenceXX()
		{
			return STS_presenceXX;
		}
		byte	getFX0()
		{
			return FX0;
		}
		String		print()
		{
			String result	=	String.format(
								"    DST: %d   RDS: %d   CFL: %d   CTL: %d   TOD: %d   AST: %d   STS: %d "
								+ System.lineSeparator(),
								getDST_presenceXX(), getRDS_presenceXX(), getCFL_presenceXX(),
								getCTL_presenceXX(), getTOD_presenceXX(), getAST_presenceXX(),
								getSTS_presenceXX());
			return result;
		}
	}
	
	/**
	 * STD, STA, PEM and PEC occupy bits 7 to 4; bits 3 to 1 are written as zero and ignored when
	 * read, and FX0 is bit 0.
	 */
	class		Ci062_390_variable_3	//	variable (1 bytes)
	{
		byte				FX0;
		byte				PEC_presenceXX;
		byte				PEM_presenceXX;
		byte				STA_presenceXX;
		byte				STD_presenceXX;
	
		int				size()	{ return 1; }
		Ci062_390_variable_3()
		{
			clear();
		}
		final void clear()
		{
			STD_presenceXX	=	0;
			STA_presenceXX	=	0;
			PEM_presenceXX	=	0;
			PEC_presenceXX	=	0;
			FX0		=	0;
		}
		/**
		 * Example: STA and PEC set give 0x40 | 0x10 = 0x50.
		 */
		int	SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen]	=	(byte)(STD_presenceXX << 7);
			outbuf[currentlen]	|=	(byte)(STA_presenceXX << 6);
			outbuf[currentlen]	|=	(byte)(PEM_presenceXX << 5);
			outbuf[currentlen]	|=	(byte)(PEC_presenceXX << 4);
			outbuf[currentlen]	|=	(byte)FX0;
			return 1;
		}
		/**
		 * Bits 3 to 1 of the input byte are not stored anywhere.
		 */
		public int	UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			if (currentlen + 1 > maxlen)
			{
			return Constants.minusOne();
			}
			STD_presenceXX		=	(byte)(inpbuf[currentlen] >> 7 & 0x01);
			STA_presenceXX		=	(byte)(inpbuf[currentlen] >> 6 & 0x01);
			PEM_presenceXX		=	(byte)(inpbuf[currentlen] >> 5 & 0x01);
			PEC_presenceXX		=	(byte)(inpbuf[currentlen] >> 4 & 0x01);
			FX0			=	(byte)(inpbuf[currentlen] & 0x01);
			return 1;
		}
		byte	getSTD_presenceXX()
		{
			return STD_presenceXX;
		}
		byte	getSTA_presenceXX()
		{
			return STA_presenceXX;
		}
		byte	getPEM_presenceXX()
		{
			return PEM_presenceXX;
		}
		byte	getPEC_presenceXX()
		{
			return PEC_presenceXX;
		}
		byte	getFX0()
		{
			return FX0;
		}
		String		print()
		{
			String result	=	String.format(
								"    STD: %d   STA: %d   PEM: %d   PEC: %d" + System.lineSeparator(),
								getSTD_presenceXX(), getSTA_presenceXX(), getPEM_presenceXX(),
								getPEC_presenceXX());
			return result;
		}
	}
}
