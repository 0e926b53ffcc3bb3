/*
 * Keeps an ordered list of contour points and writes it as one count byte followed by each point's
 * own bytes. It reads that layout back the same way, delegating each element to the point's
 * SERIALIZE or UNSERIALIZE. set and get copy points, while decoded points are stored as the
 * freshly built objects.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

//I008/050 ( Sequence of Contour Points in SPF Notation)
public class Ci008_050{
    /**
     * List order is the wire order; its size becomes the count byte.
     */
    private Vector<Ci008_050_ContourPoint> fixed_1 = new Vector<>();

public Ci008_050(){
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
    // An empty list writes nothing and returns 0, leaving the item out.
    if (fixed_1.size()==0) return 0;
    // Needs room for the count byte plus at least one more byte before anything is written.
    if ((currentlen+1)>=maxlen) return Constants.minusOne();
           
    int len=0, lastlen=0;

    int rep = fixed_1.size();
    // One count byte can express at most 255 points, so 256 points return failure before any byte
    // is written.
    if (rep > 0xFF) return Constants.minusOne();
    outbuf[currentlen] = (byte)rep; // WRITE OUT REPETITION
    len += lastlen=1; 

    for(int inx=0;inx<rep;inx++)
    {
      if (currentlen >= maxlen) return Constants.minusOne();

      Ci008_050_ContourPoint data = fixed_1.get(inx);
      // Each point is written after the bytes already produced, and their lengths add to the
      // returned total.
      lastlen = data.SERIALIZE(outbuf, (currentlen+len), maxlen); 
      if (lastlen==-1) return Constants.minusOne();
      len +=lastlen;
    }
    return len;
}
public int UNSERIALIZE(final byte[] inpbuf, int currentlen, final int maxlen)
{
    int len=0, lastlen=0;
        
    if ((currentlen+1)>=maxlen) return Constants.minusOne();
    
    int rep = inpbuf[currentlen];
    // Masking turns the count byte into 0 to 255, so 0xFF means 255 points.
    rep=(rep&0xFF);
    len += lastlen=1;

    for(int inx=0;inx<rep;inx++)
    {
        if (currentlen >= maxlen) return Constants.minusOne();
        
        Ci008_050_ContourPoint data = new Ci008_050_ContourPoint();
        lastlen = data.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
        if (lastlen==-1) return Constants.minusOne();
        // Decoded points are appended to the existing contents, so clear first when reusing;
        // points read before a failure stay stored.
        fixed_1.add(data);
        len +=lastlen;
    }  
    return len;
}
public void set( final Ci008_050_ContourPoint data ){
    fixed_1.add( new Ci008_050_ContourPoint(data) );
}
public Ci008_050_ContourPoint get(final int index){
    // An index at or past the size gives null, while a negative index reaches Vector.get, which
    // throws.
    if (fixed_1.size()>index) return new Ci008_050_ContourPoint(fixed_1.get(index));
    return null;
}
public String print(){
    if (fixed_1.size()==0) return "";

    String result=" I008/050 (Sequence of Contour Points in SPF Notation)"+System.lineSeparator();

    for(int i=0;i<fixed_1.size();i++)
    {
        // Points are labelled "vector" and numbered from 0.
        result += String.format("    vector :%d   "+System.lineSeparator(), i );
        result += fixed_1.get(i).print();     
    }  

    return result;
}
}
