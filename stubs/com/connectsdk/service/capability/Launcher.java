/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface Launcher {
    String App_List = "Launcher.App.List";

    interface AppListListener extends ResponseListener<List<AppInfo>> { }

    interface AppLaunchListener extends ResponseListener<LaunchSession> { }

    interface AppInfoListener extends ResponseListener<AppInfo> { }

    void getAppList(AppListListener listener);

    void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener listener);

    ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener);
}
