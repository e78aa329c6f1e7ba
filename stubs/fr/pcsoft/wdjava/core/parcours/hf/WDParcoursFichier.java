// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): FOR EACH over the records of an HF file.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDFichierHF fichier, WDObjet cle, boolean ascendant)
	{
		return fichier.parcourir(cle.getString(), ascendant);
	}
}
