/*
 * Keeps an ordered list of track number entries and converts it to and from a chain in which each
 * entry's FX0 flag says whether another entry follows. When entries are added through set, it
 * clears the new entry's flag and sets the previous last entry's, so the final entry is the one
 * that ends the chain. UNSERIALIZE reads entries until one has FX0 not equal to 1, and SERIALIZE
 * writes them in list order.
 */
package atlj.categories.i062_vers_1_17;

import java.util.Vector;

/*! \brief Ci062_510 Class
 I062/510 (Composed Track Number)
 A list of track numbers; the FX bit of each entry tells whether another entry follows.
 */

public class Ci062_510 {

    private Vector<Ci062_510_track_number> VectorTrackNumber = new Vector<Ci062_510_track_number>();

    public Ci062_510()
    {
        this.clear();
    }

    public final void clear(){
        VectorTrackNumber.clear();
    }


    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){

        int len = 0;
        int lastlen = 0;

        Ci062_510_track_number data = null;


        len += lastlen;

        // Returns -1 as soon as an entry is null or fails to serialize; bytes already written stay
        // in outbuf.
        for (int inx = 0; inx < VectorTrackNumber.size(); inx++)  {
            data = VectorTrackNumber.get(inx);
            if (data == null)
                return -1;
            lastlen = data.SERIALIZE(outbuf, currentlen + len, maxlen);
            if ((currentlen +lastlen) > maxlen || lastlen < 0)
            return -1;
            len += lastlen;
        }
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int len = 0;
        int lastlen = 0;

        Ci062_510_track_number  data;
        int fX0 = 1;

        len += lastlen;

        // read entries until one has its FX bit cleared
        while (fX0 == 1) {
            data   = new Ci062_510_track_number();
            lastlen = data.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (((currentlen + lastlen) > maxlen) || lastlen < 0)
            return -1;

            // FX0 is read before set, because set resets it to 0 on the entry it is given.
            fX0 = data.getFX0();
            set(data);
            len += lastlen;
        }
        return len;
    }

    public Ci062_510_track_number get(int inx){
        if(inx >= VectorTrackNumber.size()) return null;
        return VectorTrackNumber.get(inx);
    }

    /**
     * Entries whose presence is false are dropped; accepted ones are stored as new objects built
     * from data, though data itself still has its FX0 set to 0.
     */
    public void set(Ci062_510_track_number data){

        data.setFX0((byte)0);
        if(data.getPresence()){
        int tmp = VectorTrackNumber.size();
        if (tmp > 0)    VectorTrackNumber.get(tmp - 1).setFX0((byte) 1);
        VectorTrackNumber.add( new Ci062_510_track_number(data));
        }
    }


    public String print( ){
        String result ;
        // An empty list prints as an empty string rather than a header with zero tracks.
        if(VectorTrackNumber.size() == 0)  return "";

        result =   " I062/510 (Composed Track Number)" + System.lineSeparator();
        result +=  String.format("   Number of Tracks: %d" + System.lineSeparator(), VectorTrackNumber.size());

        Ci062_510_track_number data;
        for (int inx = 0; inx < VectorTrackNumber.size(); inx++)   {
        data=VectorTrackNumber.get(inx);
            result+=  data.print();
        }
        return result;
    }

}//Ci062_510
