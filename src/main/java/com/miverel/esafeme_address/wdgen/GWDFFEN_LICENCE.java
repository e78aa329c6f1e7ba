package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_LICENCE, opened by FEN_LOGIN with the full phone number as its parameter.
 */
public class GWDFFEN_LICENCE extends WDFenetre
{
	 public WDObjet vWD_sFullPhone=WDVarNonAllouee.ref;


	/**
	 * Keeps the phone number passed by FEN_LOGIN as a window global.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p);
		vWD_sFullPhone=new WDChaineU();
		vWD_sFullPhone.setValeur(WDParametre.traiterParametre(p[0], 1, false, 16));
		super.ajouterVariableGlobale("sFullPhone", vWD_sFullPhone); 
	}


	/**
	 * Initialisation de l'objet
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_LICENCE");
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
	 * mWD_FEN_LICENCE instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_LICENCE;
		}


	}	

}
