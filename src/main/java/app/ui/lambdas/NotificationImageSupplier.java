/*
 * Defers one of two app-icon calls in NotificationImagesKt until invoke(). The constructor used
 * fixes kind: the one starting with the CancellationSignal sets 0 and leads to addAppIcons, while
 * the one starting with the Context sets 1 and leads to addAppIcon. Both store the same nine
 * values and differ only in parameter order and target.
 */
package app.ui.lambdas;

import android.content.Context;
import android.os.CancellationSignal;

import e2.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import life.andre.message487.ForwardingSettings;
import life.andre.message487.NotificationImagesKt;

public final class NotificationImageSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final CancellationSignal cancellationSignal;
    public final long startTime;
    public final Context context;
    public final String packageName;
    public final int maxSize;
    public final ForwardingSettings settings;
    public final File cacheDir;
    public final long deadline;
    public final List images;

    /**
     * The list arrives as an ArrayList but is kept in a List field; kind 0 casts it back in
     * invoke(), which holds because only this constructor sets kind 0.
     */
    public NotificationImageSupplier(CancellationSignal cancellationSignal, long startTime, Context context, String packageName, int maxSize, ForwardingSettings forwardingSettings, File file, long deadline, ArrayList arrayList) {
        this.kind = 0;
        this.cancellationSignal = cancellationSignal;
        this.startTime = startTime;
        this.context = context;
        this.packageName = packageName;
        this.maxSize = maxSize;
        this.settings = forwardingSettings;
        this.cacheDir = file;
        this.deadline = deadline;
        this.images = arrayList;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        String packageName = this.packageName;
        int maxSize = this.maxSize;
        ForwardingSettings forwardingSettings = this.settings;
        File file = this.cacheDir;
        List list = this.images;
        long deadline = this.deadline;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        switch (kind) {
            case 0:
                // addAppIcons takes the cancellation signal and start time first, mirroring the
                // first constructor's order.
                return NotificationImagesKt.addAppIcons(cancellationSignal, this.startTime, context, packageName, maxSize, forwardingSettings, file, deadline, (ArrayList) list);
            default:
                // No cast is made here, so the second constructor may supply any List
                // implementation.
                return NotificationImagesKt.addAppIcon(context, packageName, maxSize, forwardingSettings, file, this.startTime, list, cancellationSignal, deadline);
        }
    }

    /**
     * The overloads are told apart only by parameter order; startTime and deadline share the long
     * type, so swapping them still compiles.
     */
    public NotificationImageSupplier(Context context, String packageName, int maxSize, ForwardingSettings forwardingSettings, File file, long startTime, List list, CancellationSignal cancellationSignal, long deadline) {
        this.kind = 1;
        this.context = context;
        this.packageName = packageName;
        this.maxSize = maxSize;
        this.settings = forwardingSettings;
        this.cacheDir = file;
        this.startTime = startTime;
        this.images = list;
        this.cancellationSignal = cancellationSignal;
        this.deadline = deadline;
    }
}
