// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): JSONVersVariant, through org.json. A text
// that is not a JSON object or array is an error.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		String s = json.getString().trim();
		try
		{
			if (s.startsWith("{") || s.startsWith("["))
			{
				return new WDVariant(convertir(new JSONTokener(s).nextValue()));
			}
		}
		catch (JSONException e)
		{
			// reported below
		}
		throw new WDException("Texte JSON invalide : " + s);
	}

	private static Object convertir(Object json) throws JSONException
	{
		if (json instanceof JSONObject)
		{
			JSONObject objet = (JSONObject) json;
			Map<String, WDObjet> membres = new LinkedHashMap<>();
			for (Iterator<String> noms = objet.keys(); noms.hasNext();)
			{
				String nom = noms.next();
				membres.put(nom, new WDVariant(convertir(objet.get(nom))));
			}
			return membres;
		}
		if (json instanceof JSONArray)
		{
			JSONArray tableau = (JSONArray) json;
			List<WDObjet> elements = new ArrayList<>();
			for (int i = 0; i < tableau.length(); i++)
			{
				elements.add(new WDVariant(convertir(tableau.get(i))));
			}
			return elements;
		}
		return json == JSONObject.NULL ? null : json;
	}
}
