// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): an edit control, shown as an EditText with
// its caption as hint; its value is the text typed.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		EditText vue = new EditText(contexte);
		vue.setHint(getLibelle());
		vue.setText(getValeurInitiale());
		return vue;
	}

	@Override
	public Object getValeur()
	{
		return ((EditText) getVue()).getText().toString();
	}

	@Override
	protected void affecter(Object v)
	{
		((EditText) getVue()).setText(texte(v));
	}
}
