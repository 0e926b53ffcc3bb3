/*
 * Holds one three-byte time value with a presence flag, copies it to or from a byte buffer at a
 * given offset, and formats it as text. SERIALIZE writes nothing and returns 0 until setTRT or
 * UNSERIALIZE has marked the value present. Both directions return Constants.minusOne() instead of
 * copying when the three bytes would end past maxlen, and return 3 otherwise.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF_TRT {
    private byte TRT[];
    private boolean presence;
    public Ci020_REF_TRT() {
        TRT=new byte[size()];
        clear();
    }
    public final int size() {
        return 3;
    }
    public final void clear() {
        for(int inx=0;inx<size();inx++)
            TRT[inx]=0;
        presence = false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int lastlen;
        if(!presence) return 0;
        if(currentlen+size()>maxlen)
            return Constants.minusOne();
        lastlen = 0;
        for(;lastlen<size();lastlen++)
          outbuf[currentlen+lastlen]=TRT[lastlen];
        return size();
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int lastlen;
        if(currentlen+size()>maxlen)
            return Constants.minusOne();
        lastlen = 0;
        for(;lastlen<size();lastlen++)
          TRT[lastlen]=inpbuf[currentlen + lastlen];
        presence = true;
        return size();
    }
    public int getTRT() {
        return Constants.three_chars2unsigned_int(TRT);
    }
    public void setTRT(int trt) {
        // Three bytes hold at most 16777215, so larger values are reported through
        // Constants.CallException, and the mask below still keeps only their low 24 bits.
        if(trt >= 16777216) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        Constants.unsigned_int2three_chars(TRT, trt & 0x00FFFFFF);
        presence = true;
    }
    public String print() {
        if(!presence) return "";
        String result = "   TRT Time of ASTERIX Report Transmission"+System.lineSeparator();
        // Prints the raw count rather than seconds; with an LSB of 1/128 s, a count of 384 stands
        // for 3 s.
        result += String.format("    Time (%d) (LSB=1/128 sec)"+System.lineSeparator(),
                getTRT());
        return result;
    }
}
