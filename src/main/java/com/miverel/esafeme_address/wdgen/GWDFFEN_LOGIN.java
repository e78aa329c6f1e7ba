/*
 * Drives a phone-number sign-in screen. When its globals are declared it reads Countries.json and
 * fills three parallel one-based arrays (country, code, dialing code) plus the country combo, all
 * row for row, and ends with a "--" row. The combo's selection handler copies the matching dialing
 * code into gsDialingCode. The Next button joins that code to the typed number and posts the
 * result to a web service. Depending on the JSON reply it opens a licence window, requests an SMS
 * and opens a code window, or shows the returned message. Field objects are built in creerChamps,
 * configured through the panel and its two cells, and must exist before declarerGlobale fills the
 * combo.
 */
package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Window class whose fields hold both the shared country tables and the single layout panel that
 * owns every visible field.
 */
public class GWDFFEN_LOGIN extends WDFenetre
{
	/**
	 * Sole layout panel. All four fields read or written by the handlers below are reached through
	 * it, so it must be non-null before declarerGlobale runs.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	 /**
	  * One-based arrays kept in step: entry i of gtabCountries, gtabCodes and gtabDialingCodes
	  * describe the same country, and that country is also row i of the combo.
	  */
	 public WDObjet vWD_gtabCountries=WDVarNonAllouee.ref;
	 public WDObjet vWD_gtabCodes=WDVarNonAllouee.ref;
	 public WDObjet vWD_gtabDialingCodes=WDVarNonAllouee.ref;
	 /**
	  * Cleaned dialing code of the row currently chosen in the combo. Only selectionLigne writes
	  * it, and the Next button reads it.
	  */
	 public WDObjet vWD_gsDialingCode=WDVarNonAllouee.ref;
	 /**
	  * One-based combo row to preselect. It ends up as the last entry whose Code equals
	  * getSystemCountry(), or the trailing "--" row if none matches.
	  */
	 public WDObjet vWD_systemCountryIndex=WDVarNonAllouee.ref;
	 /**
	  * Raw text of Countries.json. The parsed form lives in gvCountries.
	  */
	 public WDObjet vWD_countryFile=WDVarNonAllouee.ref;
	 public WDObjet vWD_gvCountries=WDVarNonAllouee.ref;
	 /**
	  * Scratch holders that are reassigned on each loop iteration in declarerGlobale, so they keep
	  * only the values from the last entry.
	  */
	 public WDObjet vWD_Dialing=WDVarNonAllouee.ref;
	 public WDObjet vWD_index=WDVarNonAllouee.ref;


