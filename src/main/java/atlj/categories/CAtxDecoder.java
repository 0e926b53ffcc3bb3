/*
 * Splits a byte buffer of ASTERIX data blocks into decoded record objects. Each block starts with
 * a 3-byte header: a one-byte category number, then a two-byte big-endian length that counts the
 * header itself. getDecodedAsterixData walks these blocks in order and passes each block body to a
 * record class chosen by category. That class's UNSERIALIZE reports how many bytes it used, and
 * the decoded records are collected in a Vector. The caller supplies the stream through a
 * constructor or setAsterixStream, which copy the bytes, and may first set per-category versions
 * and the SP mode that most record constructors receive. Any length mismatch or record failure
 * appends text to Error and makes the decode return null.
 */
package atlj.categories;

import java.util.Vector;

import atlj.categories.CAtxObject.*;

/**
 * State set by the constructors and setters is only read when getDecodedAsterixData runs, so
 * settings must be in place before that call to affect its result.
 */
public class CAtxDecoder {

    /**
     * A private copy of the caller's bytes, made by setAsterixStream. getCatID and getBuflength
     * index into it directly, so it must be non-null before either runs.
     */
    byte[] AsterixStream ;
    /**
     * The number of valid bytes in AsterixStream. It equals the copy's array length, because the
     * copy is allocated exactly maxlen long, and it is the bound at which decoding stops.
     */
    int AsterixStreamlength ;
    /**
     * The length field of the first block header. Only the three-argument setAsterixStream writes
     * it, and it stays 0 when fewer than 3 bytes were given.
     */
    int AsterixCatlength ;
    /**
     * The mode passed to the record constructors for every category except 8 and 9, whose record
     * classes are built without it.
     */
    DecodeSP_config SPType;
    /**
     * Messages are appended with += and never cleared after construction. A caller that reuses one
     * instance therefore also sees text from its earlier failed decodes.
     */
    String Error ;

    /**
     * Per-category version choices, each starting at Default_Version. The decoding loop reads
     * ATX21_VERSIONS to choose between four category 21 record classes.
     */
    atx01_version ATX01_VERSIONS;
    atx02_version ATX02_VERSIONS;
    atx04_version ATX04_VERSIONS;
    atx08_version ATX08_VERSIONS;
    atx10_version ATX10_VERSIONS;
    atx20_version ATX20_VERSIONS;
    atx21_version ATX21_VERSIONS;
    atx32_version ATX32_VERSIONS;
    atx34_version ATX34_VERSIONS;
    atx48_version ATX48_VERSIONS;
    atx62_version ATX62_VERSIONS;
    atx63_version ATX63_VERSIONS;
    atx65_version ATX65_VERSIONS;
    atx159_version ATX159_VERSIONS;
    atx204_version ATX204_VERSIONS;
    atx240_version ATX240_VERSIONS;
    atx252_version ATX252_VERSIONS;

    /**
     * Bytes in each block header: one category byte, then two length bytes. Because the header's
     * length value includes these 3 bytes, a block shorter than 3 is rejected.
     */
    final int __CATEGORY_HEADER_LEN_ =3;

    /**
     * Builds a decoder with no stream, zero lengths, every version at Default_Version and SP mode
     * DecodeSPOn. Decoding before a stream is set returns an empty Vector, because the loop bound
     * AsterixStreamlength is 0.
     */
    public CAtxDecoder() {

        AsterixStream = null ;
        AsterixStreamlength = 0 ;
        AsterixCatlength = 0 ;

        ATX01_VERSIONS  = atx01_version.Default_Version;
        ATX02_VERSIONS  = atx02_version.Default_Version;
        ATX04_VERSIONS  = atx04_version.Default_Version;
        ATX08_VERSIONS  = atx08_version.Default_Version;
        ATX10_VERSIONS  = atx10_version.Default_Version;
        ATX20_VERSIONS  = atx20_version.Default_Version;
        ATX21_VERSIONS  = atx21_version.Default_Version;
        ATX32_VERSIONS  = atx32_version.Default_Version;
        ATX34_VERSIONS  = atx34_version.Default_Version;
        ATX48_VERSIONS  = atx48_version.Default_Version;
        ATX62_VERSIONS  = atx62_version.Default_Version;
        ATX63_VERSIONS  = atx63_version.Default_Version;
        ATX65_VERSIONS  = atx65_version.Default_Version;
        ATX159_VERSIONS = atx159_version.Default_Version;
        ATX204_VERSIONS = atx204_version.Default_Version;
        ATX240_VERSIONS = atx240_version.Default_Version;
        ATX252_VERSIONS = atx252_version.Default_Version;
        SPType = DecodeSP_config.DecodeSPOn;
        Error = "";
    }

