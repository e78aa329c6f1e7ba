// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): opening windows.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	private static String ms_sTitreSuivant;

	/** Opens the window's activity; the parameters reach its declarerGlobale. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
	{
		String titre = ms_sTitreSuivant;
		ms_sTitreSuivant = null;
		fenetre.ouvrir(parametres, titre);
	}

	/** Title of the next window opened. */
	public static void titreSuivant(String titre)
	{
		ms_sTitreSuivant = titre;
	}
}
