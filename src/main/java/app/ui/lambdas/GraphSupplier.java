/*
 * Defers one of three actions on a MessageGraph until invoke(): kind 0 runs the delivery pass, 1
 * runs the cleanup pass, and any other value requests scheduler recovery through
 * NotificationCaptureService.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.MessageGraph;
import life.andre.message487.NotificationCaptureService;

public final class GraphSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final MessageGraph graph;

    public GraphSupplier(MessageGraph messageGraph, int kind) {
        this.kind = kind;
        this.graph = messageGraph;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MessageGraph messageGraph = this.graph;
        // Any value other than 0 and 1, negatives included, takes the default branch.
        switch (kind) {
            case 0:
                return MessageGraph.runDeliveryPass(messageGraph);
            case 1:
                return MessageGraph.runCleanupPass(messageGraph);
            default:
                return NotificationCaptureService.requestSchedulerRecovery(messageGraph);
        }
    }
}
