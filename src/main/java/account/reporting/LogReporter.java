/*
 * Collects JSON log entries, keeps a small batch of them encrypted in ReportStorage, and uploads
 * it according to a stored level: 0 keeps all entries, -1 keeps only those whose rt is not 0, and
 * -2 uploads nothing. report reads the level and hands a Runnable to a_2.a. The Runnable merges
 * the stored batch with the new entries, which empties storage, and posts the merged batch. On any
 * reply other than code 0 it writes the batch back so the next report retries it. Merging and the
 * write-back both hold the class monitor.
 */
package account.reporting;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.h.a_2;
import cn.com.chinatelecom.account.api.i.c_2;
import cn.com.chinatelecom.account.api.i.g_2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogReporter extends a_2 {
    private static void saveLevel(Context context, int level) {
        try {
            c_2.a(context, "key_c_l_l_v", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any other string, such as lower-case "all", stores 0 like ALL; a null levelStr makes the
     * switch throw NullPointerException.
     */
    public static void setLogLevel(Context context, String levelStr) {
        int result = 0;
        switch (levelStr) {
            case "ALL":
                result = 0;
                break;
            case "ERROR":
                result = -1;
                break;
            case "OFF":
                result = -2;
                break;
            default:
                break;
        }
        LogReporter.saveLevel(context, result);
    }

    /**
     * Only -2 stops here; for 0 and -1 the level is passed on so that mergeQueue and saveQueue can
     * filter by rt.
     */
    public static void report(Context context, List<String> logs) {
        int level = loadLevel(context);
        if (level==-2) return;
        sendAsync(context, logs,level);

    }

    /**
     * 获取现在所设置的上报等级
     */
    private static int loadLevel(Context context) {
        int result = 0;
        try {
            result = c_2.b(context, "key_c_l_l_v", 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String sendPayload(Context context, String payload) {
        String url = g_2.c();
        return ReportUploader.post(context, url, payload);
    }

    private static String buildPayload(Context context, Queue<String> saved) {
        JSONArray array = new JSONArray();
        String allLogs = array.toString();
        if (!saved.isEmpty()) {
            for (String log : saved) {
                try {
                    JSONObject json = new JSONObject(log);
                    array.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        int num = array.length();
        // An empty return means no request is sent; sendAsync then finds no reply and writes the
        // batch back as a failure.
        if (num<=0) return "";
        // 加密失败时上报空数组
        String payload = allLogs;
        allLogs = array.toString();
        if (!TextUtils.isEmpty(allLogs)) {
            try {
                payload = URLEncoder.encode(Helper.guulam(context, allLogs), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
       return sendPayload(context, payload);
    }

    private static void sendAsync(final Context context, final List<String> send, final int level) {
        a_2.a(new Runnable() {
            @Override
            public void run() {
                try {
                    // Merging loads and clears the stored batch, so until the write-back below
                    // this queue holds the only copy of those entries.
                    Queue<String> queue = mergeQueue(context, send,level);
                    if (queue.isEmpty()) {
                        return;
                    }
                    String payload = buildPayload(context, queue);
                    JSONObject object = null;
                    int code = -1;
                    try {
                        if (!TextUtils.isEmpty(payload)) {
                            object = new JSONObject(payload);
                            code = object.getInt("code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A missing reply, an unparsable reply or any code other than 0 counts as
                    // failure, and the batch is stored again, merged with anything stored
                    // meanwhile, for the next report. Only code 0 drops the batch.
                    if (object == null || code != 0) {
                        synchronized (LogReporter.class) {
                            // Passing level 0 re-adds every failed entry unfiltered, and saveQueue
                            // then applies the real level and its cap. The class monitor is held
                            // across both calls so another mergeQueue, which locks the same
                            // monitor, cannot load or clear storage between this merge and the
                            // write.
                            saveQueue(context, mergeQueue(context, new ArrayList<>(queue), 0), level);
                        }
                    } else {
                        queue.clear();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void saveQueue(Context context, Queue<String> queue,int level) {
        JSONArray array = new JSONArray();
        if (queue != null && !queue.isEmpty()) {
            // i counts entries not dropped by the rt filter, including ones that fail to parse, so
            // the loop stops after the 11th such entry and at most 11 are written.
            int i = 0;
            for(String it : queue){
                try {
                    JSONObject object = new JSONObject(it);
                    // At level -1 an entry lacking an integer rt throws and is dropped; at other
                    // levels the && short-circuits and rt is never read.
                    boolean flag = level==-1 && object.getInt("rt") == 0;
                    if (flag) {
                        continue;
                    }
                    array.put(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (++i > 10) {
                    break;
                }
            }
        }
        String encryptData = "";
        if (array.length() > 0) {
            try {
                encryptData = Helper.eneulret(array.toString());
            } catch (Exception e) {
                e.printStackTrace();
                encryptData = null;
            }
        }
        if (!TextUtils.isEmpty(encryptData)) {
            ReportStorage.save(context, encryptData);
        }
    }

    private static synchronized Queue<String> mergeQueue(Context context, List<String> newQueue,int level) {
        Queue<String> ss = new ConcurrentLinkedQueue<>();
        String stored = ReportStorage.load(context);
        if (!TextUtils.isEmpty(stored)) {
            // Decoding and decrypting are outside the try, so an error here reaches the caller and
            // leaves storage as it was.
            byte[] data = cn.com.chinatelecom.account.api.f.a_2.a(stored);
            data = Helper.dneulret(data);
            String decrypted = new String(data);
            try {
                JSONArray array = new JSONArray(decrypted);
                int num = array.length();
                for (int i = 0; i < num; i++) {
                    // Reads at most 11 stored entries, indexes 0 to 10; the trim below then cuts
                    // the merged queue to 10.
                    if (i > 10) {
                        break;
                    }
                    JSONObject item = array.getJSONObject(i);
                    if (item != null) {
                        ss.add(item.toString());
                    }
                }
                // Reached only if the array parsed; a parse failure keeps the stored value for the
                // next call.
                ReportStorage.save(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Level 0 adds new entries without parsing them; any level other than -1 and 0, such as
        // -2, adds none.
        if(level==-1){
            for (String s : newQueue) {
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("rt") != 0)
                        ss.add(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if(level==0){
            ss.addAll(newQueue);
        }
        // Stored entries sit at the head, so they are dropped first: 11 stored plus 5 new is 16,
        // and six polls leave the last 5 stored and all 5 new.
        while (ss.size() > 10) {
            ss.poll();
        }
        return ss;
    }

    private static void clearStored(Context context) {
        ReportStorage.save(context, "");
    }
}
