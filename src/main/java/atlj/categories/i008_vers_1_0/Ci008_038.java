/*
 * Keeps an ordered list of four-byte weather vectors and writes it as one count byte followed by
 * each vector's bytes. It reads the same layout back in the same way, delegating each element to
 * the vector's SERIALIZE or UNSERIALIZE. Elements are copied on set, get and decode, so stored
 * vectors are not shared with callers.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

//I008/038  (  Sequence of Weather Vectors in SPF Notation)
public class Ci008_038 {
/**
 * List order is the wire order; the list size becomes the count byte.
 */
private Vector<Ci008_038_WeatherVector> fixed_1 = new Vector<>();

    public Ci008_038(){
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
        int len=0, lastlen=0;   
        // With no vectors nothing is written and 0 is returned, so the item is left out.
        if (fixed_1.size()==0) return 0;
        // Needs room for the count byte plus at least one more byte: currentlen 9 with maxlen 10
        // already fails.
        if ((currentlen+1)>=maxlen) return Constants.minusOne();

        byte rep = (byte)fixed_1.size();
        outbuf[currentlen] = rep; // WRITE OUT REPETITION
        len += lastlen=1; 

        for(int inx=0;inx<(rep&0xFF);inx++)
        {
            if (currentlen >= maxlen) return Constants.minusOne();
            Ci008_038_WeatherVector data = fixed_1.get(inx);
            // Each vector follows the bytes already written, so three vectors return 1 + 3 × 4 =
            // 13 bytes.
            lastlen = data.SERIALIZE(outbuf, (currentlen+len), maxlen);
            if (lastlen<0) return Constants.minusOne();
            len +=lastlen;
        }
        return len;
    }
    public int UNSERIALIZE(final byte[] inpbuf, int currentlen, final int maxlen)
    {
      // Reading also requires at least two bytes from currentlen to maxlen before the count byte
      // is taken.
      if ((currentlen+1)>=maxlen) return Constants.minusOne();
      int len=0, lastlen=0;

      int rep = inpbuf[currentlen];
      // Masking reads the count as 0 to 255, so 0xC8 means 200 vectors.
      rep=(rep&0xFF);
      len += lastlen=1;

      for(int inx=0;inx<rep;inx++)
      {
        if (currentlen >= maxlen) return Constants.minusOne();

        Ci008_038_WeatherVector data = new Ci008_038_WeatherVector();
        lastlen = data.UNSERIALIZE(inpbuf, currentlen+len, maxlen); 
        if (lastlen<0) return Constants.minusOne();

        // The decoded vector is appended to the existing contents, so clear first when reusing;
        // vectors read before a failure remain stored.
        fixed_1.add(new Ci008_038_WeatherVector(data));
        len +=lastlen;
      }
        return len;
    }
    public void set( final Ci008_038_WeatherVector data ){
        fixed_1.add( new Ci008_038_WeatherVector(data) );
    }
    public Ci008_038_WeatherVector get(final int index){
        if (fixed_1.size()>index) return new Ci008_038_WeatherVector(fixed_1.get(index));
        return null;
    }
    public String print(){
        if (fixed_1.size()==0) return "";
        
        String result=" I008/038 (  Sequence of Weather Vectors in SPF Notation)"+System.lineSeparator();

        for(int i=0;i<fixed_1.size();i++)
        {
            result += String.format("    vector :%d   "+System.lineSeparator(), i );
            result += fixed_1.get(i).print();     
        }  
        
        return result;
    }
}
