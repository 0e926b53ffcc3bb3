/*
 * Packs three byte fields into a fixed two-byte record, or reads them back, at a given buffer
 * offset.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF_Mode_S_MB 
{
private byte BDS1;
private byte BDS2;
private byte MBA;
/**
 * Zeroes all fields; the default constructor relies on it.
 */
public final void clear()
{
	this.BDS1 = 0;
	this.BDS2 = 0;
	this.MBA = 0;
}
public Ci020_REF_Mode_S_MB(Ci020_REF_Mode_S_MB data)
{
	this.BDS1 = (byte)data.BDS1;
	this.BDS2 = (byte)data.BDS2;
	this.MBA = (byte)data.MBA;

}
public Ci020_REF_Mode_S_MB()
{
	this.clear();
}
/**
 * Fixed at two bytes, returned by both codecs as the bytes consumed.
 */
static int size()
{
	int len=0;
	len += 2;
	return len;
}
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	int len = 0;
	// Example: currentlen 9 with maxlen 10 leaves no room, so nothing is written.
	if ((currentlen + size()) > maxlen)
	{
		return Constants.minusOne();
	};
	len = 0;
	// BDS2 in the low nibble, BDS1 in the high nibble of the first byte
	outbuf[currentlen] = (byte)(BDS2 & 0xf);
	// The post-increment ORs into the same byte written above, then moves len to 1 for MBA.
	outbuf[currentlen + len++] |= (byte)((BDS1 << 4) & 0xf0);
	outbuf[currentlen + len++] = MBA;
	return size();
}
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	int lastlen = 0;
	if ((currentlen + size()) > maxlen)
	{
		return Constants.minusOne();
	};
	// Masking after the shift drops sign extension, so byte 0xA3 still yields 10.
	BDS1 = (byte)((inpbuf[currentlen +lastlen] >> 4) & 0xf);
	BDS2 = (byte)(inpbuf[currentlen +lastlen++] & 0xf);
	MBA = (byte)(inpbuf[currentlen +lastlen++] & 0xFF);
	return size();
}
public void setMBA(byte MBA) {
	this.MBA = MBA;
}
public void setBDS1(byte BDS1) {
	// Values of 16 and up go to the exception hook; negatives are masked to four bits.
	if (BDS1 >= 16  )
	{
		String exc= "Exceeded bit limit in file ";
		exc = exc+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
		exc = exc+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
	};
	this.BDS1 = (byte) (BDS1 & 0xf);
}
public void setBDS2(byte BDS2) {
	if (BDS2 >= 16  )
	{
		String exc= "Exceeded bit limit in file ";
		exc = exc+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
		exc = exc+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
	};
	this.BDS2 = (byte) (BDS2 & 0xf);
}
public byte getMBA() {
	return MBA;
}
public byte getBDS1() {
	return BDS1;
}
public byte getBDS2() {
	return BDS2;
}
}
