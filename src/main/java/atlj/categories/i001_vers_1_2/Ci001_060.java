/*
 * Holds a two-byte record of one four-bit spare value and twelve one-bit quality flags, and moves
 * it between these fields and a byte buffer. The setters check each value against its bit width,
 * store it masked and mark the record as holding data. SERIALIZE packs the fields high bit first
 * into two bytes, and UNSERIALIZE unpacks them and marks the record filled. print turns the flags
 * into text lines. The serialize_fixed flag links these steps: clear leaves it false, so SERIALIZE
 * writes nothing until a setter or UNSERIALIZE has run.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_060{
//Mode-2 CodeConfidenceIndicator 
short spare;//0b1111
/**
 * Each flag below holds 0 or 1 once set through its setter or read by UNSERIALIZE; QA4 to QB4
 * occupy bits 3 to 0 of the first byte, QB2 to QD1 bits 7 to 0 of the second.
 */
short Mode_2_QA4;
short Mode_2_QA2;
short Mode_2_QA1;
short Mode_2_QB4;
short Mode_2_QB2;
short Mode_2_QB1;
short Mode_2_QC4;
short Mode_2_QC2;
short Mode_2_QC1;
short Mode_2_QD4;
short Mode_2_QD2;
short Mode_2_QD1;
/**
 * True once any field has been set or read from a buffer; SERIALIZE writes nothing while it is
 * false.
 */
boolean serialize_fixed;
/**
 * Encoded length in bytes, used by both SERIALIZE and UNSERIALIZE for their room check.
 */
static int size()
{
return 2;
}

/**
 * Starts from the cleared state, so a new record serializes to zero bytes.
 */
public Ci001_060()
{ 
clear();
}
/**
 * Zeroes every field through its setter, so the range checks there never fire for these values.
 */
public final void clear()
{
setspare((byte)0);
setMode_2_QA4((byte)0);
setMode_2_QA2((byte)0);
setMode_2_QA1((byte)0);
setMode_2_QB4((byte)0);
setMode_2_QB2((byte)0);
setMode_2_QB1((byte)0);
setMode_2_QC4((byte)0);
setMode_2_QC2((byte)0);
setMode_2_QC1((byte)0);
setMode_2_QD4((byte)0);
setMode_2_QD2((byte)0);
setMode_2_QD1((byte)0);
// Must stay after the setter calls, each of which sets the flag to true; moving it earlier would
// make a cleared record serialize as two zero bytes.
serialize_fixed=false;
}
/**
 * Writes two bytes at outbuf[currentlen] and returns how many were written: 0 when nothing has
 * been set, 2 on success, or the value of Constants.minusOne() when there is no room, in which
 * case the buffer is untouched.
 */
public int SERIALIZE(byte outbuf[],int currentlen,int maxlen)
{
if(serialize_fixed==false){return 0;}
int len=0; //wynikowa dlugosc
// Example: currentlen 9 with maxlen 10 fails since 9+2>10; with maxlen 11 it passes and bytes 9
// and 10 are written.
if(currentlen+size()>maxlen){return Constants.minusOne();} //czy jest miejsce 
int lastlen=0; //pomocnicza do dodawania
// The first byte is assigned, not ORed, so old content at that position is replaced before each
// flag is ORed in. Example: spare 0, QA4 1, QB4 1 and the rest 0 give 0x09.
outbuf[currentlen+lastlen]=(byte)((spare<<4)&0xf0);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QA4<<3)&0x08);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QA2<<2)&0x04);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QA1<<1)&0x02);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QB4<<0)&0x01);
lastlen=lastlen+1; 
// The second byte holds the eight remaining flags from bit 7 down to bit 0, again assigned first
// and then ORed.
outbuf[currentlen+lastlen]=(byte)((Mode_2_QB2<<7)&0x80);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QB1<<6)&0x40);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QC4<<5)&0x20);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QC2<<4)&0x10);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QC1<<3)&0x08);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QD4<<2)&0x04);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QD2<<1)&0x02);
outbuf[currentlen+lastlen]|=(byte)((Mode_2_QD1<<0)&0x01);
lastlen=lastlen+1; 
len=len+lastlen;
return len;
}
/**
 * Reads two bytes from inpbuf[currentlen] into the fields and returns 2, or returns the
 * Constants.minusOne() value without touching any field when currentlen+2 exceeds maxlen. Unlike
 * SERIALIZE it ignores serialize_fixed, and it sets it true at the end so the record can be
 * written back out.
 */
