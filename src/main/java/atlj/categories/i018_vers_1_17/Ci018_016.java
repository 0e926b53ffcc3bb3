/*
 * Holds a 32-bit unsigned counter in a long and moves it as four big-endian octets.
 * setPacketNumber or a successful read marks it present. Both directions check that all four
 * octets fit before touching any byte, and fail with Constants.minusOne() otherwise.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_016 {
	private boolean presence;
	private long packetNumber;
	public Ci018_016(){
		clear();
	}
	static int size(){
		return 4;
	}
	public final void clear() {
		this.packetNumber = 0;
		presence = false;
	}

	/**
	 * @return the packetNumber
	 */
	public long getPacketNumber() {
		return packetNumber;
	}

	/**
	 * @param packetNumber the packetNumber to set
	 */
	public void setPacketNumber(long packetNumber) {
		this.packetNumber = packetNumber;
		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen + size() > maxlen)
			return Constants.minusOne();
		// Most significant octet first, so 0x01020304 is sent as 01 02 03 04; bits above the low
		// 32 are dropped.
		outbuf[currentlen + len++] = (byte) (packetNumber >> 24);
		outbuf[currentlen + len++] = (byte) (packetNumber >> 16);
		outbuf[currentlen + len++] = (byte) (packetNumber >> 8);
		outbuf[currentlen + len++] = (byte) (packetNumber >> 0);

		return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		long pktNumber = 0;
		if(currentlen + size() > maxlen)
			return Constants.minusOne();

		// Each octet is masked before widening, so FF FF FF FF reads back as 4294967295, not -1.
		pktNumber = (long)(inpbuf[currentlen + len++] & 0xFF)<<24;
		pktNumber |= (long)(inpbuf[currentlen + len++] & 0xFF)<<16;
		pktNumber |= (long)(inpbuf[currentlen + len++] & 0xFF)<<8;
		pktNumber |= (long)(inpbuf[currentlen + len++] & 0xFF);

		packetNumber = pktNumber;
		presence = true;
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/016   Packet Number (D_Packet_number)  " + System.lineSeparator();
		// The long is printed in hex, padded to at least eight digits.
		result += String.format("    Packet Number: 0x%08x " + System.lineSeparator(), packetNumber);
		return result;
	}
}
