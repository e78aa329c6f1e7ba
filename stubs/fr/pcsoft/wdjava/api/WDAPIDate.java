// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): date functions. Dates are texts
// "AAAAMMJJ", times "HHMMSSmmm", durations "[-]JJJJJJJHHMMSSCC" as DateHeureDifference gives them.
package fr.pcsoft.wdjava.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDate
{
	private static final String FORMAT = "yyyyMMddHHmmssSSS";
	/** How far the phone's clock is from the true time, in ms: 0 unless a test sets a phone wrong. */
	public static long ms_decalageHorloge = 0;

	public static WDObjet dateSys()
	{
		return new WDChaineU(maintenant().substring(0, 8));
	}

	public static WDObjet heureSys()
	{
		return new WDChaineU(maintenant().substring(8));
	}

	public static WDObjet DateHeureLocaleVersUTC(WDObjet dateHeure)
	{
		return new WDChaineU(format(TimeZone.getTimeZone("UTC")).format(new Date(lire(dateHeure, TimeZone.getDefault()))));
	}

	/** The duration from debut to fin. */
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin)
	{
		TimeZone utc = TimeZone.getTimeZone("UTC");
		long cs = (lire(fin, utc) - lire(debut, utc)) / 10;
		long a = Math.abs(cs);
		return new WDChaineU(String.format("%s%07d%02d%02d%02d%02d", cs < 0 ? "-" : "", a / 8640000, a / 360000 % 24, a / 6000 % 60, a / 100 % 60, a % 100));
	}

	/** Reads a duration in the format DateHeureDifference gives, the only one the code passes. */
	public static WDObjet chaineVersDuree(String duree, WDEntier4 format)
	{
		boolean negative = duree.startsWith("-");
		String s = negative ? duree.substring(1) : duree;
		int n = s.length();
		long cs = Long.parseLong(s.substring(0, n - 8)) * 8640000 + Long.parseLong(s.substring(n - 8, n - 6)) * 360000
				+ Long.parseLong(s.substring(n - 6, n - 4)) * 6000 + Long.parseLong(s.substring(n - 4, n - 2)) * 100 + Long.parseLong(s.substring(n - 2));
		WDObjet resultat = new WDDuree();
		resultat.setValeur(Long.toString((negative ? -cs : cs) * 10));
		return resultat;
	}

	/** The phone's local date and time now, in FORMAT. */
	private static String maintenant()
	{
		return format(TimeZone.getDefault()).format(new Date(System.currentTimeMillis() + ms_decalageHorloge));
	}

	private static SimpleDateFormat format(TimeZone zone)
	{
		SimpleDateFormat f = new SimpleDateFormat(FORMAT);
		f.setTimeZone(zone);
		f.setLenient(false);
		return f;
	}

	/** Milliseconds of a date or date-time text; missing parts count as zero. */
	private static long lire(WDObjet dateHeure, TimeZone zone)
	{
		String s = (dateHeure.getString() + "00000000000000000").substring(0, FORMAT.length());
		try
		{
			return format(zone).parse(s).getTime();
		}
		catch (ParseException e)
		{
			throw new WDException("Date invalide : " + dateHeure.getString());
		}
	}
}
