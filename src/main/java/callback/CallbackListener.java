/*
 * Turns a ClickHandler tap into a call on the binding's Callback, passing the source id fixed at
 * construction, so one binding method can tell several views apart.
 */
package callback;

import app.click.ClickHandler;

/**
 * A binding's tap callback: tells the binding which of its views was tapped.
 */
public final class CallbackListener implements ClickHandler {
    final Callback mListener;
    final int mSourceId;

    public CallbackListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener._internalCallbackOnClick(mSourceId);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId);
    }
}
