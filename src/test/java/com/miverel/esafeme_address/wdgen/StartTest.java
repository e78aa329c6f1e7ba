/*
 * Checks the path the launcher activity takes at start-up: whether the PRO app launched it,
 * whether the stored REGISTRATION_ID matches the phone's IMEI, and otherwise the DEVICE_GetServer
 * and DEVICE_GetLicence calls, what they save in the WDParametres store and which message or
 * window follows. With no IMEI, from the phone or stored, it opens FEN_LOGIN, whose controls and
 * country combo are checked too.
 */
package com.miverel.esafeme_address.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.WDLanceurActivite;
import webservices.WS_OutDoor;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private static final String NOT_CONFIGURED = "This handset is not configured to use eSafeMe-ADDRESS !";
	private static final String CONNECTION = "Your current connection is too weak to load the data, or the server is temporarily unavailable";

	/**
	 * The preferences store the app reads and writes for IMEI, SERVER, LICENSE and
	 * REGISTRATION_ID.
	 */
	private static SharedPreferences parametres()
	{
		return Appli.app().getSharedPreferences("WDParametres", Context.MODE_PRIVATE);
	}

	@Test
	public void notLaunchedByProShowsMessageAndEnds()
	{
		Appli.imei("350000000000001");
		Activity lanceur = Appli.lancer(false);
		assertTrue(lanceur instanceof WDLanceurActivite);
		assertEquals("This application is a plug in and must be launched by eSafeMe-PRO.", Appli.info());
		// The origin check comes before any IMEI is stored or call made, and the launcher only
		// finishes once the dialog's positive button is pressed.
		assertFalse(parametres().contains("IMEI"));
		assertTrue(WS_OutDoor.journal.isEmpty());
		assertFalse(lanceur.isFinishing());
		Appli.cliquer(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
		assertTrue(lanceur.isFinishing());
	}

	@Test
	public void registeredOpensMainWithoutServer()
	{
		// A REGISTRATION_ID equal to the phone's IMEI is enough to open FEN_MAIN with no server
		// call.
		parametres().edit().putString("REGISTRATION_ID", "350000000000001").commit();
		Appli.imei("350000000000001");
		assertTrue(Appli.lancer(true) instanceof GWDFFEN_MAIN.WDActiviteFenetre);
		assertTrue(WS_OutDoor.journal.isEmpty());
	}

	@Test
	public void knownDeviceRegistersSavesServerAndIsRefusedItsLicence()
	{
		Appli.imei("350000000000001");
		assertTrue(Appli.lancer(true) instanceof WDLanceurActivite);
		// The first call is refused for lack of a token, registers and retries; the reply names
		// a.service.example, so DEVICE_GetLicence goes there with licence MA42 and is refused.
		assertEquals(Arrays.asList("2.service.example DEVICE_GetServer 350000000000001", "2.service.example GEN_Register ",
				"2.service.example DEVICE_GetServer 350000000000001", "a.service.example DEVICE_GetLicence 350000000000001 MA42 ADDRESS"),
				WS_OutDoor.journal);
		assertEquals("a.service.example", parametres().getString("SERVER", null));
		assertEquals("MA42", parametres().getString("LICENSE", null));
		assertEquals("", parametres().getString("REGISTRATION_ID", null));
		assertEquals("350000000000001", parametres().getString("IMEI", null));
		assertEquals(NOT_CONFIGURED, Appli.info());
	}

	@Test
	public void refusedServerRepliesEndWithoutSaving()
	{
		// Preferences persist across the loop's launches, so checking after each case shows that
		// none of these replies saved a server or licence.
		String[][] cas = { { "350000000000009", NOT_CONFIGURED }, { "350000000000002", CONNECTION }, { "350000000000003", CONNECTION } };
		for (String[] c : cas)
		{
			Appli.imei(c[0]);
			Appli.lancer(true);
			assertEquals(c[0], c[1], Appli.info());
			assertFalse(c[0], parametres().contains("SERVER") || parametres().contains("LICENSE"));
		}
		// A stored SERVER replaces the default host; the phone still has the loop's last IMEI, and
		// the journal holds that single failed call.
		parametres().edit().putString("SERVER", "down.service.example").commit();
		Appli.lancer(true);
		assertEquals(Arrays.asList("down.service.example DEVICE_GetServer 350000000000003"), WS_OutDoor.journal);
		assertEquals(CONNECTION, Appli.info());
	}

	@Test
	public void storedImeiIsUsedWhenThePhoneHasNone()
	{
		Appli.imei("");
		parametres().edit().putString("IMEI", "350000000000001").commit();
		Appli.lancer(true);
		assertEquals("2.service.example DEVICE_GetServer 350000000000001", WS_OutDoor.journal.get(0));
	}

	@Test
	public void noImeiOpensLoginWithItsControls()
	{
		Appli.imei("");
		Activity login = Appli.lancer(true);
		assertTrue(login instanceof GWDFFEN_LOGIN.WDActiviteFenetre);
		assertTrue(WS_OutDoor.journal.isEmpty());
		List<TextView> textes = Appli.vues(login, TextView.class);
		assertEquals("Enter your phone number", textes.get(0).getText().toString());
		assertTrue(textes.get(1).getText().toString().startsWith("You must enter your telephone number"));
		assertEquals("Phone number", Appli.vues(login, EditText.class).get(0).getHint().toString());
		assertEquals(1, Appli.vues(login, Spinner.class).size());
		assertEquals("NEXT", Appli.vues(login, Button.class).get(0).getText().toString());
	}

	@Test
	public void countryComboFollowsCountriesJson()
	{
		Appli.imei("");
		Activity login = Appli.lancer(true);
		Spinner combo = Appli.vues(login, Spinner.class).get(0);
		GWDFFEN_LOGIN fenetre = GWDPeSafeMe_ADDRESS.ms_Project.getFEN_LOGIN();
		// The last occurrence of gtabCountries is the -- row, so pays is its index and the combo
		// has one row per occurrence.
		int pays = fenetre.vWD_gtabCountries.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt() - 1;
		assertTrue(pays > 200);
		assertEquals(pays + 1, combo.getCount());
		assertEquals("--", combo.getItemAtPosition(pays));
		// Robolectric's default locale is en-US, so US(+1) is preselected.
		assertEquals("US(+1)", combo.getSelectedItem());
		assertEquals("+1", fenetre.vWD_gsDialingCode.getString());
		// The dialing code drops the dashes (+1-242 gives +1242); with several codes only the
		// first is kept, and the -- row gives an empty code.
		String[][] choix = { { "FR(+33)", "+33" }, { "BS(+1-242)", "+1242" }, { "DO(+1-809 and +1-829 and +1-849)", "+1" }, { "--", "" } };
		for (String[] c : choix)
		{
			int ligne = 0;
			while (!combo.getItemAtPosition(ligne).equals(c[0]))
			{
				ligne++;
			}
			combo.setSelection(ligne);
			ShadowLooper.idleMainLooper();
			assertEquals(c[0], c[1], fenetre.vWD_gsDialingCode.getString());
		}
	}

	@Test
	@Config(qualifiers = "en-rAQ")
	public void countryMissingFromCountriesJsonSelectsTheDashRow()
	{
		Appli.imei("");
		Activity login = Appli.lancer(true);
		// The AQ region is absent from the countries list, so the -- row is selected and the
		// dialing code is empty.
		assertEquals("--", Appli.vues(login, Spinner.class).get(0).getSelectedItem());
		assertEquals("", GWDPeSafeMe_ADDRESS.ms_Project.getFEN_LOGIN().vWD_gsDialingCode.getString());
	}

	@Test
	public void registrationRefusedForAWrongClockEndsAfterOneRetry()
	{
		Appli.imei("350000000000001");
		// horlogeFausse keeps the token refused after registration, so GetServer is retried once
		// and start-up ends on the not-configured message without saving a server.
		Appli.horlogeFausse(() -> Appli.lancer(true));
		assertEquals(Arrays.asList("2.service.example DEVICE_GetServer 350000000000001", "2.service.example GEN_Register ",
				"2.service.example DEVICE_GetServer 350000000000001"), WS_OutDoor.journal);
		assertEquals(NOT_CONFIGURED, Appli.info());
		assertFalse(parametres().contains("SERVER"));
	}
}
