/*
 * Abstract base for the category objects that CAtxBlock packs: each reports its category number
 * and writes itself into a caller's byte array. The nested enums only name selectable options and
 * versions; every version enum holds just Default_Version except atx21_version, which adds three
 * more constants.
 */
package atlj.categories;

public abstract class CAtxObject
{
	abstract void clear();

	public enum TCA_TCT {
        TCA(), 
        TCT();
        TCA_TCT() {}
    };
	public enum DecodeSP_config {
        DecodeSPOn(), 
        DecodeSPRaw();
        DecodeSP_config() {}
    };
	public enum atx01_version {
        Default_Version();
        atx01_version() {}
    };
	public enum atx02_version {
        Default_Version();
		atx02_version() {}
    };
	public enum atx04_version {
        Default_Version();
		atx04_version() {}
    };
	public enum atx08_version {
        Default_Version();
		atx08_version() {}
    };
	public enum atx10_version {
        Default_Version();
		atx10_version() {}
    };
	public enum atx159_version {
        Default_Version();
		atx159_version() {}
    };
	public enum atx20_version {
        Default_Version();
        atx20_version() {}
    };
	public enum atx204_version {
        Default_Version();
		atx204_version() {}
    };
    public enum atx240_version {
        Default_Version();
		atx240_version() {}
    };
    public enum atx252_version {
        Default_Version();
		atx252_version() {}
    };
	public enum atx21_version {
        Default_Version(), 
		atx21_ver023, 
		atx21_ver026, 
		atx21_ver21;
        atx21_version() {}
    };
	public enum atx32_version {
        Default_Version();
		atx32_version() {}
    };
	public enum atx34_version {
        Default_Version();
		atx34_version() {}
    };
	public enum atx48_version {
        Default_Version();
		atx48_version() {}
    };
	public enum atx62_version {
        Default_Version();
		atx62_version() {}
    };
    public enum atx63_version {
        Default_Version();
		atx63_version() {}
    };
	public enum atx65_version {
        Default_Version();
		atx65_version() {}
    };

	/**
	 * CAtxBlock narrows this value to a byte for its header and refuses an object whose category
	 * is 0.
	 */
	public abstract int getCategory();

	/**
	 * CAtxBlock calls this with its write offset and its usable size as the limit, treating -1 as
	 * failure and any other result as the count of bytes written from startIndex.
	 */
	abstract int SERIALIZE(byte[] buffer,int startIndex, int bufferSize);

	abstract int UNSERIALIZE(byte[] buffer,int startIndex, int validLen);
}
// eof
