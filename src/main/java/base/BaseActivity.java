/*
 * Routes activity results back to registered callbacks without the platform's result registry.
 * Each registration gets the next list index as its request code, and onActivityResult looks the
 * code up, parses the result through that launcher's contract and passes it to the callback.
 * Launchers are never removed, so codes stay stable for the life of this instance.
 */
package base;

import android.app.Activity;
import android.content.Intent;

import callback.ResultCallback;
import contract.ResultContract;
import java.util.ArrayList;
import java.util.List;
import result.ResultLauncher;

public class BaseActivity extends Activity {

    /** Each launcher's request code is its index here. */
    private final List<ResultLauncher> launchers = new ArrayList<>();

    public final ResultLauncher registerForActivityResult(final ResultCallback callback, final ResultContract contract) {
        // The index is taken before adding, so the first launcher gets code 0, the second code 1,
        // and so on. After a recreation, registering in a different order would send results to
        // the wrong callbacks.
        final ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes outside the list, such as one from a plain startActivityForResult call, are
        // ignored here after the super call.
        if (requestCode >= 0 && requestCode < launchers.size()) {
            final ResultLauncher launcher = launchers.get(requestCode);
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        }
    }
}
