/*
 * Encodes and decodes a compound item of up to twelve optional subitems behind a three-byte
 * preamble: a length byte followed by two presence-bit bytes. SERIALIZE asks each subitem in a
 * fixed order to write itself just after the preamble and the bytes already written. From each
 * result it sets a presence bit and flag, then fills in the preamble. UNSERIALIZE reads the two
 * presence bytes and, in the same order, decodes only the subitems whose bit is set. It then
 * checks that the bytes consumed match the length byte. The per-subitem presence flags are shared
 * state that both methods rewrite and that clear() resets.
 */
package atlj.categories.i204_vers_1_0;

import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_BallisticAccelerationAndBeta;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_NameCallSign;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_PrimarySecondarySensorList;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMImpactPoint;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMImpactPointError;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMLaunchPoint;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMLaunchPointError;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMPositionAndVelocity;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TBMVarianceCovariance;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_ThreeLettersIdentifier;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_TrackPriority;
import atlj.categories.i204_vers_1_0.sp_tbm.Ci204_SP_VoiceCallSign;

public class Ci024_SP_TBM {

    /**
     * Presence flags are 0x01 when the last SERIALIZE or UNSERIALIZE call handled a non-empty
     * subitem, and 0 otherwise. clear() also sets them to 0. They are recomputed on every call,
     * not set by the setters.
     */
    private byte trackPriorityPresence;
    private byte positionAndVelocityPresence;
    private byte ballisticAccelerationPresence;
    private byte launchPointPresence;
    private byte launchPointErrorPresence;
    private byte impactPointPresence;
    private byte impactPointErrorPresence;
    private byte variancePresence;
    private byte namePresence;
    private byte shortNamePresence;
    private byte voiceNamePresence;
    private byte sensorListPresence;
    
    /**
     * Subitem objects are package-visible and returned directly by the getters, so callers fill
     * them in place before SERIALIZE. SERIALIZE visits them in the order declared here, which
     * fixes the order of their bytes after the preamble.
     */
    Ci204_SP_TrackPriority trackPriority;
    Ci204_SP_TBMPositionAndVelocity positionAndVelocity;
    Ci204_SP_BallisticAccelerationAndBeta ballisticAcceleration;
    Ci204_SP_TBMLaunchPoint launchPoint;
    Ci204_SP_TBMLaunchPointError launchPointError;
    Ci204_SP_TBMImpactPoint impactPoint;
    Ci204_SP_TBMImpactPointError impactPointError;
    Ci204_SP_TBMVarianceCovariance variance;
    Ci204_SP_NameCallSign name;
    Ci204_SP_ThreeLettersIdentifier shortName;
    Ci204_SP_VoiceCallSign voiceName;
    Ci204_SP_PrimarySecondarySensorList sensorList;
    

    public Ci024_SP_TBM() {
        clear();
    }

    /**
     * Zeroes every presence flag and replaces every subitem with a new instance. Any subitem
     * reference obtained earlier through a getter is then detached from this object, so later
     * edits to it are not serialized.
     */
    public void clear() {
        this.trackPriorityPresence = 0;
        this.positionAndVelocityPresence = 0;
        this.ballisticAccelerationPresence = 0;
        this.launchPointPresence = 0;
        this.launchPointErrorPresence = 0;
        this.impactPointPresence = 0;
        this.impactPointErrorPresence = 0;
        this.variancePresence = 0;
        this.namePresence = 0;
        this.shortNamePresence = 0;
        this.voiceNamePresence = 0;
        this.sensorListPresence = 0;
        
        this.trackPriority = new Ci204_SP_TrackPriority();
        this.positionAndVelocity = new Ci204_SP_TBMPositionAndVelocity();
        this.ballisticAcceleration = new Ci204_SP_BallisticAccelerationAndBeta();
        this.launchPoint = new Ci204_SP_TBMLaunchPoint();
        this.launchPointError = new Ci204_SP_TBMLaunchPointError();
        this.impactPoint = new Ci204_SP_TBMImpactPoint();
        this.impactPointError = new Ci204_SP_TBMImpactPointError();
        this.variance = new Ci204_SP_TBMVarianceCovariance();
        this.name = new Ci204_SP_NameCallSign();
        this.shortName = new Ci204_SP_ThreeLettersIdentifier();
        this.voiceName = new Ci204_SP_VoiceCallSign();
        this.sensorList = new Ci204_SP_PrimarySecondarySensorList();
    }