	/**
	 * Registers the window globals, loads and parses Countries.json, and builds the arrays and
	 * combo rows in one pass. It then appends the "--" sentinel row and preselects the system
	 * country's row. The combo is reached through mWD_DISP_SansNom1, so this throws
	 * NullPointerException if creerChamps has not already created the panel.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// Lets the base window register its own globals before this window adds its own.
		super.declarerGlobale(p);
		// The array is grown only by WDAPICollection.ajoute further down, so its length always
		// equals the number of rows appended so far.
		vWD_gtabCountries=new WDTableauSimple(1, new int[]{0},0,16 );
		super.ajouterVariableGlobale("gtabCountries", vWD_gtabCountries); 
		vWD_gtabCodes=new WDTableauSimple(1, new int[]{0},0,16 );
		super.ajouterVariableGlobale("gtabCodes", vWD_gtabCodes); 
		vWD_gtabDialingCodes=new WDTableauSimple(1, new int[]{0},0,16 );
		super.ajouterVariableGlobale("gtabDialingCodes", vWD_gtabDialingCodes); 
		vWD_gsDialingCode=new WDChaineU();
		super.ajouterVariableGlobale("gsDialingCode", vWD_gsDialingCode); 
		vWD_systemCountryIndex=new WDEntier4();
		super.ajouterVariableGlobale("systemCountryIndex", vWD_systemCountryIndex); 
		vWD_countryFile=new WDChaineU();
		// The file is read once, here. Its content then feeds jsonVersVariant on the next step.
		vWD_countryFile.setValeur(((WDAPIFichier.fChargeTexte("Countries.json")))); 
		super.ajouterVariableGlobale("countryFile", vWD_countryFile); 
		vWD_gvCountries=new WDVariant();
		// Each parsed entry is read below by the keys "Dialing", "Code" and "Country".
		vWD_gvCountries.setValeur(((WDAPIVariant.jsonVersVariant((vWD_countryFile))))); 
		super.ajouterVariableGlobale("gvCountries", vWD_gvCountries); 
		{
			// Number of entries in the parsed JSON. With an empty list the loop is skipped and
			// only the "--" row is added, at index 1.
			WDEntier4 countryCount=new WDEntier4(((vWD_gvCountries.getProp(EWDPropriete.PROP_OCCURRENCE))));
			// Starts at 1 because entries, arrays and combo rows are all one-based here.
			WDObjet countryIndex = new WDEntier4(1);
			// Until a country matches, the system country's row is the final "--" row.
			vWD_systemCountryIndex.setValeur(countryCount.opPlus(1));
			// Inclusive bound, so countryCount entries are visited, numbered 1 through
			// countryCount.
			for(;countryIndex.opInfEgal((countryCount));countryIndex.opInc())
			{
				// A new string object each time, so trimming one entry's code never changes the
				// value already appended for a previous entry.
				vWD_Dialing=new WDChaineU();
				vWD_Dialing.setValeur(((((vWD_gvCountries.get((countryIndex)))).get("Dialing")))); 
				super.ajouterVariableGlobale("Dialing", vWD_Dialing); 
				// Entries listing several codes ("x-y and ...") keep only the part before the first dash
				if(((WDAPIChaine.position((vWD_Dialing), (new WDChaineU("and")))).opDiff(0)))
				{
					vWD_index=new WDEntier4();
					// position gives the one-based offset of the first dash, or 0 when there is
					// none.
					vWD_index.setValeur(((WDAPIChaine.position((vWD_Dialing), (new WDChaineU("-"))))));
					super.ajouterVariableGlobale("index", vWD_index); 
					// An entry containing "and" but no dash keeps its whole text here, apart from
					// the dash removal that follows.
					if((((vWD_index)).opSup(0)))
					{
						// Keeps index-1 characters starting at 1, so everything before the dash.
						// For example "+7-6 and +7-7" has its dash at 3 and becomes "+7".
						vWD_Dialing.setValeur(((WDAPIChaine.milieu((vWD_Dialing), 1, ((vWD_index.opMoins(1)).getInt())))));
					}
				}
				// Removes every remaining dash, so "+12-34" becomes "+1234". This cleaned value is
				// what gets stored, and it is what gsDialingCode receives later.
				vWD_Dialing.setValeur(((WDAPIChaine.remplace((vWD_Dialing), (new WDChaineU("-")), (new WDChaineU(""))))));
				// If several entries match the system country, the last one wins. If none match,
				// systemCountryIndex stays on the "--" row.
				if(((((vWD_gvCountries.get((countryIndex)))).get("Code")).opEgal((GWDCPCOL_ProceduresGlobales_Java.getSystemCountry()))))
				{
					// The match is not followed by a break, so later matching entries overwrite
					// this index.
					vWD_systemCountryIndex.setValeur(countryIndex);
				}
				// These three appends and the combo append below run together for every entry,
				// which keeps array index and combo row number identical.
				WDAPICollection.ajoute((vWD_gtabCountries), (((vWD_gvCountries.get((countryIndex)))).get("Country")));
				WDAPICollection.ajoute((vWD_gtabCodes), (((vWD_gvCountries.get((countryIndex)))).get("Code")));
				WDAPICollection.ajoute((vWD_gtabDialingCodes), (vWD_Dialing));
				// The visible row text is Code, then the raw Dialing field in parentheses (dashes
				// and all, unlike the cleaned array value), then a gLien part built from the Code.
				WDAPIListe.listeAjoute((mWD_DISP_SansNom1.mWD_COMBO_Countries), ((((((vWD_gvCountries.get((countryIndex))).get("Code")).opPlus("(")).opPlus(((vWD_gvCountries.get((countryIndex))).get("Dialing"))).opPlus(")")).opPlus((WDAPIDessin.gLien((((vWD_gvCountries.get((countryIndex))).get("Code")).getString()))))).getString()));
			}
		}
		// Sentinel row at index countryCount+1, added to all three arrays and to the combo. Its
		// dialing code is empty.
		WDAPICollection.ajoute((vWD_gtabCountries), (new WDChaineU("--")));
		WDAPICollection.ajoute((vWD_gtabCodes), (new WDChaineU("--")));
		WDAPICollection.ajoute((vWD_gtabDialingCodes), (new WDChaineU("")));
		WDAPIListe.listeAjoute((mWD_DISP_SansNom1.mWD_COMBO_Countries), (((new WDChaineU("--")).opPlus((WDAPIDessin.gLien("--")))).getString()));
		// Selects the row computed above, either a matched country or the "--" sentinel.
		WDAPIListe.listeSelectPlus((mWD_DISP_SansNom1.mWD_COMBO_Countries), new int[]{vWD_systemCountryIndex.getInt()});
		// Calls one of the combo's event handlers directly once the rows and the selection are in
		// place.
		WDAPIVM.executeTraitement((mWD_DISP_SansNom1.mWD_COMBO_Countries), 33);
	}


	/**
	 * Only constructs the panel. The panel's constructor builds the field objects, but they stay
	 * unconfigured until initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_DISP_SansNom1=new GWDDISP_SansNom1();
	}


	/**
	 * Initialisation de l'objet
	 */
	@Override
	public void initialiserObjet()
	{
		// Window identity and layout properties. All are set before the panel is initialised and
		// attached.
		super.setQuid(3367485334846383430L);
		super.setChecksum("818432929");
		super.setNom("FEN_LOGIN");
		super.setType(1);
		super.setBulle((WDChaineMultilangue.getString("","")));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",(WDChaineMultilangue.getString("","")));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Base size in the framework's layout units. isMaximisee below returns true.
		super.setTailleInitiale(240, 300);
		super.setTitre((WDChaineMultilangue.getString("","")));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond((WDChaineMultilangue.getString("","")), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(20933);
		// The window itself registers no listeners; the combo and the button register their own.
		activerEcoute();
		// The panel must be initialised before ajouter attaches it. Its initialisation cascades
		// into both cells and every field.
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		// Called last, after every child has been added.
		super.terminerInitialisation();
	}


	/**
	 * Intentionally empty: the window handles no events of its own.
	 */
	@Override
	public void activerEcoute()
	{
	}


	@Override
	public int getModeBarreSysteme()
	{
		// Display-mode flags returned to the framework. Each one is a constant for this window.
		return 1;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised, so its initial size serves only as a reference layout.
		return true;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		// No title bar is shown, so the title set in initialiserObjet is not displayed there.
		return false;
	}


	@Override
	public String getNomGabarit()
	{
		// Name of the style template the window is drawn with.
		return "210 MATERIAL DESIGN ORANGE#WM";
	}


	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	/**
	 * Android activity that hosts this window. It locates its window through the project-wide
	 * singleton rather than creating one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the single window instance held by the project object.
			return GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_LOGIN;
		}


	}	

	/**
	 * Vertical layout panel with two cells. Cell1 holds the two texts, the phone field and the
	 * country combo; Cell2 holds the footer text and the Next button.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDLIB_EnterPhone mWD_LIB_EnterPhone;
		public GWDLIB_Info mWD_LIB_Info;
		public GWDSAI_Phone mWD_SAI_Phone;
		public GWDCOMBO_Countries mWD_COMBO_Countries;
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
		public GWDLIB_AppProMiverel mWD_LIB_AppProMiverel;
		public GWDBTN_Next mWD_BTN_Next;
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;


		/**
		 * Creates all eight child objects up front. Configuring them is left to the cells'
		 * initialiserSousObjets, which calls each field's initialiserObjet.
		 */
		public GWDDISP_SansNom1()
		{
			mWD_LIB_EnterPhone=new GWDLIB_EnterPhone();
			mWD_LIB_Info=new GWDLIB_Info();
			mWD_SAI_Phone=new GWDSAI_Phone();
			mWD_COMBO_Countries=new GWDCOMBO_Countries();
			mWD_DISP_SansNom1_Cell1=new GWDDISP_SansNom1_Cell1();
			mWD_LIB_AppProMiverel=new GWDLIB_AppProMiverel();
			mWD_BTN_Next=new GWDBTN_Next();
			mWD_DISP_SansNom1_Cell2=new GWDDISP_SansNom1_Cell2();
		}


		/**
		 * Initialises and adds Cell1 before Cell2, which sets the order the cells are added to the
		 * layout.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}


		/**
		 * Initialisation de l'objet
		 */
		@Override
		public void initialiserObjet()
		{
			// The base panel is initialised first, then its properties, and then its sub-objects
			// in initialiserSousObjets.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
			super.setQuid(3367844351302184157L);
			super.setChecksum("954862053");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle((WDChaineMultilangue.getString("","")));
			super.setNote("",(WDChaineMultilangue.getString("","")));
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(224, 288);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 3, 6, false);
			// Layout parameters and anchoring values, passed through unchanged to the framework.
			super.setIndiceCelluleAncree(1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			// The cells and their fields must be set up before terminerInitialisation finalises
			// the panel.
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}


		/**
		 * Heading label above the phone field. It is static text with no handlers.
		 */
		class GWDLIB_EnterPhone extends WDLibelle
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setQuid(3367487022772265609L);
				super.setChecksum("818929532");
				super.setNom("LIB_EnterPhone");
				super.setType(3);
				super.setBulle((WDChaineMultilangue.getString("","")));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0"))));
				// Every WDChaineMultilangue pair in this window gives the French text first and
				// the English text second.
				super.setLibelle((WDChaineMultilangue.getString("Saisissez votre numéro de téléphone","Enter your phone number")));
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(19, 8);
				super.setTailleInitiale(187, 61);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 500, 500, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice_GEN("Roboto", -11.000000, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}


		}

