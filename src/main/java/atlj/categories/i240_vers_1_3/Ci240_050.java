/*
 * Holds a list of 4-byte video blocks and converts it to and from a wire form: one count byte
 * followed by the blocks back to back. Blocks are added by setVideoBlockL or UNSERIALIZE, read
 * back as copies with getVideoBlockL, and written by SERIALIZE into a caller-owned buffer starting
 * at a given offset. print renders the same list as text. The vector is the only state, and each
 * UNSERIALIZE call replaces it completely.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci240_050 {
	class VideoBlockL {
		byte[] videoBlock = new byte[4];
		public VideoBlockL(){
			Constants.memset(videoBlock,(byte)0,videoBlock.length);
		}
		public void clear(){	
			Constants.memset(videoBlock,(byte)0,videoBlock.length);
		}
	}
	private Vector<VideoBlockL> videoBlockVector = new Vector<VideoBlockL>();
	
	public static int sizeOfvideoBlockL(){
		return 4;
	}	
	
	public void clear(){
		videoBlockVector.clear();

	}

	/**
	 * Returns the bytes written, or Constants.minusOne() when the count byte plus the blocks would
	 * run past maxLen. An empty list writes nothing, not even a count byte, and returns 0.
	 * Example: 3 blocks at currentlen 10 need 10+3*4+1 = 23 <= maxLen and return 13.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen){
		int len = 0;
		int rep = 0;
		if(videoBlockVector.size() != 0){
			rep = videoBlockVector.size();
			if (currentlen+rep*sizeOfvideoBlockL()+1 > maxLen){
				return Constants.minusOne();
			}		
			outbuf[currentlen+len] = (byte) rep;
			len++;
			for(int inx = 0; inx < rep; inx++){
				Constants.memcpy(outbuf, currentlen+len, videoBlockVector.get(inx).videoBlock,sizeOfvideoBlockL());
				len = len +sizeOfvideoBlockL();
			}
		return len;
		} else {
			return len;
		}
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen){
		int len = 0;

		// Clearing before the length checks means a failed call leaves the list empty instead of
		// holding earlier blocks.
		videoBlockVector.clear();
		if(currentlen+1 > maxLen){
			return Constants.minusOne();
		}
		// repetition counter is an unsigned byte
		int rep = inpbuf[currentlen+len] & 0xFF;
		len++;
		// The check covers the count byte plus rep blocks, so a count of 0 is accepted and returns
		// 1.
		if(currentlen+rep*sizeOfvideoBlockL()+1 > maxLen){
			return Constants.minusOne();
		}		
		for(int inx = 0; inx < rep; inx++){
			VideoBlockL videoC = new VideoBlockL();
			Constants.memcpy(videoC.videoBlock, 0,inpbuf, currentlen+len,sizeOfvideoBlockL());
			videoBlockVector.add(videoC);
			len = len + sizeOfvideoBlockL();		
		}
		return len;
	}			
	
	/**
	 * Hands out a new array, so changes made by the caller do not reach the stored block.
	 */
	public byte[] getVideoBlockL(int index){
		if(index >= videoBlockVector.size()) return null;
		else{
			byte[] video_block = new byte[Ci240_050.sizeOfvideoBlockL()];
			Constants.memcpy(video_block, videoBlockVector.get(index).videoBlock, Ci240_050.sizeOfvideoBlockL());
			return video_block;
		}
	}
	public void setVideoBlockL(byte[] videoBlock){
		if(videoBlock.length != sizeOfvideoBlockL()){
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		VideoBlockL videoC = new VideoBlockL();
		Constants.memcpy(videoC.videoBlock,0,videoBlock,0,Ci240_050.sizeOfvideoBlockL());
		videoBlockVector.add(videoC);
	}	
	public String print() {
		String result = "";

		int rep = videoBlockVector.size();
		if(rep == 0) { return result; }
		result = " i240/050 Video Block Low Data Volume " + System.lineSeparator();
		result += String.format("    Counter: (%d)"+System.lineSeparator(), 	videoBlockVector.size());

		for(int i = 0; i < rep; i++ ){
			Ci240_050.VideoBlockL videoC = videoBlockVector.get(i);		
			// Java bytes are signed, so a stored 0xFF prints as -1.
			result += String.format("    Video Block %d : %d %d %d %d"+System.lineSeparator(),i+1,
				videoC.videoBlock[0],videoC.videoBlock[1],videoC.videoBlock[2],videoC.videoBlock[3]);
		}
		return result;
	}
}