    /**
     * Builds the single category header line, without any subitem content.
     */
    public String print() {
        String result;
        // header
        result = " i204/SP" + " SP TBM" + System.lineSeparator();
        
        return result;
    }

    /**
     * Presence getters report the outcome of the most recent SERIALIZE or UNSERIALIZE, not whether
     * a subitem currently holds data.
     */
    public byte getSensorListPresence() {
        return sensorListPresence;
    }

    public byte getVoiceNamePresence() {
        return voiceNamePresence;
    }

    public byte getShortNamePresence() {
        return shortNamePresence;
    }

    public byte getNamePresence() {
        return namePresence;
    }

    public byte getVariancePresence() {
        return variancePresence;
    }

    public byte getImpactPointErrorPresence() {
        return impactPointErrorPresence;
    }

    public byte getImpactPointPresence() {
        return impactPointPresence;
    }

    public byte getLaunchPointErrorPresence() {
        return launchPointErrorPresence;
    }

    public byte getLaunchPointPresence() {
        return launchPointPresence;
    }

    public byte getBallisticAccelerationPresence() {
        return ballisticAccelerationPresence;
    }

    public byte getPositionAndVelocityPresence() {
        return positionAndVelocityPresence;
    }

    public byte getTrackPriorityPresence() {
        return trackPriorityPresence;
    }
    
    public Ci204_SP_BallisticAccelerationAndBeta getBallistcAcceleration() {
        return this.ballisticAcceleration;
    }
    
    /*
    preambolo: LEN su 1 byte, FPSEC su 2 byte
    */
    public int SERIALIZE(byte[] outbuf, final int currentlen, final int maxlen) {

        // FPSEC1 carries one bit per subitem from trackPriority (0x80) down to variance (0x01).
        // FPSEC2 uses its top four bits, from name (0x80) to sensorList (0x10); its low four bits
        // stay 0.
        int FPSEC1 = 0x00;
        int FPSEC2 = 0x00;
        // totalLen is both the running offset from currentlen and the final length, so subitem
        // data starts at currentlen + 3.
        int totalLen = 3; // tengo conto di LEN + FSPEC
        int len = 0;

        // Each block follows the same pattern. Reset the flag, then let the subitem write at the
        // current end. A negative result aborts the whole item with that value, though earlier
        // subitems may already have written bytes. A positive result sets the flag and the bit and
        // advances totalLen. A result of 0 means the subitem left nothing.
        this.trackPriorityPresence = 0;
        // maxlen is passed through unchanged because each subitem checks its own end against the
        // absolute buffer limit, not a remaining length.
        len = this.trackPriority.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.trackPriorityPresence = 0x01;
            // Example: if trackPriority writes 2 bytes and positionAndVelocity writes 10 while all
            // others write 0, FPSEC1 ends as 0xC0, FPSEC2 as 0x00, and totalLen as 3 + 2 + 10 =
            // 15.
            FPSEC1 |= 0x80;
            totalLen += len;
        }

