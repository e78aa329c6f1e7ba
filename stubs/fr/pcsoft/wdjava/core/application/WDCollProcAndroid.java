// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): base of the project's procedure collections.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

public class WDCollProcAndroid
{
	/** The activity created or resumed last, or null when none is open. */
	public static Activity getActiviteEnCours()
	{
		return WDApplication.getInstance().getActiviteEnCours();
	}

	public static Context getContexteApplication()
	{
		return WDApplication.getInstance();
	}

	/** Procedure entry and exit: the stand-in keeps no call stack. */
	public static void initExecProcGlobale(String nom)
	{
	}

	public static void finExecProcGlobale()
	{
	}
}
