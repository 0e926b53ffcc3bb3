/*
 * Keeps a list of composed track-number entries and writes or reads them as a run of 3-byte
 * elements, each encoded by Ci032_050_composedTrackNumber and chained by its FX bit. UNSERIALIZE
 * decodes elements one after another while the last decoded FX is 1, appending each through set.
 * set stores a copy and raises FX on the previous last entry, so the chain continues up to the
 * newest entry. The two single setters fill the shared tmpData scratch element and append it only
 * once both the unit id and the track number have been given, in either order.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci032_050 {

    /** list of the composed track numbers of this item */
    private Vector<Ci032_050_composedTrackNumber> composedTrackNumber_vector;
    
    /** presence of this Item */
    private boolean presence; 
    /**
     * SetSUI and SetSTN record which half of tmpData has been filled since the last append; both
     * are reset as soon as the pair is appended.
     */
    private boolean SetSUI;
    private boolean SetSTN;

    // element being built by the single setters, added once both parts are set
    private Ci032_050_composedTrackNumber tmpData;
    
    // SIZE itself
    static int size()
    {
        int appo = 2;

        return appo;
    }
    	
    public Ci032_050()
    {
        composedTrackNumber_vector = new Vector<Ci032_050_composedTrackNumber>();
        tmpData = new Ci032_050_composedTrackNumber();
    	clear();
    }

    public final void clear()
    {
        composedTrackNumber_vector.clear();
        tmpData.clear();
        presence = false;
        SetSUI = false;
        SetSTN = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
    	// len is the current protiction len, maxlen is the current surveillance message length: if exceded there is an error .
        int len=0,lastlen = 0;

        // Each element needs 3 bytes. For example, two entries with currentlen 10 and maxlen 15:
        // the first passes (10+0+3 ≤ 15), the second fails (10+3+3 = 16) and -1 is returned with
        // the first element already written.
        int size = Ci032_050_composedTrackNumber.size();
        int vectornum = composedTrackNumber_vector.size();
        
        // An empty list writes nothing and returns 0.
        for(int itemnum=0; itemnum<vectornum; itemnum++)
        {
            // protection           
            if(currentlen+len+size> maxlen)
                    return Constants.minusOne();
            
            // Each element is written at the running offset, and its returned length advances that
            // offset for the next one.
            lastlen = composedTrackNumber_vector.get(itemnum).SERIALIZE(outbuf, currentlen+len, maxlen);
            if(lastlen == Constants.minusOne())
                    return Constants.minusOne();
            else
                    len+=lastlen;
        }
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        // len is the current protiction len, currentlen is the current surveillance message length, maxlen is the current surveillance message length: if exceded there is an error .
        int len=0;
        int lastlen = 0;
        
        int size = Ci032_050_composedTrackNumber.size();
        byte fx= 1;
        
        // Earlier entries are dropped so the list holds only what this message contains.
        composedTrackNumber_vector.clear();
        
        // The first element is always read. For example, three elements whose FX bits are 1, 1, 0
        // give three entries and a return of 9.
        while(fx == 1)
        {
            // protection           
            if(currentlen+len+size> maxlen)
                return Constants.minusOne();
            
            Ci032_050_composedTrackNumber data = new Ci032_050_composedTrackNumber();
            
            // set copies data and sets FX to 1 on the previous entry, which matches the FX that
            // was just read for it.
            lastlen = data.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
            if(lastlen == Constants.minusOne())
                return Constants.minusOne();
            else
                this.set(data);

            fx = data.getFx();
            len+=lastlen;
        }       

        presence = true; 
        return len;
    }

    // setters    

    public void setsystemUnitId (byte systemUnitId)
    {
        // tmpData is not cleared after an append, but both flags are, so a new entry needs both
        // setters called again.
        tmpData.setsystemUnit(systemUnitId);
        SetSUI = true;
        
        // If the track number was given first, this call completes the pair and appends a copy of
        // tmpData.
        if(SetSTN)
        {
            this.set(tmpData);
            SetSUI = false;
            SetSTN = false;
        }
    }

    public void setsystemTrackNum (short systemTN)
    {
        tmpData.setTrackNumbe(systemTN);
        SetSTN = true;

        if(SetSUI)
        {
            this.set(tmpData);
            SetSUI = false;
            SetSTN = false;
        }
    }
    
    // getters    

    public short getsystemUnitId (int index)
    {
        // The unit id is a byte widened to short, so 0xC8 reads back as -56. An index past the end
        // returns -1.
        if(composedTrackNumber_vector.size() > index)
            return composedTrackNumber_vector.get(index).getSystemUnit();
        else
            return (short) Constants.minusOne();
    }

    public short getsystemTrackNum (int index)
    {
        if(composedTrackNumber_vector.size()>index)
            return composedTrackNumber_vector.get(index).getTrackNumber();
        else
            return (short) Constants.minusOne();
    }

    // general setter
    public void set(Ci032_050_composedTrackNumber composedTrackNumber)
    {
        // Raising FX on the old last entry tells a reader that another element follows. The new
        // copy keeps its own FX, which is 0 for entries built by the single setters.
        if(composedTrackNumber_vector.size()>=1)
            composedTrackNumber_vector.get(composedTrackNumber_vector.size()-1).setFx((byte) 1);
        
        // A copy is stored, so later changes to the caller's object or to tmpData do not alter the
        // list.
        composedTrackNumber_vector.add(new Ci032_050_composedTrackNumber(composedTrackNumber));
        presence = true;
    }

    // general getter    
    public Ci032_050_composedTrackNumber get(int index)
    {
        // copy of the data
        if(composedTrackNumber_vector.size()>index)
            return new Ci032_050_composedTrackNumber(composedTrackNumber_vector.get(index));
        else
            return null;
    }

    /// print the data struct
    public String print() {
        String result = "";

        // Prints one three-line block per entry; an empty list gives an empty string.
        for(int index=0,vectorSize = composedTrackNumber_vector.size(); index<vectorSize; index++)
        {
            result+= String.format(" I032/050, Track Number information: element(%d)"+System.lineSeparator(),index);
            result+= String.format("    System Unit Identificatio: %d"+System.lineSeparator(),(short)composedTrackNumber_vector.get(index).getSystemUnit());
            result+= String.format("    System Track Number: %d"+System.lineSeparator(),(short)composedTrackNumber_vector.get(index).getTrackNumber());
        }

        return result;
    }

}
