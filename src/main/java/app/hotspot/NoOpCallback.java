/*
 * A Callback whose call does nothing, for callers that require a callback but have no action to
 * run.
 */
package app.hotspot;

import callback.Callback;

public final class NoOpCallback implements Callback {
    @Override
    public final void call() {
    }
}
