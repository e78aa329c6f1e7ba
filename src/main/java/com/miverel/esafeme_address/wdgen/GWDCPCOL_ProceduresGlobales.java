/*
 * Keeps a local three-level address hierarchy in the HF data files tlevel1, tlevel2 and tlevel3,
 * plus a settings record in tdivers, in step with a remote web service. fWD_checkLevel decides
 * whether a refresh is due, and fWD_recoveryLevel1, 2 and 3 then rebuild the levels in that order,
 * because each level iterates the records of the level above. All of these send their commands
 * through fWD_sendWsOutdoor, which parses the JSON reply and, on a rejected token or key, gets a
 * new token from fWD_register and repeats the call once, guided by the static flag. Every fWD_
 * procedure brackets its body with initExecProcGlobale and a finally that calls
 * finExecProcGlobale, and two plain helpers exchange data with another app through Intents.
 */
package com.miverel.esafeme_address.wdgen;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Static procedures only; the single piece of shared state is the repeat flag, and the rest lives
 * in the project globals and the HF files.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    // Set just before a call is repeated after a new registration, so that it is repeated only once
    private static boolean ms_bRepetition = false;

    /**
     * True only when there is a current activity, it has an Intent, and that Intent carries a
     * non-null extras bundle; the extras themselves are not read, so any extra at all counts.
     */
    public static boolean GetDataFromEsafeMePRO() {
        boolean result = false;
        Activity activity = getActiviteEnCours();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                result = intent.getExtras() != null;
            }
        }
        return result;
    }

    /**
     * Returns false only when there is no current activity; true means the broadcast was handed to
     * the system, not that any receiver got it.
     */
    public static boolean SetDataToeSafeMePRO(String address) {
        Activity activity = getActiviteEnCours();
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent("com.miverel.esafemepro.ADDRESS");
        intent.putExtra("address", address);
        activity.sendBroadcast(intent);
        return true;
    }

    /**
     * Asks the identification service about this handset's IMEI and returns a boolean object. The
     * reply is tab-separated and its first field is a status code. 0 means unknown, which gives
     * false. 1 stores field 2 as the project serial and is true unless field 3 is numerically 0. 2
     * means field 2 is a new server address, which is saved before retrying. Any other code gives
     * false. For example, a reply of 1, tab, S, tab, 3 sets gsSerial to S and returns true,
     * because 3 is not 0.
     */
    public static WDObjet fWD_getLicence() {
        WDObjet wDObjet;
        initExecProcGlobale("GetLicence");
        try {
            WDObjet vWD_result = new WDChaineU();
            WDObjet vWD_res = new WDEntier4();
            // Works on the record currently loaded in tdivers; an empty server address gets a
            // default host, saved with hModifie so later calls and later runs reuse it.
            if (WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("adrserver").opEgal("")) {
                WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("adrserver").setValeur("addresses-server.example");
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
            }
            // The client address is rebuilt from the stored field on every call, which is what
            // lets a code 2 redirect take effect on the recursive call below.
            WDWSManager.getClientWS("VisuWebAccess", "VisuWebAccess").setProp(EWDPropriete.PROP_ADRESSE, new WDChaineU("http://").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("adrserver")).opPlus("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws"));
            vWD_result.setValeur(WDWSManager.getClientWS("VisuWebAccess", "VisuWebAccess").invoquerMethode("GetIdentification", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsIMEI));
            // Only the first tab-separated field is turned into a number for the status code; the
            // other fields are extracted again in each branch as needed.
            vWD_res.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_result, 1, new WDChaineU("\t"))));
            if (vWD_res.opEgal(0)) {
                WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Ce smartphone est inconnu chez Examplesoft.", "Unknown handset at Examplesoft."));
                wDObjet = new WDBooleen(false);
            } else if (vWD_res.opEgal(1)) {
                GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsSerial.setValeur(WDAPIChaine.extraitChaine(vWD_result, 2, new WDChaineU("\t")));
                // Field 3 is compared numerically, so any non-zero value lets the licence step
                // continue.
                if (WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_result, 3, new WDChaineU("\t"))).opEgal(0)) {
                    WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Ce smartphone n'est pas configuré pour utiliser eSafeMe-ADDRESS !", "This handset is not configured to use eSafeMe-ADDRESS !"));
                    wDObjet = new WDBooleen(false);
                } else {
                    WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Récupération de la licence ...", "Retrieving license ..."));
                    wDObjet = new WDBooleen(true);
                }
            } else if (vWD_res.opEgal(2)) {
                // The server redirects to another address: store it and retry
                WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("adrserver").setValeur(WDAPIChaine.extraitChaine(vWD_result, 2, new WDChaineU("\t")));
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
                // The new address has already been written and saved, so the nested call builds
                // its URL from it; the nested call runs its own init/fin bracket, and its result
                // becomes this call's result.
                wDObjet = fWD_getLicence();
            } else {
                wDObjet = new WDBooleen(false);
            }
            return wDObjet;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Replaces all data with generated test data. It first clears the three level files and
     * tdivers, then writes one tdivers record. It then creates 97 level-1 records, 5 level-2
     * children per level-1 record (485 in all) and 5 level-3 children per level-2 record (2425 in
     * all). Level-2 and level-3 ids each form one running sequence from 1 across all parents,
     * rather than restarting per parent.
     */
    public static void fWD_baseDeTest() {
        initExecProcGlobale("BaseDeTest");
        try {
            WDObjet vWD_idx = new WDEntier4();
            WDObjet vWD_id = new WDEntier4();
            IWDParcours vWD_listes = null;
            IWDParcours vWD_listes2 = null;
            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"));
            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"));
            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel3"));
            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
            // An early date-time in datemaj makes fWD_checkLevel's difference against the server
            // date positive, so the next check asks for a full refresh; the refresh period is set
            // to 7.
            WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("datemaj").setValeur("19700101010100000");
            WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("nbrjourmaj").setValeur(7);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
            vWD_idx.setValeur(1);
            // Inclusive bound: ids 1 to 97, and each text is the id zero-padded to five digits,
            // for example 3 becomes 00003.
            while (vWD_idx.opInfEgal(97)) {
                WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("idlevel1").setValeur(vWD_idx);
                WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("textlevel1").setValeur(WDAPINum.numeriqueVersChaine(vWD_idx, "05d"));
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"));
                vWD_idx.opInc();
            }
            vWD_id.setValeur(1);
            // The try/finally makes finParcours release the traversal even when an HF call inside
            // the loop throws.
            try {
                vWD_listes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"), WDAPIHF.getRubriqueSansCasseNiAccent("idlevel1"), true);
                while (vWD_listes.testParcours()) {
                    // The parent key is copied once per level-1 record; inside the inner loop only
                    // the text and the running id change before each hAjoute.
                    WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("idlevel1"));
                    vWD_idx.setValeur(1);
                    while (vWD_idx.opInfEgal(5)) {
                        // Child text is the parent text, a separator and the child's position, for
                        // example the second child of 00003 gets 00003 -- 00002.
                        WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("textlevel2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("textlevel1").opPlus(" -- ").opPlus(WDAPINum.numeriqueVersChaine(vWD_idx, "05d")));
                        WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel2").setValeur(vWD_id);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"));
                        vWD_id.opInc();
                        vWD_idx.opInc();
                    }
                }
            } finally {
                if (vWD_listes != null) {
                    vWD_listes.finParcours();
                }
            }
            // Resetting the counter makes level-3 ids start again at 1, independent of the level-2
            // ids just used.
            vWD_id.setValeur(1);
            try {
                vWD_listes2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"), WDAPIHF.getRubriqueSansCasseNiAccent("idlevel2"), true);
                while (vWD_listes2.testParcours()) {
                    WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("idlevel2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel2"));
                    vWD_idx.setValeur(1);
                    while (vWD_idx.opInfEgal(5)) {
                        WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("textlevel3").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("textlevel2").opPlus(" -- ").opPlus(WDAPINum.numeriqueVersChaine(vWD_idx, "05d")));
                        WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("idlevel3").setValeur(vWD_id);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel3"));
                        vWD_id.opInc();
                        vWD_idx.opInc();
                    }
                }
            } finally {
                if (vWD_listes2 != null) {
                    vWD_listes2.finParcours();
                }
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Rebuilds tlevel2 with one service request per level-1 record, passing nLevel 2 and that
     * record's idlevel1 as nId. Each entry in the reply's addr array with a numeric id of at least
     * 1 becomes a tlevel2 record linked to its parent. It returns false on an empty reply (with a
     * dialog), on a non-OK Status (with the server Message as a toast) or on any WDException, and
     * true once every parent has been handled. tlevel2 is emptied before the first request, so a
     * stop part-way leaves only the children fetched so far.
     */
    public static WDObjet fWD_recoveryLevel2() {
        initExecProcGlobale("RecoveryLevel2");
        try {
            WDObjet vWD_JSON = new WDChaineU();
            WDObjet vWD_id = new WDEntier4();
            WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Récupération niveau 2...", "Recovery level 2..."));
            try {
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"));
                IWDParcours vWD_listes = null;
                try {
                    vWD_listes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"), WDAPIHF.getRubriqueSansCasseNiAccent("idlevel1"), true);
                    while (vWD_listes.testParcours()) {
                        WDObjet vWD_param = new WDVariant();
                        // The serial sent is the persisted LICENSE parameter, read again for every
                        // parent.
                        vWD_param.get("sSerial").setValeur(WDAPIPersist.chargeParametre("LICENSE"));
                        vWD_param.get("nLevel").setValeur(2);
                        vWD_param.get("nId").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("idlevel1"));
                        vWD_JSON.setValeur(fWD_sendWsOutdoor(new WDChaineU("ADDRESS_GetAllAddresses"), vWD_param));
                        if (vWD_JSON.opEgal("")) {
                            WDAPIDialogue.info(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", "Your current connection is too weak to load the data, or the server is temporarily unavailable"));
                            return new WDBooleen(false);
                        }
                        WDObjet vWD_addr = new WDVariant();
                        vWD_addr.setValeur(WDAPIVariant.jsonVersVariant(vWD_JSON));
                        if (vWD_addr.get("Status").opEgal("OK")) {
                            // An OK reply with no addr member is accepted: the parent simply gets
                            // no children, and the gauge still advances.
                            if (vWD_addr.get("addr").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
                                IWDParcours vWD_listes2 = null;
                                try {
                                    WDObjet vWD_adresse = WDParcoursFactory.creerVariableParcours(vWD_addr.get("addr"));
                                    vWD_listes2 = WDParcoursFactory.pourTout(vWD_addr.get("addr"), vWD_adresse, null, null, null, 0, 2);
                                    while (vWD_listes2.testParcours()) {
                                        vWD_id.setValeur(WDAPIChaine.val(vWD_listes2.getVariableParcours().get("id")));
                                        // Entries whose id is below 1 are skipped rather than
                                        // stored.
                                        if (!vWD_id.opInf(1)) {
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("idlevel1"));
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel2").setValeur(vWD_id);
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("textlevel2").setValeur(vWD_listes2.getVariableParcours().get("text"));
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"));
                                        }
                                    }
                                } finally {
                                    if (vWD_listes2 != null) {
                                        vWD_listes2.finParcours();
                                    }
                                }
                            }
                        } else {
                            WDAPIToast.toastAffiche(vWD_addr.get("Message").getString());
                            return new WDBooleen(false);
                        }
                        // The level-2 gauge on the refresh window advances by one per level-1
                        // parent processed, whether or not it had children.
                        GWDPeSafeMe_ADDRESS.ms_Project.getFEN_REFRESH().mWD_JAUGE_LEVEL2.setValeur(GWDPeSafeMe_ADDRESS.ms_Project.getFEN_REFRESH().mWD_JAUGE_LEVEL2.opPlus(1));
                    }
                } finally {
                    if (vWD_listes != null) {
                        vWD_listes.finParcours();
                    }
                }
            } catch (WDException e) {
                return new WDBooleen(false);
            } finally {
                WDException.reset();
            }
            return new WDBooleen(true);
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Same pattern as fWD_recoveryLevel2, one level down: for each tlevel2 record it requests
     * nLevel 3 with that record's idlevel2 and fills tlevel3. It must run after level 2 has been
     * rebuilt, because it walks the current tlevel2 contents. It is the only level that announces
     * that the whole database recovery has finished.
     */
    public static WDObjet fWD_recoveryLevel3() {
        initExecProcGlobale("RecoveryLevel3");
        try {
            WDObjet vWD_JSON = new WDChaineU();
            WDObjet vWD_id = new WDEntier4();
            WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Récupération niveau 3...", "Recovery level 3..."));
            try {
                // tlevel3 is cleared before any request, so an early false leaves it holding only
                // the parents handled so far.
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel3"));
                IWDParcours vWD_listes = null;
                try {
                    vWD_listes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel2"), WDAPIHF.getRubriqueSansCasseNiAccent("idlevel2"), true);
                    while (vWD_listes.testParcours()) {
                        WDObjet vWD_param = new WDVariant();
                        vWD_param.get("sSerial").setValeur(WDAPIPersist.chargeParametre("LICENSE"));
                        vWD_param.get("nLevel").setValeur(3);
                        vWD_param.get("nId").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel2"));
                        vWD_JSON.setValeur(fWD_sendWsOutdoor(new WDChaineU("ADDRESS_GetAllAddresses"), vWD_param));
                        if (vWD_JSON.opEgal("")) {
                            WDAPIDialogue.info(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", "Your current connection is too weak to load the data, or the server is temporarily unavailable"));
                            return new WDBooleen(false);
                        }
                        WDObjet vWD_addr = new WDVariant();
                        vWD_addr.setValeur(WDAPIVariant.jsonVersVariant(vWD_JSON));
                        if (vWD_addr.get("Status").opEgal("OK")) {
                            if (vWD_addr.get("addr").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
                                IWDParcours vWD_listes2 = null;
                                try {
                                    WDObjet vWD_adresse = WDParcoursFactory.creerVariableParcours(vWD_addr.get("addr"));
                                    vWD_listes2 = WDParcoursFactory.pourTout(vWD_addr.get("addr"), vWD_adresse, null, null, null, 0, 2);
                                    while (vWD_listes2.testParcours()) {
                                        vWD_id.setValeur(WDAPIChaine.val(vWD_listes2.getVariableParcours().get("id")));
                                        if (!vWD_id.opInf(1)) {
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("idlevel2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tlevel2").getRubriqueSansCasseNiAccent("idlevel2"));
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("idlevel3").setValeur(vWD_id);
                                            WDAPIHF.getFichierSansCasseNiAccent("tlevel3").getRubriqueSansCasseNiAccent("textlevel3").setValeur(vWD_listes2.getVariableParcours().get("text"));
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel3"));
                                        }
                                    }
                                } finally {
                                    if (vWD_listes2 != null) {
                                        vWD_listes2.finParcours();
                                    }
                                }
                            }
                        } else {
                            WDAPIToast.toastAffiche(vWD_addr.get("Message").getString());
                            return new WDBooleen(false);
                        }
                        // The level-3 gauge advances by one per level-2 parent.
                        GWDPeSafeMe_ADDRESS.ms_Project.getFEN_REFRESH().mWD_JAUGE_LEVEL3.setValeur(GWDPeSafeMe_ADDRESS.ms_Project.getFEN_REFRESH().mWD_JAUGE_LEVEL3.opPlus(1));
                    }
                } finally {
                    if (vWD_listes != null) {
                        vWD_listes.finParcours();
                    }
                }
            } catch (WDException e) {
                return new WDBooleen(false);
            } finally {
                WDException.reset();
            }
            WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Récupération de la base terminée.", "Database recovery completed."));
            return new WDBooleen(true);
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Fetches the top level with a single request, nLevel 1 and nId 1, and rewrites tlevel1 from
     * the addr entries whose id is at least 1. Unlike levels 2 and 3, tlevel1 is cleared only
     * after an OK Status. An empty reply, a KO reply or an exception therefore leaves the previous
     * level-1 data in place and returns false.
     */
    public static WDObjet fWD_recoveryLevel1() {
        initExecProcGlobale("RecoveryLevel1");
        try {
            WDObjet vWD_JSON = new WDChaineU();
            WDObjet vWD_id = new WDEntier4();
            WDObjet vWD_param = new WDVariant();
            WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Récupération niveau 1...", "Recovery level 1..."));
            try {
                vWD_param.get("sSerial").setValeur(WDAPIPersist.chargeParametre("LICENSE"));
                vWD_param.get("nLevel").setValeur(1);
                vWD_param.get("nId").setValeur(1);
                vWD_JSON.setValeur(fWD_sendWsOutdoor(new WDChaineU("ADDRESS_GetAllAddresses"), vWD_param));
                if (vWD_JSON.opEgal("")) {
                    WDAPIDialogue.info(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", "Your current connection is too weak to load the data, or the server is temporarily unavailable"));
                    return new WDBooleen(false);
                }
                WDObjet vWD_addr = new WDVariant();
                vWD_addr.setValeur(WDAPIVariant.jsonVersVariant(vWD_JSON));
                if (vWD_addr.get("Status").opEgal("OK")) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"));
                    if (vWD_addr.get("addr").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
                        IWDParcours vWD_listes = null;
                        try {
                            WDObjet vWD_adresse = WDParcoursFactory.creerVariableParcours(vWD_addr.get("addr"));
                            vWD_listes = WDParcoursFactory.pourTout(vWD_addr.get("addr"), vWD_adresse, null, null, null, 0, 2);
                            while (vWD_listes.testParcours()) {
                                vWD_id.setValeur(WDAPIChaine.val(vWD_listes.getVariableParcours().get("id")));
                                if (!vWD_id.opInf(1)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("idlevel1").setValeur(vWD_id);
                                    WDAPIHF.getFichierSansCasseNiAccent("tlevel1").getRubriqueSansCasseNiAccent("textlevel1").setValeur(vWD_listes.getVariableParcours().get("text"));
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tlevel1"));
                                }
                            }
                        } finally {
                            if (vWD_listes != null) {
                                vWD_listes.finParcours();
                            }
                        }
                    }
                    // The level-1 gauge is set to 1 rather than incremented, because this level
                    // takes exactly one request.
                    GWDPeSafeMe_ADDRESS.ms_Project.getFEN_REFRESH().mWD_JAUGE_LEVEL1.setValeur(1);
                    return new WDBooleen(true);
                }
                WDAPIToast.toastAffiche(vWD_addr.get("Message").getString());
                return new WDBooleen(false);
            } catch (WDException e) {
                return new WDBooleen(false);
            } finally {
                WDException.reset();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Asks the service for level information and returns true only when a refresh is due. A
     * refresh period of 0 returns false without saving anything. Otherwise the period is saved to
     * tdivers and the server's update date-time is stored globally. If that date-time is later
     * than datemaj in tdivers, the expected record counts per level are stored and the result is
     * true. If not, today's date is recorded as the last check. A non-OK Status shows the server
     * Message, and all these other cases return false.
     */
    public static WDObjet fWD_checkLevel() {
        initExecProcGlobale("CheckLevel");
        try {
            WDObjet vWD_JSON = new WDChaineU();
            WDObjet vWD_info = new WDVariant();
            vWD_info.get("sSerial").setValeur(WDAPIPersist.chargeParametre("LICENSE"));
            vWD_JSON.setValeur(fWD_sendWsOutdoor(new WDChaineU("ADDRESS_GetInfoLevel"), vWD_info));
            if (vWD_JSON.opEgal("")) {
                WDAPIDialogue.info(WDChaineMultilangue.getString("Votre connexion actuelle est trop faible pour charger les données, ou le serveur est momentanément indisponible", "Your current connection is too weak to load the data, or the server is temporarily unavailable"));
                return new WDBooleen(false);
            }
            WDObjet vWD_vJson = new WDVariant();
            vWD_vJson.setValeur(WDAPIVariant.jsonVersVariant(vWD_JSON));
            if (vWD_vJson.get("Status").opEgal("OK")) {
                // The period is parsed with val, so a missing or non-numeric value ends in the 0
                // branch just below.
                GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrJours.setValeur(WDAPIChaine.val(vWD_vJson.get("NbJoursAutoRefresh")));
                if (GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrJours.opEgal(0)) {
                    return new WDBooleen(false);
                }
                WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("nbrjourmaj").setValeur(GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrJours);
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
                GWDPeSafeMe_ADDRESS.ms_Project.vWD_gdhDateHeureMaj.setValeur(vWD_vJson.get("DateHeureMAJ"));
                // Positive when the server data is newer than the last local update
                WDObjet vWD_duree = new WDDuree();
                // The difference runs from the local datemaj to the server date-time and is turned
                // into a duration through its string form. For example, the early date written by
                // fWD_baseDeTest against any later server date gives a positive number of seconds,
                // which means a refresh; equal date-times give 0, which means no refresh.
                vWD_duree.setValeur(WDAPIDate.chaineVersDuree(WDAPIDate.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("datemaj"), GWDPeSafeMe_ADDRESS.ms_Project.vWD_gdhDateHeureMaj).getString(), new WDEntier4(1)));
                if (vWD_duree.getProp(EWDPropriete.PROP_ENSECONDES).opSup(0)) {
                    GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrLevel1.setValeur(WDAPIChaine.val(vWD_vJson.get("NbLevel1")));
                    GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrLevel2.setValeur(WDAPIChaine.val(vWD_vJson.get("NbLevel2")));
                    GWDPeSafeMe_ADDRESS.ms_Project.vWD_gnNbrLevel3.setValeur(WDAPIChaine.val(vWD_vJson.get("NbLevel3")));
                    return new WDBooleen(true);
                }
                // The check date is written only on the no-refresh path; datemaj itself is not
                // changed here.
                WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("datelasscrutation").setValeur(WDAPIDate.dateSys());
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tdivers"));
            } else {
                WDAPIToast.toastAffiche(vWD_vJson.get("Message").getString());
            }
            return new WDBooleen(false);
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Maps a command name to the WS_OutDoor method of the same name and returns the raw reply
     * text. The current token always goes first, followed by the named fields that command reads
     * from the parameter variant. An unknown command sends nothing and returns an empty string,
     * which callers treat the same way as a failed connection.
     */
    public static WDObjet fWD_sendWsOutdoor(WDObjet vWD_Commande, WDObjet vWD_Parametres) {
        initExecProcGlobale("sendWsOutdoor");
        try {
            WDObjet vWD_res = new WDChaineU();
            WDObjet vWD_fonction = WDParametre.traiterParametre(vWD_Commande, 1, false, 16);
            WDObjet vWD_param = WDParametre.traiterParametre(vWD_Parametres, 2, false, 31);
            // The flag is copied and cleared at once, so it affects only the single call that the
            // retry path below makes. For example, a first reply of KO with Invalid Token while
            // the flag is false gets a new token, sets the flag and recurses. That nested call
            // reads true and clears the flag, so if it is rejected again its reply is returned
            // unchanged instead of looping.
            boolean bRepetition = ms_bRepetition;
            ms_bRepetition = false;
            vWD_res.setValeur("");
            if (vWD_fonction.opEgal("APPS_CheckEnregistrement")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("APPS_CheckEnregistrement", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sNumTel")));
            } else if (vWD_fonction.opEgal("APPS_Enregistrement")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("APPS_Enregistrement", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sSerial"), vWD_param.get("sNumTel"), vWD_param.get("sOrigin")));
            } else if (vWD_fonction.opEgal("APPS_EnregistrementParSMS")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("APPS_EnregistrementParSMS", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sNumTel"), vWD_param.get("sOrigin"), vWD_param.get("sSMS")));
            } else if (vWD_fonction.opEgal("DEVICE_GetServer")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetServer", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sIMEI")));
            } else if (vWD_fonction.opEgal("DEVICE_GetLicence")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetLicence", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sImei"), vWD_param.get("sSerial"), vWD_param.get("sLicence")));
            } else if (vWD_fonction.opEgal("ADDRESS_GetInfoLevel")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("ADDRESS_GetInfoLevel", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sSerial")));
            } else if (vWD_fonction.opEgal("ADDRESS_GetAllAddresses")) {
                vWD_res.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("ADDRESS_GetAllAddresses", GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton, vWD_param.get("sSerial"), vWD_param.get("nLevel"), vWD_param.get("nId")));
            }
            // An empty reply is returned directly without any parsing attempt.
            if (vWD_res.opDiff("")) {
                // On an invalid token or key, register again and repeat the call, once
                try {
                    WDObjet vWD_Json = new WDVariant();
                    vWD_Json.setValeur(WDAPIVariant.jsonVersVariant(vWD_res));
                    if (vWD_Json.get("Status").opEgal("KO")) {
                        // The message test is a loose comparison rather than exact equality; any
                        // other KO message, or a repeat call, returns the reply for the caller to
                        // report.
                        if (vWD_Json.get("Message").opEgalSouple("Invalid Token") && !bRepetition) {
                            // fWD_register calls the service directly rather than through this
                            // method, so setting the flag after it cannot be consumed by the
                            // registration itself.
                            GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton.setValeur(fWD_register());
                            ms_bRepetition = true;
                            return fWD_sendWsOutdoor(vWD_fonction, vWD_param);
                        } else {
                            return vWD_res;
                        }
                    } else {
                        return vWD_res;
                    }
                } catch (WDException e) {
                    if (!vWD_res.opEgalSouple("ERROR : Invalid Key") || bRepetition) {
                        return vWD_res;
                    }
                    GWDPeSafeMe_ADDRESS.ms_Project.vWD_gsJeton.setValeur(fWD_register());
                    ms_bRepetition = true;
                    return fWD_sendWsOutdoor(vWD_fonction, vWD_param);
                } finally {
                    WDException.reset();
                }
            }
            return vWD_res;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Obtains a new session token. It builds a key text from the current UTC date and time, hashes
     * it and encodes the hash with crypte, then sends the result to GEN_Register. Whatever the
     * service returns becomes the token that fWD_sendWsOutdoor stores in gsJeton.
     */
    public static WDObjet fWD_register() {
        initExecProcGlobale("Register");
        try {
            WDObjet vWD_dhts = new WDDateHeure();
            WDObjet vWD_chaine = new WDChaineA();
            WDObjet vWD_buffer = new WDBuffer();
            WDObjet vWD_jeton = new WDChaineU();
            // The registration key is derived from the current UTC date and time, truncated to ten minutes
            vWD_dhts.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
            vWD_dhts.setValeur(WDAPIDate.DateHeureLocaleVersUTC(vWD_dhts));
            // Only the first three characters of the time part are kept and a 0 is appended. For
            // example, a time part starting 1437 gives 143 plus 0, which is 1430, the same text
            // for every moment from 14:30 to 14:39.
            vWD_chaine.setValeur(new WDChaineU("Bienvenue chez EXAMPLESOFT le ").opPlus(vWD_dhts.getProp(EWDPropriete.PROP_PARTIEDATE)).opPlus(" - ").opPlus(WDAPIChaine.gauche(vWD_dhts.getProp(EWDPropriete.PROP_PARTIEHEURE), 3)).opPlus("0"));
            vWD_buffer.setValeur(WDAPIHash.hashChaine(16, vWD_chaine));
            vWD_jeton.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_Register", WDAPICrypt.crypte(vWD_buffer, "", 0, true)));
            return vWD_jeton;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Ends the program, showing the not-configured message in the current language.
     */
    public static void fWD_myFinProgramme() {
        initExecProcGlobale("MyFinProgramme");
        try {
            WDAPIVM.finProgramme(new WDChaineU(WDChaineMultilangue.getString("Ce smartphone n'est pas configuré pour utiliser eSafeMe-ADDRESS !", "This handset is not configured to use eSafeMe-ADDRESS !")), new WDBooleen(true));
        } finally {
            finExecProcGlobale();
        }
    }
}