        this.positionAndVelocityPresence = 0;
        len = this.positionAndVelocity.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.positionAndVelocityPresence = 0x01;
            FPSEC1 |= 0x40;
            totalLen += len;
        }

        this.ballisticAccelerationPresence = 0;
        len = this.ballisticAcceleration.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.ballisticAccelerationPresence = 0x01;
            FPSEC1 |= 0x20;
            totalLen += len;
        }

        this.launchPointPresence = 0;
        len = this.launchPoint.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.launchPointPresence = 0x01;
            FPSEC1 |= 0x10;
            totalLen += len;
        }
        
        this.launchPointErrorPresence = 0;
        len = this.launchPointError.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.launchPointErrorPresence = 0x01;
            FPSEC1 |= 0x08;
            totalLen += len;
        }
        
        this.impactPointPresence = 0;
        len = this.impactPoint.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.impactPointPresence = 0x01;
            FPSEC1 |= 0x04;
            totalLen += len;
        }
        
        this.impactPointErrorPresence = 0;
        len = this.impactPointError.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.impactPointErrorPresence = 0x01;
            FPSEC1 |= 0x02;
            totalLen += len;
        }
        
        this.variancePresence = 0;
        len = this.variance.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.variancePresence = 0x01;
            FPSEC1 |= 0x01;
            totalLen += len;
        }
        
        // From here on, bits go into the second presence byte, starting again at 0x80.
        this.namePresence = 0;
        len = this.name.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.namePresence = 0x01;
            FPSEC2 |= 0x80;
            totalLen += len;
        }
        
        this.shortNamePresence = 0;
        len = this.shortName.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.shortNamePresence = 0x01;
            FPSEC2 |= 0x40;
            totalLen += len;
        }
        
        this.voiceNamePresence = 0;
        len = this.voiceName.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.voiceNamePresence = 0x01;
            FPSEC2 |= 0x20;
            totalLen += len;
        }
        
        this.sensorListPresence = 0;
        len = this.sensorList.SERIALIZE(outbuf, currentlen + totalLen, maxlen);
        if (len < 0) {
            return len;
        }
        if (len > 0) {
            this.sensorListPresence = 0x01;
            FPSEC2 |= 0x10;
            totalLen += len;
        }

        // If no subitem wrote anything, the item is omitted entirely. It returns 0 and the three
        // preamble bytes at currentlen are left untouched.
        if (totalLen == 3) {
            return 0;
        }
        // calcolo FPSEC1 e FPSEC2
        outbuf[currentlen + 1] = (byte) FPSEC1;
        // The preamble is written only after all subitems, because its values depend on every
        // subitem's result.
        outbuf[currentlen + 2] = (byte) FPSEC2;
        
        // calcolo LEN
        outbuf[currentlen] = (byte) totalLen;
        // The returned total lets the caller advance its own offset past this whole item.
        return totalLen;
    }

    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {

        // totalLen starts at 1 to skip the LEN byte. The two post-increments read FPSEC1 at
        // currentlen+1 and FPSEC2 at currentlen+2, leaving totalLen at 3, where the first subitem
        // begins.
        int totalLen = 1;
        int FPSEC1 = (inpbuf[currentlen + totalLen++] & 0xFF);
        int FPSEC2 = (inpbuf[currentlen + totalLen++] & 0xFF);
        int len = 0;

        // Each subitem is decoded only when its presence bit is set. A negative result aborts with
        // that value. A result of 0 leaves the flag at 0 and the offset unchanged, so the next
        // subitem is read from the same place. The OR into FPSEC1/FPSEC2 in later blocks repeats a
        // bit that is already set and changes nothing.
        this.trackPriorityPresence = 0;
        if ((FPSEC1 & 0x80) != 0x00) {
            len = this.trackPriority.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.trackPriorityPresence = 0x01;
                totalLen += len;
            }
        }
        
        this.positionAndVelocityPresence = 0;
        if ((FPSEC1 & 0x40) != 0x00) {
            len = this.positionAndVelocity.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.positionAndVelocityPresence = 0x01;
                FPSEC1 |= 0x40;
                totalLen += len;
            }
        }
        
        this.ballisticAccelerationPresence = 0;
        if ((FPSEC1 & 0x20) != 0x00) {
            len = this.ballisticAcceleration.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.ballisticAccelerationPresence = 0x01;
                FPSEC1 |= 0x20;
                totalLen += len;
            }
        }
        
        this.launchPointPresence = 0;
        if ((FPSEC1 & 0x10) != 0x00) {
            len = this.launchPoint.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.launchPointPresence = 0x01;
                FPSEC1 |= 0x10;
                totalLen += len;
            }
        }
        
        this.launchPointErrorPresence = 0;
        if ((FPSEC1 & 0x08) != 0x00) {
            len = this.launchPointError.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.launchPointErrorPresence = 0x01;
                FPSEC1 |= 0x08;
                totalLen += len;
            }
        }
        
        this.impactPointPresence = 0;
        if ((FPSEC1 & 0x04) != 0x00) {
            len = this.impactPoint.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.impactPointPresence = 0x01;
                FPSEC1 |= 0x04;
                totalLen += len;
            }
        }
        
        this.impactPointErrorPresence = 0;
        if ((FPSEC1 & 0x02) != 0x00) {
            len = this.impactPointError.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.impactPointErrorPresence = 0x01;
                FPSEC1 |= 0x02;
                totalLen += len;
            }
        }

        this.variancePresence = 0;
        if ((FPSEC1 & 0x01) != 0x00) {
            len = this.variance.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.variancePresence = 0x01;
                FPSEC1 |= 0x01;
                totalLen += len;
            }
        }
        
        // Subitems from name onward are selected by FPSEC2, in the same bit order that SERIALIZE
        // uses.
        this.namePresence = 0;
        if ((FPSEC2 & 0x80) != 0x00) {
            len = this.name.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.namePresence = 0x01;
                FPSEC2 |= 0x80;
                totalLen += len;
            }
        }
        
        this.shortNamePresence = 0;
        if ((FPSEC2 & 0x40) != 0x00) {
            len = this.shortName.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.shortNamePresence = 0x01;
                FPSEC2 |= 0x40;
                totalLen += len;
            }
        }
        
        this.voiceNamePresence = 0;
        if ((FPSEC2 & 0x20) != 0x00) {
            len = this.voiceName.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.voiceNamePresence = 0x01;
                FPSEC2 |= 0x20;
                totalLen += len;
            }
        }

        this.sensorListPresence = 0;
        if ((FPSEC2 & 0x10) != 0x00) {
            len = this.sensorList.UNSERIALIZE(inpbuf, currentlen + totalLen, maxlen);
            if (len < 0) {
                return len;
            }
            if (len > 0) {
                this.sensorListPresence = 0x01;
                FPSEC2 |= 0x10;
                totalLen += len;
            }
        }

        // The LEN byte is read as unsigned 0..255 and must equal the preamble plus all decoded
        // subitem bytes. Example: LEN 15 with subitems of 2 and 10 bytes gives 3 + 12 = 15 and
        // passes. Any mismatch returns -1, with subitems and flags left as decoded.
        if (totalLen != (inpbuf[currentlen] & 0xFF)) {
            return -1;
        }
        // On success, the return value equals the LEN byte, which is the number of bytes this item
        // occupies in inpbuf.
        return totalLen;
    }

    
    /**
    *
    * GETTER/SETTER
    */

    public Ci204_SP_TrackPriority getTrackPriority() {
        // Returns the live subitem object, not a copy. Changes made through it affect the next
        // SERIALIZE until clear() replaces it.
        return trackPriority;
    }

    public Ci204_SP_TBMPositionAndVelocity getPositionAndVelocity() {
        return positionAndVelocity;
    }

    public Ci204_SP_TBMLaunchPoint getLaunchPoint() {
        return launchPoint;
    }

    public Ci204_SP_TBMLaunchPointError getLaunchPointError() {
        return launchPointError;
    }

    public Ci204_SP_TBMImpactPoint getImpactPoint() {
        return impactPoint;
    }

    public Ci204_SP_TBMImpactPointError getImpactPointError() {
        return impactPointError;
    }

    public Ci204_SP_TBMVarianceCovariance getVariance() {
        return variance;
    }

    public Ci204_SP_NameCallSign getName() {
        return name;
    }

    public Ci204_SP_ThreeLettersIdentifier getShortNAme() {
        return shortName;
    }

    public Ci204_SP_VoiceCallSign getVoiceName() {
        return voiceName;
    }

    public Ci204_SP_PrimarySecondarySensorList getSensorList() {
        return sensorList;
    }

    /**
     * Setters only swap the subitem object. The matching presence flag changes only on the next
     * SERIALIZE or UNSERIALIZE.
     */
    public void setTrackPriority(Ci204_SP_TrackPriority trackPriority) {
        this.trackPriority = trackPriority;
    }

    public void setPositionAndVelocity(Ci204_SP_TBMPositionAndVelocity positionAndVelocity) {
        this.positionAndVelocity = positionAndVelocity;
    }

    public void setLaunchPoint(Ci204_SP_TBMLaunchPoint launchPoint) {
        this.launchPoint = launchPoint;
    }

    public void setLaunchPointError(Ci204_SP_TBMLaunchPointError launchPointError) {
        this.launchPointError = launchPointError;
    }

    public void setImpactPoint(Ci204_SP_TBMImpactPoint impactPoint) {
        this.impactPoint = impactPoint;
    }

    public void setImpactPointError(Ci204_SP_TBMImpactPointError impactPointError) {
        this.impactPointError = impactPointError;
    }

    public void setVariance(Ci204_SP_TBMVarianceCovariance variance) {
        this.variance = variance;
    }

    public void setName(Ci204_SP_NameCallSign name) {
        this.name = name;
    }

    public void setShortNAme(Ci204_SP_ThreeLettersIdentifier shortName) {
        this.shortName = shortName;
    }

    public void setVoiceName(Ci204_SP_VoiceCallSign voiceName) {
        this.voiceName = voiceName;
    }

    public void setSensorList(Ci204_SP_PrimarySecondarySensorList sensorList) {
        this.sensorList = sensorList;
    }
}