    /**
     * Check this after getDecodedAsterixData returns null. The text is cumulative, not limited to
     * the last call.
     */
    public String getError() {return Error ; }

    /**
     * Copies the first maxlen bytes into a new array, so later changes to the caller's array don't
     * reach the decoder. maxlen must be from 0 to the source length, or the allocation or the copy
     * loop throws. This form also records the first block's length and the SP mode.
     */
    public void setAsterixStream(byte[] _AsterixStream, int maxlen , DecodeSP_config Cat62Type)
    {
        byte [] tmp = new byte[maxlen];
        for(int inx = 0 ; inx < maxlen ; inx++)
            tmp[inx] = _AsterixStream[inx];

        AsterixStream = tmp ;
        AsterixStreamlength = maxlen ;
        // The first header's length is read only when at least 3 bytes exist, because getBuflength
        // reads offsets 1 and 2. For example, bytes 0x30 0x00 0x10 give 16.
        AsterixCatlength = (maxlen >= __CATEGORY_HEADER_LEN_) ? getBuflength(0) : 0 ;
        SPType = Cat62Type;
    }

    /**
     * Each version setter just stores its value. The stored stream isn't re-read; the new choice
     * applies on the next getDecodedAsterixData call.
     */
    public void setATX01_VERSIONS(atx01_version pATX_VERSIONS)
    {
        ATX01_VERSIONS = pATX_VERSIONS;
    }

    public void setATX02_VERSIONS(atx02_version pATX_VERSIONS)
    {
        ATX02_VERSIONS = pATX_VERSIONS;
    }

    public void setATX04_VERSIONS(atx04_version pATX_VERSIONS)
    {
        ATX04_VERSIONS = pATX_VERSIONS;
    }

    public void setATX08_VERSIONS(atx08_version pATX_VERSIONS)
    {
        ATX08_VERSIONS = pATX_VERSIONS;
    }

    public void setATX10_VERSIONS(atx10_version pATX_VERSIONS)
    {
        ATX10_VERSIONS = pATX_VERSIONS;
    }

    public void setATX20_VERSIONS(atx20_version pATX_VERSIONS)
    {
        ATX20_VERSIONS = pATX_VERSIONS;
    }

    /**
     * Of the version fields, this is the one the decoding loop tests. Default_Version,
     * atx21_ver023, atx21_ver026 and atx21_ver21 each map to their own category 21 record class.
     */
    public void setATX21_VERSIONS(atx21_version pATX_VERSIONS)
    {
        ATX21_VERSIONS = pATX_VERSIONS;
    }

    public void setATX32_VERSIONS(atx32_version pATX_VERSIONS)
    {
        ATX32_VERSIONS = pATX_VERSIONS;
    }

    public void setATX34_VERSIONS(atx34_version pATX_VERSIONS)
    {
        ATX34_VERSIONS = pATX_VERSIONS;
    }

    public void setATX48_VERSIONS(atx48_version pATX_VERSIONS)
    {
        ATX48_VERSIONS = pATX_VERSIONS;
    }

    /**
     * Stores the category 62 version. Category 62 records are built from SPType, which is set
     * separately, through setAsterixStream or a constructor.
     */
    public void setATX62_VERSIONS(atx62_version pATX_VERSIONS)
    {
        ATX62_VERSIONS = pATX_VERSIONS;
    }

    public void setATX63_VERSIONS(atx63_version pATX_VERSIONS)
    {
        ATX63_VERSIONS = pATX_VERSIONS;
    }

    public void setATX65_VERSIONS(atx65_version pATX_VERSIONS)
    {
        ATX65_VERSIONS = pATX_VERSIONS;
    }

    public void setATX159_VERSIONS(atx159_version pATX_VERSIONS)
    {
        ATX159_VERSIONS = pATX_VERSIONS;
    }

    public void setATX204_VERSIONS(atx204_version pATX_VERSIONS)
    {
        ATX204_VERSIONS= pATX_VERSIONS;
    }

    public void setATX240_VERSIONS(atx240_version pATX_VERSIONS)
    {
        ATX240_VERSIONS = pATX_VERSIONS;
    }

    public void setATX252_VERSIONS(atx252_version pATX_VERSIONS)
    {
        ATX252_VERSIONS = pATX_VERSIONS;
    }


