/*
 * Handles the JSON response of a Volley login request. On success it parses the data part into a
 * UserPo, saves it through Preference, shows a success toast, opens MainActivity when a stored
 * flag asks for it, and always finishes LoginActivity. On failure it shows the server's message
 * and keeps the login screen open.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.data.UserPo;
import com.torrario.mamainst.tv.utils.ParseUtils;
import com.torrario.mamainst.tv.utils.Preference;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject responseJSONObject) {
        handleLoginResponse(responseJSONObject);
    }

    public void handleLoginResponse(JSONObject responseJSONObject) {
        activity.hideProgress();

        if (ParseUtils.isRequestSuccess(responseJSONObject)) {
            // Read before anything is written, so the flag reflects the state from before this
            // login. When it is true it is reset to false below, so MainActivity is opened only
            // for this one login.
            boolean isPopupAttentionUi = Preference.getBoolean(Preference.LOGIIN_IS_POPUP_ATTENTION_UI, false);
            Gson gson = new Gson();
            Log.i(LoginActivity.TAG, ParseUtils.parseDataJsonString(responseJSONObject));

            UserPo userPo = gson.fromJson(ParseUtils.parseDataJsonString(responseJSONObject), UserPo.class);
            Log.i(LoginActivity.TAG, "userPo.toString() = " + userPo);
            // The user is stored only when parsing produced an object; otherwise nothing is
            // written here.
            if (null != userPo) {
                Preference.putUserPo(userPo);
            }

            Log.i(LoginActivity.TAG, Preference.getString(Preference.NICKNAME));

            Toast.makeText(activity, R.string.title_login_succeed, Toast.LENGTH_SHORT).show();
            if (isPopupAttentionUi) {
                Intent intent = new Intent(activity, MainActivity.class);
                Preference.putBoolean(Preference.LOGIIN_IS_POPUP_ATTENTION_UI, false);
                activity.hideProgress();
                activity.startActivity(intent);
            }

            activity.finish();
        } else {
            activity.hideProgress();
            String errorMessage = ParseUtils.responseMessage(responseJSONObject);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
