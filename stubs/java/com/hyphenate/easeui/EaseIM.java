// Stand-in for EaseIMKit's com.hyphenate.easeui.EaseIM (customized fork, depends on the native Hyphenate SDK).
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * EaseIMKit entry point: keeps the user profile provider that its views ask for names and
 * avatars, and the notifier of new messages.
 */
public class EaseIM {

    private static final EaseIM instance = new EaseIM();

    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;

    private EaseIM() {
    }

    public static EaseIM getInstance() {
        return instance;
    }

    /**
     * Only the notifier is created here and the options are ignored, unlike EaseIMKit, which also
     * initializes EMClient with them.
     */
    public boolean init(Context context, EMOptions options) {
        notifier = new EaseNotifier(context.getApplicationContext());
        return true;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
