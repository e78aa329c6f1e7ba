// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a WLanguage error, unchecked.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	/** The error travels in the exception itself, so there is no error state left to clear. */
	public static void reset()
	{
	}
}
