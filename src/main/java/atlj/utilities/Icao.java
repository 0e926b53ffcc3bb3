/*
 * Converts integer addresses to and from text of the form PREFIX-offset using two tables of
 * prefixed ranges, and packs or unpacks eight 6-bit characters to and from six bytes. IcaoToStr
 * binary-searches IcaoTable, which is ordered by address, for the range that holds an address.
 * StrToIcao binary-searches PrefixTable, which is ordered by prefix, and adds the parsed number to
 * that range's start. IcaoToAscii and AsciiToIcao map single characters between the 6-bit code and
 * ASCII, and RegToStr and StrToReg apply them to each packed character. Every method is static and
 * reads only the static tables.
 */
package atlj.utilities;

public class Icao
{ 
   int     CountryNumber     = 188;


   public Icao()
   {

   }

   // Binary search of the address ranges; returns "PREFIX-offset" or null when no range matches
   public static String IcaoToStr(int IcaoAddr)
   {
      int  inf    = 0;
      int  sup    = 0;
      int  mid    = 0;

      String result = null;

      // sup is exclusive, so the search window is [inf, sup) over the address-ordered ranges, and
      // the search ends without a match once the window is empty.
      sup =  IcaoTable.last.length;
        
      int  appoIcaoAddr = IcaoAddr;

      while(inf!=sup)
      {
         mid = (inf+sup)/2;

         // The ranges are ordered by address, so an address above last[mid] can only lie further
         // right and one below first[mid] only further left; both bounds count as inside the
         // range.
         if(appoIcaoAddr>IcaoTable.last[mid])
         {
            inf = mid+1;
         }
         else        if(appoIcaoAddr<IcaoTable.first[mid])
         {
            sup = mid;
         }
         else
         {
            // The offset is counted from the start of the range: 16400 falls in 16384..17407 with
            // prefix "Z", so 16400 - 16384 = 16 gives "Z-16".
            appoIcaoAddr -= IcaoTable.first[mid];
            result = String.format("%s-%d",IcaoTable.prefix[mid],appoIcaoAddr);
            break;
         }

      }

      // An address in a gap gives null, not an exception: 20000 lies between 17407 and 24576, and
      // 0 or any negative value lies below the lowest start of 16384.
      return(result);

   }

   // Same lookup, also storing the prefix and the full address into icaoSTR[0] and icaoSTR[1]
   public static String IcaoToStr(int IcaoAddr,String [] icaoSTR)
   {
      int  inf    = 0;
      int  sup    = 0;
      int  mid    = 0;

      String result = null;;

      int   appoIcaoAddr = IcaoAddr; 

      // This is the same half-open binary search over IcaoTable as in the single-argument form.
      sup =  IcaoTable.last.length;

      while(inf!=sup)
      {
         mid = (inf+sup)/2;

         if(appoIcaoAddr>IcaoTable.last[mid])
         {
            inf = mid+1;
         }
         else        if(appoIcaoAddr<IcaoTable.first[mid])
         {
            sup = mid;
         }
         else
         {
            appoIcaoAddr -= IcaoTable.first[mid];

            // icaoSTR needs at least two slots. It is written only on a match, so when null is
            // returned its earlier contents stay as they were.
            icaoSTR[0] = IcaoTable.prefix[mid];
            icaoSTR[1] = Integer.toString(IcaoAddr);

            // Unlike the single-argument form, the returned text carries the full address: 16400
            // gives "Z-16400", with icaoSTR set to {"Z", "16400"}.
            result = String.format("%s-%d",IcaoTable.prefix[mid],IcaoAddr);
            break;
         }
      }

      return(result);
   }


