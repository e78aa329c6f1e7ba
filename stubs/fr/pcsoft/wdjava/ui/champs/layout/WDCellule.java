// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a cell of a layout, its controls one under
// another.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp
{
	public void ajouterChamp(WDChamp champ)
	{
		((ViewGroup) getVue()).addView(champ.getVue());
	}
}
