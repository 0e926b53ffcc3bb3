package atlj;

public class Version_g 
{
	/**
	 * Package-private constant holding the revision tag in dollar-delimited keyword form.
	 */
	final static String Str_rcs_log_version = "$CSCIrevision: E000ATJ0 VERS-05_04-1 02-Oct-2024 $";
}  // end Version_g

// eof
