/*
 * Packs a two-bit Role and a six-bit Version into one byte, with Role in the top two bits, and
 * unpacks it the same way. Role and Version can be set separately with range checks, or together
 * through setRoleAndVersion, which splits a byte without checking. Every setter and a successful
 * UNSERIALIZE mark the item present. clear() zeroes both values and marks the item absent, and an
 * absent item writes nothing and prints an empty string.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_045 {

	private byte Role;
	private byte Version;
	
	boolean presence;

	public Ci252_045() {
		clear();
	}

	static int size() {
		return 1;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// Role 2 and Version 10 give 0x80 | 0x0A = 0x8A; the masks keep each value inside its own
		// bits.
		outbuf[currentlen] = (byte) (((Role << 6) & (0xC0))
				| ((Version) & 0x3F));
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// The shifted byte is sign-extended, so & 0x3 is needed: 0x8A gives Role 2 and Version 10.
		Role = (byte) (((inpbuf[currentlen]) >> 6) & 0x3);
		Version = (byte) ((inpbuf[currentlen]) & 0x3F);
		presence = true;
		return size();
	}

	public final void clear() {
		Role = 0;
		Version = 0;
		presence = false;
	}

	public byte getRole() {
		// always valid
		return Role;
	}

	public void setRole(byte Role) {
		if (Role >= 4) {
			String exception = "Exceeded bit limit in file "
					+ Thread.currentThread().getStackTrace()[1].getFileName();
			exception += " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exception);
		}
		this.Role = Role;
		presence = true;
	}

	public byte getVersion() {
		// always valid
		return Version;
	}

	public void setVersion(byte Version) {
		if (Version >= 64) {
			String exception = "Exceeded bit limit in file "
					+ Thread.currentThread().getStackTrace()[1].getFileName();
			exception += " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exception);
		}
		this.Version = Version;
		presence = true;
	}

	public void setRoleAndVersion(byte RoleAndVersion) {
		this.Role = (byte) ((RoleAndVersion >> 6) & 0x3);
		this.Version = (byte) (RoleAndVersion & 0x3F);
		presence = true;
	}

	public byte getRoleAndVersion() {
		return (byte) (((Role << 6) & (0xC0)) | ((Version) & 0x3F));
	}

	public boolean getPresence() {
		return presence;
	}
	
	public String print() {
		if (!presence) {
			return "";
		}
		String result = " I252/045 (Role And Version)" + System.lineSeparator();
		result += String.format("     Role: %1d Version: %02d" + System.lineSeparator(), Role, Version);
		return result;
	}
}
