/*
 * Holds a list of 64-byte video blocks and converts it to and from a wire form: one count byte
 * followed by the blocks back to back. Blocks enter through setVideoBlockM or UNSERIALIZE, which
 * first empties the list. They leave as copies through getVideoBlockM, as bytes through SERIALIZE
 * into a caller-owned buffer at a given offset, or as text through print, which lays out each
 * block as four rows of 16 signed byte values.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci240_051 {
	class VideoBlockM {
		byte[] videoBlock = new byte[64];
		public VideoBlockM(){
			Constants.memset(videoBlock,(byte)0,videoBlock.length);
		}
		public void clear(){	
			Constants.memset(videoBlock,(byte)0,videoBlock.length);
		}
	}
	private Vector<VideoBlockM> videoBlockVector = new Vector<VideoBlockM>();
	
	public static int sizeOfvideoBlockM(){
		return 64;
	}	
	
	public void clear(){
		videoBlockVector.clear();

	}
	/**
	 * Returns the bytes written, 0 for an empty list (no count byte is written), or
	 * Constants.minusOne() when the data would pass maxLen. Example: 2 blocks at currentlen 0 need
	 * 2*64+1 = 129 <= maxLen and return 129.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen){
		int len = 0;
		int rep = 0;
		if(videoBlockVector.size() != 0){
			rep = videoBlockVector.size();
			if (currentlen+rep*sizeOfvideoBlockM()+1 > maxLen){
				return Constants.minusOne();
			}		
			outbuf[currentlen+len] = (byte) rep;
			len++;
			for(int inx = 0; inx < rep; inx++){
				Constants.memcpy(outbuf, currentlen+len, videoBlockVector.get(inx).videoBlock,sizeOfvideoBlockM());
				len = len +sizeOfvideoBlockM();
			}
		return len;
		} else {
			return len;
		}
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen){
		int len = 0;

		// Emptying the list first means it stays empty when either length check fails.
		videoBlockVector.clear();
		if(currentlen+1 > maxLen){
			return Constants.minusOne();
		}
		// repetition counter is an unsigned byte
		int rep = inpbuf[currentlen+len] & 0xFF;
		len++;
		// The count byte is read before this check, which then requires room for it plus rep
		// blocks of 64 bytes.
		if(currentlen+rep*sizeOfvideoBlockM()+1 > maxLen){
			return Constants.minusOne();
		}		
		for(int inx = 0; inx < rep; inx++){
			VideoBlockM videoC = new VideoBlockM();
			Constants.memcpy(videoC.videoBlock, 0,inpbuf, currentlen+len,sizeOfvideoBlockM());
			videoBlockVector.add(videoC);
			len = len + sizeOfvideoBlockM();		
		}
		return len;
	}	
	/**
	 * Returns a new 64-byte copy, so the stored block cannot be changed through it.
	 */
	public byte[] getVideoBlockM(int index){
		if(index >= videoBlockVector.size()) return null;
		else{
			byte[] video_block = new byte[sizeOfvideoBlockM()];
			Constants.memcpy(video_block, videoBlockVector.get(index).videoBlock, sizeOfvideoBlockM());
			return video_block;
		}
	}
	/**
	 * The array must be exactly 64 bytes long, because the copy below always takes 64 bytes.
	 */
	public void setVideoBlockM(byte[] videoBlock){
		if(videoBlock.length != sizeOfvideoBlockM()){
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		VideoBlockM videoC = new VideoBlockM();
		Constants.memcpy(videoC.videoBlock, videoBlock, sizeOfvideoBlockM());
		videoBlockVector.add(videoC);
	}
	public String print(){
		String result = "";
		int rep = videoBlockVector.size();
		if(rep == 0) { return result; }

		result = " i240/051 Video Block Medium Data Volume "+ System.lineSeparator();
		result += String.format("    Counter: (%d)"+System.lineSeparator(), 	videoBlockVector.size());
		// Bounds the row loop below; each row consumes 16 bytes.
		int bytNum = sizeOfvideoBlockM();
		for(int i = 0; i < rep; i++ ){
			int y = 0;
			Ci240_051.VideoBlockM videoC = videoBlockVector.get(i);
			result += String.format("    Video Block %d : ",i+1);
			// The first 16 bytes share a line with the label; y advances left to right because
			// Java evaluates the arguments in order.
			result += String.format("%d %d %d %d %d %d %d %d %d %d %d %d %d %d %d %d" + System.lineSeparator(),
				videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
				videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
				videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
				videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++]);
			// For 64 bytes this adds three rows (y = 16, 32, 48) and stops at y = 64. The 20-space
			// indent matches the width of "    Video Block 1 : " for one-digit indices.
			while(y < bytNum){
				result += String.format("                    %d %d %d %d %d %d %d %d %d %d %d %d %d %d %d %d" + System.lineSeparator(),
					videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
					videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
					videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],
					videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++],videoC.videoBlock[y++]);
			}
			// A blank line separates consecutive blocks.
			result += System.lineSeparator();
		}
		return result;
	}
}
