// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a buffer of bytes.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	public WDBuffer()
	{
		valeur = new byte[0];
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = octets(v);
	}

	/** The bytes of a value: a buffer's own, or a text's in UTF-8. */
	public static byte[] octets(Object v)
	{
		return v instanceof byte[] ? (byte[]) v : texte(v).getBytes(StandardCharsets.UTF_8);
	}
}