   // Binary search of the sorted prefixes; the number after the prefix is added to the range start
   public static int StrToIcao(String Str) throws NumberFormatException
   {
      int         inf = 0;
      int         sup = 0;
      int         mid = 0;

      int         IcaoAddr = 0;

      int         len    = 0;

      // Str.charAt(0) runs before any table lookup, so an empty Str throws
      // StringIndexOutOfBoundsException rather than returning 0.
      char        strChar  = Str.charAt(0);
      char        prefixChar  = PrefixTable.prefix[0].charAt(0);
      String      appoStr = "";

      // PrefixTable is ordered by prefix in character order, with digits before letters and a
      // shorter prefix before its longer extensions. The direction choices below depend on that
      // order.
      sup =  PrefixTable.last.length;

      int   inx=0;
      while(inf!=sup)
      {
         mid = (inf+sup)/2;

         len = PrefixTable.prefix[mid].length();

         // This compares Str with the candidate prefix one character at a time. inx stops at the
         // first mismatch, or reaches len when the whole prefix matched. A Str shorter than the
         // prefix throws StringIndexOutOfBoundsException here.
         for(inx=0;inx<len;inx++)
         {
            strChar = Str.charAt(inx);
            prefixChar = PrefixTable.prefix[mid].charAt(inx);

            if(strChar != prefixChar) break; 
         }

         // A full prefix match still reads the next character, so a Str equal to a bare prefix
         // also throws. A digit or '-' in that position marks the rest of Str as the offset.
         if(len==inx)
         {
            strChar = Str.charAt(inx);

            //number?
            if( (strChar>='0' && strChar<='9') || strChar=='-')
            {
               if(strChar=='-') inx++;

               // Worked example for "F-100": prefix "F" starts at 3670016, the '-' is skipped, and
               // parseInt("100") adds 100, giving 3670116. "F100" gives the same result. A tail
               // that is not a number lets NumberFormatException from parseInt reach the caller.
               IcaoAddr = PrefixTable.first[mid];

               appoStr = new String(Str.substring(inx));
               IcaoAddr +=Integer.parseInt(appoStr);

               break;
            }
            else 
            {
               // If the matched prefix is followed by a letter, the search ends with 0. That is
               // the same value returned when the window empties without finding the prefix.
               IcaoAddr = 0;
               break;
            }
         }
         else
         {
            // On a mismatch, the two differing characters choose the side, as in string ordering.
            // For Str "F-100" against prefix "HA", 'F' < 'H', so the search moves left.
            if(strChar > prefixChar)
            {
               inf = mid+1;
            }
            else
            {
               sup = mid;
            }
         }
      }
      // The lowest range start in PrefixTable is 16384, so a match with a non-negative offset
      // never produces the 0 that signals failure.
      return(IcaoAddr);
   } 


   // 6-bit ICAO character to ASCII: values without bit 0x20 map to letters (0x40 range)
   public static byte IcaoToAscii(byte ICAO)
   {
      byte ascii=00;

      // Only the low six bits count. This also discards the sign-extended high bits that
      // RegToStr's shifts of signed bytes can leave.
      ICAO &= 0x3F;  

      // Codes 0x00..0x1F gain 0x40 and become '@', 'A'..'Z' and a few symbols, so 0x01 becomes
      // 'A'. Codes 0x20..0x3F are already ASCII space, digits and punctuation, so 0x30 stays '0'.
      if((ICAO &0x20) == 0) ascii = (byte)((ICAO ) | 0x40);
      else                  ascii =  ICAO;

      return(ascii);
   }

   /**
    * Keeps the low six bits, which reverses IcaoToAscii for the characters it produces: 'A' (0x41)
    * becomes 0x01 and '0' stays 0x30. Other characters fold onto those codes, for example
    * lowercase 'a' (0x61) becomes 0x21, which decodes back as '!'.
    */
   public static byte AsciiToIcao(byte ascii)
   {
      byte ICAO = 00;

      ICAO= (byte) (ascii & 0x3F) ; 

      return(ICAO);
   }


   // Unpacks 6 bytes holding eight 6-bit characters into a zero-terminated 9-byte ASCII buffer
   public static byte[] RegToStr(byte reg[])
   {
      byte icao = 00;
      // Holds eight characters plus a zero terminator in str[8]. reg must hold at least six bytes.
      byte str[] = new byte[9];

      // Each group of three bytes carries four characters: bits 7..2 of reg[0]; bits 1..0 of
      // reg[0] with bits 7..4 of reg[1]; bits 3..0 of reg[1] with bits 7..6 of reg[2]; and bits
      // 5..0 of reg[2].
      icao = (byte)(reg[0]>>2);
      str[0] = IcaoToAscii(icao);

      // Right shifts of signed bytes sign-extend, so the right-shifted part is masked to its 4 or
      // 2 bits before the OR. Any bits above bit 5 left by the left shift are removed by
      // IcaoToAscii.
      icao = (byte)(reg[0]<<4);icao |=(byte)((reg[1]>>4)&0x0F);
      str[1] = IcaoToAscii(icao);

      icao = (byte)(reg[1]<<2);icao |=(byte)((reg[2]>>6)&0x03);
      str[2] = IcaoToAscii(icao);

      icao = (byte)(reg[2]);
      str[3] = IcaoToAscii(icao);

      // reg[3..5] repeat the same pattern for characters 4..7.
      icao = (byte)(reg[3]>>2);
      str[4] = IcaoToAscii(icao);

      icao = (byte)(reg[3]<<4); icao |=(byte)((reg[4]>>4)&0x0F);
      str[5] = IcaoToAscii(icao);

      icao = (byte)(reg[4]<<2); icao |=(byte)((reg[5]>>6)&0x03);
      str[6] = IcaoToAscii(icao);

      icao = (byte)(reg[5]);
      str[7] = IcaoToAscii(icao);

      str[8] = 00;

      return(str);
   }


