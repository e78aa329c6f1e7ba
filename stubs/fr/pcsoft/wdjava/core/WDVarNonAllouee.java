// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the value of a global not yet allocated.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();
}
