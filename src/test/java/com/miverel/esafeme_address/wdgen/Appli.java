package com.miverel.esafeme_address.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.application.WDLanceurActivite;
import webservices.WS_OutDoor;

/** Test helper: runs the app as the PRO app and a user would, and reads what it shows. */
final class Appli
{
	static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** Gives the phone an IMEI ("" for none) and the app the permission to read it. */
	static void imei(String imei)
	{
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app().getSystemService(TelephonyManager.class)).setImei(imei.isEmpty() ? null : imei);
	}

	/** Starts the manifest's launcher activity, with an extra when started by the PRO app. */
	static Activity lancer(boolean parLePro)
	{
		WS_OutDoor.journal.clear();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		if (parLePro)
		{
			intent.putExtra("origin", "eSafeMe-PRO");
		}
		return suivre(Robolectric.buildActivity(WDLanceurActivite.class, intent).setup().get());
	}

	/** Creates each activity started since, as Android would; returns the last one. */
	@SuppressWarnings("unchecked")
	static Activity suivre(Activity activite)
	{
		for (Intent suivante; (suivante = shadowOf(app()).getNextStartedActivity()) != null;)
		{
			try
			{
				activite = Robolectric.buildActivity((Class<Activity>) Class.forName(suivante.getComponent().getClassName()), suivante).setup().get();
			}
			catch (ClassNotFoundException e)
			{
				throw new AssertionError(e);
			}
		}
		return activite;
	}

	static String info()
	{
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		return dialogue == null ? null : shadowOf(dialogue).getMessage().toString();
	}

	static void cliquer(View vue)
	{
		vue.performClick();
		ShadowLooper.idleMainLooper();
	}

	static <T extends View> List<T> vues(View racine, Class<T> type)
	{
		List<T> trouvees = new ArrayList<>();
		if (type.isInstance(racine))
		{
			trouvees.add(type.cast(racine));
		}
		if (racine instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) racine).getChildCount(); i++)
			{
				trouvees.addAll(vues(((ViewGroup) racine).getChildAt(i), type));
			}
		}
		return trouvees;
	}

	static <T extends View> List<T> vues(Activity activite, Class<T> type)
	{
		return vues(activite.findViewById(android.R.id.content), type);
	}

	/** Runs action on a phone whose clock is an hour fast, so the server refuses its registration key. */
	static void horlogeFausse(Runnable action)
	{
		WDAPIDate.ms_decalageHorloge = 3600000;
		try
		{
			action.run();
		}
		finally
		{
			WDAPIDate.ms_decalageHorloge = 0;
		}
	}
}
