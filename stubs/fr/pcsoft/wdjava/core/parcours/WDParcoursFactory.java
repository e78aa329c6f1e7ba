// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): FOR EACH over the elements of an array.
package fr.pcsoft.wdjava.core.parcours;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDParcoursFactory
{
	public static WDObjet creerVariableParcours(WDObjet tableau)
	{
		return new WDVariant();
	}

	@SuppressWarnings("unchecked")
	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int options, int sens)
	{
		Object v = tableau.getValeur();
		Iterator<WDObjet> elements = v instanceof List ? ((List<WDObjet>) v).iterator() : Collections.emptyIterator();
		return new IWDParcours()
		{
			@Override
			public boolean testParcours()
			{
				if (!elements.hasNext())
				{
					return false;
				}
				variable.setValeur(elements.next());
				return true;
			}

			@Override
			public void finParcours()
			{
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}
		};
	}
}