   // Packs eight ASCII characters as 6-bit values into 6 bytes
   public static byte[] StrToReg(byte str[])
   {
      byte icao = 00;
      byte reg[] = new byte[6];

      // str needs at least eight bytes. The 6-bit codes are never negative, so the right shifts
      // need no mask, and the byte casts drop whatever moves past bit 7.
      icao = AsciiToIcao(str[0]);

      // Worked example for "ABCD" (codes 1, 2, 3, 4): reg[0] = 0x04 | 0 = 0x04, reg[1] = 0x20 | 0
      // = 0x20, and reg[2] = 0xC0 | 4 = 0xC4. RegToStr turns these bytes back into "ABCD".
      reg[0]=(byte)(icao<<2); icao = AsciiToIcao(str[1]); reg[0] |= (byte)(icao>>4);
      reg[1]=(byte)(icao<<4); icao = AsciiToIcao(str[2]); reg[1] |= (byte)(icao>>2);
      reg[2]=(byte)(icao<<6); icao = AsciiToIcao(str[3]); reg[2] |=         icao;

      // Characters 4..7 fill reg[3..5] in the same way.
      icao = AsciiToIcao(str[4]);reg[3]=(byte)(icao<<2); icao = AsciiToIcao(str[5]); reg[3] |= (byte)(icao>>4);
      reg[4]=(byte)(icao<<4); icao = AsciiToIcao(str[6]); reg[4] |= (byte)(icao>>2);
      reg[5]=(byte)(icao<<6); icao = AsciiToIcao(str[7]); reg[5] |=         icao;

      return(reg);
   }

   //LIT Section
   static class IcaoTable
   {

