/*
 * Calls the global procedures of GWDCPCOL_ProceduresGlobales directly, after demarrer has started
 * the app as the PRO app with a chosen licence so FEN_LOGIN is open. Results are checked three
 * ways: the WS_OutDoor journal of web-service calls, the data files tlevel1 to tlevel3 and tdivers
 * read back through valeurs and rubrique, and toasts or broadcast intents. Tests that need stored
 * data call fWD_baseDeTest first, and the recovery tests open FEN_REFRESH because those procedures
 * move its gauges.
 */
package com.miverel.esafeme_address.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import webservices.WS_OutDoor;

/** The global procedures, run by a caller in the app once it has started (FEN_LOGIN open). */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
	private static final GWDPeSafeMe_ADDRESS PROJET = GWDPeSafeMe_ADDRESS.ms_Project;

	private static Activity demarrer(String licence)
	{
		// LICENSE is written to the WDParametres store before launch, so procedures that read the
		// licence see it; commit makes the write synchronous.
		Appli.app().getSharedPreferences("WDParametres", Context.MODE_PRIVATE).edit().putString("LICENSE", licence).commit();
		Appli.imei("");
		Activity login = Appli.lancer(true);
		WS_OutDoor.journal.clear();
		return login;
	}

	/** The values of an item over a file's records, in the order of a key. */
	private static List<String> valeurs(String fichier, String cle, String rubrique)
	{
		List<String> valeurs = new ArrayList<>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(cle), true);
		while (parcours.testParcours())
		{
			// Each testParcours call moves to the next record, so the item read here belongs to
			// the record just reached.
			valeurs.add(rubrique(fichier, rubrique).getString());
		}
		return valeurs;
	}

	private static WDObjet rubrique(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	private static WDObjet appeler(String commande, WDObjet parametres)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new WDChaineU(commande), parametres);
	}

	@Test
	public void sendWsOutdoorSendsEachCommandWithItsParameters()
	{
		demarrer("MA42");
		WDObjet p = new WDVariant();
		// sIMEI and sImei hold different IMEIs so the expected journal shows which member each
		// command reads: DEVICE_GetServer sends the one ending 001, DEVICE_GetLicence the one
		// ending 002.
		String[][] membres = { { "sNumTel", "0033611111111" }, { "sSerial", "MA42" }, { "sOrigin", "ADDRESS" }, { "sSMS", "1234" },
				{ "sIMEI", "350000000000001" }, { "sImei", "350000000000002" }, { "sLicence", "ADDRESS" }, { "nLevel", "2" }, { "nId", "1" } };
		for (String[] m : membres)
		{
			p.get(m[0]).setValeur(m[1]);
		}
		for (String commande : new String[] { "APPS_CheckEnregistrement", "APPS_Enregistrement", "APPS_EnregistrementParSMS", "DEVICE_GetServer",
				"DEVICE_GetLicence", "ADDRESS_GetInfoLevel", "ADDRESS_GetAllAddresses" })
		{
			appeler(commande, p);
		}
		// the first call is refused for want of a token, registers, and is made again
		List<String> appels = new ArrayList<>();
		// skip(1) drops the first APPS_CheckEnregistrement, refused for lack of a token, and the
		// filter drops the GEN_Register it triggers; the rest lose their 2.service.example prefix.
		WS_OutDoor.journal.stream().skip(1).filter(appel -> !appel.contains("GEN_Register")).forEach(appel -> appels.add(appel.substring("2.service.example ".length())));
		assertEquals(Arrays.asList("APPS_CheckEnregistrement 0033611111111", "APPS_Enregistrement MA42 0033611111111 ADDRESS",
				"APPS_EnregistrementParSMS 0033611111111 ADDRESS 1234", "DEVICE_GetServer 350000000000001",
				"DEVICE_GetLicence 350000000000002 MA42 ADDRESS", "ADDRESS_GetInfoLevel MA42", "ADDRESS_GetAllAddresses MA42 2 1"), appels);
	}

	@Test
	public void staleTokenRegistersAndRepeatsTheCallOnce()
	{
		demarrer("MA42");
		// A stale token makes the first call fail, so the procedure must register, replace gsJeton
		// and repeat the call exactly once.
		GWDPeSafeMe_ADDRESS.vWD_gsJeton.setValeur("stale");
		WDObjet p = new WDVariant();
		p.get("sSerial").setValeur("MA42");
		assertTrue(appeler("ADDRESS_GetInfoLevel", p).getString().contains("\"Status\":\"OK\""));
		assertEquals(Arrays.asList("2.service.example ADDRESS_GetInfoLevel MA42", "2.service.example GEN_Register ", "2.service.example ADDRESS_GetInfoLevel MA42"),
				WS_OutDoor.journal);
		assertNotEquals("stale", GWDPeSafeMe_ADDRESS.vWD_gsJeton.getString());
	}

	@Test
	public void baseDeTestFillsTheThreeLevels()
	{
		GWDCPCOL_ProceduresGlobales.fWD_baseDeTest();
		// 97 level-1 records, 5 level-2 records under each (485) and 5 level-3 records under each
		// of those (2425).
		assertEquals(97, valeurs("tlevel1", "idlevel1", "textlevel1").size());
		assertEquals("00097", valeurs("tlevel1", "idlevel1", "textlevel1").get(96));
		List<String> niveau2 = valeurs("tlevel2", "idlevel2", "textlevel2");
		assertEquals(485, niveau2.size());
		// Level-2 records follow their parent: index 7 is the eighth, the third child of level 1
		// number 2, hence 00002 -- 00003 and the idlevel1 of 2 checked below.
		assertEquals("00002 -- 00003", niveau2.get(7));
		List<String> niveau3 = valeurs("tlevel3", "idlevel3", "textlevel3");
		assertEquals(2425, niveau3.size());
		// The last of the 2425 level-3 records is the fifth child of the fifth child of level 1
		// number 97.
		assertEquals("00097 -- 00005 -- 00005", niveau3.get(2424));
		assertEquals("2", valeurs("tlevel2", "idlevel2", "idlevel1").get(7));
		assertEquals(Arrays.asList("19700101010100000"), valeurs("tdivers", "datemaj", "datemaj"));
		assertEquals("7", rubrique("tdivers", "nbrjourmaj").getString());
	}

	@Test
	public void checkLevelComparesTheServerDate()
	{
		demarrer("MA42");
		GWDCPCOL_ProceduresGlobales.fWD_baseDeTest();
		// baseDeTest leaves datemaj at 19700101010100000, older than the server's date, so
		// checkLevel reports an update and stores the level counts 2, 3, 5 and a day count of 3.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_checkLevel().getBoolean());
		assertEquals(Arrays.asList(2, 3, 5), Arrays.asList(GWDPeSafeMe_ADDRESS.vWD_gnNbrLevel1.getInt(), GWDPeSafeMe_ADDRESS.vWD_gnNbrLevel2.getInt(),
				GWDPeSafeMe_ADDRESS.vWD_gnNbrLevel3.getInt()));
		assertEquals(Arrays.asList("3"), valeurs("tdivers", "datemaj", "nbrjourmaj"));

		// A datemaj later than the server's makes checkLevel return false, and it then records
		// today's date in datelasscrutation.
		rubrique("tdivers", "datemaj").setValeur("20261201080000000");
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_checkLevel().getBoolean());
		assertEquals(Arrays.asList(WDAPIDate.dateSys().getString()), valeurs("tdivers", "datemaj", "datelasscrutation"));

		Appli.app().getSharedPreferences("WDParametres", Context.MODE_PRIVATE).edit().putString("LICENSE", "MA99").commit();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_checkLevel().getBoolean());
		assertEquals("Unknown licence", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recoveryFillsTheLevelsAndMovesTheGauges()
	{
		Activity login = demarrer("MA42");
		// FEN_REFRESH is opened as a child window and its activity created, because the recovery
		// procedures move its gauges.
		WDAPIFenetre.ouvreFille(PROJET.mWD_FEN_REFRESH);
		Activity refresh = Appli.suivre(login);
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recoveryLevel1().getBoolean());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recoveryLevel2().getBoolean());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recoveryLevel3().getBoolean());
		assertEquals(Arrays.asList("Paris", "Lyon"), valeurs("tlevel1", "idlevel1", "textlevel1"));
		// Level-2 and level-3 records carry their parent's id, so these lists show the hierarchy:
		// two streets under Paris, one under Lyon.
		assertEquals(Arrays.asList("1", "1", "2"), valeurs("tlevel2", "idlevel2", "idlevel1"));
		assertEquals(Arrays.asList("Rue de Rivoli", "Rue du Bac", "Rue Merciere"), valeurs("tlevel2", "idlevel2", "textlevel2"));
		assertEquals(Arrays.asList("1", "1", "2", "3", "3"), valeurs("tlevel3", "idlevel3", "idlevel2"));
		assertEquals("9 Rue Merciere", valeurs("tlevel3", "idlevel3", "textlevel3").get(4));
		List<ProgressBar> jauges = Appli.vues(refresh, ProgressBar.class);
		// The progress bars, taken in view order, end at 1, 2 and 3.
		assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(jauges.get(0).getProgress(), jauges.get(1).getProgress(), jauges.get(2).getProgress()));

		Appli.app().getSharedPreferences("WDParametres", Context.MODE_PRIVATE).edit().putString("LICENSE", "MA99").commit();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_recoveryLevel2().getBoolean());
		assertEquals("Unknown licence", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recoveryNeedsRefreshOpen()
	{
		demarrer("MA42");
		try
		{
			// getFEN_REFRESH throws WDException when the window is not open; recoveryLevel1 must
			// then return false instead of throwing.
			PROJET.getFEN_REFRESH();
			fail();
		}
		catch (WDException e)
		{
			// FEN_REFRESH is closed
		}
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_recoveryLevel1().getBoolean());
	}

	@Test
	public void getLicenceStoresTheDefaultServerAndIsRefused()
	{
		demarrer("MA42");
		try
		{
			// With no tdivers record, getLicence fails in hModifie, which needs a current record,
			// so it throws rather than returning false.
			GWDCPCOL_ProceduresGlobales.fWD_getLicence();
			fail("hModifie with no tdivers record");
		}
		catch (WDException e)
		{
			// no current record
		}
		GWDCPCOL_ProceduresGlobales.fWD_baseDeTest();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_getLicence().getBoolean());
		assertEquals(Arrays.asList("addresses-server.example"), valeurs("tdivers", "datemaj", "adrserver"));
		assertEquals("Unknown handset at Examplesoft.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addressIsBroadcastToPro()
	{
		// Before the app has been launched in this test nothing is broadcast; after launch the
		// intent carries the PRO action and the address as extra.
		assertFalse(GWDCPCOL_ProceduresGlobales.SetDataToeSafeMePRO("some address"));
		demarrer("MA42");
		assertTrue(GWDCPCOL_ProceduresGlobales.SetDataToeSafeMePRO("some address"));
		List<Intent> diffusions = shadowOf(Appli.app()).getBroadcastIntents();
		Intent diffusion = diffusions.get(diffusions.size() - 1);
		assertEquals("com.miverel.esafemepro.ADDRESS", diffusion.getAction());
		assertEquals("some address", diffusion.getStringExtra("address"));
	}
}
