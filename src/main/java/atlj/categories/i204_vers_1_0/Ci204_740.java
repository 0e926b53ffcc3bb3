/*
 * Prints the inherited SAC and SIC as two-digit hex when the inherited presence flag is set, and
 * an empty string otherwise.
 */
package atlj.categories.i204_vers_1_0;

public class Ci204_740
	extends Ci204_010
	{
	
	public Ci204_740()
		{
		super();
		}
	
/////////////////////////////////////////////////////////////////////////////


	
	public String print()	{
		if (!presence)
			return "";

		String result = " i204/740 (Relayed Data Source Identifier)" + System.lineSeparator();		
		result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);	

		return result;
		}

	
	}