      /**
       * first, last and prefix are parallel arrays: entry i is the range first[i]..last[i] with
       * label prefix[i]. The entries are ordered by address, which IcaoToStr's binary search
       * relies on.
       */
      final   static   int[]    first={
           16384,   24576,   32768,   65536,   98304,  131072,
          163840,  196608,  204800,  212992,  217088,  221184,
          229376,  253952,  262144,  270336,  278528,  286720,
          294912,  303104,  311296,  327680,  344064,  360448,
          368640,  376832,  385024,  393216,  401408,  409600,
          425984,  434176,  442368,  450560,  458752,  475136,
          483328,  491520,  499712,  507904,  524288,  540672,
          557056,  565248,  573440,  589824,  606208,  614400,
          622592,  630784,  638976,  647168,  655360,  688128,
          696320,  700416,  704512,  712704,  720896,  729088,
          737280,  745472,  753664,  761856,  770048,  778240,
          786432,  794624,  802816,  811008,  819200,  827392,
          835584,  851968,  884736, 1048576, 2101248, 2105344,
         3145728, 3407872, 3670016, 3932160, 4194304, 4456448,
         4489216, 4521984, 4554752, 4587520, 4620288, 4653056,
         4685824, 4718592, 4751360, 4784128, 4816896, 4849664,
         4882432, 4915200, 4947968, 4980736, 5013504, 5021696,
         5029888, 5046272, 5054464, 5062656, 5242880, 5246976,
         5250048, 5254144, 5258240, 5262336, 5266432, 5270528,
         5274624, 5275648, 5308416, 5312512, 5316608, 5320704,
         5324800, 5328896, 6291456, 6293504, 6295552, 6297600,
         6815744, 6819840, 6823936, 6828032, 6832128, 7340032,
         7348224, 7356416, 7364608, 7372800, 7380992, 7389184,
         7397376, 7405568, 7438336, 7471104, 7503872, 7536640,
         7569408, 7602176, 7634944, 7667712, 7700480, 7733248,
         7766016, 7798784, 7831552, 7864320, 8126464, 8388608,
         8650752, 8912896, 8945664, 8978432, 8994816, 8998912,
         9003008, 9007104, 9011200, 9015296, 9043968, 9437184,
         9441280, 9445376,10485760,12582912,13107200,13139968,
        13148160,13156352,13160448,13164544,13172736,14680064,
     	14942208,15204352,15220736,15237120,15253504,15269888,
     	15286272,15728640,15765504
      };

   
      /**
       * The upper bounds are inclusive, so entry 0 spans 16384..17407, which is 1024 addresses.
       */
      final static int last[] =
      {
          17407,   28671,   65535,   98303,  131071,  163839,
         196607,  197631,  208895,  217087,  218111,  225279,
         233471,  258047,  266239,  274431,  282623,  290815,
         295935,  304127,  315391,  331775,  348159,  364543,
         369663,  380927,  386047,  394239,  405503,  413695,
         430079,  435199,  446463,  454655,  462847,  476159,
         484351,  495615,  500735,  511999,  528383,  544767,
         561151,  569343,  577535,  593919,  607231,  615423,
         623615,  634879,  643071,  648191,  688127,  692223,
         697343,  701439,  708607,  716799,  724991,  733183,
         741375,  749567,  757759,  765951,  771071,  782335,
         790527,  798719,  806911,  815103,  823295,  828415,
         836607,  884735,  917503, 2097151, 2102271, 2106367,
        3407871,3670015,3932159,4194303,4456447,4489215,4521983,
        4554751,4587519,4620287,4653055,4685823,4718591,4751359,
        4784127,4816895,4849663,4882431,4915199,4947967,4980735,
        5013503,5014527,5025791,5033983,5047295,5055487,5063679,
        5243903,5247999,5251071,5255167,5259263,5263359,5267455,
        5271551,5275647,5308415,5309439,5313535,5317631,5321727,
        5325823,5329919,6292479,6294527,6296575,6298623,6816767,
        6820863,6824959,6829055,6833151,7344127,7352319,7360511,
        7368703,7376895,7385087,7390207,7401471,7438335,7471103,
        7503871,7536639,7569407,7602175,7634943,7667711,7700479,
        7733247,7766015,7798783,7831551,7864319,8126463,8388607,
        8650751,8912895,8945663,8978431,8982527,8998911,8999935,
        9007103,9008127,9015295,9016319,9076735,9438207,9442303,
        9446399,11534335,12845055,13139967,13144063,13149183,13157375,
        13161471,13165567,13173759,14942207,15204351,15208447,15224831,	
        15241215,15257599,15273983,15290367,15761407,15766527
      };


      /**
       * These labels are the text placed before the '-' in IcaoToStr's output.
       */
      final   static  String[] prefix = {
                  "Z",     "C9",  "ZS",  "SU",  "5A",  "CN",  
                  "TS",    "A2",  "9U",  "TJ",  "D6",  "9Q",  
                  "TU",    "TR",  "ET",  "3C",  "9G",  "3X",  
                  "J5",    "7P",  "5Y",  "EL",  "5R",  "7Q",  
                  "8Q",    "TZ",  "5T",  "3B",  "5U",  "5N",  
                  "5X",    "A7",  "TL",  "9XR", "6V",  "S7",  
                  "9L",    "6O",  "3D",  "ST",  "5H",  "TT",                
                  "5V",    "9J",  "TN",  "D2",  "TY",  "D4",                
                  "J2",    "C5",  "XT",  "S9",  "7T",  "C6",                
                  "8P",    "V3",  "HK",  "TI",  "CU",  "YS",                
                  "TG",    "8R",  "HH",  "HR",  "J8",  "6Y",                
                  "YN",    "HP",  "HI",  "9Y",  "PZ",  "V2",                
                  "J3",    "XA",  "YV",  "RA",  "V5",  "E3",                
                  "I",     "EC",  "F",   "D",   "G",   "OE",            
                  "OO",    "LZ",  "OY",  "OH",  "SX",  "HA",                
                  "LN",    "PH",  "SP",  "CS",  "OK",  "YR",                
                  "SE",    "HB",  "TC",  "YU",  "5B",  "EI",                
                  "TF",    "LX",  "9H",  "3A",  "T7",  "ZA",                
                  "9A",    "YL",  "LY",  "ER",  "OM",  "S5",                
                  "UK",    "UR",  "EW",  "ES",  "Z3",  "T9",                
                  "4L",    "EY",  "EK",  "4K",  "EX",  "EZ",                
                  "A5",    "V6",  "MT",  "UN",  "PLA", "YA",                
                  "S2",    "XY",  "9K",  "RDPL","9N",  "A40", 
                  "XU",    "HZ",  "HL",  "P",   "YI",  "EP",
                  "4X",    "JY",  "OD",  "9M",  "RP",  "AP",
                  "9V",    "4R",  "YK",  "B",   "VH",  "VT",
                  "JA",    "HS",  "VN",  "7O",  "A9C", "V8",
                  "A6",    "H4",  "P2",  "IC2", "PK",  "V7",
                  "E5",    "5W",  "N",   "C",   "ZK",  "DQ",
                  "C2",    "J6",  "A3",  "T3",  "YJ",  "LQ",
                  "PP",    "CC",  "HC",  "ZP",  "OB",  "CX",
                  "CP",    "IC1", "IC3"
                };
      }

