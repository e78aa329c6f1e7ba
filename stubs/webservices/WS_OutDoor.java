// Replacement of the WS_OutDoor web service (stubs/), called in process by the stand-in client.
// It works on ws_outdoor.json beside it: the servers it answers on, devices, phone numbers and
// address trees per licence serial; the tokens it hands out are kept in memory. GEN_Register
// checks the registration key of the current UTC ten minutes. DEVICE_GetLicence is a licence
// check and never answers "Yes". The phone login methods (APPS_*) are a sign-in service: a plain
// stand-in that answers from the data file by the number given.
package webservices;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WS_OutDoor
{
	/** Each call received, as "host method param...", the token left out, like an access log. */
	public static final List<String> journal = new ArrayList<>();
	private static final Set<String> ms_jetons = new HashSet<>();
	private static final String INVALID_KEY = "ERROR : Invalid Key";

	public static String invoquer(String adresse, String methode, String[] p) throws IOException, JSONException, GeneralSecurityException
	{
		JSONObject donnees = donnees();
		String hote = adresse.replaceFirst("^[a-z]+://", "").replaceFirst("/.*", "");
		boolean jeton = !methode.equals("GEN_Register");
		journal.add(hote + " " + methode + " " + String.join(" ", jeton ? Arrays.copyOfRange(p, 1, p.length) : new String[0]));
		JSONArray serveurs = donnees.getJSONArray("serveurs");
		boolean servi = false;
		for (int i = 0; i < serveurs.length(); i++)
		{
			servi |= serveurs.getString(i).equals(hote);
		}
		if (!servi)
		{
			return "";   // no server answers at that address
		}
		if (!jeton)
		{
			return cleValide(p[0]) ? nouveauJeton() : INVALID_KEY;
		}
		if (!ms_jetons.contains(p[0]))
		{
			return methode.startsWith("DEVICE_") ? INVALID_KEY : "{\"Status\":\"KO\",\"Message\":\"Invalid Token\"}";
		}
		switch (methode)
		{
		case "DEVICE_GetServer":
			return donnees.getJSONObject("appareils").optString(p[1], "ERROR : Unknown device");
		case "DEVICE_GetLicence":
			return "No";
		case "ADDRESS_GetInfoLevel":
			return infoNiveaux(donnees.getJSONObject("licences").optJSONObject(p[1]));
		case "ADDRESS_GetAllAddresses":
			return adresses(donnees.getJSONObject("licences").optJSONObject(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
		default:
			// APPS_CheckEnregistrement (token, number), APPS_EnregistrementParSMS (token, number,
			// origin, SMS), APPS_Enregistrement (token, serial, number, origin)
			Object reponse = donnees.getJSONObject(methode).opt(methode.equals("APPS_Enregistrement") ? p[2] : p[1]);
			return reponse != null ? reponse.toString() : ko("Unknown phone number");
		}
	}

	private static String infoNiveaux(JSONObject licence) throws JSONException
	{
		if (licence == null)
		{
			return ko("Unknown licence");
		}
		JSONArray niveau1 = licence.getJSONArray("arbre");
		int n2 = 0, n3 = 0;
		for (int i = 0; i < niveau1.length(); i++)
		{
			JSONArray niveau2 = niveau1.getJSONObject(i).getJSONArray("sub");
			n2 += niveau2.length();
			for (int j = 0; j < niveau2.length(); j++)
			{
				n3 += niveau2.getJSONObject(j).getJSONArray("sub").length();
			}
		}
		return new JSONObject().put("Status", "OK").put("NbLevel1", niveau1.length()).put("NbLevel2", n2).put("NbLevel3", n3)
				.put("DateHeureMAJ", licence.getString("DateHeureMAJ")).put("NbJoursAutoRefresh", licence.getInt("NbJoursAutoRefresh")).toString();
	}

	/** Level 1: the whole first level; level 2 or 3: the children of node id of the level above. */
	private static String adresses(JSONObject licence, int niveau, int id) throws JSONException
	{
		if (licence == null)
		{
			return ko("Unknown licence");
		}
		List<JSONArray> noeuds = new ArrayList<>();
		noeuds.add(licence.getJSONArray("arbre"));
		for (int n = 1; n < niveau; n++)
		{
			List<JSONArray> enfants = new ArrayList<>();
			for (JSONArray liste : noeuds)
			{
				for (int i = 0; i < liste.length(); i++)
				{
					if (n < niveau - 1 || liste.getJSONObject(i).getInt("id") == id)
					{
						enfants.add(liste.getJSONObject(i).getJSONArray("sub"));
					}
				}
			}
			noeuds = enfants;
		}
		JSONArray addr = new JSONArray();
		for (JSONArray liste : noeuds)
		{
			for (int i = 0; i < liste.length(); i++)
			{
				addr.put(new JSONObject().put("id", liste.getJSONObject(i).getInt("id")).put("text", liste.getJSONObject(i).getString("text")));
			}
		}
		return new JSONObject().put("Status", "OK").put("addr", addr).toString();
	}

	private static String ko(String message)
	{
		return "{\"Status\":\"KO\",\"Message\":\"" + message + "\"}";
	}

	/** The key of the current UTC ten minutes, or of the ten minutes before. */
	private static boolean cleValide(String cle) throws GeneralSecurityException
	{
		long maintenant = System.currentTimeMillis();
		return cle.equals(cle(maintenant)) || cle.equals(cle(maintenant - 600000));
	}

	private static String cle(long instant) throws GeneralSecurityException
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd - HHmm");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		String dix = format.format(new Date(instant));
		String texte = "Bienvenue chez EXAMPLESOFT le " + dix.substring(0, dix.length() - 1) + "0";
		return Base64.encodeToString(MessageDigest.getInstance("MD5").digest(texte.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	private static synchronized String nouveauJeton()
	{
		String jeton = UUID.randomUUID().toString();
		ms_jetons.add(jeton);
		return jeton;
	}

	private static JSONObject donnees() throws IOException, JSONException
	{
		try (InputStream in = WS_OutDoor.class.getResourceAsStream("ws_outdoor.json"))
		{
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
