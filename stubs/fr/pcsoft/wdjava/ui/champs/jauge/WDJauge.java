// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a gauge, shown as a horizontal ProgressBar
// from 0 to 100; its value is the bar's progress.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	public Object getValeur()
	{
		return ((ProgressBar) getVue()).getProgress();
	}

	@Override
	protected void affecter(Object v)
	{
		((ProgressBar) getVue()).setProgress((int) nombre(v));
	}
}
