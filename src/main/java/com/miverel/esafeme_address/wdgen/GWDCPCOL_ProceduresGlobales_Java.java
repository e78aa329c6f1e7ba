package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Collection de procédures du projet
 */
class GWDCPCOL_ProceduresGlobales_Java extends WDCollProcAndroid
{
	////////////////////////////
	// Procédures de la collection

	/**
	 * Renvoie le code pays de la locale système.
	 */
	public static String getSystemCountry()
	{
		// Country part of the configuration locale, such as "FR" for fr_FR; empty when none is
		// set.
		return getContexteApplication().getResources().getConfiguration().locale.getCountry();
	}

}
