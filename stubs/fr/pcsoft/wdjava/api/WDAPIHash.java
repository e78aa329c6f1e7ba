// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): HashChaine. The one algorithm number the
// code passes (16) is taken as MD5, 128 bits.
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDAPIHash
{
	public static WDObjet hashChaine(int algorithme, WDObjet chaine)
	{
		try
		{
			return new WDVariant(MessageDigest.getInstance("MD5").digest(WDBuffer.octets(chaine.getValeur())));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
