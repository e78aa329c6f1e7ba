// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): base of the project class. It keeps the
// files declared with the project (resources found again by name) and starts the project code.
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet ms_instance;
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public void initialiserProjet(String nom, String type, String[] procedurePrincipale)
	{
		declarerRessources();
	}

	public void lancerProjet()
	{
		initProjet();
	}

	public void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		m_fichiersAssocies.put(nom, idRessource);
	}

	public int getIdFichierAssocie(String nom)
	{
		Integer id = m_fichiersAssocies.get(nom);
		if (id == null)
		{
			throw new WDException("Fichier " + nom + " inconnu");
		}
		return id;
	}

	// Globals and windows are reached through the project's own fields: the stand-in looks
	// nothing up by name, so these keep nothing.
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
	}

	// Project settings that the stand-in does not use.
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
	}

	public void setModeGestionFichier(boolean b)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean b)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getAdresseEmail();

	public abstract String getPackageRacine();

	public abstract String getNomAPK();

	public abstract String getFichierWDM();

	public abstract int getIdNomApplication();

	public abstract int getIdIconeApplication();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isModeAnsi();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isUniteAffichageLogique();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
}
