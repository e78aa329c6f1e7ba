// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a button, shown as a Button; a click runs
// clicSurBoutonGauche once activerEcouteurClic has been called.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean m_bEcouteClic;

	@Override
	protected View creerVue(Context contexte)
	{
		Button vue = new Button(contexte);
		vue.setText(getLibelle());
		vue.setOnClickListener(v ->
		{
			if (m_bEcouteClic)
			{
				WDAPIVM.executer(this::clicSurBoutonGauche);
			}
		});
		return vue;
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}
}
