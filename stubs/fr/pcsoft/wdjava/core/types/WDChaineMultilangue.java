// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): picks the text of the device's language,
// French or else English.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDChaineMultilangue
{
	public static String getString(String francais, String anglais)
	{
		String langue = WDCollProcAndroid.getContexteApplication().getResources().getConfiguration().getLocales().get(0).getLanguage();
		return langue.equals("fr") ? francais : anglais;
	}
}
