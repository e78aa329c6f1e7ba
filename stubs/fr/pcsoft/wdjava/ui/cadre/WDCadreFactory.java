// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): control frames. The stand-in draws no
// frames (see WDChamp), so there is no frame object to make.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int a, int b, int c, double d, double e, int f, int g)
	{
		return null;
	}

	public static Object creerCadre_GEN(String image, int[] zones, int[] marges, int a, int b, int c)
	{
		return null;
	}
}
