// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): ToastAffiche, as an Android Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		Toast.makeText(WDCollProcAndroid.getContexteApplication(), message, Toast.LENGTH_LONG).show();
	}
}
