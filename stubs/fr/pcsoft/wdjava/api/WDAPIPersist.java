// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): parameters kept across launches, in
// SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	public static WDObjet chargeParametre(String nom)
	{
		return chargeParametre(nom, "");
	}

	public static WDObjet chargeParametre(String nom, String defaut)
	{
		return new WDChaineU(parametres().getString(nom, defaut));
	}

	public static void sauveParametre(String nom, String valeur)
	{
		parametres().edit().putString(nom, valeur).commit();
	}

	private static SharedPreferences parametres()
	{
		return WDCollProcAndroid.getContexteApplication().getSharedPreferences("WDParametres", Context.MODE_PRIVATE);
	}
}
