/*
 * Sets up the process after super.onCreate: first the utilcode Utils, then Npth, then a
 * TTAdManager as EventStatProxy's event stat.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import apm.Npth;

import stark.common.basic.event.EventStatProxy;

import ttad.TTAdManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Npth.init(this);
        EventStatProxy.getInstance().setEventStat(new TTAdManager());
    }
}
