// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(int i)
	{
		valeur = i;
	}

	public WDEntier4(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = (int) nombre(v);
	}
}
