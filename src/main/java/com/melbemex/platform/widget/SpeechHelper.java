/*
 * Holds one process-wide TextToSpeech engine. Once the engine reports a successful start, it is
 * set to Chinese at normal pitch and rate. The helper registers itself for utterance progress and
 * completion, though those handlers are empty. Only the application context is kept, so the
 * singleton never holds an Activity. The first getInstance call picks the context, and later calls
 * reuse that instance.
 */
package com.melbemex.platform.widget;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public class SpeechHelper extends UtteranceProgressListener implements SpeechCallback, TextToSpeech.OnUtteranceCompletedListener {
    private static SpeechHelper instance;
    private TextToSpeech tts;
    private boolean ready;
    private Context appContext;

    /**
     * This is double-checked locking. The outer check avoids taking the lock once the instance
     * exists, and the inner check stops two threads that both saw null from building two engines.
     */
    public static SpeechHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeechHelper.class) {
                if (instance == null) {
                    instance = new SpeechHelper(context);
                }
            }
        }
        return instance;
    }

    private SpeechHelper(Context context) {
        context.getAssets();
        this.appContext = context.getApplicationContext();
        // onInit runs after the constructor returns, and by then tts has been assigned. Engine
        // setup therefore happens later, not during construction.
        this.tts = new TextToSpeech(appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINA);
                    tts.setPitch(1.0f);
                    tts.setSpeechRate(1.0f);
                    tts.setOnUtteranceProgressListener(SpeechHelper.this);
                    tts.setOnUtteranceCompletedListener(SpeechHelper.this);
                    // The values −1 and −2 are TextToSpeech.LANG_MISSING_DATA and
                    // LANG_NOT_SUPPORTED, returned when Chinese cannot be used.
                    if (result == -1 || result == -2) {
                        ready = false;
                    }
                }
            }
        });
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {

    }

    @Override
    public void onUtteranceCompleted(String s) {
    }
}
