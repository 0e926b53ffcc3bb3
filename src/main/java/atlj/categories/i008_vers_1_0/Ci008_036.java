/*
 * Keeps an ordered list of Cartesian vectors and converts it to and from a byte buffer. The wire
 * form is one repetition-count byte followed by each vector's own bytes. SERIALIZE and UNSERIALIZE
 * walk the list, hand each element to the vector's own methods and add up the byte counts those
 * return. set and get copy elements in and out, so callers never hold the stored objects.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

//I008/036  ( Sequence of Cartesian Vectors in SPF Notation)
public class Ci008_036{
    /**
     * List order is the wire order, and the list size becomes the count byte that getREP reports.
     */
    private Vector<Ci008_036_CartesianVector> fixed_1 = new Vector<>();

    public Ci008_036(){
        clear();
    }
    public int getREP(){
        return fixed_1.size();
    }
    public final void clear(){
        fixed_1.clear();
    } 
    public int SERIALIZE(final byte[] outbuf, int currentlen, final int maxlen)
    {
        // An empty list writes nothing and returns 0, so the item is left out of the output rather
        // than sent with a zero count.
        if (fixed_1.size() == 0)return 0;
        if ((currentlen+1)>maxlen) return Constants.minusOne();

        byte rep = (byte)fixed_1.size();
        int len=0, lastlen=0;

        outbuf[currentlen] = rep;
        len += lastlen=1; 

        Ci008_036_CartesianVector data = null;
        // Masking with 0xFF reads the count as unsigned: 200 vectors cast to byte give -56, and
        // the mask turns that back into 200 iterations.
        for(int inx=0;inx<(rep&0xFF);inx++)
        {
            if (currentlen >= maxlen) return Constants.minusOne();
            data = fixed_1.get(inx);
            // Each vector is written just after the bytes already produced, so two vectors give 1
            // + 3 + 3 = 7 bytes returned.
            lastlen = data.SERIALIZE(outbuf, (currentlen+len), maxlen); 
            if (lastlen == -1) return Constants.minusOne();
            len +=lastlen;
        }
        return len;
    }
    public int UNSERIALIZE(final byte[] inpbuf, int currentlen, final int maxlen)
    {
        if (currentlen>=maxlen) return Constants.minusOne();

        int len=0, lastlen=0;

        int rep = inpbuf[currentlen];
        // The mask turns a count byte of 0xC8 into 200 rather than -56.
        rep=(rep&0xFF);
        len += lastlen=1;
        
        if (currentlen>=maxlen) return Constants.minusOne();

        for(int inx=0;inx<rep;inx++)
        {
            if (currentlen+len >= maxlen) return Constants.minusOne();

            Ci008_036_CartesianVector data = new Ci008_036_CartesianVector();
            
            lastlen = data.UNSERIALIZE(inpbuf, currentlen+len, maxlen); 
            if (lastlen==-1) return Constants.minusOne();

            // Decoded vectors are appended to whatever the list already holds, so call clear first
            // when reusing the object; if a later vector fails, the earlier ones stay in the list.
            fixed_1.add(new Ci008_036_CartesianVector(data));      
            len +=lastlen;
        }
        return len;
    }
    public void set( final Ci008_036_CartesianVector data ){
        fixed_1.add( new Ci008_036_CartesianVector(data) );
    }
    public Ci008_036_CartesianVector get(final int index){
        // An index at or past the size yields null, while a negative index reaches Vector.get,
        // which throws.
        if (fixed_1.size()>index) return new Ci008_036_CartesianVector(fixed_1.get(index));
        return null;
    }
    public String print(){
        if (fixed_1.size()==0) return "";
        
        String result=" I008/036 ( Sequence of Cartesian Vectors in SPF Notation)"+System.lineSeparator();

        for(int i=0;i<fixed_1.size();i++)
        {
            result += String.format("    vector :%d   "+System.lineSeparator(), i );
            result += fixed_1.get(i).print();     
        }  
        
        return result;
    }
}
