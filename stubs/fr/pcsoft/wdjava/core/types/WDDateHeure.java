// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a date and time, kept as "AAAAMMJJHHMMSSmmm".
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	public WDDateHeure()
	{
		valeur = "";
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = texte(v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		String dh = getString();
		switch (p)
		{
		case PROP_PARTIEDATE:
			return new WDChaineU(dh.substring(0, Math.min(8, dh.length())));
		case PROP_PARTIEHEURE:
			return new WDChaineU(dh.length() > 8 ? dh.substring(8) : "");
		default:
			return super.getProp(p);
		}
	}
}
