// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the base of every WLanguage value, with the
// conversion, comparison and arithmetic rules that the generated code relies on.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDObjet
{
	private static final Pattern NOMBRE = Pattern.compile("[-+]?\\d+(\\.\\d+)?");

	/** null, String, Number, Boolean, byte[], List of WDObjet (1-based in WLanguage) or Map of members. */
	protected Object valeur;

	public Object getValeur()
	{
		return valeur;
	}

	/** Stores a value, converted to the type of this object. */
	protected void affecter(Object v)
	{
		valeur = v;
	}

	public void setValeur(WDObjet o)
	{
		affecter(o == null ? null : o.getValeur());
	}

	public void setValeur(int i)
	{
		affecter(i);
	}

	public void setValeur(String s)
	{
		affecter(s);
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public int getInt()
	{
		return (int) nombre(getValeur());
	}

	public boolean getBoolean()
	{
		Object v = getValeur();
		return v instanceof Boolean ? (Boolean) v : nombre(v) != 0;
	}

	/** A member; a missing one is a new variant that joins this object once it is given a value. */
	@SuppressWarnings("unchecked")
	public WDObjet get(String membre)
	{
		Object v = getValeur();
		WDObjet m = v instanceof Map ? ((Map<String, WDObjet>) v).get(membre) : null;
		return m != null ? m : new WDVariant(this, membre);
	}

	/** An element, counted from 1. */
	@SuppressWarnings("unchecked")
	public WDObjet get(WDObjet indice)
	{
		Object v = getValeur();
		int i = indice.getInt();
		if (!(v instanceof List) || i < 1 || i > ((List<?>) v).size())
		{
			throw new WDException("Indice " + i + " hors du tableau");
		}
		return ((List<WDObjet>) v).get(i - 1);
	}

	@SuppressWarnings("unchecked")
	public void ajouterMembre(String nom, WDObjet membre)
	{
		Object v = getValeur();
		Map<String, WDObjet> m = v instanceof Map ? (Map<String, WDObjet>) v : new LinkedHashMap<>();
		m.put(nom, membre);
		if (m != v)
		{
			affecter(m);
		}
	}

	public WDObjet getProp(EWDPropriete p)
	{
		Object v = getValeur();
		switch (p)
		{
		case PROP_EXISTE:
			return new WDBooleen(v != null);
		case PROP_OCCURRENCE:
			return new WDEntier4(v instanceof List ? ((List<?>) v).size() : 0);
		default:
			throw new WDException("Propriété " + p + " inconnue pour ce type");
		}
	}

	public boolean opEgal(String s)
	{
		return comparer(getValeur(), s) == 0;
	}

	public boolean opEgal(int i)
	{
		return comparer(getValeur(), i) == 0;
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s);
	}

	public boolean opDiff(int i)
	{
		return !opEgal(i);
	}

	/** Flexible equality: case and surrounding spaces are ignored. */
	public boolean opEgalSouple(String s)
	{
		return getString().trim().equalsIgnoreCase(s.trim());
	}

	public boolean opInf(int i)
	{
		return comparer(getValeur(), i) < 0;
	}

	public boolean opInfEgal(int i)
	{
		return comparer(getValeur(), i) <= 0;
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur()) <= 0;
	}

	public boolean opSup(int i)
	{
		return comparer(getValeur(), i) > 0;
	}

	public WDObjet opPlus(String s)
	{
		return plus(s);
	}

	public WDObjet opPlus(int i)
	{
		return plus(i);
	}

	public WDObjet opPlus(WDObjet o)
	{
		return plus(o.getValeur());
	}

	public WDObjet opMoins(int i)
	{
		return new WDVariant(nombre(getValeur()) - i);
	}

	public void opInc()
	{
		affecter(nombre(getValeur()) + 1);
	}

	/** Two numbers add up; anything else is joined as text. */
	private WDObjet plus(Object autre)
	{
		Object v = getValeur();
		return estNombre(v) && estNombre(autre) ? new WDVariant(nombre(v) + nombre(autre)) : new WDChaineU(texte(v) + texte(autre));
	}

	private static boolean estNombre(Object v)
	{
		return v instanceof Number || v instanceof Boolean;
	}

	/** Numbers compare as numbers (a text against a number is read as a number), texts as texts. */
	public static int comparer(Object a, Object b)
	{
		return estNombre(a) || estNombre(b) ? Double.compare(nombre(a), nombre(b)) : texte(a).compareTo(texte(b));
	}

	public static String texte(Object v)
	{
		if (v == null)
		{
			return "";
		}
		if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite())
		{
			return Long.toString(((Double) v).longValue());
		}
		if (v instanceof Boolean)
		{
			return (Boolean) v ? "1" : "0";
		}
		if (v instanceof byte[])
		{
			return new String((byte[]) v, StandardCharsets.ISO_8859_1);
		}
		return v.toString();
	}

	/** The number a value stands for; a text gives its leading number, or 0. */
	public static double nombre(Object v)
	{
		if (v instanceof Number)
		{
			return ((Number) v).doubleValue();
		}
		if (v instanceof Boolean)
		{
			return (Boolean) v ? 1 : 0;
		}
		Matcher m = NOMBRE.matcher(texte(v).trim());
		return m.lookingAt() ? Double.parseDouble(m.group()) : 0;
	}
}
