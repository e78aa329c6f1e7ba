// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): HF functions on the files kept in memory.
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDApplication.getInstance().getFichier(nom.toLowerCase(Locale.ROOT));
	}

	/** An item named without its file, as the key of a browse. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	public static void hAjoute(WDFichierHF fichier)
	{
		fichier.ajoute();
	}

	public static void hModifie(WDFichierHF fichier)
	{
		fichier.modifie();
	}

	public static void hSupprimeTout(WDFichierHF fichier)
	{
		fichier.supprimeTout();
	}
}
