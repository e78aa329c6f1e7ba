/*
 * Prints, rather than asserts, what start-up shows: the window that opened, any dialog message and
 * toast, then each control of its content view with its text, hint, row count or progress. The
 * IMEI comes from the example.imei system property, an empty value meaning none.
 */
package com.miverel.esafeme_address.wdgen;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Start example (README): launches the manifest's launcher activity as the PRO app does, on a
 * phone with the IMEI given by -Dexample.imei (none by default), and prints what opened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	@Test
	public void start()
	{
		Appli.imei(System.getProperty("example.imei", ""));
		Activity activite = Appli.lancer(true);
		String classe = activite.getClass().getName();
		// For a class ending GWDFFEN_LOGIN$WDActiviteFenetre the regex keeps FEN_LOGIN; the
		// launcher activity has no GWDF in its name and is printed by simple name.
		System.out.println("Window opened: " + (classe.contains("GWDF") ? classe.replaceAll(".*GWDF(\\w+)\\$.*", "$1") : "none (" + activite.getClass().getSimpleName() + ")"));
		if (Appli.info() != null)
		{
			System.out.println("  message: " + Appli.info());
		}
		if (ShadowToast.getTextOfLatestToast() != null)
		{
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (View vue : Appli.vues(activite, View.class))
		{
			if (vue.getParent() instanceof Spinner)
			{
				continue;   // the combo's own row view
			}
			// Button and EditText are TextView subclasses, so they are tested before TextView or
			// they would print as labels.
			if (vue instanceof Button)
			{
				System.out.println("  button: " + ((Button) vue).getText());
			}
			else if (vue instanceof EditText)
			{
				System.out.println("  edit: \"" + ((EditText) vue).getText() + "\" (hint: " + ((EditText) vue).getHint() + ")");
			}
			else if (vue instanceof TextView)
			{
				System.out.println("  label: " + ((TextView) vue).getText());
			}
			else if (vue instanceof Spinner)
			{
				System.out.println("  combo: " + ((Spinner) vue).getCount() + " rows, selected: " + ((Spinner) vue).getSelectedItem());
			}
			else if (vue instanceof ProgressBar)
			{
				System.out.println("  gauge: " + ((ProgressBar) vue).getProgress());
			}
		}
	}
}
