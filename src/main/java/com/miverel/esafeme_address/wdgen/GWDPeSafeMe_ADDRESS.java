/*
 * Builds the Android project object that holds the app's global variables, windows and web
 * services, and decides at startup which window opens first. The constructor registers each window
 * and declares the two web services. initProjet then allocates the globals, runs a hand-off check,
 * and points the WS_OutDoor client at a stored server. A non-empty stored registration id opens
 * the main window at once. Otherwise the device identifier is resolved and two server calls fetch
 * and confirm a licence, ending in the main window, the login window or a program end. The static
 * block configures the single instance ms_Project, and WDLanceur drives its configuration and
 * launch.
 */
package com.miverel.esafeme_address.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Projet eSafeMe-ADDRESS
// ------------------------------------------------------------------------------
public class GWDPeSafeMe_ADDRESS extends WDProjet
{
	////////////////////////////////////////////////
	// Déclaration des variables globales du projet

	public  static WDObjet vWD_gsIMEI = WDVarNonAllouee.ref; 
	/**
	 * Each global starts as the shared unallocated reference and gets a typed value only when
	 * initProjet assigns it, so reading one before initProjet runs gives that placeholder.
	 */
	public  static WDObjet vWD_gsSerial = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gbAskForMAJ = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gnNbJ = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gbMustBeClosed = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gnNbrJours = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gdhDateHeureMaj = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gnNbrLevel1 = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gnNbrLevel2 = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gnNbrLevel3 = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsAdrServeur = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsRegistrationId = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsJeton = WDVarNonAllouee.ref; 
	/**
	 * gvParams, gsReponse, gsServeur, gsLicence and gvParams2 are only allocated inside the
	 * no-registration branch of initProjet, so on the direct path to the main window they stay
	 * unallocated references.
	 */
	public  static WDObjet vWD_gvParams = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsReponse = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsServeur = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gsLicence = WDVarNonAllouee.ref; 
	public  static WDObjet vWD_gvParams2 = WDVarNonAllouee.ref; 

	////////////////////////////////////////////////
	// Initialisation du projet	

