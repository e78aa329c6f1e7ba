package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_MAIN. No line of the project uses a control of it, so it declares none.
 */
public class GWDFFEN_MAIN extends WDFenetre
{

	/**
	 * Initialisation de l'objet
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_MAIN");
		super.setTailleInitiale(240, 320);
		activerEcoute();
		super.terminerInitialisation();
	}


	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN ORANGE#WM";
	}


	/**
	 * Android activity for this window. It resolves the window through the project's single
	 * mWD_FEN_MAIN instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_MAIN;
		}


	}	

}
