/*
 * Pairs a MessageGraph with one CapturedNotification and, when invoked, passes both to
 * NotificationCaptureService: kind 0 calls captureNotificationFromPost and every other kind calls
 * captureNotificationQuietly.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.CapturedNotification;
import life.andre.message487.MessageGraph;
import life.andre.message487.NotificationCaptureService;

public final class NotificationCaptureSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final MessageGraph graph;
    public final CapturedNotification notification;

    public NotificationCaptureSupplier(MessageGraph messageGraph, CapturedNotification capturedNotification, int kind) {
        this.kind = kind;
        this.graph = messageGraph;
        this.notification = capturedNotification;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MessageGraph messageGraph = this.graph;
        CapturedNotification capturedNotification = this.notification;
        // Only 0 is tested, so kinds 1, 2 or -1 all take the quiet path; both branches get the
        // same graph and notification stored at construction.
        switch (kind) {
            case 0:
                return NotificationCaptureService.captureNotificationFromPost(messageGraph, capturedNotification);
            default:
                return NotificationCaptureService.captureNotificationQuietly(messageGraph, capturedNotification);
        }
    }
}