public int UNSERIALIZE(byte inpbuf[],int currentlen,int maxlen)
{
int len=0; //wynikowa dlugosc
if(currentlen+size()>maxlen){return Constants.minusOne();} 
int lastlen=0; //pomocnicza do dodawania
spare=(byte)0;
// The byte is sign-extended when shifted, so the mask keeps only the four bits wanted. Example:
// 0x9A gives spare 9 and, from bits 3 to 0, QA4 1, QA2 0, QA1 1, QB4 0.
spare|=(byte)(((inpbuf[currentlen+lastlen])>>4)&0x0f);
Mode_2_QA4=(byte)0;
Mode_2_QA4|=(byte)(((inpbuf[currentlen+lastlen])>>3)&0x01);
Mode_2_QA2=(byte)0;
Mode_2_QA2|=(byte)(((inpbuf[currentlen+lastlen])>>2)&0x01);
Mode_2_QA1=(byte)0;
Mode_2_QA1|=(byte)(((inpbuf[currentlen+lastlen])>>1)&0x01);
Mode_2_QB4=(byte)0;
Mode_2_QB4|=(byte)(((inpbuf[currentlen+lastlen])>>0)&0x01);
// Moves to the second byte, which is read from bit 7 down to bit 0.
lastlen=lastlen+1; 
Mode_2_QB2=(byte)0;
Mode_2_QB2|=(byte)(((inpbuf[currentlen+lastlen])>>7)&0x01);
Mode_2_QB1=(byte)0;
Mode_2_QB1|=(byte)(((inpbuf[currentlen+lastlen])>>6)&0x01);
Mode_2_QC4=(byte)0;
Mode_2_QC4|=(byte)(((inpbuf[currentlen+lastlen])>>5)&0x01);
Mode_2_QC2=(byte)0;
Mode_2_QC2|=(byte)(((inpbuf[currentlen+lastlen])>>4)&0x01);
Mode_2_QC1=(byte)0;
Mode_2_QC1|=(byte)(((inpbuf[currentlen+lastlen])>>3)&0x01);
Mode_2_QD4=(byte)0;
Mode_2_QD4|=(byte)(((inpbuf[currentlen+lastlen])>>2)&0x01);
Mode_2_QD2=(byte)0;
Mode_2_QD2|=(byte)(((inpbuf[currentlen+lastlen])>>1)&0x01);
Mode_2_QD1=(byte)0;
Mode_2_QD1|=(byte)(((inpbuf[currentlen+lastlen])>>0)&0x01);
lastlen=lastlen+1; 
len=len+lastlen;
serialize_fixed=true;
return len;
}
byte getspare(){return (byte)spare;}
void setspare(byte spare)
{
// Values of 16 and up go to Constants.CallException with a message naming the file and line from
// index 1 of the current thread's stack trace. If that call returns, the mask below keeps only the
// low four bits, so 17 is stored as 1. Negative bytes pass the check and are masked too, so -1
// becomes 15.
if(spare>=16){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.spare=(byte)(spare&0x0f);
// Any set, even to zero, marks the record as having data for SERIALIZE.
serialize_fixed=true;
}
public byte getMode_2_QA4(){return (byte)Mode_2_QA4;}
public void setMode_2_QA4(byte Mode_2_QA4)
{
// Same pattern as setspare for a one-bit field: 2 and up go to Constants.CallException, and
// whatever remains is masked to bit 0, so 3 would be stored as 1 and -2 as 0.
if(Mode_2_QA4>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QA4=(byte)(Mode_2_QA4&0x01);
serialize_fixed=true;
}
public byte getMode_2_QA2(){return (byte)Mode_2_QA2;}
/**
 * Each flag setter from here on follows the same check, mask and serialize_fixed step as
 * setMode_2_QA4.
 */
public void setMode_2_QA2(byte Mode_2_QA2)
{
if(Mode_2_QA2>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QA2=(byte)(Mode_2_QA2&0x01);
serialize_fixed=true;
}
public byte getMode_2_QA1(){return (byte)Mode_2_QA1;}
public void setMode_2_QA1(byte Mode_2_QA1)
{
if(Mode_2_QA1>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QA1=(byte)(Mode_2_QA1&0x01);
serialize_fixed=true;
}
public byte getMode_2_QB4(){return (byte)Mode_2_QB4;}
public void setMode_2_QB4(byte Mode_2_QB4)
{
if(Mode_2_QB4>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QB4=(byte)(Mode_2_QB4&0x01);
serialize_fixed=true;
}
public byte getMode_2_QB2(){return (byte)Mode_2_QB2;}
public void setMode_2_QB2(byte Mode_2_QB2)
{
if(Mode_2_QB2>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QB2=(byte)(Mode_2_QB2&0x01);
serialize_fixed=true;
}
public byte getMode_2_QB1(){return (byte)Mode_2_QB1;}
public void setMode_2_QB1(byte Mode_2_QB1)
{
if(Mode_2_QB1>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QB1=(byte)(Mode_2_QB1&0x01);
serialize_fixed=true;
}
public byte getMode_2_QC4(){return (byte)Mode_2_QC4;}
public void setMode_2_QC4(byte Mode_2_QC4)
{
if(Mode_2_QC4>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QC4=(byte)(Mode_2_QC4&0x01);
serialize_fixed=true;
}
public byte getMode_2_QC2(){return (byte)Mode_2_QC2;}
public void setMode_2_QC2(byte Mode_2_QC2)
{
if(Mode_2_QC2>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QC2=(byte)(Mode_2_QC2&0x01);
serialize_fixed=true;
}
public byte getMode_2_QC1(){return (byte)Mode_2_QC1;}
public void setMode_2_QC1(byte Mode_2_QC1)
{
if(Mode_2_QC1>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QC1=(byte)(Mode_2_QC1&0x01);
serialize_fixed=true;
}
public byte getMode_2_QD4(){return (byte)Mode_2_QD4;}
public void setMode_2_QD4(byte Mode_2_QD4)
{
if(Mode_2_QD4>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QD4=(byte)(Mode_2_QD4&0x01);
serialize_fixed=true;
}
public byte getMode_2_QD2(){return (byte)Mode_2_QD2;}
public void setMode_2_QD2(byte Mode_2_QD2)
{
if(Mode_2_QD2>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QD2=(byte)(Mode_2_QD2&0x01);
serialize_fixed=true;
}
public byte getMode_2_QD1(){return (byte)Mode_2_QD1;}
public void setMode_2_QD1(byte Mode_2_QD1)
{
if(Mode_2_QD1>=2){String exc=""; exc="Exceeded bit limit in file "; String fileName = Thread.currentThread().getStackTrace()[1].getFileName(); exc+=fileName+" at line "; exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();Constants.CallException(exc);}
this.Mode_2_QD1=(byte)(Mode_2_QD1&0x01);
serialize_fixed=true;
}
/**
 * Builds a header line and then one line per flag, in the same order as the byte layout. Each line
 * reads High quality for 0 or Low quality for 1, with the raw value in brackets.
 */
public String print()
{
String result="";
 result+=String.format(" I001/060, Mode-2 Code Confidence Indicator "+System.lineSeparator());
 // Only 0 and 1 have cases, so a value outside that range, placed directly into the
 // package-visible field, adds no line.
 switch (getMode_2_QA4())
 {
 case 0:result+=String.format("    QA4: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA4());break;
 case 1:result+=String.format("    QA4: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA4());break;
 }
 switch (getMode_2_QA2())
 {
 case 0:result+=String.format("    QA2: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA2());break;
 case 1:result+=String.format("    QA2: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA2());break;
 }
 switch (getMode_2_QA1())
 {
 case 0:result+=String.format("    QA1: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA1());break;
 case 1:result+=String.format("    QA1: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QA1());break;
 }
 switch (getMode_2_QB4())
 {
 case 0:result+=String.format("    QB4: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB4());break;
 case 1:result+=String.format("    QB4: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB4());break;
 }
 switch (getMode_2_QB2())
 {
 case 0:result+=String.format("    QB2: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB2());break;
 case 1:result+=String.format("    QB2: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB2());break;
 }
 switch (getMode_2_QB1())
 {
 case 0:result+=String.format("    QB1: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB1());break;
 case 1:result+=String.format("    QB1: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QB1());break;
 }
 switch (getMode_2_QC4())
 {
 case 0:result+=String.format("    QC4: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC4());break;
 case 1:result+=String.format("    QC4: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC4());break;
 }
 switch (getMode_2_QC2())
 {
 case 0:result+=String.format("    QC2: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC2());break;
 case 1:result+=String.format("    QC2: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC2());break;
 }
 switch (getMode_2_QC1())
 {
 case 0:result+=String.format("    QC1: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC1());break;
 case 1:result+=String.format("    QC1: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QC1());break;
 }
 switch (getMode_2_QD4())
 {
 case 0:result+=String.format("    QD4: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD4());break;
 case 1:result+=String.format("    QD4: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD4());break;
 }
 switch (getMode_2_QD2())
 {
 case 0:result+=String.format("    QD2: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD2());break;
 case 1:result+=String.format("    QD2: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD2());break;
 }
 switch (getMode_2_QD1())
 {
 case 0:result+=String.format("    QD1: High quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD1());break;
 case 1:result+=String.format("    QD1: Low quality pulse Xi (%d)"+System.lineSeparator(),getMode_2_QD1());break;
 }
// Every line ends with System.lineSeparator(), so the text differs between platforms.
return result;
}
};
