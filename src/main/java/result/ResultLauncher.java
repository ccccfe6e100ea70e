/*
 * Pairs a contract with a request code and a callback: launch builds the contract's intent from
 * the input and starts it for a result under that code. The callback is only stored here, for
 * whatever code receives the reply.
 */
package result;

import android.app.Activity;

import callback.ResultCallback;
import contract.ResultContract;

public final class ResultLauncher {

    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ResultCallback callback;

    public ResultLauncher(final Activity activity, final int requestCode, final ResultContract contract, final ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(final Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
