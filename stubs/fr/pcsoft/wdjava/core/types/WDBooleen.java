// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean b)
	{
		valeur = b;
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = v instanceof Boolean ? v : nombre(v) != 0;
	}
}