   //LIT Section
   static class PrefixTable
   {    
	   /**
	    * The same three parallel arrays, ordered by prefix for StrToIcao. Entry 0 is "3A", with
	    * range 5062656..5063679.
	    */
	   final static int[] first= {
            5062656,  393216,  270336,  499712,  286720, 6293504, 
            5324800, 7798784, 7569408,   98304, 5013504,  524288,
             409600,  344064,  385024,  401408,  557056, 9445376,
             425984,  311296,  491520,  458752,  778240, 8978432,
             303104,  360448,  655360,  696320,  368640,  745472,
            5250048,  278528, 5054464,  565248, 7364608,  483328,
            7667712, 7380992,  221184,  204800, 7766016,  450560,
             811008,  196608,13160448, 7389184, 6815744, 9003008,
             434176, 8994816, 7733248, 7864320,12582912,13148160,
             630784,  688128,   24576,15204352,  131072,15286272,
            4784128,  720896,15269888, 3932160,  589824,  614400,
             217088,13139968, 2105344, 9441280, 3407872, 5021696,
            6291456,  327680, 7536640, 5262336, 5312512,  262144,
            5308416, 6295552, 5328896, 6297600, 3670016, 4194304,
            9007104, 4653056, 4915200,15220736,  753664,  802816,
             704512, 7438336,  794624,  761856, 8912896, 7405568,
            3145728,15728640, 9015296,15765504,  622592,  835584,
             294912,13156352,  770048, 8650752, 7602176, 4685824,
           14680064, 5046272, 5258240, 4521984, 6823936,10485760,
           15253504, 7634944, 4456448, 4587520, 4816896, 5266432,
            4489216, 4554752, 7471104, 9011200, 4718592, 9043968,
            6832128,14942208,  819200, 1048576, 7372800, 7700480,
            7348224, 5270528,  475136,  647168, 4882432, 4751360,
             507904,   65536, 4620288,13164544, 5242880, 5320704,
            4947968, 5029888,  737280,  712704,  212992,  442368,
             573440,  253952,  163840,  540672,  229376,  606208,
             376832, 5274624, 6828032, 5275648,  827392,  700416,
            2101248, 6819840, 9437184, 8998912, 8126464, 8945664,
            8388608,  851968,  638976, 7397376, 7356416, 7340032,
            7503872,13172736, 7831552, 5254144,  786432, 4849664,
             729088, 4980736,  884736,   16384, 5316608, 5246976,
           13107200,15237120,   32768
     };

