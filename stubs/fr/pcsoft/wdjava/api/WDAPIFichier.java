// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): reads a file declared with the project.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	public static WDObjet fChargeTexte(String nom)
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(nom);
		try (InputStream in = WDCollProcAndroid.getContexteApplication().getResources().openRawResource(id))
		{
			return new WDChaineU(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new WDException("Lecture de " + nom + " impossible : " + e.getMessage());
		}
	}
}
