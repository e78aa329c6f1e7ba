// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): array functions.
package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDAPICollection
{
	/** Appends a copy of the value at the end of the array. */
	@SuppressWarnings("unchecked")
	public static void ajoute(WDObjet tableau, WDObjet element)
	{
		((List<WDObjet>) tableau.getValeur()).add(new WDVariant(element.getValeur()));
	}
}
