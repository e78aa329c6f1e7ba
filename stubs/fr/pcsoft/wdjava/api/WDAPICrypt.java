// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): Crypte. The code only calls it with an empty
// password, which leaves nothing to encrypt with: the stand-in encodes the bytes in Base64 so
// that they travel as text.
package fr.pcsoft.wdjava.api;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt
{
	public static WDObjet crypte(WDObjet source, String motDePasse, int compression, boolean encodage)
	{
		return new WDChaineU(Base64.encodeToString(WDBuffer.octets(source.getValeur()), Base64.NO_WRAP));
	}
}
