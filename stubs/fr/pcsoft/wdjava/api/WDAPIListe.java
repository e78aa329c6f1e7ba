// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): list and combo functions; rows count from 1.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	/** Adds a row; a gLien part is attached to the row and not shown. */
	public static void listeAjoute(WDCombo combo, String ligne)
	{
		int lien = ligne.indexOf(WDAPIDessin.LIEN);
		combo.ajouterLigne(lien < 0 ? ligne : ligne.substring(0, lien));
	}

	/** The selected row, or -1 when none is. */
	public static WDObjet listeSelect(WDCombo combo)
	{
		return new WDEntier4(combo.getSelection());
	}

	public static void listeSelectPlus(WDCombo combo, int[] lignes)
	{
		combo.selectionner(lignes[0]);
	}
}
