/*
 * Captures everything NotificationImagesKt.addAvatar needs: image list, notification, its extras
 * bundle, cancellation signal, deadline, start time, cache directory, context, size limit, avatar
 * flag, forwarding settings and attachment list. invoke() then makes that call later. It has no
 * kind field, so every invoke() makes the same single call.
 */
package app.ui.lambdas;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import e2.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import life.andre.message487.ForwardingSettings;
import life.andre.message487.NotificationImagesKt;

public final class NotificationImageTask implements a_2 {
    public final List images;
    public final Notification notification;
    public final Bundle extras;
    public final CancellationSignal cancellationSignal;
    public final long deadline;
    public final File cacheDir;
    public final Context context;
    public final int maxSize;
    public final boolean includeAvatar;
    public final ForwardingSettings settings;
    public final long startTime;
    public final ArrayList attachments;

    /**
     * deadline and startTime are both long and sit fifth and eleventh; swapping them at a call
     * site still compiles but changes the times addAvatar receives.
     */
    public NotificationImageTask(List list, Notification notification, Bundle bundle, CancellationSignal cancellationSignal, long deadline, File file, Context context, int maxSize, boolean includeAvatar, ForwardingSettings forwardingSettings, long startTime, ArrayList arrayList) {
        this.images = list;
        this.notification = notification;
        this.extras = bundle;
        this.cancellationSignal = cancellationSignal;
        this.deadline = deadline;
        this.cacheDir = file;
        this.context = context;
        this.maxSize = maxSize;
        this.includeAvatar = includeAvatar;
        this.settings = forwardingSettings;
        this.startTime = startTime;
        this.attachments = arrayList;
    }

    @Override
    public final Object invoke() {
        List list = this.images;
        Notification notification = this.notification;
        Bundle bundle = this.extras;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        long deadline = this.deadline;
        ArrayList arrayList = this.attachments;
        File file = this.cacheDir;
        Context context = this.context;
        ForwardingSettings forwardingSettings = this.settings;
        // Argument order differs from field order: cacheDir follows deadline and the attachments
        // list goes last, after startTime, so any reordering must keep addAvatar's parameter
        // positions.
        return NotificationImagesKt.addAvatar(list, notification, bundle, cancellationSignal, deadline, file, context, this.maxSize, this.includeAvatar, forwardingSettings, this.startTime, arrayList);
    }
}
