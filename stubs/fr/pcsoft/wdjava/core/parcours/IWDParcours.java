// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a FOR EACH loop in progress.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	void finParcours();

	WDObjet getVariableParcours();
}
