// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): an ANSI string, kept as Java text.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU
{
}