	@Override
	public void initProjet()
	{
		// Each global is created first and then registered under its name, so the registered
		// object is the same one the static field points to.
		vWD_gsIMEI = new WDChaineU()	;
		super.ajouterVariableGlobale("gsIMEI", vWD_gsIMEI);
		vWD_gsSerial = new WDChaineU()	;
		super.ajouterVariableGlobale("gsSerial", vWD_gsSerial);
		vWD_gbAskForMAJ = new WDBooleen()	;
		super.ajouterVariableGlobale("gbAskForMAJ", vWD_gbAskForMAJ);
		vWD_gnNbJ = new WDEntier4()	;
		super.ajouterVariableGlobale("gnNbJ", vWD_gnNbJ);
		vWD_gbMustBeClosed = new WDBooleen()	;
		super.ajouterVariableGlobale("gbMustBeClosed", vWD_gbMustBeClosed);
		vWD_gnNbrJours = new WDEntier4()	;
		super.ajouterVariableGlobale("gnNbrJours", vWD_gnNbrJours);
		vWD_gdhDateHeureMaj = new WDDateHeure()	;
		super.ajouterVariableGlobale("gdhDateHeureMaj", vWD_gdhDateHeureMaj);
		vWD_gnNbrLevel1 = new WDEntier4()	;
		super.ajouterVariableGlobale("gnNbrLevel1", vWD_gnNbrLevel1);
		vWD_gnNbrLevel2 = new WDEntier4()	;
		super.ajouterVariableGlobale("gnNbrLevel2", vWD_gnNbrLevel2);
		vWD_gnNbrLevel3 = new WDEntier4()	;
		super.ajouterVariableGlobale("gnNbrLevel3", vWD_gnNbrLevel3);
		vWD_gsAdrServeur = new WDChaineU()	;
		super.ajouterVariableGlobale("gsAdrServeur", vWD_gsAdrServeur);
		vWD_gsRegistrationId = new WDChaineU()	;
		super.ajouterVariableGlobale("gsRegistrationId", vWD_gsRegistrationId);
		vWD_gsJeton = new WDChaineU()	;
		super.ajouterVariableGlobale("gsJeton", vWD_gsJeton);
		// The hand-off check comes before any device or server work; when it returns false an
		// information message is shown and a program end is requested.
		if (!GWDCPCOL_ProceduresGlobales.GetDataFromEsafeMePRO())
		{
			WDAPIDialogue.info(WDChaineMultilangue.getString("Cette application est une extension d'eSafeMe-PRO et doit être lancée par eSafeMe-PRO.", 
					"This application is a plug in and must be launched by eSafeMe-PRO."));
			WDAPIVM.finProgramme(new WDObjet[] { new WDChaineU(""), new WDBooleen(true) });
		}
		vWD_gsIMEI.setValeur(WDAPISys.sysIMEI("Cellular Line"));
		// A SERVER value saved by an earlier licence check wins over the built-in default host.
		vWD_gsAdrServeur.setValeur(WDAPIPersist.chargeParametre("SERVER", "2.service.example"));
		WDWSManager.getClientWS("WS_OutDoor","WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,(new WDChaineU("https://")).opPlus(vWD_gsAdrServeur).opPlus("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws"));
		vWD_gsRegistrationId.setValeur(WDAPIPersist.chargeParametre("REGISTRATION_ID"));
		// Any non-empty stored registration id skips the device lookup and both server calls.
		if (vWD_gsRegistrationId.opDiff(""))
		{
			// No licence recheck happens on this path; the stored id alone is enough to open the
			// main window.
			WDAPIFenetre.ouvreFille(ms_Project.mWD_FEN_MAIN);
		}
		else
		{
			vWD_gsIMEI.setValeur(WDAPISys.sysIMEI("Cellular Line"));
			if (vWD_gsIMEI.opEgal(""))
			{
				// on a pas pu retrouver l'IMEI dans le TEL, donc on va chercher dans le local storage si une trace récente ??
				vWD_gsIMEI.setValeur(WDAPIPersist.chargeParametre("IMEI", ""));
			}
			else
			{
				WDAPIPersist.sauveParametre("IMEI", vWD_gsIMEI.getString());
			}
			// If no identifier is found either on the phone or in storage, the login window opens
			// instead of the server calls.
			if (vWD_gsIMEI.opDiff(""))
			{
				vWD_gvParams = new WDVariant();
				super.ajouterVariableGlobale("gvParams", vWD_gvParams);
				// The first request carries a single key, sIMEI, holding the device identifier.
				vWD_gvParams.get("sIMEI").setValeur(vWD_gsIMEI);
				vWD_gsReponse = new WDChaineU()	;
				// fWD_sendWsOutdoor receives the action name and the parameter variant; an empty
				// reply is treated as a failed connection and ends the program with that message.
				vWD_gsReponse.setValeur(GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new WDChaineU("DEVICE_GetServer"), vWD_gvParams));
				super.ajouterVariableGlobale("gsReponse", vWD_gsReponse);
				if (vWD_gsReponse.opEgal(""))
				{
					WDAPIVM.finProgramme(new WDObjet[] { new WDChaineU(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", 
							"Your current connection is too weak to load the data, or the server is temporarily unavailable")) });
				}
				else
				{
					// A reply starting with ERROR ends through fWD_myFinProgramme rather than with
					// the connection message.
					if (WDAPIChaine.chaineCommencePar(vWD_gsReponse, new WDChaineU("ERROR")).getBoolean())
					{
						GWDCPCOL_ProceduresGlobales.fWD_myFinProgramme();
					}
					else
					{
						vWD_gsServeur = new WDChaineU()	;
						// The reply is read as comma-separated fields with ranks counted from 1: a
						// reply "host,MA42" gives server "host" and licence "MA42".
						vWD_gsServeur.setValeur(WDAPIChaine.extraitChaine(vWD_gsReponse, 1, new WDChaineU(",")));
						super.ajouterVariableGlobale("gsServeur", vWD_gsServeur);
						vWD_gsLicence = new WDChaineU()	;
						vWD_gsLicence.setValeur(WDAPIChaine.extraitChaine(vWD_gsReponse, 2, new WDChaineU(",")));
						super.ajouterVariableGlobale("gsLicence", vWD_gsLicence);
						// Both checks must pass: the server must end with the expected domain and
						// the licence must start with MA. With "host,MA42" the domain check fails,
						// and the program ends with the same message as a failed connection.
						if (WDAPIChaine.chaineFinitPar(vWD_gsServeur, new WDChaineU("service.example")).getBoolean() && WDAPIChaine.chaineCommencePar(vWD_gsLicence, new WDChaineU("MA")).getBoolean())
						{
							WDAPIPersist.sauveParametre("SERVER", vWD_gsServeur.getString());
							WDAPIPersist.sauveParametre("LICENSE", vWD_gsLicence.getString());
							vWD_gsAdrServeur.setValeur(vWD_gsServeur);
							// The client is pointed at the new server before DEVICE_GetLicence, so
							// the second request goes to the host the first call returned.
							WDWSManager.getClientWS("WS_OutDoor","WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,(new WDChaineU("https://")).opPlus(vWD_gsServeur).opPlus("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws"));
							vWD_gvParams2 = new WDVariant();
							super.ajouterVariableGlobale("gvParams2", vWD_gvParams2);
							// The keys here are sImei, sSerial and sLicence; the licence string
							// travels as sSerial and sLicence carries the constant ADDRESS.
							vWD_gvParams2.get("sImei").setValeur(vWD_gsIMEI);
							vWD_gvParams2.get("sSerial").setValeur(vWD_gsLicence);
							vWD_gvParams2.get("sLicence").setValeur("ADDRESS");
							vWD_gsReponse.setValeur(GWDCPCOL_ProceduresGlobales.fWD_sendWsOutdoor(new WDChaineU("DEVICE_GetLicence"), vWD_gvParams2));
							if (vWD_gsReponse.opEgal(""))
							{
								WDAPIVM.finProgramme(new WDObjet[] { new WDChaineU(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", 
										"Your current connection is too weak to load the data, or the server is temporarily unavailable")) });
							}
							else
							{
								// Only the exact reply Yes is accepted; any other non-empty reply
								// clears the registration id both in memory and in storage before
								// the program ends, so the next startup repeats the full check.
								if (vWD_gsReponse.opDiff("Yes"))
								{
									// License not available anymore, remove IMEI !
									vWD_gsRegistrationId.setValeur("");
									WDAPIPersist.sauveParametre("REGISTRATION_ID", "");
									GWDCPCOL_ProceduresGlobales.fWD_myFinProgramme();
								}
								else
								{
									vWD_gsRegistrationId.setValeur(vWD_gsIMEI);
									WDAPIPersist.sauveParametre("REGISTRATION_ID", vWD_gsIMEI.getString());
									WDAPIFenetre.ouvreFille(ms_Project.mWD_FEN_MAIN);
								}
							}
						}
						else
						{
							WDAPIVM.finProgramme(new WDObjet[] { new WDChaineU(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", 
									"Your current connection is too weak to load the data, or the server is temporarily unavailable")) });
						}
					}
				}
			}
			else
			{
				WDAPIFenetre.ouvreFille(ms_Project.mWD_FEN_LOGIN);
			}
		}
	}


	////////////////////////////////////////////////
	// Déclaration des fenêtres du projet	

	public GWDFFEN_MAIN mWD_FEN_MAIN = new GWDFFEN_MAIN();
	/**
	 * Window instances are created along with the project object, before the constructor body
	 * registers them by name.
	 */
	public GWDFFEN_CONFIG mWD_FEN_CONFIG = new GWDFFEN_CONFIG();
	public GWDFFEN_REFRESH mWD_FEN_REFRESH = new GWDFFEN_REFRESH();
	public GWDFFEN_LOGIN mWD_FEN_LOGIN = new GWDFFEN_LOGIN();
	public GWDFFEN_LICENCE mWD_FEN_LICENCE = new GWDFFEN_LICENCE();
	public GWDFFEN_SMSCODE mWD_FEN_SMSCODE = new GWDFFEN_SMSCODE();

	////////////////////////////////////////////////
	// Constructeur du projet	

	public GWDPeSafeMe_ADDRESS()
	{
		// Windows are registered by name, and the web services are declared with their WSDL
		// locations; initProjet later looks up WS_OutDoor by this same name to override its
		// address.
		ajouterFenetre("FEN_MAIN", mWD_FEN_MAIN);
		ajouterFenetre("FEN_CONFIG", mWD_FEN_CONFIG);
		ajouterFenetre("FEN_REFRESH", mWD_FEN_REFRESH);
		ajouterFenetre("FEN_LOGIN", mWD_FEN_LOGIN);
		ajouterFenetre("FEN_LICENCE", mWD_FEN_LICENCE);
		ajouterFenetre("FEN_SMSCODE", mWD_FEN_SMSCODE);

		WDWSManager.declarerWebService("VisuWebAccess","http://visu.example/VISUWEBACCESS_WEB/awws/VisuWebAccess.awws?wsdl");
		WDWSManager.declarerWebService("WS_OutDoor","https://50.service.example/WS_OutDoor_WEB/WS_OutDoor.awws?wsdl");
	}

	/**
	 * Accesseur de la fenêtre FEN_MAIN.
	 */
	public GWDFFEN_MAIN getFEN_MAIN()
	{
		// Each accessor calls verifierOuverte on the window before returning it.
		mWD_FEN_MAIN.verifierOuverte();
		return mWD_FEN_MAIN;
	}

	/**
	 * Accesseur de la fenêtre FEN_CONFIG.
	 */
	public GWDFFEN_CONFIG getFEN_CONFIG()
	{
		mWD_FEN_CONFIG.verifierOuverte();
		return mWD_FEN_CONFIG;
	}

	/**
	 * Accesseur de la fenêtre FEN_REFRESH.
	 */
	public GWDFFEN_REFRESH getFEN_REFRESH()
	{
		mWD_FEN_REFRESH.verifierOuverte();
		return mWD_FEN_REFRESH;
	}

	/**
	 * Accesseur de la fenêtre FEN_LOGIN.
	 */
	public GWDFFEN_LOGIN getFEN_LOGIN()
	{
		mWD_FEN_LOGIN.verifierOuverte();
		return mWD_FEN_LOGIN;
	}

	/**
	 * Accesseur de la fenêtre FEN_LICENCE.
	 */
	public GWDFFEN_LICENCE getFEN_LICENCE()
	{
		mWD_FEN_LICENCE.verifierOuverte();
		return mWD_FEN_LICENCE;
	}

	/**
	 * Accesseur de la fenêtre FEN_SMSCODE.
	 */
	public GWDFFEN_SMSCODE getFEN_SMSCODE()
	{
		mWD_FEN_SMSCODE.verifierOuverte();
		return mWD_FEN_SMSCODE;
	}

	////////////////////////////////////////////////
	// Information sur le projet	

	@Override
	public String getVersionApplication()
	{
		return "0.0.3.0";
	}

	@Override
	public String getNomSociete()
	{
		return "Sample Company";
	}

	@Override
	public String getAdresseEmail()
	{
		return "";
	}

	@Override
		public String getPackageRacine()
	{
		return "com.miverel.esafeme_address";
	}

	@Override
	public int getIdNomApplication()
	{
		return com.miverel.esafeme_address.R.string.app_name;
	}

	@Override
	public int getIdIconeApplication()
	{
		return com.miverel.esafeme_address.R.drawable.i_c_o_n_e________2;
	}

	@Override
	public String getNomAPK()
	{
		return "eSafeMe ADDRESS";
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false	;
	}

	////////////////////////////////////////////////
	// Configuration du projet	

	/**
	 * Procédure de configuration du projet.
	 *
	 * @param _sNomProcedurePrincipale Nom de la procédure principale.
	 */
	 static void GWDPeSafeMe_ADDRESS_InitProjet(final String [] _sNomProcedurePrincipale)
	{
		// The project name, platform label and main procedure names go to initialiserProjet;
		// WDLanceur passes null for the procedure names.
		ms_Project.initialiserProjet("eSafeMe-ADDRESS", "Application Android", _sNomProcedurePrincipale);
	}

	/**
	 * Procédure de configuration de la plateforme.
	 */ 
	@Override
	 public int getInfoPlateforme(final EWDInfoPlateforme _sInfoPlateforme)
	{
		// Returns fixed design-time screen metrics, for example a 240 by 320 screen at 160 dpi;
		// HAUTEUR_BARRE_BAS and any kind not listed give 0.
		switch(_sInfoPlateforme)
		{
		case LARGEUR_ECRAN :
			return 240;
		case HAUTEUR_ECRAN :
			return 320;
		case DPI_ECRAN :
			return 160;
		case HAUTEUR_BARRE_SYSTEME :
			return 20;
		case HAUTEUR_BARRE_TITRE :
			return 20;
		case HAUTEUR_BARRE_BAS :
			return 0;
		case HAUTEUR_ACTION_BAR :
			return 42;
		default :
			return 0;
		}
	}
	
	/**
	 * Déclaration des ressources du projet.
	 */ 	
	@Override
	protected void declarerRessources()
	{
		// Each associated file name or address is mapped to a packaged raw or drawable resource
		// id, so the name is the key and the resource supplies the content.
		super.ajouterFichierAssocie("Countries.json", com.miverel.esafeme_address.R.raw.countries_3, "");
		super.ajouterFichierAssocie("http://visu.example/VISUWEBACCESS_WEB/awws/VisuWebAccess.awws?wsdl", com.miverel.esafeme_address.R.raw.visuwebaccess_4, "");
		super.ajouterFichierAssocie("https://50.service.example/WS_OutDoor_WEB/WS_OutDoor.awws?wsdl", com.miverel.esafeme_address.R.raw.ws_outdoor_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\BACKGROUND.PNG", com.miverel.esafeme_address.R.drawable.background_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\ROND.PNG", com.miverel.esafeme_address.R.drawable.rond_7, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_BTN_STD.PNG?E5_3NP_10_10_10_10", com.miverel.esafeme_address.R.drawable.material_design_orange_btn_std_8_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_EDT.PNG?E5_3NP_8_8_8_8", com.miverel.esafeme_address.R.drawable.material_design_orange_edt_9_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_COMBO.PNG?E5_3NP_32_6_42_6", com.miverel.esafeme_address.R.drawable.material_design_orange_combo_10_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\ADDRESS.PNG", com.miverel.esafeme_address.R.drawable.address_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\OK.PNG", com.miverel.esafeme_address.R.drawable.ok_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-ADDRESS\\UPDATE.PNG", com.miverel.esafeme_address.R.drawable.update_13, "");
	}

	/**
	 * Libération du projet.
	 */
	 static protected void GWDPeSafeMe_ADDRESS_TermineProjet()
	{
		// After this runs, ms_Project is null and any later access through it, such as
		// WDLanceur.run, throws a NullPointerException.
		ms_Project = null;
	}

	/**
	 * Instance unique correspondant au projet.
	 */
	public static GWDPeSafeMe_ADDRESS ms_Project = new GWDPeSafeMe_ADDRESS();

	// Paramètres statiques du projet : langues, analyse, fichiers, collections et palette
	static
	{
		// Static initializers run in textual order, so ms_Project has already been constructed
		// here; moving this block above its declaration would make these calls throw a
		// NullPointerException.
		ms_Project.setLangueProjet(new int[]{1, 2}, new int[]{0, 0}, 1, false);
		ms_Project.setNomAnalyseProjet("esafeme_address");
		
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Both procedure collections are listed by class name, including the Java collection that
		// supplies the system country code.
		ms_Project.setNomCollectionProcedure(new String[] {
				"GWDCPCOL_ProceduresGlobales",
				"GWDCPCOL_ProceduresGlobales_Java"
		});
		// Template palette colours are given as plain integer values in a fixed order.
		ms_Project.setPaletteCouleurGabarit(new int[] {
				3754721,
				2531578,
				7191649,
				8759296,
				13806676,
				13206059,
				11099384,
				12084626,
				12012126,
				6639172,
				10855829
		});
	}

	/**
	 * Activation du thème Material Design.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true	;
	}

	/**
	 * init configures the shared project through the configuration procedure with no main
	 * procedure names, and run launches that same shared instance.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init() {
			GWDPeSafeMe_ADDRESS.GWDPeSafeMe_ADDRESS_InitProjet(null);
		}

		@Override
		public void run() {
			ms_Project.lancerProjet();
		}		
	}

}
