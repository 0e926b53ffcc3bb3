package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * Two-byte item, SAC then SIC. The order must match between SERIALIZE and UNSERIALIZE.
 */
public class Ci159_320 {
    
	private byte sAC;
	private byte sIC;
    private boolean presence;
	
//*** No inheritance 
//***No variable length
//***No Fspecs
	
	/** serialize the fixed length subitems
*@param outbuf	packet data
*@param currentlen   index of next byte to add
*@param maxlen   size of the packet
*@return	new index into packet
*/
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
    // An absent item writes nothing and reports zero bytes used.
    if (!presence) {
        return 0;
    }
    if(currentlen + size() > maxlen) return Constants.minusOne();
    
    
    int len = 0; /**index into subpacket */
    
    outbuf[currentlen + len++] = sAC;
    outbuf[currentlen + len++] = sIC;
    
    return size();
}

/** unserialize the fixed length fields subitem
*@param inpbuf	packet data
*@param currentlen   index of next data to process
*@param maxlen   size of the packet
*@return	new index into packet
*/
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
    // Returns -1 when fewer than two bytes remain, leaving both fields unchanged.
    if(currentlen + size() > maxlen) return Constants.minusOne();
    
    int len = 0; /**index into subpacket */
    
    
    sAC = inpbuf[currentlen + len++];
    sIC = inpbuf[currentlen + len++];
    
    presence = true;
    return size();
}

/** clear all fields */
public final void clear(){
    setSAC((byte) 0);
    setSIC((byte) 0);
    // Must come after the setters, since each setter marks the item present.
    presence = false;
}

/** print for human */
public String print(){
    // Prints both bytes whether or not the item is present.
    String result = String.format(" I159/320, Destination Identifier" + System.lineSeparator());
    result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), sAC, sIC);
    return result;
}

public Ci159_320(){
	clear();
}

static int size(){return 2;}

/** accessor */
public byte getSAC(){
	return sAC;
}

/** mutator */
public void setSAC(byte SAC){
	// Any byte value is accepted, and setting it marks the item present.
	sAC = SAC;
	presence = true;
}

/** accessor */
public byte getSIC(){
	return sIC;
}

/** mutator */
public void setSIC(byte SIC){
	sIC = SIC;
    presence = true;
}



}