		/**
		 * Explanatory text shown under the heading. It is static, with no handlers.
		 */
		class GWDLIB_Info extends WDLibelle
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setQuid(3367489900402990056L);
				super.setChecksum("821566329");
				super.setNom("LIB_Info");
				super.setType(3);
				super.setBulle((WDChaineMultilangue.getString("","")));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0"))));
				super.setLibelle((WDChaineMultilangue.getString("Vous devez renseigner votre numéro de téléphone afin de vous identifier sur la plateforme VALORIS.","You must enter your telephone number in order to identify yourself on the VALORIS platform.")));
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(19, 77);
				super.setTailleInitiale(187, 64);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-218103808, -1, creerPolice_GEN("Roboto", -8.000000, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}


		}

		/**
		 * Phone entry field. The Next button reads its value directly and treats an empty value as
		 * invalid.
		 */
		class GWDSAI_Phone extends WDChampSaisieSimple
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 150, 19);
				super.setRectCompPrincipal(0, 19, 150, 30);
				super.setQuid(3367557091489748210L);
				super.setChecksum("1439961047");
				super.setNom("SAI_Phone");
				super.setType(20001);
				super.setBulle((WDChaineMultilangue.getString("","")));
				super.setLibelle((WDChaineMultilangue.getString("Numéro de téléphone","Phone number")));
				super.setMenuContextuelSysteme();
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(86, 149);
				super.setTailleInitiale(150, 51);
				// Starts empty, so pressing Next straight away takes the "Invalid phone number"
				// path.
				super.setValeurInitiale((WDChaineMultilangue.getString("","")));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("9","Phone number"))));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 500, 0);
				super.setEllipse(0);
				super.setIndication((WDChaineMultilangue.getString("","")));
				// First in tab order among the fields of its cell. The combo is number 2.
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU((WDChaineMultilangue.getString("",""))));
				super.setParamBtnActionClavier(0, (WDChaineMultilangue.getString("","")));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(39167, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eSafeMe-ADDRESS\\Gabarits\\WM\\210 Material Design Orange\\Material Design Orange_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.000000, 0));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 39167, 6271, 39167, 4.000000, 4.000000, 1, 1), 16777215, "", 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}


		}

		/**
		 * Country picker. The position of each row matters because selectionLigne uses that
		 * position to index gtabDialingCodes.
		 */
		class GWDCOMBO_Countries extends WDCombo
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 88, 40);
				super.setQuid(3369338196680475843L);
				super.setChecksum("878318821");
				super.setNom("COMBO_Countries");
				super.setType(10002);
				super.setBulle((WDChaineMultilangue.getString("","")));
				super.setLibelle((WDChaineMultilangue.getString("","")));
				super.setMenuContextuelSysteme();
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(-11, 156);
				super.setTailleInitiale(90, 44);
				super.setValeurInitiale((WDChaineMultilangue.getString("","")));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial((WDChaineMultilangue.getString("","")));
				// The combo is left unsorted, so rows stay in insertion order. Sorting them would
				// break the one-to-one match between row number and array index.
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 500, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(true);
				super.setPersistant(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.000000, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eSafeMe-ADDRESS\\Gabarits\\WM\\210 Material Design Orange\\Material Design Orange_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5));
				super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.000000, 0), 48);
				super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.000000, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 1, 1), -1);
				activerEcoute();
				super.terminerInitialisation();
			}


			/**
			 * Runs when the user picks a row. It copies that row's cleaned dialing code into the
			 * window global gsDialingCode.
			 */
			@Override
			public void selectionLigne()
			{
				// Lets the base combo finish its own selection handling first.
				super.selectionLigne();
				WDObjet vWDLC_nIndex=null;

				vWDLC_nIndex=new WDEntier4();
				// listeSelect gives the one-based number of the selected row.
				vWDLC_nIndex.setValeur(((WDAPIListe.listeSelect((GWDCOMBO_Countries.this)))));
				// Looks the row up in the parallel array. Picking the "--" row stores an empty
				// code, so the phone number is later sent with no country prefix.
				vWD_gsDialingCode.setValeur(((vWD_gtabDialingCodes.get((vWDLC_nIndex)))) );
			}


			@Override
			public void activerEcoute()
			{
				// Subscribes this combo to selection notifications. Most fields here leave
				// activerEcoute empty.
				super.activerEcouteurSelection();
			}


		}

		/**
		 * First cell. It initialises and adds the four upper fields in a fixed order.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each field is initialised just before it is added, so every field the cell holds
				// is already configured.
				mWD_LIB_EnterPhone.initialiserObjet();
				super.ajouterChamp(mWD_LIB_EnterPhone);
				mWD_LIB_Info.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Info);
				mWD_SAI_Phone.initialiserObjet();
				super.ajouterChamp(mWD_SAI_Phone);
				mWD_COMBO_Countries.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Countries);
			}


			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(224, 200);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}


		}

		/**
		 * Static footer text in the second cell, with no handlers.
		 */
		class GWDLIB_AppProMiverel extends WDLibelle
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setQuid(3367490944082317694L);
				super.setChecksum("823841282");
				super.setNom("LIB_AppProMiverel");
				super.setType(3);
				super.setBulle((WDChaineMultilangue.getString("","")));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0"))));
				super.setLibelle((WDChaineMultilangue.getString("Cette application est une application professionnelle distribuée par la société VALORIS.","This application is a professional application distributed by the company VALORIS.")));
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 40);
				super.setTailleInitiale(224, 38);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-218103808, -1, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}


		}

		/**
		 * Submit button. All of the sign-in network logic runs in its click handler.
		 */
		class GWDBTN_Next extends WDBouton
		{

			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
				super.setQuid(3367553453592290824L);
				super.setChecksum("1379803438");
				super.setNom("BTN_Next");
				super.setType(4);
				super.setBulle((WDChaineMultilangue.getString("","")));
				// Label shows "SUIVANT" in French and "NEXT" in English.
				super.setLibelle((WDChaineMultilangue.getString("SUIVANT","NEXT")));
				super.setMenuContextuelSysteme();
				super.setNote("",(WDChaineMultilangue.getString("","")));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 0);
				super.setTailleInitiale(96, 32);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage((WDChaineMultilangue.getString("","")), 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 39167, 6271, 39167, 2.000000, 2.000000, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 39167, 6271, 39167, 2.000000, 2.000000, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 39167, 6271, 39167, 2.000000, 2.000000, 1, 1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond((WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-ADDRESS\\Gabarits\\WM\\210 Material Design Orange\\Material Design Orange_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10","C:\\Mes Projets Mobile\\eSafeMe-ADDRESS\\Gabarits\\WM\\210 Material Design Orange\\Material Design Orange_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10")), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			/**
			 * Validates and normalises the typed number, then asks the web service whether it is
			 * registered. It branches on the JSON Status and Method fields to open the licence
			 * window, request an SMS and open the code window, or show a message. vParams is
			 * shared by both service calls, so the SMS request also carries sNumTel.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				// Runs the base button behaviour before this custom logic.
				super.clicSurBoutonGauche();
				WDObjet vWDLC_sDialingCode=null;
				WDObjet vWDLC_sPhone=null;
				WDObjet vWDLC_sFullPhone=null;
				WDObjet vWDLC_vParams=null;
				WDObjet vWDLC_sRet=null;

				vWDLC_sDialingCode=new WDChaineU();
				vWDLC_sPhone=new WDChaineU();
				vWDLC_sFullPhone=new WDChaineU();
				vWDLC_vParams=new WDVariant();
				vWDLC_sRet=new WDChaineU();
				
				// Only an exactly empty field is rejected here. A value made only of spaces passes
				// this check and is reduced to an empty local part below.
				if((((mWD_DISP_SansNom1.mWD_SAI_Phone)).opEgal("")))
				{
					WDAPIToast.toastAffiche((WDChaineMultilangue.getString("Numéro de téléphone invalide","Invalid phone number")));
					WDAPIDivers.donneFocus((mWD_DISP_SansNom1.mWD_SAI_Phone));
					// Stops before any network call and leaves the cursor in the phone field.
					return;
				}

				// Turns the international plus into the 00 prefix. For example "+33" becomes
				// "0033", and the empty "--" code stays empty.
				vWDLC_sDialingCode.setValeur(((WDAPIChaine.remplace((vWD_gsDialingCode), (new WDChaineU("+")), (new WDChaineU("00"))))));
				// Strips spaces, then dots, then dashes. For example "06 12.34-56" becomes
				// "06123456".
				vWDLC_sPhone.setValeur(((WDAPIChaine.remplace(((WDAPIChaine.remplace(((WDAPIChaine.remplace((mWD_DISP_SansNom1.mWD_SAI_Phone), (new WDChaineU(" ")), (new WDChaineU(""))))), (new WDChaineU(".")), (new WDChaineU(""))))), (new WDChaineU("-")), (new WDChaineU(""))))));
				// Drop the national trunk prefix before adding the dialing code
				if((((WDAPIChaine.chaineCommencePar((vWDLC_sPhone), (new WDChaineU("0")))).opDiff(0))))
				{
					// milieu from position 2 drops exactly one leading zero, so "06123456" becomes
					// "6123456".
					vWDLC_sPhone.setValeur(((WDAPIChaine.milieu((vWDLC_sPhone), 2))));
				}
				// With the examples above this yields "0033" + "6123456" = "00336123456". This is
				// the value sent to the service and passed to whichever window opens next.
				vWDLC_sFullPhone.setValeur(((vWDLC_sDialingCode).opPlus((vWDLC_sPhone))));

				// Sets the title that the next opened window will use.
				WDAPIFenetre.titreSuivant(((new WDChaineU((WDChaineMultilangue.getString("Vérification du numéro","Number checking")))).opPlus("...")).getString());
				// Shows the busy cursor for the duration of the blocking service call.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());		
				// Fills the request parameters as members of a variant. The procedure is called
				// with the service name as its first argument.
				vWDLC_vParams.get("sNumTel").setValeur((vWDLC_sFullPhone));
				// The procedure is expected to return JSON text. An empty string is handled below
				// as a connection or server failure.
				vWDLC_sRet.setValeur(GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new WDChaineU("APPS_CheckEnregistrement"),vWDLC_vParams));
				// Busy cursor is cleared before any dialog or window is shown.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());				
			
				// An empty reply produces only an information dialog, and no window is opened.
				if((((vWDLC_sRet)).opEgal("")))
				{
					WDAPIDialogue.info((WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible","Your current connection is too weak to load the data, or the server is temporarily unavailable")));
				}
				else
				{
					WDObjet vWDLC_vJson=null;
					vWDLC_vJson=new WDVariant();

					// Parses the reply. Members are then read by the keys Status, Method, Serveur
					// and Message.
					vWDLC_vJson.setValeur(((WDAPIVariant.jsonVersVariant((vWDLC_sRet))))); 
					// Status "OK" means the number was accepted. Method then selects the follow-up
					// path as the string "0" or "1".
					if((((vWDLC_vJson.get("Status"))).opEgal(("OK"))))
					{
						if((((vWDLC_vJson.get("Method"))).opEgal(("0"))))
						{
							// Points the WS_OutDoor client at an https address built from the
							// Serveur value in the reply. It does this before opening the next
							// window, so later calls made through that client use the returned
							// server.
							WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,((new WDChaineU("https://")).opPlus((vWDLC_vJson.get("Serveur")))).opPlus("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws"));

							// Method "0" opens the licence window as a child, passing the full
							// normalised phone number.
							WDAPIFenetre.ouvreFille(GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_LICENCE, new WDObjet[]{vWDLC_sFullPhone}) ;

						}
						else if((((vWDLC_vJson.get("Method"))).opEgal(("1"))))
						{
							// Busy cursor again, because a second blocking request follows.
							WDAPIDivers.sablier(new WDBooleen(true).getInt());		
							
							// Same address update as Method "0", done before the SMS request.
							WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,((new WDChaineU("https://")).opPlus((vWDLC_vJson.get("Serveur")))).opPlus("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws"));
							
							// Adds the origin and an empty SMS member to the same parameter
							// variant, which still holds sNumTel.
							vWDLC_vParams.get("sOrigin").setValeur("ADDRESS");
							vWDLC_vParams.get("sSMS").setValeur("");
							
							WDObjet vWDLC_sMessage=null;
							vWDLC_sMessage=new WDChaineU();

							// Second call, to the SMS registration service, with the extended
							// parameters.
							vWDLC_sMessage.setValeur(GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new WDChaineU("APPS_EnregistrementParSMS"),vWDLC_vParams));
							
							WDAPIDivers.sablier(new WDBooleen(false).getInt());		
							
							// Empty reply again means a connection or server failure, shown with
							// the same dialog as the first call.
							if((((vWDLC_sMessage)).opEgal("")))
							{
								WDAPIDialogue.info((WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible","Your current connection is too weak to load the data, or the server is temporarily unavailable")));
							}
							else
							{
								WDObjet vWDLC_vJsonMessage=null;
								vWDLC_vJsonMessage=new WDVariant();

								vWDLC_vJsonMessage.setValeur(((WDAPIVariant.jsonVersVariant((vWDLC_sMessage))))); 
								// The SMS request succeeded, so the code-entry window opens with
								// the full number.
								if((((vWDLC_vJsonMessage.get("Status"))).opEgal(("OK"))))
								{
									WDAPIFenetre.ouvreFille(GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_SMSCODE, new WDObjet[]{vWDLC_sFullPhone}) ;

								}
								else
								{
									// Otherwise the server's own Message text is shown as a toast.
									WDAPIToast.toastAffiche((((vWDLC_vJsonMessage.get("Message"))).getString())) ;
								}
							}
						}
						else
						{
							// A Method value other than "0" or "1" counts as a login failure.
							WDAPIDialogue.info((WDChaineMultilangue.getString("Echec d'authentification","Login failed")));
						}
					}
					else
					{
						// A non-OK reply whose Message is exactly "Multiple phone number" still
						// goes to the licence window, the same way as Method "0" but with no
						// address change.
						if((((vWDLC_vJson.get("Message"))).opEgal(("Multiple phone number"))))
						{
							WDAPIFenetre.ouvreFille(GWDPeSafeMe_ADDRESS.ms_Project.mWD_FEN_LICENCE, new WDObjet[]{vWDLC_sFullPhone}) ;

						}
						else
						{
							// Any other non-OK reply shows the server's Message as a toast.
							WDAPIToast.toastAffiche((((vWDLC_vJson.get("Message"))).getString())) ;

						}
					}
				}	
			}

			@Override
			public void activerEcoute()
			{
				// Subscribes the button to click events, so clicks reach clicSurBoutonGauche.
				super.activerEcouteurClic();
			}


		}

		/**
		 * Second cell. It holds the footer text and the Next button, in that order.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Same pattern as Cell1: each field is initialised and then added.
				mWD_LIB_AppProMiverel.initialiserObjet();
				super.ajouterChamp(mWD_LIB_AppProMiverel);
				mWD_BTN_Next.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Next);
			}


			/**
			 * Initialisation de l'objet
			 */
			@Override
			public void initialiserObjet()
			{
				// Base cell initialisation, then size and visibility, then the fields, and finally
				// terminerInitialisation.
				super.initialiserObjet();
				super.setTailleInitiale(224, 78);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}


		}

	}




}
