/*
 * Holds a list of mission records and encodes them as one count octet followed by each mission's
 * 12 octets. add and getMission copy records, so callers do not share mission objects with the
 * list. size() is 0 for an empty list, which makes SERIALIZE write nothing. UNSERIALIZE appends
 * decoded missions to whatever the list already holds, so clear() comes first for a fresh decode.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci204_620 {
	
	Vector<Ci204_620_Mission>	arrayOfEngagement;
	
	
	/**
	 * For example, two missions take 1 + 2*12 = 25 octets.
	 */
	public final int size(){
		if(arrayOfEngagement.size()!=0){
			return(arrayOfEngagement.size()*Ci204_620_Mission.size()+1);
			}
		else return 0;
		
	}
	
	public Ci204_620(){
		arrayOfEngagement=new Vector<Ci204_620_Mission>();
		clear();
	}
	
	public final void clear(){
		arrayOfEngagement.clear();
	}
	
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen){

		int len=0;
		
		if(size()==0) return 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
        
		outbuf[currentlen+len++]=(byte)arrayOfEngagement.size();
		
		for (int inx = 0; inx < arrayOfEngagement.size(); inx++) {
			
			// Room for every mission was checked above, so each call adds 12.
			len += arrayOfEngagement.elementAt(inx).SERIALIZE(outbuf, currentlen+len, maxlen);
		}
		
		
        return 	size();
	}
 	
 	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){

 		int len=0;
 		

 		if (currentlen+1>maxlen) return Constants.minusOne();

 		// The whole octet gives the count, so at most 255 missions are read.
 		int rep = inpbuf[currentlen+len++] & 0xff;
 		
 		// All missions must fit before any is decoded, so a short buffer returns before the list
 		// changes.
 		if (currentlen+len+rep*Ci204_620_Mission.size()>maxlen) return Constants.minusOne();
 		
 		for (int inx =0; inx < rep; inx++) {
 			
 			Ci204_620_Mission tmp = new Ci204_620_Mission();
 			// The return value is not used; the offset advances by the fixed record size instead.
 			tmp.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
 			arrayOfEngagement.add(tmp);
 			
 			len+=Ci204_620_Mission.size();
 		}
 		
        return 	len;
	}
	
	public String	print(){

		if (size()==0) return "";
		
		String	result="";
		
		result += " i204/620 (Mission Weapon Engagement)"+System.lineSeparator();
		
			
		return	result;
	}
	
	/**
	 * Returns a copy, so changing it leaves the list alone; returns null when index is past the
	 * end.
	 */
	public Ci204_620_Mission getMission(int index){
		if (index < arrayOfEngagement.size()){
			return new Ci204_620_Mission(arrayOfEngagement.elementAt(index));
		}
		else return null;
	}

	public void add(Ci204_620_Mission mission){
		arrayOfEngagement.add(new Ci204_620_Mission(mission));
	}
	
}
