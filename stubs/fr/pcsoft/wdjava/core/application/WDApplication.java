// Stand-in of the fr.pcsoft.wdjava runtime (stubs/): the Android application. It follows the open
// activities and holds the HF files, which live in memory as long as the process.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDApplication extends Application implements Application.ActivityLifecycleCallbacks
{
	private static WDApplication ms_instance;
	private final List<Activity> m_activites = new ArrayList<>();
	private final Map<String, WDFichierHF> m_fichiers = new HashMap<>();
	private Activity m_activiteEnCours;

	public static WDApplication getInstance()
	{
		return ms_instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		ms_instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	public Activity getActiviteEnCours()
	{
		return m_activiteEnCours;
	}

	public boolean isOuverte(Activity activite)
	{
		return m_activites.contains(activite) && !activite.isFinishing();
	}

	public void fermerActivites()
	{
		for (Activity activite : new ArrayList<>(m_activites))
		{
			activite.finish();
		}
	}

	public WDFichierHF getFichier(String nom)
	{
		return m_fichiers.computeIfAbsent(nom, n -> new WDFichierHF());
	}

	@Override
	public void onActivityCreated(Activity activite, Bundle etat)
	{
		m_activites.add(activite);
		m_activiteEnCours = activite;
	}

	@Override
	public void onActivityResumed(Activity activite)
	{
		m_activiteEnCours = activite;
	}

	@Override
	public void onActivityDestroyed(Activity activite)
	{
		m_activites.remove(activite);
		if (m_activiteEnCours == activite)
		{
			m_activiteEnCours = m_activites.isEmpty() ? null : m_activites.get(m_activites.size() - 1);
		}
	}

	@Override
	public void onActivityStarted(Activity activite)
	{
	}

	@Override
	public void onActivityPaused(Activity activite)
	{
	}

	@Override
	public void onActivityStopped(Activity activite)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activite, Bundle etat)
	{
	}
}
