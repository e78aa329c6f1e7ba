// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): NumériqueVersChaîne, with a printf format.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format)
	{
		return new WDChaineU(String.format("%" + format, (long) WDObjet.nombre(nombre.getValeur())));
	}
}
