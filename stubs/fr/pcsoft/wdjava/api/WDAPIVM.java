// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): running events and ending the program.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIVM
{
	/** Event number of a row selection. */
	private static final int TRT_SELECTION = 33;

	/** Thrown by finProgramme to stop the running code; caught where an event starts. */
	public static class FinProgramme extends Error
	{
		FinProgramme()
		{
			super("FinProgramme");
		}
	}

	/** Runs the code of an event: a finProgramme inside it stops it there. */
	public static void executer(Runnable code)
	{
		try
		{
			code.run();
		}
		catch (FinProgramme fin)
		{
			// the program has ended
		}
	}

	public static void executeTraitement(WDCombo combo, int traitement)
	{
		if (traitement == TRT_SELECTION)
		{
			combo.selectionLigne();
		}
	}

	/**
	 * Shows the message (first parameter) when there is one, closes every activity once the
	 * dialog on screen is dismissed (at once when there is none), and stops the calling code.
	 */
	public static void finProgramme(WDObjet... parametres)
	{
		String message = parametres[0].getString();
		if (!message.isEmpty())
		{
			WDAPIDialogue.info(message);
		}
		AlertDialog dialogue = WDAPIDialogue.ms_dernier;
		if (dialogue != null && dialogue.isShowing())
		{
			dialogue.setOnDismissListener(d -> WDApplication.getInstance().fermerActivites());
		}
		else
		{
			WDApplication.getInstance().fermerActivites();
		}
		throw new FinProgramme();
	}
}
