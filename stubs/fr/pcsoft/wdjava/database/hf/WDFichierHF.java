// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): an HF data file kept in memory. It has a
// record buffer (its items, found without case), the records, and a current record.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDFichierHF
{
	private final List<Map<String, Object>> m_enregistrements = new ArrayList<>();
	private final Map<String, WDObjet> m_buffer = new HashMap<>();
	private int m_nCourant = -1;

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return m_buffer.computeIfAbsent(nom.toLowerCase(Locale.ROOT), n -> new WDVariant());
	}

	/** Adds the buffer as a new record, which becomes the current one. */
	public void ajoute()
	{
		m_enregistrements.add(lireBuffer());
		m_nCourant = m_enregistrements.size() - 1;
	}

	/** Writes the buffer over the current record. */
	public void modifie()
	{
		if (m_nCourant < 0)
		{
			throw new WDException("Aucun enregistrement en cours à modifier");
		}
		m_enregistrements.set(m_nCourant, lireBuffer());
	}

	public void supprimeTout()
	{
		m_enregistrements.clear();
		m_buffer.clear();
		m_nCourant = -1;
	}

	/** Browses the records in the order of the key item; each one is loaded into the buffer. */
	public IWDParcours parcourir(String cle, boolean ascendant)
	{
		String item = cle.toLowerCase(Locale.ROOT);
		List<Integer> ordre = new ArrayList<>();
		for (int i = 0; i < m_enregistrements.size(); i++)
		{
			ordre.add(i);
		}
		ordre.sort((a, b) -> (ascendant ? 1 : -1) * WDObjet.comparer(m_enregistrements.get(a).get(item), m_enregistrements.get(b).get(item)));
		Iterator<Integer> suivants = ordre.iterator();
		return new IWDParcours()
		{
			@Override
			public boolean testParcours()
			{
				if (!suivants.hasNext())
				{
					return false;
				}
				m_nCourant = suivants.next();
				m_buffer.clear();
				m_enregistrements.get(m_nCourant).forEach((nom, v) -> m_buffer.put(nom, new WDVariant(v)));
				return true;
			}

			@Override
			public void finParcours()
			{
			}

			/** A file browse has no loop variable: its items are read through the file. */
			@Override
			public WDObjet getVariableParcours()
			{
				return null;
			}
		};
	}

	private Map<String, Object> lireBuffer()
	{
		Map<String, Object> enregistrement = new HashMap<>();
		m_buffer.forEach((nom, rubrique) -> enregistrement.put(nom, rubrique.getValeur()));
		return enregistrement;
	}
}
