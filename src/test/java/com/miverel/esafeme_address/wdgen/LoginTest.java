/*
 * Exercises FEN_LOGIN under a French locale, where France is the preselected country. Each test
 * types a number into the first edit field, presses the first button and follows whatever activity
 * was started. It then checks the WS_OutDoor journal, the latest toast or dialog, and the phone
 * number handed to the next window. The expected results show that each test number leads to its
 * own server outcome.
 */
package com.miverel.esafeme_address.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import webservices.WS_OutDoor;

/** FEN_LOGIN on a French phone: France is preselected, so the numbers get the 0033 prefix. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class LoginTest
{
	private static final String CONNEXION = "Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible";
	private Activity login;

	@Before
	public void ouvrirLogin()
	{
		Appli.imei("");
		login = Appli.lancer(true);
		// lancer already clears the journal before starting; clearing again drops anything logged
		// during start-up, so journal indexes in the tests count from the login step.
		WS_OutDoor.journal.clear();
	}

	/** Types the number and presses NEXT; returns the activity then on top. */
	private Activity suivant(String numero)
	{
		Appli.vues(login, EditText.class).get(0).setText(numero);
		Appli.cliquer(Appli.vues(login, Button.class).get(0));
		// suivre returns login itself when no activity was started, which is how tests check that
		// a refused number keeps FEN_LOGIN on top.
		return Appli.suivre(login);
	}

	@Test
	public void emptyNumberIsRefusedBeforeAnyCall()
	{
		assertEquals(login, suivant(""));
		assertEquals("Numéro de téléphone invalide", ShadowToast.getTextOfLatestToast());
		assertTrue(Appli.vues(login, EditText.class).get(0).isFocused());
		assertTrue(WS_OutDoor.journal.isEmpty());
	}

	@Test
	public void methodZeroOpensLicenceWithTheNormalisedNumber()
	{
		// Spaces, dots and dashes are stripped and the leading 0 becomes 0033: 06 11.11-11 11
		// gives 0611111111, then 0033611111111.
		Activity licence = suivant("06 11.11-11 11");
		assertEquals("2.service.example APPS_CheckEnregistrement 0033611111111", WS_OutDoor.journal.get(0));
		assertTrue(licence instanceof GWDFFEN_LICENCE.WDActiviteFenetre);
		assertEquals("0033611111111", GWDPeSafeMe_ADDRESS.ms_Project.getFEN_LICENCE().vWD_sFullPhone.getString());
		assertEquals("Vérification du numéro...", licence.getTitle().toString());
		// the client now points at the server the reply named
		GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new fr.pcsoft.wdjava.core.types.WDChaineU("DEVICE_GetLicence"), new fr.pcsoft.wdjava.core.types.WDVariant());
		assertTrue(WS_OutDoor.journal.get(WS_OutDoor.journal.size() - 1).startsWith("a.service.example DEVICE_GetLicence"));
	}

	@Test
	public void methodOneAsksForAnSms()
	{
		Activity sms = suivant("0622222222");
		// The command ends with a space because its last value, the SMS code, is still empty at
		// this step.
		assertEquals("a.service.example APPS_EnregistrementParSMS 0033622222222 ADDRESS ", WS_OutDoor.journal.get(WS_OutDoor.journal.size() - 1));
		assertTrue(sms instanceof GWDFFEN_SMSCODE.WDActiviteFenetre);
		assertEquals("0033622222222", GWDPeSafeMe_ADDRESS.ms_Project.getFEN_SMSCODE().vWD_sFullPhone.getString());

		assertEquals(login, suivant("0633333333"));
		assertEquals("SMS could not be sent", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherRepliesLeadWhereTheCodeSays()
	{
		suivant("0644444444");
		assertEquals("Echec d'authentification", Appli.info());
		assertTrue(suivant("0655555555") instanceof GWDFFEN_LICENCE.WDActiviteFenetre);
		assertEquals(login, suivant("0677777777"));
		assertEquals("Unknown phone number", ShadowToast.getTextOfLatestToast());
		assertEquals(login, suivant("0666666666"));
		assertEquals(CONNEXION, Appli.info());
	}

	@Test
	public void tokenStillInvalidAfterRegistrationIsShownAfterOneRetry()
	{
		// With the clock an hour fast the token stays invalid, so the journal shows one
		// registration and one retry before the toast.
		Appli.horlogeFausse(() -> assertEquals(login, suivant("0611111111")));
		assertEquals(Arrays.asList("2.service.example APPS_CheckEnregistrement 0033611111111", "2.service.example GEN_Register ",
				"2.service.example APPS_CheckEnregistrement 0033611111111"), WS_OutDoor.journal);
		assertEquals("Invalid Token", ShadowToast.getTextOfLatestToast());
	}
}
