// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): gLien, the link part of a list row.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDessin
{
	/** Starts the part of a row text that is attached to the row and not shown. */
	public static final char LIEN = '\u0001';

	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(LIEN + valeur);
	}
}
