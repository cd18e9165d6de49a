/*
 * Handles a failed Volley login request: it prints the stack trace, hides the progress indicator
 * and shows a short toast chosen by error type. A NoConnectionError shows the no-network string;
 * any other VolleyError, such as a timeout or server error, shows the verification error string.
 */
package com.torrario.mamainst.tv.ui;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torrario.mamainst.tv.R;

class LoginErrorListener implements Response.ErrorListener {

    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.hideProgress();

        if (volleyError instanceof NoConnectionError) {
            Toast.makeText(activity, activity.getResources().getText(R.string.not_network_remind), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getResources().getText(R.string.register_verification_ex), Toast.LENGTH_SHORT).show();
        }
    }
}
