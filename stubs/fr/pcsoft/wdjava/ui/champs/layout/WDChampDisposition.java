// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a layout control, its cells one under another.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampDisposition extends WDChamp
{
	public void ajouterCellule(WDCellule cellule)
	{
		((ViewGroup) getVue()).addView(cellule.getVue());
	}
}
