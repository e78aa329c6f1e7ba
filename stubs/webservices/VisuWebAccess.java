// Replacement of the VisuWebAccess web service (stubs/), called in process by the stand-in client.
// GetIdentification is a licence check: this stand-in always answers "0", an unknown handset.
package webservices;

public class VisuWebAccess
{
	public static String invoquer(String adresse, String methode, String[] parametres)
	{
		return "0";
	}
}
