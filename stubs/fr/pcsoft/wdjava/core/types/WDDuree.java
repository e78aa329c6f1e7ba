// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a duration, kept in milliseconds.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet
{
	public WDDuree()
	{
		valeur = 0L;
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = (long) nombre(v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_ENSECONDES ? new WDVariant(nombre(valeur) / 1000) : super.getProp(p);
	}
}
