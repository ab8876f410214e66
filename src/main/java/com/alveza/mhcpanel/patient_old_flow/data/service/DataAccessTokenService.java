/*
 * Keeps one encoded data access token per user id in the app preferences, changed through intents
 * whose "op" extra is ADD, UPDATE or DELETE. Each handler maps the "uid" extra to a preference key
 * with TokenEncoder.getUserKey and then builds, replaces or removes the string stored there.
 * UPDATE and DELETE only touch the stored token when its id matches the intent's "tokenId", unless
 * UPDATE is forced or nothing is stored yet. RecordUploadService sends DELETE once a user has no
 * records left to upload.
 */
package com.alveza.mhcpanel.patient_old_flow.data.service;

import app.patient.data.AppPreference;

import android.app.IntentService;
import android.content.Intent;

import security.TokenEncoder;

public class DataAccessTokenService extends IntentService {

    public static final int DEFAULT_UID = 0;

    /**
     * Overwritten by every operation with the intent's "uid" extra, or DEFAULT_UID when it is
     * absent.
     */
    public int uid;

    public DataAccessTokenService() {
        super(DataAccessTokenService.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String op = intent.getStringExtra("op");
        try {
            handleOperation(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleOperation(Intent intent) {
        String op = intent.getStringExtra("op");
        if (op.equals("ADD")) {
            TokenEncoder tokenEncoder = new TokenEncoder();
            uid = intent.getIntExtra("uid", DEFAULT_UID);
            String userKey = tokenEncoder.getUserKey(uid);
            String DAT = intent.getStringExtra("DAT");
            String tokenId = "";
            // ADD writes without checking what is already stored, so it replaces any token under
            // this key.
            String encodedToken = tokenEncoder.buildToken(tokenId, DAT, false);
            AppPreference.getInstance().putString(userKey, encodedToken);

        } else if (op.equals("UPDATE")) {
            TokenEncoder tokenEncoder = new TokenEncoder();
            AppPreference preferences = AppPreference.getInstance();

            uid = intent.getIntExtra("uid", DEFAULT_UID);
            String userKey = tokenEncoder.getUserKey(uid);
            String DAT = intent.getStringExtra("DAT");
            String tokenId = intent.getStringExtra("tokenId");
            boolean forceTokenUpdate = intent.getBooleanExtra("forceTokenUpdate", false);

            String encodedToken = preferences.getString(userKey, "");
            String currentTokenId = tokenEncoder.getTokenId(encodedToken);
            // Boolean forceTokenUpdate is explicitly for forcefully overriding old token and saving new token.
            if (forceTokenUpdate || encodedToken.length() == 0 || currentTokenId.equals(tokenId))
                preferences.putString(userKey, tokenEncoder.buildToken(encodedToken, DAT, forceTokenUpdate));

        } else if (op.equals("DELETE")) {
            TokenEncoder tokenEncoder = new TokenEncoder();
            AppPreference preferences = AppPreference.getInstance();

            uid = intent.getIntExtra("uid", DEFAULT_UID);
            String tokenId = intent.getStringExtra("tokenId");
            String userKey = tokenEncoder.getUserKey(uid);
            String encodedToken = preferences.getString(userKey, "");
            String currentTokenId = tokenEncoder.getTokenId(encodedToken);
            // A missing "tokenId" extra never matches the stored id, so nothing is removed.
            if (currentTokenId.equals(tokenId))
                preferences.remove(userKey);
        }
    }

}
