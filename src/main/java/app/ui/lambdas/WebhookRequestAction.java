/*
 * Serves two unrelated one-argument callbacks through shared fields. Kind 0 stores a label, a
 * String value and a ConnectionState, and applies them to the incoming ForwardingSettings through
 * withConnection. Kind 1 stores a WebhookClient, a QueuedRequest and a label, and sends that
 * request with the incoming CancellationSignal.
 */
package app.ui.lambdas;

import android.os.CancellationSignal;

import e2.c_2;

import life.andre.message487.ConnectionState;
import life.andre.message487.ConnectionViewModel;
import life.andre.message487.ForwardingSettings;
import life.andre.message487.QueuedRequest;
import life.andre.message487.WebhookClient;

public final class WebhookRequestAction implements c_2 {
    // Picks the call made by invoke().
    public final int kind;
    /**
     * Holds a String for kind 0 and a WebhookClient for kind 1; target likewise holds a
     * ConnectionState or a QueuedRequest.
     */
    public final Object source;
    public final String label;
    public final Object target;

    public WebhookRequestAction(String label, String value, ConnectionState connectionState) {
        this.kind = 0;
        this.label = label;
        this.source = value;
        this.target = connectionState;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        String label = this.label;
        switch (kind) {
            case 0:
                ForwardingSettings forwardingSettings = (ForwardingSettings) argument;
                return ConnectionViewModel.withConnection(label, (String) source, (ConnectionState) target, forwardingSettings);
            default:
                return WebhookClient.sendQueuedRequest((WebhookClient) source, (QueuedRequest) target, label, (CancellationSignal) argument);
        }
    }

    /**
     * Fixes kind at 1, so the argument passed to invoke() must then be a CancellationSignal.
     */
    public WebhookRequestAction(WebhookClient webhookClient, QueuedRequest queuedRequest, String label) {
        this.kind = 1;
        this.source = webhookClient;
        this.target = queuedRequest;
        this.label = label;
    }
}
