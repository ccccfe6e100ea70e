/*
 * Creates the shared AppState when the process starts, before any activity runs.
 */
package state;

import android.app.Application;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.instance = new AppState(this);
    }
}
