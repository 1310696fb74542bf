// Stand-in for EaseIMKit's com.hyphenate.easeui.model.EaseNotifier.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

/**
 * Posts one system notification for newly received messages, showing the newest of them.
 */
public class EaseNotifier {

    private static final String CHANNEL = "chat";
    private static final int NOTIFICATION_ID = 341;

    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void notify(List<EMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        EMMessage last = messages.get(messages.size() - 1);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        String text = last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "[" + last.getType() + "]";
        manager.notify(NOTIFICATION_ID, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(last.getStringAttribute("b", last.getFrom()))
                .setContentText(text)
                .build());
    }
}
