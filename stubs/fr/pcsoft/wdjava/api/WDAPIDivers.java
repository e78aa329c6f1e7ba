// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): focus and hourglass.
package fr.pcsoft.wdjava.api;

import android.app.ProgressDialog;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	private static ProgressDialog ms_sablier;

	public static void donneFocus(WDChamp champ)
	{
		champ.getVue().requestFocus();
	}

	/** Shows (non-zero) or hides (0) a wait indicator over the current activity. */
	@SuppressWarnings("deprecation")
	public static void sablier(int actif)
	{
		if (actif != 0 && ms_sablier == null)
		{
			ms_sablier = ProgressDialog.show(WDCollProcAndroid.getActiviteEnCours(), null, null, true);
		}
		else if (actif == 0 && ms_sablier != null)
		{
			ms_sablier.dismiss();
			ms_sablier = null;
		}
	}
}
