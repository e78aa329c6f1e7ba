// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the manifest's launcher activity. It runs
// the project's launcher, named by its "lanceur" meta-data, with init() then run() while it is
// the current activity, so the project sees the intent that started the application.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIVM;

public class WDLanceurActivite extends Activity
{
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAPIVM.executer(() ->
		{
			WDAbstractLanceur lanceur;
			try
			{
				String nom = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("lanceur");
				lanceur = (WDAbstractLanceur) Class.forName(nom).getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
			lanceur.init();
			lanceur.run();
		});
	}
}
