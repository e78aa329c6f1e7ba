// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a one-dimension array, counted from 1.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDTableauSimple extends WDObjet
{
	public WDTableauSimple(int dimensions, int[] tailles, int options, int typeElement)
	{
		List<WDObjet> elements = new ArrayList<>();
		for (int i = 0; i < tailles[0]; i++)
		{
			elements.add(new WDVariant());
		}
		valeur = elements;
	}
}
