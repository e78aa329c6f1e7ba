// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a variant, holding any value and growing
// members as they are given values.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariant extends WDObjet
{
	private WDObjet m_parent;
	private String m_sMembre;

	public WDVariant()
	{
	}

	public WDVariant(Object v)
	{
		valeur = v;
	}

	/** A member of parent that does not exist yet: it joins parent when it is given a value. */
	public WDVariant(WDObjet parent, String membre)
	{
		m_parent = parent;
		m_sMembre = membre;
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = v;
		if (m_parent != null)
		{
			m_parent.ajouterMembre(m_sMembre, this);
			m_parent = null;
		}
	}
}
