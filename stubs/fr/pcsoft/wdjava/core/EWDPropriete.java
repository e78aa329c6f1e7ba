// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the properties the generated code reads or sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_ADRESSE, PROP_EXISTE, PROP_ENSECONDES, PROP_PARTIEDATE, PROP_PARTIEHEURE, PROP_OCCURRENCE
}
