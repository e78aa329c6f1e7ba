// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the phone's IMEI, "" when there is none
// or when the phone does not give it.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	public static WDObjet sysIMEI(String ligne)
	{
		TelephonyManager telephone = (TelephonyManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.TELEPHONY_SERVICE);
		try
		{
			String imei = telephone.getImei();
			return new WDChaineU(imei == null ? "" : imei);
		}
		catch (SecurityException e)
		{
			return new WDChaineU("");
		}
	}
}
