// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a web service client. With no network here,
// each call goes, with the address the client is set to, to the replacement of that web service
// in stubs/ (class webservices.<name>, static String invoquer(address, method, String[] params)).
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDWSClient
{
	private final String m_sNom;
	private String m_sAdresse = "";

	WDWSClient(String nom)
	{
		m_sNom = nom;
	}

	/** PROP_ADRESSE, the one property the code sets: the address the calls go to. */
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		m_sAdresse = valeur.getString();
	}

	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		String[] valeurs = new String[parametres.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = parametres[i].getString();
		}
		try
		{
			Object reponse = Class.forName("webservices." + m_sNom).getMethod("invoquer", String.class, String.class, String[].class)
					.invoke(null, m_sAdresse, methode, valeurs);
			return new WDChaineU((String) reponse);
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Appel de " + m_sNom + "." + methode + " impossible : " + e);
		}
	}
}