   /**
    * StrToIcao uses only the length of this array, as its search bound, so the three arrays must
    * have equal lengths.
    */
   final  static  int[] last = { 
            5063679,   394239,   274431,   500735,
             290815, 6294527,  5325823,  7831551,
            7602175,   131071,  5014527,   528383,
             413695,   348159,   386047,   405503,
             561151, 9446399,   430079,   315391,
             495615,   462847,   782335,  8982527,
             304127,   364543,   688127,   697343,
             369663,   749567,  5251071,   282623,
            5055487,   569343,  7368703,   484351,
            7700479,  7385087,   225279,   208895,
            7798783,   454655,   815103,   197631,
           13161471,  7390207,  6816767,  9007103,
             435199,  8998911,  7766015,  8126463,
           12845055, 13149183,   634879,   692223,
              28671, 15208447,   163839, 15290367,
            4816895,   724991, 15273983,  4194303,
             593919,   615423,   218111, 13144063,
            2106367,  9442303,  3670015,  5025791,
            6292479,   331775,  7569407,  5263359,
            5313535,   266239,  5309439,  6296575,
            5329919,  6298623,  3932159,  4456447,
            9008127,  4685823,  4947967, 15224831,
             757759,   806911,   708607,  7471103,
             798719,   765951,  8945663,  7438335,
            3407871, 15761407,  9016319, 15766527,
             623615,   836607,   295935, 13157375,
             771071,  8912895,  7634943,  4718591,
           14942207,  5047295,  5259263,  4554751,
            6824959, 11534335, 15257599,  7667711,
            4489215,  4620287,  4849663,  5267455,
            4521983,  4587519,  7503871,  9015295,
            4751359,  9076735,  6833151, 15204351,
             823295,  2097151,  7376895,  7733247,
            7352319,  5271551,   476159,   648191,
            4915199,  4784127,   511999,    98303,
            4653055, 13165567,  5243903,  5321727,
            4980735,  5033983,   741375,   716799,
             217087,   446463,   577535,   258047,	
             196607,   544767,   233471,   607231,
             380927,  5275647,  6829055,  5308415,
             828415,   701439,  2102271,  6820863,
            9438207,  8999935,  8388607,  8978431,
            8650751,   884735,   643071,  7401471,
            7360511,  7344127,  7536639, 13173759,
            7864319,  5255167,   790527,  4882431,
             733183,  5013503,   917503,    17407,
            5317631,  5247999, 13139967, 15241215,
              65535
      };

      /**
       * These are sorted in character order: "3A" comes before "A2", and "I" comes before "IC1",
       * which is the ordering StrToIcao's comparisons assume.
       */
      final   static  String[] prefix = {
                  "3A",  "3B",  "3C",  "3D",  "3X",  "4K",
                  "4L",  "4R",  "4X",  "5A",  "5B",  "5H",
                  "5N",  "5R",  "5T",  "5U",  "5V",  "5W",
                  "5X",  "5Y",  "6O",  "6V",  "6Y",  "7O",
                  "7P",  "7Q",  "7T",  "8P",  "8Q",  "8R",
                  "9A",  "9G",  "9H",  "9J",  "9K",  "9L",
                  "9M",  "9N",  "9Q",  "9U",  "9V",  "9XR",
                  "9Y",  "A2",  "A3",  "A40", "A5",  "A6",
                  "A7",  "A9C", "AP",  "B",   "C",   "C2",
                  "C5",  "C6",  "C9",  "CC",  "CN",  "CP",
                  "CS",  "CU",  "CX",  "D",   "D2",  "D4",
                  "D6",  "DQ",  "E3",  "E5",  "EC",  "EI",
                  "EK",  "EL",  "EP",  "ER",  "ES",  "ET",
                  "EW",  "EX",  "EY",  "EZ",  "F",   "G",
                  "H4",  "HA",  "HB",  "HC",  "HH",  "HI",
                  "HK",  "HL",  "HP",  "HR",  "HS",  "HZ",
                  "I",   "IC1", "IC2", "IC3", "J2",  "J3",
                  "J5",  "J6",  "J8",  "JA",  "JY",  "LN",
                  "LQ",  "LX",  "LY",  "LZ",  "MT",  "N",
                  "OB",  "OD",  "OE",  "OH",  "OK",  "OM",
                  "OO",  "OY",  "P",   "P2",  "PH",  "PK",
                  "PLA", "PP",  "PZ",  "RA",  "RDPL","RP",
                  "S2",  "S5",  "S7",  "S9",  "SE",  "SP",
                  "ST",  "SU",  "SX",  "T3",  "T7",  "T9",
                  "TC",  "TF",  "TG",  "TI",  "TJ",  "TL",
                  "TN",  "TR",  "TS",  "TT",  "TU",  "TY",
                  "TZ",  "UK",  "UN",  "UR",  "V2",  "V3",
                  "V5",  "V6",  "V7",  "V8",  "VH",  "VN",
                  "VT",  "XA",  "XT",  "XU",  "XY",  "YA",
                  "YI",  "YJ",  "YK",  "YL",  "YN",  "YR",
                  "YS",  "YU",  "YV",  "Z",   "Z3",  "ZA", 
                  "ZK",  "ZP",  "ZS"
                };
   }   
}
