/*
 * Keeps a list of sector-control entries as a repetitive item. SERIALIZE writes a one-octet count
 * followed by each entry's two bytes; UNSERIALIZE reads the count and appends that many decoded
 * entries. set stores a copy of each entry, and print lists the count and every entry in hex.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci004_110 {
    private boolean presence;
    private Vector<Ci004_110_FDPS_SectControlPos> FDPS;

    public Ci004_110(){clear();}

    public final void clear(){
        presence = false;
        FDPS = new Vector<Ci004_110_FDPS_SectControlPos>();
    }

    public Ci004_110_FDPS_SectControlPos get(int inx){
        if(inx >= FDPS.size()){return null;}
        Ci004_110_FDPS_SectControlPos data = FDPS.get(inx);
        return data;
    }
    /**
     * Appends a copy made by the copy constructor, so later changes to value do not reach the
     * stored entry; a null value throws NullPointerException inside that constructor.
     */
    public void set(Ci004_110_FDPS_SectControlPos value){
        Ci004_110_FDPS_SectControlPos data = new Ci004_110_FDPS_SectControlPos(value);
        FDPS.add(data);
        presence = true;
    }

    /**
     * The size is narrowed to a byte, so 200 entries read as -56 and 256 as 0; SERIALIZE narrows
     * the count the same way.
     */
    public byte getSectControlPosNum(){
        return (byte)FDPS.size();
    }

    public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;

        if(!presence){return 0;}

        len++;

        int repFactor = FDPS.size();

        // The whole item, one count octet plus 2 bytes per entry, is checked before anything is
        // written; for example, 3 entries need 7 bytes.
        if(currentlen + len + repFactor * Ci004_110_FDPS_SectControlPos.size() > maxlen){return Constants.minusOne();}
        outbuf[currentlen] = (byte)repFactor;

        for(int inx=0; inx<repFactor; inx++){
            lastlen = FDPS.get(inx).SERIALIZE(outbuf, currentlen + len, maxlen);
            len += lastlen;
        }

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;

        if(currentlen + 1 > maxlen){return Constants.minusOne();}

        Ci004_110_FDPS_SectControlPos data = new Ci004_110_FDPS_SectControlPos();
        // The count is read unsigned, from 0 to 255. Reusing one decoder object works because set
        // stores a copy, and entries are appended to those already held without clearing first.
        int repFactor = inpbuf[currentlen + len] & 0xFF;
        len ++;

        if(currentlen + len + repFactor * Ci004_110_FDPS_SectControlPos.size() > maxlen){return Constants.minusOne();}

        for(int i = 0; i < repFactor; i++){
            lastlen = data.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            len += lastlen;
            set(data);
        }

        presence = true;
        return len;
    }

    public String print() {
        if(!presence){return "";}
        String result = " I004/110 (FDPS Sector Control Identification)" + System.lineSeparator();
        result += String.format("    REP: %d " + System.lineSeparator(), FDPS.size());
        for(int i = 0; i < FDPS.size(); i++){
            result += String.format("    Centre: 0x%02X   Position: 0x%02X" + System.lineSeparator(),
                    FDPS.get(i).getCentre(), FDPS.get(i).getPosition());
        }
        return result;
    }
}
