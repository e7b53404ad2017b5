/*
 * Receives messages on the WebView message port that WebViewAdController opens. Each non-blank
 * payload other than one fixed string is forwarded to the controller's callback as an entry
 * report, from a TaskScheduler task rather than the receiving thread.
 */
package p.haeg.ads;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import java.lang.ref.WeakReference;

public class MessageCallback extends WebMessagePort.WebMessageCallback {
    private final WebViewAdController controller;

    public MessageCallback(WebViewAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        try {
            if (message != null && !ViewUtils.isBlank(message.getData())) {
                if (!message.getData().equalsIgnoreCase("ge_response")) {
                    String data = message.getData();

                    TaskScheduler.getInstance().submit(new AdTask(() -> onPortMessage(data)));
                }
            }
        } catch (Exception ignored) { /* ignored */ }
    }

    private void onPortMessage(String data) {
        // callback is read when the task runs, so a controller destroyed in the meantime reports
        // nothing.
        if (controller.callback != null) {
            controller.callback.onEntryReported(new WeakReference<>(controller.getCurrentWebView()), data);
        }
    }

}
