// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the declared web services and their clients.
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

public class WDWSManager
{
	private static final Map<String, WDWSClient> ms_clients = new HashMap<>();

	public static void declarerWebService(String nom, String wsdl)
	{
		ms_clients.put(nom, new WDWSClient(nom));
	}

	public static WDWSClient getClientWS(String nom, String port)
	{
		return ms_clients.get(nom);
	}
}
