// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the activity of a window; it builds the
// window given by getFenetre when it is created.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAPIVM.executer(() -> getFenetre().creer(this));
	}
}
