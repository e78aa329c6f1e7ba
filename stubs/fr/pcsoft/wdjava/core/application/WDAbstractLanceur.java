// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a project's launcher, run by WDLanceurActivite.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