    /**
     * Copies the bytes and the length only, leaving AsterixCatlength and SPType as they were. The
     * stream-taking constructors call this form and then set SPType themselves.
     */
    public void setAsterixStream(byte[] _AsterixStream, int maxlen)
    {
        byte [] tmp = new byte[maxlen];
        for(int inx = 0 ; inx < maxlen ; inx++)
            tmp[inx] = _AsterixStream[inx];

        AsterixStream = tmp ;
        AsterixStreamlength = maxlen ;
    }

    /**
     * this() runs first, so versions, SP mode and Error start from their defaults before the
     * stream is copied. The caller's mode then overrides DecodeSPOn.
     */
    public CAtxDecoder(byte[] _AsterixStream, int maxlen ,DecodeSP_config Cat62Type)
    {
        this();
        setAsterixStream(_AsterixStream , maxlen);
        SPType = Cat62Type;
    }

    /**
     * Without an explicit mode, this constructor picks DecodeSPRaw, unlike the no-argument
     * constructor's DecodeSPOn.
     */
    public CAtxDecoder(byte[] _AsterixStream, int maxlen) {
        this();
        setAsterixStream(_AsterixStream , maxlen);
        SPType = DecodeSP_config.DecodeSPRaw;
    }

    /**
     * Reads the 3-byte header of each block and checks that the block fits in the stream. It then
     * lets fresh record objects decode from the current offset up to the block end until the block
     * is used up. It returns the records in stream order, an empty Vector for an empty stream, or
     * null with Error extended; on null, all records already decoded are lost.
     */
    public Vector<CAtxObject> getDecodedAsterixData() {

        Vector<CAtxObject> vector = new Vector<CAtxObject>();
        // The offset of the next unread byte in AsterixStream. Each block jumps it to that block's
        // end.
        int currentlen  = 0  ;


        while(currentlen < AsterixStreamlength) {
            // Fewer than 3 trailing bytes can't hold a header. For example, a 10-byte stream whose
            // first block is 8 bytes leaves 2 bytes and fails here.
            if(AsterixStreamlength - currentlen < __CATEGORY_HEADER_LEN_)
            {
                Error += String.format(">>> Decode Len Error: remaining = %d Less than header length = %d",AsterixStreamlength - currentlen , __CATEGORY_HEADER_LEN_);
                return null;
            }
            int category_id = getCatID(currentlen);
            // blocklen counts from the category byte, so it includes the 3 header bytes.
            int blocklen = getBuflength(currentlen);
            // A length under 3 would put the block end inside its own header, before the body
            // start that currentlen jumps to below.
            if(blocklen < __CATEGORY_HEADER_LEN_)
            {
                Error += String.format(">>> Decode Len Error: block length = %d Less than header length = %d",blocklen , __CATEGORY_HEADER_LEN_);
                return null;
            }
            // The exclusive end offset of this block. For example, a header at 0 with length 16
            // gives maxlen 16, so the body is bytes 3 to 15.
            int maxlen = blocklen + currentlen;

            // A block that runs past the copied bytes is rejected before any record reads it.
            // Record decoders therefore never receive an end offset beyond AsterixStreamlength.
            if(maxlen > AsterixStreamlength)
            {
                Error += String.format(">>> Decode Len Error: maxlen = %d Greater of  AsterixStreamlength = %d",maxlen , AsterixStreamlength);
                return null;
            }

            // move to the next field of catstream
            currentlen +=__CATEGORY_HEADER_LEN_;

            // Each case decodes the body as a run of records of one class. It leaves through break
            // only when currentlen lands exactly on maxlen, and otherwise returns null, so no case
            // falls into the next. Category ids with no case go to default.
            switch (category_id) {
                // The do-while calls UNSERIALIZE at least once, even for a 3-byte block whose body
                // is empty, where currentlen already equals maxlen.
                case 1: { do
                {
                    Ci001target tmp = new Ci001target(SPType);
                    // UNSERIALIZE's return, as this loop reads it: -1 means failure with text in
                    // sErrorType. 0 means stop, skipping what is left of the block. A positive
                    // value is the number of bytes the record used.
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        // Returning null here discards every record collected so far, including
                        // those from earlier, fully decoded blocks.
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        // Only records that used bytes are kept, so a 0 return adds nothing to the
                        // Vector.
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }

                }while(currentlen < maxlen);
                    // A record that reports more bytes than remain pushes currentlen past maxlen.
                    // For example, maxlen 16, currentlen 12 and returnedlen 6 give 18 and fail
                    // here.
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT001 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }

                }
                case 2: { do
                {
                    // A new record object is built for each record, so each Vector element is a
                    // separate instance.
                    Ci002service tmp = new Ci002service(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        // Records are appended in decode order, so the Vector keeps stream order
                        // across blocks and categories.
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT002 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 4: { do
                {
                    Ci004SafetyNetMessages tmp = new Ci004SafetyNetMessages(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT004 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 8: { do
                {
                    // Category 8 records are built without SPType, as are category 9 records
                    // below.
                    Ci008weather tmp = new Ci008weather();
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT008 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 9: { do
                {
                    // Like category 8, this class takes no mode, so the SP setting has no effect
                    // on its records.
                    Ci009MultiWeather tmp = new Ci009MultiWeather();
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT009 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 10: { do
                {
                    // Category 10 follows the shared pattern: -1 fails, 0 skips the rest of the
                    // block, and a positive value advances.
                    Ci010MonosensorSurfaceMovementData tmp = new Ci010MonosensorSurfaceMovementData(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT010 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }

                }
                case 18: { do
                {
                    // Category 18 records receive SPType like most categories.
                    Ci018ModeSDataLink tmp = new Ci018ModeSDataLink(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT018 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 20: { do
                {
                    // Category 20 uses the same exact-end rule: the block must be used to the
                    // byte.
                    Ci020MultiLat tmp = new Ci020MultiLat(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT020 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 21:
                    // Category 21 chooses its record class from ATX21_VERSIONS. Each matching
                    // branch ends in break or return, so at most one branch decodes a given block.
                    if(ATX21_VERSIONS == atx21_version.Default_Version)
                    {
                        do
                        {
                            // Default_Version decodes category 21 with Ci021ADSB24.
                            Ci021ADSB24 tmp = new Ci021ADSB24(SPType);
                            int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                            if(returnedlen == -1)
                            {
                                Error += tmp.sErrorType;
                                return null;
                            }
                            else if (returnedlen == 0)
                                currentlen = maxlen ;
                            else
                            {
                                vector.add(tmp) ;
                                currentlen += returnedlen;
                            }

                        }while(currentlen < maxlen);
                        if(currentlen == maxlen)
                            break ;
                        else
                        {
                            Error += String.format(">>> CAT021 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                            return null;
                        }
                    }
                    // atx21_ver023 decodes with Ci021ADSB023, with its own error prefix so
                    // failures name the version.
                    if(ATX21_VERSIONS == atx21_version.atx21_ver023)
                    {

                        do
                        {

                            Ci021ADSB023 tmp = new Ci021ADSB023(SPType);
                            int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                            if(returnedlen == -1)
                            {
                                Error += tmp.sErrorType;
                                return null;
                            }
                            else if (returnedlen == 0)
                                currentlen = maxlen ;
                            else
                            {
                                vector.add(tmp) ;
                                currentlen += returnedlen;
                            }

                        }while(currentlen < maxlen);
                        if(currentlen == maxlen)
                            break ;
                        else
                        {
                            Error += String.format(">>> CAT021_ver023 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                            return null;
                        }

                    }
                    // atx21_ver026 decodes with Ci021ADSB026.
                    if(ATX21_VERSIONS == atx21_version.atx21_ver026)
                    {
                        do
                        {
                            Ci021ADSB026 tmp = new Ci021ADSB026(SPType);
                            int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                            if(returnedlen == -1)
                            {
                                Error += tmp.sErrorType;
                                return null;
                            }
                            else if (returnedlen == 0)
                                currentlen = maxlen ;
                            else
                            {
                                vector.add(tmp) ;
                                currentlen += returnedlen;
                            }

                        }while(currentlen < maxlen);
                        if(currentlen == maxlen)
                            break ;
                        else
                        {
                            Error += String.format(">>> CAT021_ver026 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                            return null;
                        }
                    }
                    // atx21_ver21 decodes with Ci021ADSB201.
                    if(ATX21_VERSIONS == atx21_version.atx21_ver21)
                    {
                        do
                        {
                            Ci021ADSB201 tmp = new Ci021ADSB201(SPType);
                            int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                            if(returnedlen == -1)
                            {
                                Error += tmp.sErrorType;
                                return null;
                            }
                            else if (returnedlen == 0)
                                currentlen = maxlen ;
                            else
                            {
                                vector.add(tmp) ;
                                currentlen += returnedlen;
                            }

                        }while(currentlen < maxlen);
                        if(currentlen == maxlen)
                            break ;
                        else
                        {
                            Error += String.format(">>> CAT021_ver21 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                            return null;
                        }
                    }
                    // Reached only when ATX21_VERSIONS equals none of the four values tested
                    // above.
                    break ;
                case 32: { do
                {
                    // Category 32 records receive SPType and follow the shared loop.
                    Ci032miniFP tmp = new Ci032miniFP(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT032 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 34: { do
                {
                    // Category 34 uses the same per-record loop and exact-end check.
                    Ci034service tmp = new Ci034service(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT034 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 48: { do
                {
                    // A category 48 block may hold several records; the loop keeps going while
                    // bytes remain before maxlen.
                    Ci048target tmp = new Ci048target(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT048 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 62: { do
                {
                    // Category 62 records get SPType, the value the three-argument constructor
                    // names Cat62Type.
                    Ci062track tmp = new Ci062track(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT062 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 63: { do
                {
                    // Category 63 follows the shared loop unchanged.
                    Ci063SensorStatusMessages tmp = new Ci063SensorStatusMessages(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT063 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 65: { do
                {
                    // Category 65 follows the shared loop unchanged.
                    Ci065SDPSServiceStatusReport tmp = new Ci065SDPSServiceStatusReport(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT065 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 159: { do
                {
                    // Category 159 records receive SPType and follow the shared loop.
                    Ci159target_report tmp = new Ci159target_report(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT159 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 204: { do
                {
                    // Category 204 has the same structure as the other cases, only with braces
                    // laid out differently.
                    Ci204RecognizedAirPictures tmp = new Ci204RecognizedAirPictures(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1) {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else {
                        vector.add(tmp);
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT204 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                case 240: { do
                {
                    // Category 240 records receive SPType and follow the shared loop.
                    Ci240RadarVideoTransmission tmp = new Ci240RadarVideoTransmission(SPType);
                    int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                    if(returnedlen == -1)
                    {
                        Error += tmp.sErrorType;
                        return null;
                    }
                    else if (returnedlen == 0)
                        currentlen = maxlen ;
                    else
                    {
                        vector.add(tmp) ;
                        currentlen += returnedlen;
                    }
                }while(currentlen < maxlen);
                    if(currentlen == maxlen)
                        break ;
                    else
                    {
                        Error += String.format(">>> CAT240 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                        return null;
                    }
                }
                // The last explicit case. Its break or return keeps control from reaching default
                // below.
                case 252:
                    { do
                    {
                        Ci252SessionAndServiceControl tmp = new Ci252SessionAndServiceControl(SPType);
                        int returnedlen = tmp.UNSERIALIZE(AsterixStream, currentlen, maxlen);
                        if(returnedlen == -1)
                        {
                            Error += tmp.sErrorType;
                            return null;
                        }
                        else if (returnedlen == 0)
                            currentlen = maxlen ;
                        else
                        {
                            vector.add(tmp) ;
                            currentlen += returnedlen;
                        }
                    }while(currentlen < maxlen);
                        if(currentlen == maxlen)
                            break ;
                        else
                        {
                            Error += String.format(">>> CAT252 Decode Len Error: currentlen = %d Greater of  maxlen = %d",currentlen , maxlen);
                            return null;
                        }

                    }

                // Other category ids decode nothing: their block is skipped whole.
                default:
                    // Setting currentlen to maxlen is what skips the block. The header checks
                    // above have already run, so a bad length fails even for a category with no
                    // case.
                    currentlen = maxlen ;
                    break ;

            }
        }
        // The while loop ends once currentlen reaches or passes the stream length. Every block end
        // was checked against AsterixStreamlength, so equality is the normal exit and any other
        // value is reported.
        if (currentlen == AsterixStreamlength)
            return vector;

        Error += String.format(">>> Decode Len Error: currentlen = %d Greater of  AsterixStreamlength = %d",currentlen , AsterixStreamlength);
        return null;
    }

    /**
     * Reads the category as an unsigned byte, so 0xF0 gives 240 rather than -16.
     */
    private int getCatID(int offset)
    {
        int result ;
        result = AsterixStream[offset  ] & 0xff ;
        return result ;
    }

    /**
     * Returns the big-endian 16-bit length from the two bytes after offset, in the range 0 to
     * 65535. For example, 0x01 0x2C gives 256 + 44 = 300. It reads offset+2, so callers need
     * offset+2 below the array length.
     */
    public int getBuflength(int offset)
    {
        int result ;
        // Masking with 0xff keeps a high byte such as 0x80 at 128 rather than sign-extending it to
        // -128 before the shift.
        result = AsterixStream[offset+1] & 0xff ;
        result = result << 8 ;
        // The low byte is masked as well. Without the mask, a negative byte would OR ones into the
        // high bits and make the length negative.
        result = result | (AsterixStream[offset+2] & 0xff) ;
        return result ;
    }


}
