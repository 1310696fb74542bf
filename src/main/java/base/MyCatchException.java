/*
 * Replaces the process-wide uncaught exception handler. After init, any uncaught throwable is
 * logged with its cause chain, a toast is shown, and the process is killed after a pause. init
 * must run before a crash, since the toast uses the stored context. The previous handler is kept
 * and used only for a null throwable.
 */
package base;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MyCatchException implements Thread.UncaughtExceptionHandler {
    private static MyCatchException mInstance;
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultException;

    /**
     * 获取对象
     */
    public static MyCatchException getInstance() {
        if (mInstance == null) {
            mInstance = new MyCatchException();
        }
        return mInstance;
    }

    /**
     * 自定义异常处理信息
     */
    private boolean handlerException(Throwable ex) {

        if (ex == null) {
            return false;
        }
        //详细信息
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter writer = new PrintWriter(stringWriter);
        ex.printStackTrace(writer);
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(writer);
            cause = cause.getCause();
        }
        // 记得关闭writer
        writer.close();
        // 最终的详细日志
        final String log = stringWriter.toString();
        Log.e("MyCatchException", log);
        // Toast needs a Looper on the thread that shows it, so a new thread prepares one and loops
        // to keep the toast alive.
        new Thread() {
            public void run() {
                Looper.prepare();
                Toast.makeText(mContext, "程序出错:服务器数据异常，程序即将关闭，程序员小哥正在加紧处理...", Toast.LENGTH_LONG).show();
                Looper.loop();
            }

        }.start();

        return true;
    }

    /**
     * 程序入口初始化
     */
    public void init(Context context) {
        mContext = context;

        mDefaultException = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 处理自定义的异常信息
        if (!handlerException(ex) && mDefaultException != null) {
            // 如果自己不处理交给系统处理
            mDefaultException.uncaughtException(thread, ex); // 系统处理
        } else {
            // Reached for every non-null throwable, since handlerException returns false only for
            // null, and also when null arrives with no previous handler set.
            try {
                // 留出时间显示提示后再结束进程
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                String tmp = "uncaughtException: " + e.getMessage();
            } catch (Exception e) {
                String tmp = "Exception: " + e.getMessage();
            }
            // Exits with status 10 if killProcess has not already ended the process.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
