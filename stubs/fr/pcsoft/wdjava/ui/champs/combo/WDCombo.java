// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a combo, shown as a Spinner. Rows count from
// 1; picking a row runs selectionLigne once activerEcouteurSelection has been called.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private ArrayAdapter<String> m_lignes;
	private int m_nSelection = -1;
	private boolean m_bEcouteSelection;

	@Override
	protected View creerVue(Context contexte)
	{
		Spinner vue = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		m_lignes = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item);
		m_lignes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vue.setAdapter(m_lignes);
		vue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View ligne, int position, long id)
			{
				// The spinner also reports the row set by selectionner: only a change is a pick.
				if (position + 1 != m_nSelection)
				{
					m_nSelection = position + 1;
					if (m_bEcouteSelection)
					{
						WDAPIVM.executer(WDCombo.this::selectionLigne);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return vue;
	}

	public void ajouterLigne(String ligne)
	{
		getVue();
		m_lignes.add(ligne);
	}

	/** The selected row, or -1. */
	public int getSelection()
	{
		return m_nSelection;
	}

	public void selectionner(int ligne)
	{
		if (ligne >= 1 && ligne <= m_lignes.getCount())
		{
			m_nSelection = ligne;
			((Spinner) getVue()).setSelection(ligne - 1);
		}
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void selectionLigne()
	{
	}
}
