/*
 * Holds the list of connection reports of item I252/100 and moves it to and from a byte buffer as
 * a one-byte repetition count followed by one byte per Ci252_100_ConnectionReport. Single reports
 * are built in the staging field data: setNature and setCode may be called in either order. Once
 * both have been set since the last append, set() stores a copy in the vector and resets the
 * staging item and both flags. UNSERIALIZE uses the same set() path for each decoded report, so
 * presence becomes true once at least one report has been appended, by either route, and only
 * clear() resets it. SERIALIZE and print produce nothing while the list is empty.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci252_100 {
    
    
    //----------------------------------------------------------------------------------------------
    // vector list
    //----------------------------------------------------------------------------------------------
    
    // item being filled before it is added to the vector
    Ci252_100_ConnectionReport data = new  Ci252_100_ConnectionReport();
    
    // Creation of the vector
    private Vector<Ci252_100_ConnectionReport> vectorConnectionReport = new Vector<> ();
    
    
    // this boolean variable track the presence of the items in the message
    // it will be set when the items will be initialized
    
    boolean nature_presence;
    /**
     * Together with nature_presence, records which half of the staging report has been set since
     * the last append; set() runs only when both are true.
     */
    boolean code_presence;
    
    //-----------------------------------------------------------------------------------------------
    
    // presence of the message
    
    boolean presence;
    
    // Contruttore
    
    public Ci252_100(){
        
        // Starting from clear() leaves an empty list, both flags false, presence false and the
        // staging report zeroed.
        this.clear();
    }
    
    
    //-------------------------------------------------------------------------------------------------
    // void clear()
    //-------------------------------------------------------------------------------------------------
    
    public final void clear(){
        
        // emptying the vector
        
        vectorConnectionReport.clear();
        
        // initialization for the track of the items
        
        nature_presence = false;
        code_presence = false;
        
        // presence is lowered only here; appending a report never sets it back to false.
        presence = false;
        
        // Zeroing the staging report also drops a half-built pair, such as one where only the
        // nature was set, so it is not carried into the next report.
        data.clear();
        
    }
    
    // method to get the NATURE and CODE
    
    public byte getNatureAndCode(int inx){
        
        // Only indexes past the end are caught; they return 0, which is also the byte a stored
        // report with nature 0 and code 0 gives.
        if(inx >= vectorConnectionReport.size()){
            
            return 0;
        }
        
        Ci252_100_ConnectionReport dataAppo = vectorConnectionReport.get(inx);
        
        // Packs nature into bits 7-5 and code into bits 4-0, the same layout the report writes to
        // the buffer; nature 2 and code 5 give 0x45.
        byte appo = (byte) ((dataAppo.Nature << 5) | (dataAppo.Code & 0x1F));
        
        return appo;
        
    }
    
    // -----------------------------------------------------------------------------------------------
    
    public void setNatureAndCode(byte natureAndCode){
        
        // Splits one packed byte and goes through both setters, so a complete report is appended
        // at once. The mask after the shift drops the sign bits a negative byte brings in: 0xA3 is
        // -93, -93 >> 5 is -3, and -3 & 7 is 5, the top three bits 101; the code is 0xA3 & 0x1F =
        // 3.
        setNature((byte) ((natureAndCode >> 5) & 0x7));
        setCode((byte) (natureAndCode & 0x1F));
    }
    
    
    // add the item to the vector
    
    void set(){
        
        // A copy is stored because data is cleared and refilled right after; adding data itself
        // would make every vector entry the same object.
        Ci252_100_ConnectionReport data1 = new Ci252_100_ConnectionReport(data);
        
        vectorConnectionReport.add(data1);
        
        // Both flags drop, so the next report needs a fresh nature and a fresh code before it is
        // appended.
        this.nature_presence = false;
        this.code_presence = false;
        
        data.clear();
        
        // Marks the message present as soon as it holds at least one report.
        this.presence = true;
    }
    
    //----------------------------------------------------------------------------------------------
    // Setter and Getter for Item Nature
    //----------------------------------------------------------------------------------------------
    
    public void setNature(byte Nature){
        
        // Nature has three bits, so 8 and above is reported through Constants.CallException;
        // element 1 of the current thread's stack trace is this method's own frame, which puts
        // this file and line into the message.
        if(Nature >= 8){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.data.Nature = Nature;
        
        this.nature_presence = true;
        
        // If the code was already set for this staging report, the pair is complete and appended
        // now; otherwise the append waits for setCode.
        if(this.code_presence == true){
            
            set();
        }
    }
    
    /**
     * Reads a stored report, not the staging one; indexes past the end give 0.
     */
    public byte getNature(int inx){
        
        if(inx >= vectorConnectionReport.size()){
            
            return 0;
        }
        
        return vectorConnectionReport.get(inx).Nature;
    }
    
    //----------------------------------------------------------------------------------------------
    // Setter and Getter for Item Code
    //----------------------------------------------------------------------------------------------
    
    public void setCode(byte Code){
        
        // Code has five bits, so 32 and above is reported in the same way as the nature check.
        if(Code >= 32){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.data.Code  = Code;
        
        this.code_presence = true;
        
        // Mirrors setNature: whichever of the two setters runs second triggers the append.
        if(this.nature_presence == true){
            
            set();
        }
    }
    
     /**
      * Like getNature(int), returns 0 for indexes past the end of the list.
      */
     public byte getCode(int inx){
        
        if(inx >= vectorConnectionReport.size()){
            
            return 0;
        }
        
        return vectorConnectionReport.get(inx).Code;
    }
    
     
    //----------------------------------------------------------------------------------------------   
    // method for serialization of message 
    //----------------------------------------------------------------------------------------------
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        
        int len = 0;
        int lastlen = 0;
        
        // check the item list size, to detect, if the items are present or not
        
        if(vectorConnectionReport.size() == 0){
            
            // An empty list writes nothing and returns 0, so the item takes no room in the output.
            return 0;
        }
        
        // Counts the repetition byte before any report is written.
        len++;
        
        // calculate the length of the vector 
        
        int repFactor = vectorConnectionReport.size();
        
        vectorConnectionReport.get(0);
        
        // Checks the whole item up front: one count byte plus one byte per report. With 3 reports
        // at currentlen 10 and maxlen 14, 10 + 1 + 3 = 14 fits and bytes 10 to 13 are written;
        // with maxlen 13 the error value is returned and nothing is written.
        if(currentlen + len + (repFactor * Ci252_100_ConnectionReport.size()) > maxlen){
            
            return Constants.minusOne();
        }
        
        // The count goes into a single byte at the current position, ahead of the reports.
        outbuf[currentlen] = (byte) repFactor;
        
        for(int inx = 0; inx < repFactor; inx++){
            
            Ci252_100_ConnectionReport poi = vectorConnectionReport.get(inx);
            
            // Each report writes its byte right after those already written; the check above
            // ensures none of these calls runs out of room.
            lastlen = poi.SERIALIZE(outbuf, currentlen + len, maxlen);
            
            len += lastlen;
            
        }
        
        // Returns the bytes used, 1 plus the number of reports, so the caller can advance its
        // offset.
        return len;
    }
    
    //-----------------------------------------------------------------------------------------------
    // method for unserialization of the message
    //-----------------------------------------------------------------------------------------------
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        
        int len = 0;
        int lastlen = 0;
        
        // check that the buffer holds the repetition factor
        
        if(currentlen + 1 > maxlen){
            
            // Not even the count byte fits before maxlen.
            return Constants.minusOne();
        }
        
        // setting the repetition factor 
        
        int repFactor = (inpbuf[(currentlen + len)] & 0xFF);
        
        // The count byte was read unsigned through the 0xFF mask, so 0xC8 means 200 reports rather
        // than -56; len now points past it.
        len++;
        
        // Rejects the item before decoding anything if the buffer is too short for all the reports
        // the count announces.
        if(currentlen + len + (repFactor * Ci252_100_ConnectionReport.size()) > maxlen){
            
            return Constants.minusOne();
        }
        
        // Decoded reports are appended to whatever the list already holds, so clear() is needed
        // first to decode into an empty list; a count of 0 returns 1 and leaves presence as it
        // was.
        for(int i = 0; i < repFactor; i++){
            
        // Each report is decoded into a fresh staging object, and set() below then appends a copy
        // and clears it, the same path setNature and setCode use.
        data = new Ci252_100_ConnectionReport();
        
        data.clear();
        
        lastlen = data.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        
        len += lastlen;
        
        set();
            
        }
        
        // Returns 1 for the count byte plus one byte per report read.
        return len;
    }
    
    //-----------------------------------------------------------------------------------------------
    // method to return the number of connection reports
    //-----------------------------------------------------------------------------------------------
    
    public int getConnectionReportNum(){
        
        return vectorConnectionReport.size();
    }
    
    //-----------------------------------------------------------------------------------------------
    // method to return the presence of the message
    //-----------------------------------------------------------------------------------------------
    
    public boolean getPresence(){
        
        return this.presence;
    }
    
    //------------------------------------------------------------------------------------------------
    // method to print the values from the message
    //------------------------------------------------------------------------------------------------
    
    public String print(){
        
        byte nature = 0;
        byte code = 0;
        
        int elem_Num = vectorConnectionReport.size();
        
        // An empty list prints as an empty string, matching the zero length from SERIALIZE.
        if(elem_Num == 0){
            
            return("");
        }
        
        String result = " I252/100 " + "() Connection Related Report:" + System.lineSeparator();
        
        // print the repetition factor
        
        result += String.format("    REP: %d " + System.lineSeparator(), vectorConnectionReport.size());
        
        // Each report gives two lines: the nature in hex with its text, then the code in hex with
        // its text.
        for(int i = 0; i < elem_Num; i ++){
            
            // extract the data fields from the item
            
            nature = vectorConnectionReport.get(i).getNature();
            code = vectorConnectionReport.get(i).getCode();
            
            // print the nature
            
            result += String.format("    Nature: 0x%02X   ", nature);
            
            // Natures 0 to 5 have texts; 6 and 7, which still fit the three bits, fall to the
            // default.
            switch(nature){
                
                case 0:
                    result += " Connection acknowledgement";
                    break;
                case 1:
                    result += " Connection Status Message";
                    break;
                case 2:
                    result += " Connection Refused Report";
                    break;
                case 3:
                    result += " Error in default connection data";
                    break;
                case 4:
                    result += " Disconnection acknowledgement";
                    break;
                case 5:
                    result += " Disconnection Refused Report";
                    break;
                 default:
                    result += "Unknow Value";
            }

            result += System.lineSeparator();
            
            // print the Code
            result += String.format("    Code: 0x%02X   ", code);
            
            // Codes 0 to 28 have texts; 29 to 31, which still fit the five bits, fall to the
            // default.
            switch(code){
                
                case 0:
                    result += "Connection terminated on user request";
                    break;
                case 1:
                    result += "Connection terminated due to server overload conditions";
                    break;
                case 2:
                    result += "Connection terminated by the ARTAS operator";
                    break;
                case 3:
                    result += "Connection terminated due to contingency";
                    break;
                case 4:
                    result += "Server unable to accept the connection (Maximum number "
                            + "of Users already connected)";
                    break;
                case 5:
                    result += "Illegal connection identification";
                    break;
                case 6:
                    result += "Incorrect definition of geographical point(s) of the domain of interest";
                    break;
                case 7:
                    result += "erroneous Upper/Lower Limit(s)";
                    break;
                case 8:
                    result += "crossing lines";
                    break;
                case 9:
                    result += "point(s) defined outside the maximum domain of interest";
                    break;
                case 10:
                    result += "number of points below the minimum value";
                    break;
                case 11:
                    result += "number of points exceeding the maximum";
                    break;
                case 12:
                    result += "Incorrect Scaling Factor";
                    break;
                case 13:
                    result += "both specific values and default option have been specified for the same parameter";
                    break;
                case 14:
                    result += "syntax error in the connection request (e.g. missing item(s))";
                    break;
                case 15:
                    result += "incorrect role";
                    break;
                case 16:
                    result += "incorrect interface version";
                    break;
                case 17:
                    result += "incorrect access key";
                    break;
                case 18:
                    result += "erroneous Upper/Lower Limits in the definition of the User maximum DoI";
                    break;
                case 19:
                    result += "incorrect service identification";
                    break;
                case 20:
                    result += "level outside User maximum DoI";
                    break;
                case 21:
                    result += "connection disallowed by the ARTAS Operator";
                    break;
                case 22:
                    result += "automatic disconnection due to the absence of active services";
                    break;
                case 23:
                    result += "incorrect default connection options";
                    break;
                case 24:
                    result += "not connected";
                    break;
                case 25:
                    result += "crossing lines in the definition of the User maximum DoI";
                    break;
                case 26:
                    result += "Default DoI outside the maximum Domain of Interest";
                    break;
                case 27:
                    result += "ARTAS Unit DoI outside the maximum Domain of Interest";
                    break;
                case 28:
                    result += "already connected";
                    break;
                 default:
                    result += "Unknow Value";
            }
            
            result += System.lineSeparator();
        }
        return (result);
    }
     
}
