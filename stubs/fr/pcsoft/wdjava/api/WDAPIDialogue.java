// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): Info, as a dialog over the current activity.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIDialogue
{
	static AlertDialog ms_dernier;

	public static void info(String message)
	{
		ms_dernier = new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
