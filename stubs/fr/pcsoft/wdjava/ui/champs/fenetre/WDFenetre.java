// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): a window, shown by its own activity (the
// window class's nested WDActiviteFenetre). Its controls are made each time it opens.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDFenetre extends WDChamp
{
	private Activity m_activite;
	private WDObjet[] m_parametres = new WDObjet[0];
	private String m_sTitre;
	private String m_sTitreOuverture;

	/** Starts the window's activity from the current one. */
	public void ouvrir(WDObjet[] parametres, String titre)
	{
		m_parametres = parametres;
		m_sTitreOuverture = titre;
		Activity courante = WDCollProcAndroid.getActiviteEnCours();
		try
		{
			courante.startActivity(new Intent(courante, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Pas d'activité pour la fenêtre " + getClass().getName());
		}
	}

	/** Builds the window in its activity: controls, initialisation, then the window's globals. */
	public void creer(Activity activite)
	{
		m_activite = activite;
		m_vue = null;
		creerChamps();
		initialiserObjet();
		declarerGlobale(m_parametres);
		String titre = m_sTitreOuverture != null ? m_sTitreOuverture : m_sTitre;
		if (titre != null)
		{
			activite.setTitle(titre);
		}
		if (!isAvecBarreDeTitre() && activite.getActionBar() != null)
		{
			activite.getActionBar().hide();
		}
		View vue = getVue();
		if (isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(vue);
			vue = defilement;
		}
		activite.setContentView(vue);
	}

	public void verifierOuverte()
	{
		if (m_activite == null || !WDApplication.getInstance().isOuverte(m_activite))
		{
			throw new WDException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
		}
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void ajouter(String nom, WDChamp champ)
	{
		((ViewGroup) getVue()).addView(champ.getVue());
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void setTitre(String titre)
	{
		m_sTitre = titre;
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}
}
