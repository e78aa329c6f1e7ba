/*
 * Declares window FEN_REFRESH, its three gauge controls and the Android activity that displays it.
 * creerChamps builds the gauge objects, and initialiserObjet then initialises each one and
 * registers it under its name, so creerChamps has to run first or the fields are still null. Each
 * gauge is an inner class whose initialiserObjet attaches it to the enclosing window instance. The
 * activity finds the window through the project-wide ms_Project field.
 */
package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

/**
 * Window FEN_REFRESH. Its gauges JAUGE_LEVEL1 to JAUGE_LEVEL3 follow the recovery of the three
 * address levels.
 */
public class GWDFFEN_REFRESH extends WDFenetre
{
	public GWDJAUGE_LEVEL1 mWD_JAUGE_LEVEL1;
	public GWDJAUGE_LEVEL2 mWD_JAUGE_LEVEL2;
	public GWDJAUGE_LEVEL3 mWD_JAUGE_LEVEL3;


	@Override
	protected void creerChamps()
	{
		mWD_JAUGE_LEVEL1=new GWDJAUGE_LEVEL1();
		mWD_JAUGE_LEVEL2=new GWDJAUGE_LEVEL2();
		mWD_JAUGE_LEVEL3=new GWDJAUGE_LEVEL3();
	}


	/**
	 * Initialisation de l'objet
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_REFRESH");
		super.setTailleInitiale(240, 320);
		activerEcoute();
		// Each gauge is initialised, which sets its name and window, before ajouter registers it;
		// the window's own terminerInitialisation comes only after all three are added.
		mWD_JAUGE_LEVEL1.initialiserObjet();
		super.ajouter("JAUGE_LEVEL1", mWD_JAUGE_LEVEL1);
		mWD_JAUGE_LEVEL2.initialiserObjet();
		super.ajouter("JAUGE_LEVEL2", mWD_JAUGE_LEVEL2);
		mWD_JAUGE_LEVEL3.initialiserObjet();
		super.ajouter("JAUGE_LEVEL3", mWD_JAUGE_LEVEL3);
		super.terminerInitialisation();
	}


	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN ORANGE#WM";
	}


	/**
	 * Android activity for this window. It resolves the window through the project's single
	 * mWD_FEN_REFRESH instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_REFRESH;
		}


	}	

	class GWDJAUGE_LEVEL1 extends WDJauge
	{

		/**
		 * Initialisation de l'objet
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// GWDFFEN_REFRESH.this needs an enclosing instance, which is why these gauge classes
			// are not static: a gauge can only be built by a FEN_REFRESH object.
			super.setFenetre(GWDFFEN_REFRESH.this.getWDFenetreThis());
			super.setNom("JAUGE_LEVEL1");
			activerEcoute();
			super.terminerInitialisation();
		}


	}

	class GWDJAUGE_LEVEL2 extends WDJauge
	{

		/**
		 * Initialisation de l'objet
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_REFRESH.this.getWDFenetreThis());
			super.setNom("JAUGE_LEVEL2");
			activerEcoute();
			super.terminerInitialisation();
		}


	}

	class GWDJAUGE_LEVEL3 extends WDJauge
	{

		/**
		 * Initialisation de l'objet
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_REFRESH.this.getWDFenetreThis());
			super.setNom("JAUGE_LEVEL3");
			activerEcoute();
			super.terminerInitialisation();
		}


	}

}
