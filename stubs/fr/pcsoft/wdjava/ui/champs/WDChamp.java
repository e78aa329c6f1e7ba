// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): base of windows and controls. A control is
// a value (WDObjet) shown by an Android view, made in the activity being built. The stand-in
// shows the name, caption and initial value; styles, frames, fonts, anchors and the other
// generated settings below are accepted and not applied.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet
{
	private String m_sNom = "";
	private String m_sLibelle = "";
	private String m_sValeurInitiale = "";
	protected View m_vue;

	public String getNom()
	{
		return m_sNom;
	}

	public String getLibelle()
	{
		return m_sLibelle;
	}

	protected String getValeurInitiale()
	{
		return m_sValeurInitiale;
	}

	/** The control's view, made on first use. */
	public View getVue()
	{
		if (m_vue == null)
		{
			m_vue = creerVue(WDCollProcAndroid.getActiviteEnCours());
		}
		return m_vue;
	}

	/** A container by default: its children one under another. */
	protected View creerVue(Context contexte)
	{
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		return vue;
	}

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	protected Object creerPolice_GEN(String nom, double taille, int style)
	{
		return null;
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public void setLibelle(String libelle)
	{
		m_sLibelle = libelle;
	}

	public void setValeurInitiale(String valeur)
	{
		m_sValeurInitiale = valeur;
	}

	public void setFenetre(WDFenetre fenetre) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int a, int b, int c, int d, int e, int f) {}
	public void setAnimationFenetre(int animation) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setBoutonSuppression(int mode) {}
	public void setBulle(String bulle) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreInterne(Object cadre) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
	public void setChecksum(String checksum) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setContenuInitial(String contenu) {}
	public void setCouleur(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
	public void setCouleurFond(int couleur) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCurseurSouris(int curseur) {}
	public void setEffacementAutomatique(boolean b) {}
	public void setEllipse(int ellipse) {}
	public void setEtatInitial(int etat) {}
	public void setFinSaisieAutomatique(boolean b) {}
	public void setGFI(boolean gfi) {}
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {}
	public void setImageEtat(int etat) {}
	public void setImageFondEtat(int etat) {}
	public void setImageFond(String image, int a, int b, int c) {}
	public void setImageFond(String image, int a, int b, int c, int d) {}
	public void setImageFond9Images(int[] zones, int a, int b, int c, int d) {}
	public void setIndication(String indication) {}
	public void setIndiceCelluleAncree(int indice) {}
	public void setLettreAppel(int lettre) {}
	public void setLibelleHAlign(int align) {}
	public void setLibelleVAlign(int align) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMenuContextuelSysteme() {}
	public void setMiseABlancSiZero(boolean b) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setMotDePasse(boolean b) {}
	public void setNavigable(boolean b) {}
	public void setNote(String a, String b) {}
	public void setNumTab(int numero) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setParamDisposition(int a, int b, int c, int d, boolean e) {}
	public void setPersistant(boolean b) {}
	public void setPlan(int plan) {}
	public void setPositionFenetre(int position) {}
	public void setPositionInitiale(int x, int y) {}
	public void setPresenceLibelle(boolean b) {}
	public void setQuid(long quid) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setRectLibelle(int x, int y, int l, int h) {}
	public void setRetourneValeurProgrammation(boolean b) {}
	public void setRetraitGauche(int retrait) {}
	public void setSelectionEnAffichage(boolean b) {}
	public void setStyleBouton(Object cadre, int a) {}
	public void setStyleElement(int a, int b, Object police, int c) {}
	public void setStyleJeton(Object cadre, int a, String b, int c) {}
	public void setStyleLibelle(int a, int b, Object police, int c, int d, int e) {}
	public void setStyleLibelle(int a, Object police, int b, int c, int d) {}
	public void setStyleLibelleEnfonce(int a, Object police, int b, int c) {}
	public void setStyleLibelleRepos(int a, Object police, int b, int c) {}
	public void setStyleLibelleSurvol(int a, Object police, int b, int c) {}
	public void setStyleSaisie(int couleur, Object police) {}
	public void setStyleSelection(int a, int b, Object police) {}
	public void setTaille(int taille) {}
	public void setTailleInitiale(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setTailleMin(int l, int h) {}
	public void setTauxParallaxe(int a, int b) {}
	public void setTriee(boolean b) {}
	public void setType(int type) {}
	public void setTypeActionPredefinie(int type) {}
	public void setTypeBouton(int type) {}
	public void setTypeSaisie(int type) {}
	public void setVerifieOrthographe(boolean b) {}
	public void setVisibleInitial(boolean b) {}
}
