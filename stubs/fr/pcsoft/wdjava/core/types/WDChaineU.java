// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String s)
	{
		valeur = s;
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = texte(v);
	}
}
