/*
 * Renders the sensor list held in the inherited SACSICVector as text, one SAC/SIC line per entry,
 * and yields an empty string when the list has no entries.
 */
package atlj.categories.i204_vers_1_0;

public class Ci204_630
	extends Ci204_012
	{
	
	public Ci204_630()	{
		super();
		}
	
/////////////////////////////////////////////////////////////////////////////
	
	public String print()	{
		String result = "";
		if (SACSICVector.size() == 0)
			return "";
		
		result = " i204/630 Sensor List" + System.lineSeparator();

		for (short inx = 0; inx < SACSICVector.size(); inx++)
			result += String.format("    SAC %2d   SIC %2d " + System.lineSeparator(), 
				SACSICVector.get(inx).SAC, SACSICVector.get(inx).SIC);

		return result;
		}


	
	}
