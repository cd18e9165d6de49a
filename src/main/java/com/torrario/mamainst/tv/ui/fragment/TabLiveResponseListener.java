/*
 * Turns a live-list reply into UI state for the live fragment. A non-empty list replaces the
 * contents of the fragment's lives list, refreshes its adapter and hides the empty view. An empty
 * or null list, or a Volley failure, shows the empty view instead. Server error codes are logged,
 * and one code is also shown as a toast.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.torrario.mamainst.tv.pojo.LivePo;
import com.torrario.mamainst.tv.http.request.hd.ResponseListener;
import com.socks.library.KLog;

import java.util.List;

class TabLiveResponseListener extends ResponseListener<List<LivePo>> {

    final TabLiveFragment fragment;

    TabLiveResponseListener(TabLiveFragment tabLiveFragment) {
        this.fragment = tabLiveFragment;
    }

    @Override
    public void onComplete(List<LivePo> bean) {
        showLives(bean);
    }

    @Override
    public void onError(int errorCode, String message) {
        KLog.v("TabLiveFragment", "onError : code = " + errorCode + ":  " + message);
        // Only code 9999 shows its message to the user as a toast, and only while the fragment is
        // attached. Every other code is just logged, and the empty view is left as it was.
        if (errorCode == 9999 && fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void showLives(List<LivePo> lives) {
        KLog.v("TabLiveFragment", "onComplete==================");
        if (lives != null && lives.size() > 0) {
            KLog.v("TabLiveFragment", "bean != null. size = " + lives.size());
            // The attached check follows the size check, so a reply that has data is skipped while
            // the fragment is detached, but an empty or null reply still goes to the else branch
            // and sets emptyView.
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.emptyView.setVisibility(View.GONE);
            // The fragment's existing lives list is refilled in place rather than replaced, and
            // then the whole adapter is told to redraw.
            fragment.lives.clear();
            fragment.lives.addAll(lives);
            fragment.liveAdapter.notifyDataSetChanged();
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            KLog.v("TabLiveFragment", "bean == null");
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        KLog.v("TabLiveFragment", "onError : VolleyError");
        // Transport failures show the empty view without checking whether the fragment is
        // attached.
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
