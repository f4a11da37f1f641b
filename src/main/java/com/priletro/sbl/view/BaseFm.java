/*
 * Base fragment that inflates getLayoutId, binds views with ButterKnife, optionally registers for
 * EventBus, then calls initView and loadData in that order. onDestroyView undoes the binding and
 * the registration. It also owns one lazily built loading dialog.
 */
package com.priletro.sbl.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.event.EventValueMessage;
import app.tool.EventBusHelper;

import c.o.a.ui.LoadingDialog;

import com.priletro.sbl.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFm extends Fragment {
    public Context context;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    /**
     * Read at both registration and unregistration, so it must return the same value each time.
     */
    public abstract boolean useEventBus();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        context = getActivity();
        // Binding happens before initView, so subclasses can use their bound views there.
        unbinder = ButterKnife.bind(this, view);
        if (useEventBus()) {
            EventBusHelper.register(this);
        }
        initView();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (useEventBus()) {
            EventBusHelper.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventValueMessage msg) {
    }

    public void showLoading() {
        // Built once from context, which is only set in onCreateView, so call this after the view
        // exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, getString(R.string.brvah_loading), false, false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
