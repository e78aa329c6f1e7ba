// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): string functions; positions count from 1.
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDAPIChaine
{
	public static WDObjet chaineCommencePar(WDObjet chaine, WDObjet debut)
	{
		return new WDBooleen(chaine.getString().startsWith(debut.getString()));
	}

	public static WDObjet chaineFinitPar(WDObjet chaine, WDObjet fin)
	{
		return new WDBooleen(chaine.getString().endsWith(fin.getString()));
	}

	/** The rang-th part between separators; "" past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		String[] parties = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		// Past the last part this stub returns an empty string, whereas the WLangage function
		// ExtraitChaine returns the EOT constant.
		return new WDChaineU(rang <= parties.length ? parties[rang - 1] : "");
	}

	public static WDObjet gauche(WDObjet chaine, int longueur)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.min(longueur, s.length())));
	}

	public static WDObjet milieu(WDObjet chaine, int debut, int longueur)
	{
		String s = chaine.getString();
		int d = Math.min(debut - 1, s.length());
		return new WDChaineU(s.substring(d, Math.min(d + longueur, s.length())));
	}

	public static WDObjet milieu(WDObjet chaine, int debut)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(Math.min(debut - 1, s.length())));
	}

	/** Position of the first occurrence, or 0. */
	public static WDObjet position(WDObjet chaine, WDObjet cherche)
	{
		return new WDEntier4(chaine.getString().indexOf(cherche.getString()) + 1);
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau)
	{
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	public static WDObjet val(WDObjet chaine)
	{
		return new WDVariant(WDObjet.nombre(chaine.getValeur()));
	}
}
